/*
 * Opens the exclusive list from the home menu and checks its title and that only category-141
 * posts become cards. It then checks that the second card's details screen shows that post's
 * title, salary and skill set.
 */
package com.cynevex.velaivaippu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ExclusiveTest extends AppTestBase {

    @Test
    public void menuListsTheExclusivePostsAndACardOpensItsDetails() throws Exception {
        // The category-88 Typist sits between the two 141 posts, so the list must hold 2 cards and
        // the second must be Ward Assistant.
        writePosts(post(141, 3, "Nurse", "companyname", "City Hospital"), post(88, 3, "Typist"),
                post(141, 6, "Ward Assistant", "salary", "15000", "skillset", "*Care"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_exclusive);
        Activity exclusive = follow(home);
        assertEquals("சிறப்பு வேலைவாய்ப்புகள்", ((Toolbar) exclusive.findViewById(R.id.toolbar)).getTitle());
        RecyclerView cards = loadedList(exclusive, 2);
        assertEquals("Nurse", ((TextView) row(cards, 0).findViewById(R.id.jobtitle)).getText().toString());

        row(cards, 1).performClick();
        Activity details = follow(exclusive);
        assertTrue(details instanceof CynevexPostDetailsActivity);
        assertEquals("Ward Assistant", ((TextView) details.findViewById(R.id.jobtitle)).getText().toString());
        assertEquals("15000", ((TextView) details.findViewById(R.id.salary)).getText().toString());
        // The details screen is expected to show the leading * of the skill set as ➤.
        assertEquals("➤Care", ((TextView) details.findViewById(R.id.skillset)).getText().toString());
    }
}
