/*
 * Shows one job post from the search results that SearchResultsActivity keeps in a static list,
 * picked by an index passed in the launching intent. onCreate binds every view and reads each
 * field of the post once into a local string. For each field it then either writes the text or
 * hides the card that holds it, and it wires buttons that hand off to the calendar, share sheet,
 * dialer and browser. Most click handlers read the post again from the static list when tapped,
 * using the stored position. A banner ad is built only after its container is laid out, and the
 * lifecycle callbacks pause, resume and destroy it once it exists.
 */
package com.cynevex.velaivaippu;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Objects;

/**
 * Screen for a single search result. It keeps no copy of the post; it indexes
 * SearchResultsActivity.mListPost by position, both in onCreate and inside most click listeners.
 */
public class SearchPostDetailsActivity extends AppCompatActivity {

    //ad
    private AdView adView;
    /**
     * Host for the banner. Its measured width after layout sets the ad width in getAdSize, and
     * loadBanner clears it before adding a new AdView.
     */
    private FrameLayout adContainerView;
    /**
     * Index into SearchResultsActivity.mListPost, set once in onCreate from the "itemPosition"
     * extra. The click listeners read it later, so the list must still hold that post while the
     * screen is open.
     */
    int position;

    /**
     * Targets for the post's text fields. lastdate and lastdatedisplay both receive the last date,
     * one in the header and one inside lastdatecard. calltext, calltexttwo and calltextthree are
     * the tappable dial links beside the three phone numbers.
     */
    TextView jobtitle, companyname, lastdate, vacancies, startingdate, examdate, joblocation,
            phonenumber, email, districtslist, jobdetails, gender, agelimit, salary, qualification,
            experience, applicationfees, howtoapply, applicationaddress, selectionprocess, walkindate,
            walkinaddress, additionaldetails, psdetails, skillset, maritalstatus,
            lastdatedisplay, phonenumbertwo, calltext, calltexttwo, phonenumberthree, calltextthree;

    /**
     * Filled by Glide from the post's featured thumbnail, with a placeholder drawable shown while
     * the image loads.
     */
    ImageView companythumbnail;
    /**
     * reminder and sharebutton get listeners whenever onCreate gets past its guard. Each of the
     * three link buttons gets one only when its link is non-empty, and otherwise its card is
     * hidden.
     */
    ImageButton reminder, sharebutton, announcementlinkbutton, applicationformlinkbutton, officialwebsitebutton;
    /**
     * Unlike the other link buttons, the apply button is hidden by itself when its link is empty,
     * not through a surrounding card.
     */
    Button  applylinkbutton;

    /**
     * Containers set to View.GONE when their field is null or empty, so the layout closes up
     * around the missing sections.
     */
    CardView maincardview, maincardviewtwo, startdatecard, lastdatecard, examdatecard, locationcard, phonenumbercard, emailcard,
    jobdetailscard, gendercard, districtslistcard, agelimitcard, salarycard, qualificationcard,
    experiencecard, applicationfeescard, howtoapplycard, applicationaddresscard, selectionprocesscard,
    walkindatecard, walkinaddresscard, additionaldetailscard, psdetailscard, applylinkcard, officialwebsitecard,
    announcementlinkcard, applicationformlinkcard, maritalstatuscard, skillsetcard;

    /**
     * Order matters here: the layout is set first, then the position is checked, then the banner
     * is posted and the views are bound. Next all field values are read, and last comes the
     * show-or-hide pass, which needs both the bound views and the read values.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.postdetail);

        Intent intent = getIntent();
        // A missing extra falls back to 0, which selects the first post in the list.
        position = intent.getIntExtra("itemPosition", 0);
        // After the process was restarted the static list is empty: go back to the results,
        // which load again.
        if (SearchResultsActivity.mListPost == null || position >= SearchResultsActivity.mListPost.size()) {
            // Returning right after finish keeps every later line from indexing the list.
            // onDestroy still runs with adView null in that case.
            finish();
            return;
        }

        // This only warns the user. The screen still fills from the in-memory list, though the
        // thumbnail and the banner may not load.
        if (!isNetworkConnected()) {
            Toast.makeText(this, "இணைய இணைப்பை சரி பார்க்கவும்", Toast.LENGTH_LONG).show();
        }

        // Bound before the post call so that the runnable and getAdSize can use it.
        adContainerView = findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread after the pending layout pass, when the container usually
                // has a real width for getAdSize.
                loadBanner();
            }
        });

        // Binding has to finish before the show-or-hide pass below, which calls setText and
        // setVisibility on these fields and cards.
        jobtitle = findViewById(R.id.jobtitle);
        companyname = findViewById(R.id.companyname);
        vacancies = findViewById(R.id.vacancies);
        lastdate = findViewById(R.id.lastdate);
        lastdatedisplay = findViewById(R.id.lastdatedisplay);
        startingdate = findViewById(R.id.startingdate);
        examdate = findViewById(R.id.examdate);
        joblocation = findViewById(R.id.joblocation);
        phonenumber = findViewById(R.id.phonenumber);
        phonenumbertwo = findViewById(R.id.phonenumbertwo);
        phonenumberthree = findViewById(R.id.phonenumberthree);
        // The dial links use the ids callphone, callphonetwo and callphonethree.
        calltext = findViewById(R.id.callphone);
        calltexttwo = findViewById(R.id.callphonetwo);
        calltextthree = findViewById(R.id.callphonethree);
        email = findViewById(R.id.email);
        districtslist = findViewById(R.id.districtslist);
        jobdetails = findViewById(R.id.jobdetails);
        gender = findViewById(R.id.gender);
        maritalstatus = findViewById(R.id.maritalstatus);
        agelimit = findViewById(R.id.agelimit);
        salary = findViewById(R.id.salary);
        qualification = findViewById(R.id.qualification);
        experience = findViewById(R.id.experience);
        applicationfees = findViewById(R.id.applicationfees);
        howtoapply = findViewById(R.id.howtoapply);
        applicationaddress = findViewById(R.id.applicationaddress);
        selectionprocess = findViewById(R.id.selectionprocess);
        walkindate = findViewById(R.id.walkindate);
        walkinaddress = findViewById(R.id.walkinaddress);
        additionaldetails = findViewById(R.id.additionaldetails);
        psdetails = findViewById(R.id.psdetails);
        skillset = findViewById(R.id.skillset);

        // The link buttons get click listeners later, and only when their link value is present.
        companythumbnail = findViewById(R.id.companythumbnail);
        announcementlinkbutton = findViewById(R.id.announcementlink);
        applylinkbutton = findViewById(R.id.applybutton);
        applicationformlinkbutton = findViewById(R.id.applicationformlink);
        officialwebsitebutton = findViewById(R.id.officialwebsite);
        reminder = findViewById(R.id.reminder);
        sharebutton = findViewById(R.id.sharebutton);

        // Each card wraps one field's label and text, so hiding a card removes the whole section.
        maincardview = findViewById(R.id.maincardview);
        maincardviewtwo = findViewById(R.id.maincardviewtwo);
        startdatecard = findViewById(R.id.startdatecard);
        lastdatecard = findViewById(R.id.lastdatecard);
        examdatecard = findViewById(R.id.examdatecard);
        locationcard = findViewById(R.id.locationcard);
        phonenumbercard  = findViewById(R.id.phonenumbercard);
        emailcard = findViewById(R.id.emailcard);
        jobdetailscard  = findViewById(R.id.jobdetailscard);
        gendercard  = findViewById(R.id.gendercard);
        districtslistcard  = findViewById(R.id.districtslistcard);
        maritalstatuscard  = findViewById(R.id.maritalstatuscard);
        agelimitcard  = findViewById(R.id.agelimitcard);
        salarycard  = findViewById(R.id.salarycard);
        qualificationcard  = findViewById(R.id.qualificationcard);
        experiencecard  = findViewById(R.id.experiencecard);
        applicationfeescard  = findViewById(R.id.applicationfeescard);
        howtoapplycard  = findViewById(R.id.howtoapplycard);
        applicationaddresscard  = findViewById(R.id.applicationaddresscard);
        selectionprocesscard  = findViewById(R.id.selectionprocesscard);
        skillsetcard = findViewById(R.id.skillsetcard);
        walkindatecard  = findViewById(R.id.walkindatecard);
        walkinaddresscard  = findViewById(R.id.walkinaddresscard);
        additionaldetailscard  = findViewById(R.id.additionaldetailscard);
        psdetailscard  = findViewById(R.id.psdetailscard);
        announcementlinkcard  = findViewById(R.id.announcementlinkcard);
        applicationformlinkcard  = findViewById(R.id.applicationformlinkcard);
        officialwebsitecard  = findViewById(R.id.officialwebsitecard);



        // Each field is read in its own try block. A failure on one read, for example getAcf()
        // returning null, leaves only that variable null, and the checks below treat null the same
        // as empty.
        String myjobtitle = null;
        try {
            myjobtitle = SearchResultsActivity.mListPost.get(position).getAcf().getJobtitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mycompanyname = null;
        try {
            mycompanyname = SearchResultsActivity.mListPost.get(position).getAcf().getCompanyname();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myvacancies = null;
        try {
            myvacancies = SearchResultsActivity.mListPost.get(position).getAcf().getVacancies();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mylastdate = null;
        try {
            mylastdate = SearchResultsActivity.mListPost.get(position).getAcf().getLastdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mystartingdate = null;
        try {
            mystartingdate = SearchResultsActivity.mListPost.get(position).getAcf().getStartingdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myexamdate = null;
        try {
            myexamdate = SearchResultsActivity.mListPost.get(position).getAcf().getExamdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myjoblocation = null;
        try {
            myjoblocation = SearchResultsActivity.mListPost.get(position).getAcf().getJoblocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The three phone numbers are read separately. The second and third are shown only when
        // the first is present; see the nested checks below.
        String myphonenumber = null;
        try {
            myphonenumber = SearchResultsActivity.mListPost.get(position).getAcf().getPhonenumber();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myphonenumbertwo = null;
        try {
            myphonenumbertwo = SearchResultsActivity.mListPost.get(position).getAcf().getPhonenumberTwo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myphonenumberthree = null;
        try {
            myphonenumberthree = SearchResultsActivity.mListPost.get(position).getAcf().getPhonenumberThree();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myemail = null;
        try {
            myemail = SearchResultsActivity.mListPost.get(position).getAcf().getEmail();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getApplyingDistricts feeds the districtslist view and its districtslistcard.
        String mydistrictslist = null;
        try {
            mydistrictslist = SearchResultsActivity.mListPost.get(position).getAcf().getApplyingDistricts();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myjobdetails = null;
        try {
            myjobdetails = SearchResultsActivity.mListPost.get(position).getAcf().getJobdetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mygender = null;
        try {
            mygender = SearchResultsActivity.mListPost.get(position).getAcf().getGender();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mymaritalstatus = null;
        try {
            mymaritalstatus = SearchResultsActivity.mListPost.get(position).getAcf().getMaritalStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myagelimit = null;
        try {
            myagelimit = SearchResultsActivity.mListPost.get(position).getAcf().getAgelimit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mysalary = null;
        try {
            mysalary = SearchResultsActivity.mListPost.get(position).getAcf().getSalary();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myqualification = null;
        try {
            myqualification = SearchResultsActivity.mListPost.get(position).getAcf().getQualification();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myexperience = null;
        try {
            myexperience = SearchResultsActivity.mListPost.get(position).getAcf().getExperience();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read raw here. The '*' characters are replaced only when the text is displayed.
        String myskillset = null;
        try {
            myskillset = SearchResultsActivity.mListPost.get(position).getAcf().getSkillSet();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myapplicationfees = null;
        try {
            myapplicationfees = SearchResultsActivity.mListPost.get(position).getAcf().getApplicationfees();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myhowtoapply = null;
        try {
            myhowtoapply = SearchResultsActivity.mListPost.get(position).getAcf().getHowtoapply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myapplicationaddress = null;
        try {
            myapplicationaddress = SearchResultsActivity.mListPost.get(position).getAcf().getApplicationaddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myselectionprocess = null;
        try {
            myselectionprocess = SearchResultsActivity.mListPost.get(position).getAcf().getSelectionprocess();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mywalkindate = null;
        try {
            mywalkindate = SearchResultsActivity.mListPost.get(position).getAcf().getWalkindate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mywalkinaddress = null;
        try {
            mywalkinaddress = SearchResultsActivity.mListPost.get(position).getAcf().getWalkinaddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myadditionaldetails = null;
        try {
            myadditionaldetails = SearchResultsActivity.mListPost.get(position).getAcf().getAdditionaldetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mypsdetails = null;
        try {
            mypsdetails = SearchResultsActivity.mListPost.get(position).getAcf().getPsdetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These four link values are only tested for emptiness. Each link's listener reads its
        // value again from the list when tapped.
        String myannouncementlink = null;
        try {
            myannouncementlink = SearchResultsActivity.mListPost.get(position).getAcf().getAnnouncementlink();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myapplylink = null;
        try {
            myapplylink = SearchResultsActivity.mListPost.get(position).getAcf().getApplylink();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myapplicationformlink = null;
        try {
            myapplicationformlink = SearchResultsActivity.mListPost.get(position).getAcf().getApplicationformlink();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myofficialwebsite = null;
        try {
            myofficialwebsite = SearchResultsActivity.mListPost.get(position).getAcf().getOfficialwebsite();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // AUTOMATIC lets Glide choose what to keep on disk based on the source.
            // Glide.with(this) ties the request to this activity's lifecycle.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(this)
                    .load(SearchResultsActivity.mListPost.get(position).getFeaturedImageThumbnail())
                    .apply(requestOptions.placeholder(R.drawable.thennakamplaceholder))
                    .into(companythumbnail);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Opens a calendar event editor prefilled with a title built from the post's job title and
        // company.
        reminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    String reminderjobtitle = SearchResultsActivity.mListPost.get(position).getAcf().getJobtitle();
                    String remindercompanyname = SearchResultsActivity.mListPost.get(position).getAcf().getCompanyname();

                    // No begin or end time is passed, which leaves the calendar app's own
                    // defaults in place.
                    Intent i = new Intent(Intent.ACTION_EDIT);
                    // The event item MIME type sends the intent to apps that edit calendar events.
                    // The title extra is the only field passed, so a post titled "Clerk" at
                    // company "Acme" gives "Job Remainder for Clerk at Acme".
                    i.setType("vnd.android.cursor.item/event");
                    i.putExtra("title", "Job Remainder for " + reminderjobtitle +" at "+ remindercompanyname);
                    // If no installed app accepts the intent, startActivity throws, the catch
                    // below absorbs it, and the tap does nothing visible.
                    startActivity(i);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Shares a plain-text summary of the post (title, company, location, vacancies) followed
        // by the app's store link.
        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    String sharejobtitle = SearchResultsActivity.mListPost.get(position).getAcf().getJobtitle();
                    String sharecompanyname = SearchResultsActivity.mListPost.get(position).getAcf().getCompanyname();
                    String sharevacancies = SearchResultsActivity.mListPost.get(position).getAcf().getVacancies();
                    String sharejoblocation = SearchResultsActivity.mListPost.get(position).getAcf().getJoblocation();

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // FLAG_ACTIVITY_NEW_DOCUMENT opens the share target as its own document task
                    // in the recents list.
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "தென்னகம் வேலைவாய்ப்பு செயலி");
                    // The body is a Tamil heading line, then four labelled lines in the order job
                    // title, company, location, vacancies, and then a Tamil download prompt with
                    // the store link.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "தென்னகம் வேலைவாய்ப்பு செயலி வாயிலாக பகிரப்பட்டது.\n\n" +
                            "பணியின் பெயர்:"+sharejobtitle+"\n" +
                            "நிறுவனத்தின் பெயர்:"+sharecompanyname+"\n" +
                            "பணியிடம்:"+sharejoblocation+"\n" +
                            "காலியிடங்கள்:"+sharevacancies+"\n\n" +
                            "இந்த வேலைவாய்ப்பை குறித்து மேலும் தகவலை பெற மற்றும் பல்வேறு வேலைவாய்ப்பு தகவல்களை உடனுக்குடன் பெற இந்த செயலியை தரவிறக்கம் செய்யவும்  \n\n" +
                            "https://play.google.com/store/apps/details?id=com.cynevex.velaivaippu");
                    // The chooser wrapper makes the user pick a target on each share, instead of
                    // reusing a default app.
                    startActivity(Intent.createChooser(shareIntent, "Share via"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The four header fields use TextUtils.isEmpty and hide nothing. When a value is empty,
        // the TextView keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(myjobtitle)) {
            try {
                jobtitle.setText(SearchResultsActivity.mListPost.get(position).getAcf().getJobtitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(mycompanyname)) {
            try {
                companyname.setText(SearchResultsActivity.mListPost.get(position).getAcf().getCompanyname());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(myvacancies)) {
            try {
                vacancies.setText(SearchResultsActivity.mListPost.get(position).getAcf().getVacancies());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The last date appears here in the header and again inside lastdatecard below; both
        // depend on the same value.
        if (!TextUtils.isEmpty(mylastdate)) {
            try {
                lastdate.setText(SearchResultsActivity.mListPost.get(position).getAcf().getLastdate());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The pattern for the remaining fields starts here: null or empty hides the card, and
        // otherwise the text comes from a fresh read of the list. A value made only of spaces
        // counts as present and is shown.
        if (mystartingdate == null || mystartingdate.isEmpty()){
            startdatecard.setVisibility(View.GONE);
        }
        else{
            try {
                startingdate.setText(SearchResultsActivity.mListPost.get(position).getAcf().getStartingdate());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Uses the same mylastdate value as the header check above, so both places show it or
        // neither does.
        if (mylastdate == null || mylastdate.isEmpty()){
            lastdatecard.setVisibility(View.GONE);
        }
        else{
            try {
                lastdatedisplay.setText(SearchResultsActivity.mListPost.get(position).getAcf().getLastdate());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (myexamdate == null || myexamdate.isEmpty()){
            examdatecard.setVisibility(View.GONE);
        }
        else{
            try {
                examdate.setText(SearchResultsActivity.mListPost.get(position).getAcf().getExamdate());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (myjoblocation == null || myjoblocation.isEmpty()){
            locationcard.setVisibility(View.GONE);
        }
        else{
            try {
                joblocation.setText(SearchResultsActivity.mListPost.get(position).getAcf().getJoblocation());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The second and third numbers are nested inside this else, so they never appear unless
        // the first number exists.
        if (myphonenumber == null || myphonenumber.isEmpty()){
            phonenumbercard.setVisibility(View.GONE);
        }
        else{
            try {
                // Making the number selectable lets the user copy it, separately from the dial
                // link next to it.
                phonenumber.setTextIsSelectable(true);
                phonenumber.setText(SearchResultsActivity.mListPost.get(position).getAcf().getPhonenumber());
                // This final copy is captured by the listener. Unlike the link buttons, the dial
                // link uses the value read at bind time.
                final String mynumber = SearchResultsActivity.mListPost.get(position).getAcf().getPhonenumber();
                // The OR keeps the existing paint flags and adds the underline, so the call text
                // looks like a link.
                calltext.setPaintFlags(calltext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                calltext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent phone_intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only opens the dialer with the number filled in and does not
                        // place the call, so no call permission is needed. For example,
                        // "9876543210" becomes the URI "tel:9876543210".
                        phone_intent.setData(Uri.parse("tel:" + mynumber));
                        startActivity(phone_intent);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
            // When the second number is empty, phonenumbertwo and calltexttwo keep the visibility
            // the layout gives them.
            if (myphonenumbertwo == null || myphonenumbertwo.isEmpty()){
                //do nothing
            }
            else{
                try {
                    // Both views are set visible here, so the layout can keep them hidden until a
                    // second number exists.
                    phonenumbertwo.setVisibility(View.VISIBLE);
                    calltexttwo.setVisibility(View.VISIBLE);
                    phonenumbertwo.setTextIsSelectable(true);
                    phonenumbertwo.setText(SearchResultsActivity.mListPost.get(position).getAcf().getPhonenumberTwo());
                    final String mynumbertwo = SearchResultsActivity.mListPost.get(position).getAcf().getPhonenumberTwo();
                    // The flags are taken from calltext, which already carries the underline from
                    // above, so the result is the same underlined style.
                    calltexttwo.setPaintFlags(calltext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    calltexttwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent phone_intent = new Intent(Intent.ACTION_DIAL);
                            phone_intent.setData(Uri.parse("tel:" + mynumbertwo));
                            startActivity(phone_intent);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (myphonenumberthree == null || myphonenumberthree.isEmpty()){
                //do nothing
            }
            else{
                try {
                    // Same handling as the second number: both views are shown and the number is
                    // captured for its own dial listener.
                    phonenumberthree.setVisibility(View.VISIBLE);
                    calltextthree.setVisibility(View.VISIBLE);
                    phonenumberthree.setTextIsSelectable(true);
                    phonenumberthree.setText(SearchResultsActivity.mListPost.get(position).getAcf().getPhonenumberThree());
                    final String mynumberthree = SearchResultsActivity.mListPost.get(position).getAcf().getPhonenumberThree();
                    calltextthree.setPaintFlags(calltext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    calltextthree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent phone_intent = new Intent(Intent.ACTION_DIAL);
                            phone_intent.setData(Uri.parse("tel:" + mynumberthree));
                            startActivity(phone_intent);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // The email is only displayed and made selectable; there is no mail intent.
        if (myemail == null || myemail.isEmpty()){
            emailcard.setVisibility(View.GONE);
        }
        else{
            try {
                email.setText(SearchResultsActivity.mListPost.get(position).getAcf().getEmail());
                email.setTextIsSelectable(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Job details, gender, marital status and the fields that follow use the same hide-or-fill
        // rule, each with its own card.
        if (myjobdetails == null || myjobdetails.isEmpty()){
            jobdetailscard.setVisibility(View.GONE);
        }
        else{
            try {
                jobdetails.setText(SearchResultsActivity.mListPost.get(position).getAcf().getJobdetails());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mygender == null || mygender.isEmpty()){
            gendercard.setVisibility(View.GONE);
        }
        else{
            try {
                gender.setText(SearchResultsActivity.mListPost.get(position).getAcf().getGender());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mymaritalstatus == null || mymaritalstatus.isEmpty()){
            maritalstatuscard.setVisibility(View.GONE);
        }
        else{
            try {
                maritalstatus.setText(SearchResultsActivity.mListPost.get(position).getAcf().getMaritalStatus());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mydistrictslist == null || mydistrictslist.isEmpty()){
            districtslistcard.setVisibility(View.GONE);
        }
        else{
            try {
                districtslist.setText(SearchResultsActivity.mListPost.get(position).getAcf().getApplyingDistricts());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (myagelimit == null || myagelimit.isEmpty()){
            agelimitcard.setVisibility(View.GONE);
        }
        else{
            try {
                agelimit.setText(SearchResultsActivity.mListPost.get(position).getAcf().getAgelimit());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mysalary == null || mysalary.isEmpty()){
            salarycard.setVisibility(View.GONE);
        }
        else{
            try {
                salary.setText(SearchResultsActivity.mListPost.get(position).getAcf().getSalary());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (myqualification == null || myqualification.isEmpty()){
            qualificationcard.setVisibility(View.GONE);
        }
        else{
            try {
                qualification.setText(SearchResultsActivity.mListPost.get(position).getAcf().getQualification());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (myexperience == null || myexperience.isEmpty()){
            experiencecard.setVisibility(View.GONE);
        }
        else{
            try {
                experience.setText(SearchResultsActivity.mListPost.get(position).getAcf().getExperience());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (myskillset == null || myskillset.isEmpty()){
            skillsetcard.setVisibility(View.GONE);
        }
        else{
            try {
                // replace works on literal characters, not a regex, and swaps every '*'. For
                // example, "*Java*SQL" becomes "➤Java➤SQL".
                skillset.setText(SearchResultsActivity.mListPost.get(position).getAcf().getSkillSet().replace("*","➤"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (myapplicationfees == null || myapplicationfees.isEmpty()){
            applicationfeescard.setVisibility(View.GONE);
        }
        else{
            try {
                applicationfees.setText(SearchResultsActivity.mListPost.get(position).getAcf().getApplicationfees());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (myhowtoapply == null || myhowtoapply.isEmpty()){
            howtoapplycard.setVisibility(View.GONE);
        }
        else{
            try {
                howtoapply.setText(SearchResultsActivity.mListPost.get(position).getAcf().getHowtoapply());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (myapplicationaddress == null || myapplicationaddress.isEmpty()){
            applicationaddresscard.setVisibility(View.GONE);
        }
        else{
            try {
                applicationaddress.setText(SearchResultsActivity.mListPost.get(position).getAcf().getApplicationaddress());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (myselectionprocess == null || myselectionprocess.isEmpty()){
            selectionprocesscard.setVisibility(View.GONE);
        }
        else{
            try {
                selectionprocess.setText(SearchResultsActivity.mListPost.get(position).getAcf().getSelectionprocess());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mywalkindate == null || mywalkindate.isEmpty()){
            walkindatecard.setVisibility(View.GONE);
        }
        else{
            try {
                walkindate.setText(SearchResultsActivity.mListPost.get(position).getAcf().getWalkindate());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mywalkinaddress == null || mywalkinaddress.isEmpty()){
            walkinaddresscard.setVisibility(View.GONE);
        }
        else{
            try {
                walkinaddress.setText(SearchResultsActivity.mListPost.get(position).getAcf().getWalkinaddress());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (myadditionaldetails == null || myadditionaldetails.isEmpty()){
            additionaldetailscard.setVisibility(View.GONE);
        }
        else{
            try {
                additionaldetails.setText(SearchResultsActivity.mListPost.get(position).getAcf().getAdditionaldetails());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // psdetails is the last text field; the link checks follow.
        if (mypsdetails == null || mypsdetails.isEmpty()){
            psdetailscard.setVisibility(View.GONE);
        }
        else{
            try {
                psdetails.setText(SearchResultsActivity.mListPost.get(position).getAcf().getPsdetails());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // When the link is present, only the listener is set, and the card keeps the visibility
        // the layout gives it.
        if (myannouncementlink == null || myannouncementlink.isEmpty()){
            announcementlinkcard.setVisibility(View.GONE);
        }
        else{
            announcementlinkbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String announcementlink = SearchResultsActivity.mListPost.get(position).getAcf().getAnnouncementlink();
                        // Uri.parse does not validate the text. If no installed app handles the
                        // resulting URI, startActivity throws, the catch absorbs it, and the tap
                        // does nothing.
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(announcementlink));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        // This hides the button itself, not a card around it.
        if (myapplylink == null || myapplylink.isEmpty()){
            applylinkbutton.setVisibility(View.GONE);
        }
        else{
            applylinkbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String applylink = SearchResultsActivity.mListPost.get(position).getAcf().getApplylink();
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(applylink));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        // Same click-time read and catch as the announcement link, for the application form.
        if (myapplicationformlink == null || myapplicationformlink.isEmpty()){
            applicationformlinkcard.setVisibility(View.GONE);
        }
        else{
            applicationformlinkbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String applicationformlink = SearchResultsActivity.mListPost.get(position).getAcf().getApplicationformlink();
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(applicationformlink));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Same handling again for the official website link.
        if (myofficialwebsite == null || myofficialwebsite.isEmpty()){
            officialwebsitecard.setVisibility(View.GONE);
        }
        else{
            officialwebsitebutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String officialwebsite = SearchResultsActivity.mListPost.get(position).getAcf().getOfficialwebsite();
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(officialwebsite));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

    }

    /**
     * Reacts only to request code 1 and looks only at the first result. grantResults is empty when
     * a permission request is cancelled, which is why the length is checked before indexing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        if (requestCode == 1){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast.makeText(getApplicationContext(), "Permission granted", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //additional ad code

    private void loadBanner() {
        // A new AdView is created on each call. Clearing the container first leaves only the
        // newest banner in it.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_home_footer));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // The size is worked out after the view is added and before loadAd, because the ad unit
        // and size must both be set before an ad is requested.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        // adView is assigned only inside the posted runnable. It can still be null if the screen
        // pauses before that runs, or if onCreate returned early.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity. */
    @Override
    public void onResume() {
        // The resume comes after super.onResume, mirroring onPause, which pauses the ad before
        // calling super.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // The ad is released before super.onDestroy. The null check covers the early finish in
        // onCreate, where no banner was ever built.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Determine the adaptive ad banner size and return the corresponding ad size. */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // getMetrics fills in the display density and the full screen width in pixels, which are
        // used below.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // The container's width in pixels. It reads 0 if the container has not been measured yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units, which is what the adaptive size call
        // expects. For example, 1080 px at density 2.75 gives 392.7, and the int cast cuts it to
        // 392.
        int adWidth = (int) (adWidthPixels / density);

        // Get Anchored Adaptive Banner Ad size based on the ad width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Returns true when the system reports an active default network. It does not test whether
     * that network can reach the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no active network. requireNonNull throws
        // a NullPointerException if the connectivity service itself is unavailable, rather than
        // returning false.
        return Objects.requireNonNull(cm).getActiveNetworkInfo() != null;
    }
}
