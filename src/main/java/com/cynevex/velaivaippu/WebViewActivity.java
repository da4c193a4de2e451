/*
 * Opens the URL from the "link" extra in whichever app handles ACTION_VIEW, then closes this
 * activity.
 */
package com.cynevex.velaivaippu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);

        Intent i = getIntent();
        String link = i.getStringExtra("link");
        // Hand the link to an external viewer and close this screen
        try {
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(browse);
            finish();
        } catch (Exception ex) {
            // Reached when no app can handle the link; finish is then skipped, so the webview
            // layout stays on screen.
            ex.printStackTrace();
        }

    }

}
