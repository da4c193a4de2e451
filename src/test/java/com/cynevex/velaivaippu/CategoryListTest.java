/*
 * Runs CategoriesActivity, SearchResultsActivity and CynevexExclusiveActivity against posts
 * written for each test. It checks folder navigation, card text, the days-left labels, ad rows in
 * CategoriesActivity, pull-to-refresh, the empty, offline and error states, and the back key.
 * Several tests loop over all three screens with one intent, so each behaviour is checked the same
 * way on each screen.
 */
package com.cynevex.velaivaippu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class CategoryListTest extends AppTestBase {

    private static Intent category(Class<? extends Activity> screen, int id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("id", id);
        intent.putExtra("categoryname", name);
        // The keyword extra lets the same intent drive SearchResultsActivity, while the category
        // screens read id and categoryname.
        intent.putExtra("keyword", "clerk");
        return intent;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void folderButtonOpensItsCategory() {
        FolderCategoriesActivity folder = Robolectric.buildActivity(FolderCategoriesActivity.class).setup().get();
        // button6 is expected to open category 2 with its localized title.
        click(folder, R.id.button6);
        Intent intent = shadowOf(folder).getNextStartedActivity();
        assertEquals(CategoriesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("id", 0));
        assertEquals("டி.என்.பி.எஸ்.சி பணிகள்", intent.getStringExtra("categoryname"));
    }

    @Test
    public void categoryListsItsPostsAndACardOpensTheDetails() throws Exception {
        // Writes two posts in category 32 and one in 134. The list that button2 opens is expected
        // to show just Clerk and Typist, in the order written.
        writePosts(post(32, 10, "Clerk", "companyname", "Post Office", "joblocation", "Madurai", "vacancies", "12"),
                post(134, 10, "Fresher"), post(32, 4, "Typist"));
        FolderCategoriesActivity folder = Robolectric.buildActivity(FolderCategoriesActivity.class).setup().get();
        click(folder, R.id.button2);
        Activity list = follow(folder);

        assertEquals("தனியார் பணிகள்", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle());
        RecyclerView cards = loadedList(list, 2);
        View first = row(cards, 0);
        assertEquals("Clerk", text(first, R.id.jobtitle));
        assertEquals("Post Office", text(first, R.id.company));
        assertEquals("Madurai", text(first, R.id.location));
        assertEquals("12", text(first, R.id.vacancy));
        assertEquals("Typist", text(row(cards, 1), R.id.jobtitle));

        // Tapping the second card must open Typist's details, which shows that the position passed
        // on matches the list order.
        row(cards, 1).performClick();
        Activity details = follow(list);
        assertTrue(details instanceof CategoriesPostDetailsActivity);
        assertEquals("Typist", ((TextView) details.findViewById(R.id.jobtitle)).getText().toString());
    }

    @Test
    public void daysRemainingLabelsAndPostsWithoutALastDateLeftOut() throws Exception {
        for (Class<? extends Activity> screen : new Class[] {CategoriesActivity.class, SearchResultsActivity.class, CynevexExclusiveActivity.class}) {
            // The slash-dated post cannot be parsed, so five posts give four cards and B clerk
            // moves up to position 1. Clicking it checks that the post list handed to the details
            // screen skips the same post.
            writePosts(post(88, 5, "A clerk"), post(88, "31/12/2026", "Bad date clerk"), post(88, 1, "B clerk"), post(88, 0, "C clerk"), post(88, -3, "D clerk"));
            // The posts are rewritten on each pass, so every screen starts from the same five.
            Activity list = start(screen, category(screen, 88, "All"));
            RecyclerView cards = loadedList(list, 4);
            assertEquals("5 நாட்கள் உள்ளன", text(row(cards, 0), R.id.daysremaining));
            assertEquals("B clerk", text(row(cards, 1), R.id.jobtitle));
            assertEquals("நாளை கடைசி", text(row(cards, 1), R.id.daysremaining));
            assertEquals("இன்றே கடைசி", text(row(cards, 2), R.id.daysremaining));
            assertEquals("பணி நிறைவுற்றது", text(row(cards, 3), R.id.daysremaining));
            row(cards, 1).performClick();
            assertEquals(screen.getSimpleName(), "B clerk", ((TextView) follow(list).findViewById(R.id.jobtitle)).getText().toString());
        }
    }

    @Test
    public void nativeAdRowsStandBetweenThePostsAtEightAndFifteen() throws Exception {
        JsonObject[] posts = new JsonObject[17];
        for (int i = 0; i < posts.length; i++) {
            posts[i] = post(88, 3, "Job " + i);
        }
        writePosts(posts);
        Activity list = start(CategoriesActivity.class, category(CategoriesActivity.class, 88, "All"));
        // 17 posts plus 2 ad rows give 19 rows. Post k sits at row k below 8, at row k+1 between
        // the ads, and at row k+2 after 15, so row 16 holds Job 14.
        RecyclerView cards = loadedList(list, 19);
        int[] positions = {7, 9, 14, 16, 18};
        int[] jobs = {7, 8, 13, 14, 16};
        for (int i = 0; i < positions.length; i++) {
            assertEquals("Job " + jobs[i], text(row(cards, positions[i]), R.id.jobtitle));
        }
        for (int position : new int[] {8, 15}) {
            View ad = row(cards, position);
            assertNotNull(ad.findViewById(R.id.my_template));
            assertNull(ad.findViewById(R.id.jobtitle));
        }
        // Clicking row 16 must open Job 14, so the ad rows are not counted in the position the
        // details screen uses.
        row(cards, 16).performClick();
        assertEquals("Job 14", ((TextView) follow(list).findViewById(R.id.jobtitle)).getText().toString());
    }

    @Test
    public void pullToRefreshLoadsTheNewPosts() throws Exception {
        writePosts(post(88, 3, "Old"));
        CategoriesActivity list = start(CategoriesActivity.class, category(CategoriesActivity.class, 88, "All"));
        loadedList(list, 1);
        // New is written first, so it is the newest post and is expected at row 0 after the
        // refresh.
        writePosts(post(88, 3, "New"), post(88, 3, "Old"));
        list.onRefresh();
        RecyclerView cards = loadedList(list, 2);
        assertEquals("New", text(row(cards, 0), R.id.jobtitle));

        // A second pull while the first is still loading: the list holds each post once.
        list.onRefresh();
        list.onRefresh();
        loadedList(list, 2);
        // Keeps the looper running for about half a second more. A late response from the
        // superseded request would have arrived by then and, if it were applied, raised the count
        // above 2.
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(10);
        }
        assertEquals(2, cards.getAdapter().getItemCount());
    }

    @Test
    public void emptyCategoryShowsTheMessageAndImage() throws Exception {
        // The only post is in category 134 while the screen asks for 88, so the response is
        // expected to be an empty array.
        writePosts(post(134, 3, "Elsewhere"));
        Activity list = start(CategoriesActivity.class, category(CategoriesActivity.class, 88, "All"));
        TextView empty = list.findViewById(R.id.empty_view);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertTrue(empty.getText().toString().startsWith("நீங்கள் தேடிய வேலைவாய்ப்பு இப்போது இல்லை"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_imageview).getVisibility());
    }

    @Test
    public void offlineShowsTheMessageAndRetryLoadsOnceOnline() throws Exception {
        writePosts(post(88, 3, "A clerk"));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        for (Class<? extends Activity> screen : new Class[] {CategoriesActivity.class, SearchResultsActivity.class, CynevexExclusiveActivity.class}) {
            // With a null active network, each screen is expected to show the offline state
            // instead of requesting.
            shadowOf(cm).setActiveNetworkInfo(null);
            Activity list = start(screen, category(screen, 88, "All"));
            assertEquals("இணைய இணைப்பை சரி பார்க்கவும்", ((TextView) list.findViewById(R.id.empty_view)).getText().toString());
            assertEquals(View.VISIBLE, list.findViewById(R.id.empty_imageview).getVisibility());

            // The earlier NetworkInfo is restored before the retry button is clicked, so that
            // retry's Load finds a network.
            shadowOf(cm).setActiveNetworkInfo(online);
            click(list, R.id.refreshbutton);
            loadedList(list, 1);
            assertEquals(View.GONE, list.findViewById(R.id.refreshbutton).getVisibility());
        }
    }

    private void assertToast(String expected) throws InterruptedException {
        for (Class<? extends Activity> screen : new Class[] {CategoriesActivity.class, SearchResultsActivity.class, CynevexExclusiveActivity.class}) {
            // Reset for each screen so the wait below sees only this screen's toast.
            ShadowToast.reset();
            start(screen, category(screen, 88, "All"));
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(screen.getSimpleName(), expected, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void errorResponsesAndFailedConnectionsShowTheirToasts() throws Exception {
        // An unknown path under the server is expected to answer 404.
        System.setProperty("baseURL", wordpress.baseUrl() + "missing/");
        assertToast("Not Found");

        System.setProperty("baseURL", wordpress.baseUrl());
        // With no posts file, the server is expected to answer 500.
        Files.deleteIfExists(postsFile);
        assertToast("Server Busy");

        writePosts(post(88, 3, "A clerk"));
        ActivityController<CategoriesActivity> tooMany = Robolectric.buildActivity(CategoriesActivity.class, category(CategoriesActivity.class, 88, "All"));
        // Set after the activity object exists but before setup runs onCreate, so the first
        // request asks for 101 per page. That request is expected to get a status other than 404
        // or 500.
        tooMany.get().numberofposts = 101;
        ShadowToast.reset();
        tooMany.setup();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unknown Error", ShadowToast.getTextOfLatestToast());

        int closed;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there.
        // The request then fails to connect and reaches onFailure.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("baseURL", "http://127.0.0.1:" + closed + "/");
        assertToast("Network Issue");
    }

    @Test
    public void backWithNoInterstitialLoadedClosesTheList() throws Exception {
        writePosts(post(88, 3, "A clerk"));
        Activity list = start(CategoriesActivity.class, category(CategoriesActivity.class, 88, "All"));
        loadedList(list, 1);
        // With no interstitial ad loaded, back is expected to finish the activity directly.
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }
}
