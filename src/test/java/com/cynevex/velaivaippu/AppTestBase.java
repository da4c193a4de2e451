/*
 * Gives each Robolectric test a local WordPressServer that reads posts from a per-test JSON file,
 * reached through the baseURL system property. It also provides helpers to build posts, run the
 * main looper, follow started activities and reach list rows. startWordPress runs before each test
 * and must come before any activity is created, because activities read baseURL when they are
 * constructed. stopWordPress closes the server and clears the property.
 */
package com.cynevex.velaivaippu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wordpress.WordPressServer;

/** Runs each test against the WordPress stand-in, serving the posts that the test writes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected Path postsFile;
    protected WordPressServer wordpress;

    @Before
    public void startWordPress() throws Exception {
        postsFile = folder.getRoot().toPath().resolve("posts.json");
        wordpress = new WordPressServer(postsFile);
        System.setProperty("baseURL", wordpress.baseUrl());
    }

    @After
    public void stopWordPress() {
        wordpress.close();
        // Cleared so that a later test which does not set it falls back to the activities'
        // default.
        System.clearProperty("baseURL");
    }

    /** A post of one category whose last date is daysLeft days from today in India; more acf fields as key, value pairs. */
    static JsonObject post(int category, int daysLeft, String jobtitle, String... fields) {
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Kolkata"));
        // Uses the same dd-MM-yyyy pattern and zone the list screens parse with, so daysLeft -3
        // yields a date three days past, which those screens label as closed.
        return post(category, today.plusDays(daysLeft).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), jobtitle, fields);
    }

    static JsonObject post(int category, String lastdate, String jobtitle, String... fields) {
        JsonObject acf = new JsonObject();
        acf.addProperty("jobtitle", jobtitle);
        acf.addProperty("lastdate", lastdate);
        // Fields are read in pairs, so an odd count throws on the last key.
        for (int i = 0; i < fields.length; i += 2) {
            acf.addProperty(fields[i], fields[i + 1]);
        }
        JsonObject post = new JsonObject();
        JsonArray categories = new JsonArray();
        categories.add(category);
        post.add("categories", categories);
        post.add("acf", acf);
        return post;
    }

    /** Writes the posts, newest first in the order given. */
    void writePosts(JsonObject... posts) throws Exception {
        JsonArray all = new JsonArray();
        for (int i = 0; i < posts.length; i++) {
            posts[i].addProperty("id", i + 1);
            // Each post is one minute older than the one before it, counting back from a fixed
            // noon timestamp, so posts[0] has the newest date.
            posts[i].addProperty("date", LocalDateTime.of(2026, 1, 1, 12, 0).minusMinutes(i).toString());
            all.add(posts[i]);
        }
        Files.write(postsFile, all.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as responses arrive on other threads. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 1000 rounds of idling plus a 10 ms sleep, about ten seconds in all, before
        // failing.
        for (int i = 0; i < 1000; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The activity that the last click started, as the system would start it. */
    static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        // Builds and sets up the activity named by the intent's component, passing the same intent
        // so its extras arrive.
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The list's row at the position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView create a holder, since
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView loadedList(Activity activity, int rows) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for the exact row count, so a wait for 2 rows does not pass while the list is
        // still empty right after Load.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }
}
