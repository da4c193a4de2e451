/*
 * Checks MainActivity's start screen: the two page titles, the menu targets and the disclaimer
 * text. It also checks the home banner's link, the targets and extras of the three home buttons,
 * and the registration page's hand-off to a link viewer.
 */
package com.cynevex.velaivaippu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends AppTestBase {

    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsTwoPagesAndTheMenuReachesSearchExclusiveAndDisclaimer() throws Exception {
        MainActivity home = home();
        ViewPager pager = home.findViewById(R.id.viewpager);
        assertEquals("முகப்பு", pager.getAdapter().getPageTitle(0));
        assertEquals("நிறுவன பதிவு", pager.getAdapter().getPageTitle(1));
        // Button1 lives in the home page's fragment, so finding it shows that page 0 was created
        // along with the activity.
        assertNotNull(home.findViewById(R.id.Button1));

        shadowOf(home).clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.action_exclusive);
        Intent exclusive = shadowOf(home).getNextStartedActivity();
        assertEquals(CynevexExclusiveActivity.class.getName(), exclusive.getComponent().getClassName());
        assertEquals(141, exclusive.getIntExtra("id", 0));
        shadowOf(home).clickMenuItem(R.id.action_disclaimer);
        assertEquals(DisclaimerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disclaimerShowsItsText() throws Exception {
        MainActivity home = home();
        shadowOf(home).clickMenuItem(R.id.action_disclaimer);
        Activity disclaimer = follow(home);
        // The disclaimer's text is expected as the first child of the first view inside the
        // content frame.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) disclaimer.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) scroll.getChildAt(0)).getText().toString().contains("அதிகாரப்பூர்வ அறிவிப்பை"));
    }

    @Test
    public void bannerShowsThePlaceholderAndOpensTheConfiguredLink() {
        MainActivity home = home();
        ImageView banner = home.findViewById(R.id.homebanner);
        assertNotNull(banner.getDrawable());
        banner.performClick();
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The click is expected to send an ACTION_VIEW intent for the site's home address rather
        // than open an in-app screen.
        assertEquals("https://jobportal.example/", viewer.getDataString());
    }

    @Test
    public void homeButtonsOpenTheFolderAllJobsAndFresherJobs() {
        MainActivity home = home();
        // click idles the looper after each click, so the started intent is recorded before it is
        // read.
        click(home, R.id.Button1);
        assertEquals(FolderCategoriesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home, R.id.Button2);
        Intent all = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoriesActivity.class.getName(), all.getComponent().getClassName());
        // Button2 opens category 88 and Button3 opens category 134, the same ids the list tests
        // use for all jobs and fresher jobs.
        assertEquals(88, all.getIntExtra("id", 0));
        assertEquals("அனைத்து பணிகள்", all.getStringExtra("categoryname"));
        click(home, R.id.Button3);
        Intent fresher = shadowOf(home).getNextStartedActivity();
        assertEquals(134, fresher.getIntExtra("id", 0));
        assertEquals("Fresher Jobs", fresher.getStringExtra("categoryname"));
    }

    @Test
    public void registrationPageHandsTheLinkToAViewerAndCloses() throws Exception {
        MainActivity home = home();
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        click(home, R.id.registerbutton);
        Activity webView = follow(home);
        assertTrue(webView instanceof WebViewActivity);
        // WebViewActivity is expected to pass the registration link on as ACTION_VIEW and finish
        // itself rather than show the link.
        Intent viewer = shadowOf(webView).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("https://jobportal.example/companycontact/", viewer.getDataString());
        assertTrue(webView.isFinishing());
    }
}
