/*
 * Shows the job site's search-results page for the "search" intent extra inside a WebView with
 * JavaScript turned on. The WebView is built in code and then becomes the whole content view,
 * replacing the layout set just before it. Load errors appear as toasts showing the error
 * description.
 */
package com.cynevex.velaivaippu;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class SearchWebViewActivity extends AppCompatActivity {
    private WebView mWebview;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the anonymous WebViewClient can use the activity as its toast context.
        final AppCompatActivity activity = this;
        setContentView(R.layout.webview);
        mWebview  = new WebView(this);
        mWebview .getSettings().setJavaScriptEnabled(true);
        String search = getIntent().getStringExtra("search");
        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }
            // On API 23 and later the system calls this overload; it passes the error code,
            // description and URL to the older overload, so both paths show the same toast.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        });
        // The search text is URL-encoded; a missing one searches for nothing.
        mWebview .loadUrl("https://jobportal.example/?s="+ Uri.encode(search == null ? "" : search));
        setContentView(mWebview );

    }


}
