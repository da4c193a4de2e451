/*
 * Takes a keyword and passes it on from two buttons: one starts SearchResultsActivity, which lists
 * matching posts in the app, and the other starts SearchWebViewActivity with the same text.
 */
package com.cynevex.velaivaippu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A keyword box: the first button lists the matching posts in the app, the second searches the
 * website.
 */
public class SearchActivity extends AppCompatActivity {
    EditText searchtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        searchtext = findViewById(R.id.searchtext);
        Button searchbutton = findViewById(R.id.searchbutton);
        Button websearchbutton = findViewById(R.id.websearchbutton);

        searchbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchActivity.this, SearchResultsActivity.class);
                // The text is read at click time and passed unchecked, so an empty box sends an
                // empty keyword.
                intent.putExtra("keyword", searchtext.getText().toString());
                startActivity(intent);
            }
        });
        websearchbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchActivity.this, SearchWebViewActivity.class);
                // This screen gets the text under the key search, not keyword as the in-app
                // results screen does.
                intent.putExtra("search", searchtext.getText().toString());
                startActivity(intent);
            }
        });
    }
}
