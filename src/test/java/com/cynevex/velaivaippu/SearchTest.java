package com.cynevex.velaivaippu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchTest extends AppTestBase {

    /** Types the keyword into the search screen and clicks the button. */
    private Activity search(String keyword, int button) throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.searchtext)).setText(keyword);
        click(search, button);
        return follow(search);
    }

    @Test
    public void keywordListsTheMatchingPostsAndACardOpensItsDetails() throws Exception {
        writePosts(post(88, 3, "Typist"), post(26, 3, "Bank Clerk", "companyname", "State Bank"),
                post(134, 3, "Driver", "jobdetails", "Drives the clerk's van"));
        Activity results = search("CLERK", R.id.searchbutton);
        RecyclerView cards = loadedList(results, 2);
        assertEquals("Bank Clerk", ((TextView) row(cards, 0).findViewById(R.id.jobtitle)).getText().toString());
        idle();
        assertTrue(((ViewGroup) results.findViewById(R.id.ad_view_container)).getChildCount() > 0);

        row(cards, 1).performClick();
        Activity details = follow(results);
        assertTrue(details instanceof SearchPostDetailsActivity);
        assertEquals("Driver", ((TextView) details.findViewById(R.id.jobtitle)).getText().toString());
        assertEquals("Drives the clerk's van", ((TextView) details.findViewById(R.id.jobdetails)).getText().toString());
    }

    @Test
    public void noResultShowsTheMessageAndItsButtonReturnsToSearch() throws Exception {
        writePosts(post(88, 3, "Typist"));
        Activity results = search("pilot", R.id.searchbutton);
        TextView empty = results.findViewById(R.id.empty_view);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("நீங்கள் தேடியது கிடைக்கவில்லை", empty.getText().toString());
        click(results, R.id.refreshbutton);
        assertTrue(follow(results) instanceof SearchActivity);
        assertTrue(results.isFinishing());
    }

    @Test
    public void websiteSearchLoadsTheSiteSearchPage() throws Exception {
        Activity web = search("clerk", R.id.websearchbutton);
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://jobportal.example/?s=clerk", shadowOf(page).getLastLoadedUrl());
    }
}
