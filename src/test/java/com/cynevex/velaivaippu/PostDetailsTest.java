package com.cynevex.velaivaippu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PostDetailsTest extends AppTestBase {

    /** Opens the category list as the home page's all-jobs button does and clicks the card. */
    private Activity details(int position, int cards) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoriesActivity.class);
        intent.putExtra("id", 88);
        intent.putExtra("categoryname", "அனைத்து பணிகள்");
        Activity list = start(CategoriesActivity.class, intent);
        row(loadedList(list, cards), position).performClick();
        return follow(list);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent clicked(Activity activity, int id) {
        click(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The visible word that stands just before a button in its row. */
    private static String wordBefore(Activity activity, int id) {
        View button = activity.findViewById(id);
        ViewGroup row = (ViewGroup) button.getParent();
        View word = row.getChildAt(row.indexOfChild(button) - 1);
        assertEquals(View.VISIBLE, word.getVisibility());
        return ((TextView) word).getText().toString();
    }

    @Test
    public void detailShowsEveryFieldOfThePost() throws Exception {
        writePosts(post(88, 3, "Other"), post(88, "20-01-2027", "Clerk", "companyname", "Post Office", "vacancies", "12",
                "startingdate", "01-12-2026", "examdate", "02-02-2027", "joblocation", "Madurai", "salary", "20000",
                "emailaddress", "jobs@post.example", "skillset", "*Typing *Tally", "applyingdistricts", "All",
                "jobdetails", "Desk work", "gender", "Any", "maritalstatus", "Any", "agelimit", "18-30",
                "qualification", "12th", "experience", "None", "applicationfees", "100", "howtoapply", "Online",
                "applicationaddress", "Chennai", "selectionprocess", "Exam", "walkindate", "05-01-2027",
                "walkinaddress", "Madurai", "additionaldetails", "More", "psdetails", "Note", "phonenumber", "0452111"));
        Activity details = details(1, 2);

        assertEquals("Clerk", text(details, R.id.jobtitle));
        assertEquals("Post Office", text(details, R.id.companyname));
        assertEquals("12", text(details, R.id.vacancies));
        assertEquals("20-01-2027", text(details, R.id.lastdate));
        assertEquals("20-01-2027", text(details, R.id.lastdatedisplay));
        assertEquals("01-12-2026", text(details, R.id.startingdate));
        assertEquals("02-02-2027", text(details, R.id.examdate));
        assertEquals("Madurai", text(details, R.id.joblocation));
        assertEquals("20000", text(details, R.id.salary));
        assertEquals("jobs@post.example", text(details, R.id.email));
        assertEquals("➤Typing ➤Tally", text(details, R.id.skillset));
        assertEquals("Note", text(details, R.id.psdetails));
        assertEquals("0452111", text(details, R.id.phonenumber));
        assertEquals("நினைவூட்டல்", wordBefore(details, R.id.reminder));
        assertEquals("பகிர்", wordBefore(details, R.id.sharebutton));
        idle();
        ViewGroup banner = details.findViewById(R.id.ad_view_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void detailsWithoutTheirListAfterARestartGoBackToTheList() {
        CategoriesActivity.mListPost = null;
        SearchResultsActivity.mListPost = null;
        CynevexExclusiveActivity.mListPost = null;
        for (Class<? extends Activity> screen : new Class[] {CategoriesPostDetailsActivity.class, SearchPostDetailsActivity.class, CynevexPostDetailsActivity.class}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
            intent.putExtra("itemPosition", 0);
            assertTrue(screen.getSimpleName(), start(screen, intent).isFinishing());
        }
    }

    @Test
    public void emptyFieldsHideTheirCardsAndOnlyGivenPhoneNumbersShow() throws Exception {
        writePosts(post(88, 3, "One number", "phonenumber", "111"),
                post(88, 3, "Three numbers", "phonenumber", "111", "phonenumbertwo", "222", "phonenumberthree", "333", "salary", ""));
        Activity one = details(0, 2);
        for (int card : new int[] {R.id.salarycard, R.id.emailcard, R.id.startdatecard, R.id.announcementlinkcard, R.id.officialwebsitecard}) {
            assertEquals(View.GONE, one.findViewById(card).getVisibility());
        }
        assertEquals(View.VISIBLE, one.findViewById(R.id.phonenumbercard).getVisibility());
        assertEquals(View.GONE, one.findViewById(R.id.phonenumbertwo).getVisibility());
        assertEquals(View.GONE, one.findViewById(R.id.callphonethree).getVisibility());
        assertEquals(View.GONE, one.findViewById(R.id.applybutton).getVisibility());

        Activity three = details(1, 2);
        assertEquals(View.GONE, three.findViewById(R.id.salarycard).getVisibility());
        assertEquals("222", text(three, R.id.phonenumbertwo));
        assertEquals(View.VISIBLE, three.findViewById(R.id.callphonetwo).getVisibility());
        assertEquals("333", text(three, R.id.phonenumberthree));
        assertEquals("tel:333", clicked(three, R.id.callphonethree).getDataString());
    }

    @Test
    public void dialLinksReminderAndShareHandTheirIntentsOn() throws Exception {
        writePosts(post(88, 3, "Clerk", "companyname", "Post Office", "joblocation", "Madurai", "vacancies", "12",
                "phonenumber", "0452111", "announcementlink", "https://a.example/notice", "applylink", "https://a.example/apply",
                "applicationformlink", "https://a.example/form", "officialwebsite", "https://a.example/"));
        Activity details = details(0, 1);

        Intent dial = clicked(details, R.id.callphone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0452111", dial.getDataString());
        assertEquals("https://a.example/notice", clicked(details, R.id.announcementlink).getDataString());
        assertEquals("https://a.example/apply", clicked(details, R.id.applybutton).getDataString());
        assertEquals("https://a.example/form", clicked(details, R.id.applicationformlink).getDataString());
        Intent website = clicked(details, R.id.officialwebsite);
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https://a.example/", website.getDataString());

        Intent reminder = clicked(details, R.id.reminder);
        assertEquals(Intent.ACTION_EDIT, reminder.getAction());
        assertEquals("vnd.android.cursor.item/event", reminder.getType());
        assertEquals("Job Remainder for Clerk at Post Office", reminder.getStringExtra("title"));

        Intent chooser = clicked(details, R.id.sharebutton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("பணியின் பெயர்:Clerk\nநிறுவனத்தின் பெயர்:Post Office\nபணியிடம்:Madurai\nகாலியிடங்கள்:12"));
    }
}
