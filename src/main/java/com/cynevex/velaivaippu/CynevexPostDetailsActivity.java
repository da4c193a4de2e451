/*
 * Shows one job post taken from the static mListPost list of CynevexExclusiveActivity, picked by
 * an integer index that arrives as an intent extra. onCreate binds the views and reads each field
 * of the post's getAcf() record inside its own try/catch, so a getter that throws leaves only that
 * value null. It then fills each text view, or hides the card around it when the value is null or
 * empty. The link, reminder and share listeners read the post from the same list again when
 * clicked, so the list must still hold that post at that index while the screen is open. A banner
 * ad is sized to the laid-out container, and the lifecycle callbacks pause, resume and destroy it.
 */
package com.cynevex.velaivaippu;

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

public class CynevexPostDetailsActivity extends AppCompatActivity {

    /**
     * Text views for the post fields. Most sit inside a matching CardView below that is hidden
     * when its field is empty; the title, company name and vacancies have no card, so they are
     * only left unset.
     */
    TextView jobtitle;
    TextView companyname;
    TextView vacancies;
    TextView lastdate;
    TextView lastdatedisplay;
    TextView startingdate;
    TextView examdate;
    TextView joblocation;
    TextView phonenumber;
    TextView phonenumbertwo;
    TextView phonenumberthree;
    /**
     * Clickable labels that open the dialer for phonenumber, phonenumbertwo and phonenumberthree.
     * The second and third labels are set to VISIBLE only when their numbers have a value.
     */
    TextView calltext;
    TextView calltexttwo;
    TextView calltextthree;
    TextView email;
    TextView districtslist;
    TextView jobdetails;
    TextView gender;
    TextView maritalstatus;
    TextView agelimit;
    TextView salary;
    TextView qualification;
    TextView experience;
    TextView applicationfees;
    TextView howtoapply;
    TextView applicationaddress;
    TextView selectionprocess;
    TextView walkindate;
    TextView walkinaddress;
    TextView additionaldetails;
    TextView psdetails;
    TextView skillset;
    /**
     * Filled by Glide from the post's featured thumbnail, with a placeholder drawable shown while
     * it loads.
     */
    ImageView companythumbnail;
    ImageButton announcementlinkbutton;
    /**
     * Unlike the ImageButtons, whose surrounding cards are hidden when their link is missing, this
     * Button is hidden directly.
     */
    Button applylinkbutton;
    ImageButton applicationformlinkbutton;
    ImageButton officialwebsitebutton;
    ImageButton reminder;
    ImageButton sharebutton;

    /**
     * Section wrappers. Setting a card to GONE removes the label, value and spacing of that
     * section from the layout together.
     */
    CardView maincardview;
    CardView maincardviewtwo;
    CardView startdatecard;
    CardView lastdatecard;
    CardView examdatecard;
    CardView locationcard;
    CardView phonenumbercard;
    CardView emailcard;
    CardView jobdetailscard;
    CardView gendercard;
    CardView districtslistcard;
    CardView maritalstatuscard;
    CardView agelimitcard;
    CardView salarycard;
    CardView qualificationcard;
    CardView experiencecard;
    CardView applicationfeescard;
    CardView howtoapplycard;
    CardView applicationaddresscard;
    CardView selectionprocesscard;
    CardView skillsetcard;
    CardView walkindatecard;
    CardView walkinaddresscard;
    CardView additionaldetailscard;
    CardView psdetailscard;
    CardView announcementlinkcard;
    CardView applicationformlinkcard;
    CardView officialwebsitecard;



    /**
     * Stays null until the posted runnable calls loadBanner, so onPause, onResume and onDestroy
     * must null-check it. If the activity finishes early, it is never created.
     */
    private AdView adView;
    /**
     * Its measured width decides the banner width in getAdSize.
     */
    private FrameLayout adContainerView;
    /**
     * Set once in onCreate and read again by every link, reminder and share listener when clicked.
     */
    int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById below, or each lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.postdetail);
        // Index into CynevexExclusiveActivity.mListPost. If the "itemPosition" extra is missing,
        // this falls back to 0 and silently shows the first post.
        position = getIntent().getIntExtra("itemPosition",0); //Intent Data
        // After the process was restarted the static list is empty: go back to the list, which
        // loads again.
        if (CynevexExclusiveActivity.mListPost == null || position >= CynevexExclusiveActivity.mListPost.size()) {
            // Finishing and returning here keeps every later get(position) from running on a
            // missing list. With five posts, position 5 fails the check because 5 >= 5.
            finish();
            return;
        }

        //Cheking Of Internet
        if (!isNetworkConnected()) {
            Toast.makeText(this, "இணைய இணைப்பை சரி பார்க்கவும்",
                    Toast.LENGTH_LONG).show();
        }

        //Banner Ads
        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the UI thread after the container's first layout pass,
                                // so adContainerView.getWidth() in getAdSize normally returns the
                                // real width instead of 0.
                                loadBanner();
                            }
                        });

        //Text Views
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

        //ImageView
        companythumbnail = findViewById(R.id.companythumbnail);


        //ImageButtons
        announcementlinkbutton = findViewById(R.id.announcementlink);
        applylinkbutton = findViewById(R.id.applybutton);
        applicationformlinkbutton = findViewById(R.id.applicationformlink);
        officialwebsitebutton = findViewById(R.id.officialwebsite);
        reminder = findViewById(R.id.reminder);
        sharebutton = findViewById(R.id.sharebutton);

        //CardViews
        maincardview = findViewById(R.id.maincardview);
        maincardviewtwo = findViewById(R.id.maincardviewtwo);
        startdatecard = findViewById(R.id.startdatecard);
        lastdatecard = findViewById(R.id.lastdatecard);
        examdatecard = findViewById(R.id.examdatecard);
        locationcard = findViewById(R.id.locationcard);
        phonenumbercard = findViewById(R.id.phonenumbercard);
        emailcard = findViewById(R.id.emailcard);
        jobdetailscard = findViewById(R.id.jobdetailscard);
        gendercard = findViewById(R.id.gendercard);
        districtslistcard = findViewById(R.id.districtslistcard);
        maritalstatuscard = findViewById(R.id.maritalstatuscard);
        agelimitcard = findViewById(R.id.agelimitcard);
        salarycard = findViewById(R.id.salarycard);
        qualificationcard = findViewById(R.id.qualificationcard);
        experiencecard = findViewById(R.id.experiencecard);
        applicationfeescard = findViewById(R.id.applicationfeescard);
        howtoapplycard = findViewById(R.id.howtoapplycard);
        applicationaddresscard = findViewById(R.id.applicationaddresscard);
        selectionprocesscard = findViewById(R.id.selectionprocesscard);
        skillsetcard = findViewById(R.id.skillsetcard);
        walkindatecard = findViewById(R.id.walkindatecard);
        walkinaddresscard =findViewById(R.id.walkinaddresscard);
        additionaldetailscard = findViewById(R.id.additionaldetailscard);
        psdetailscard = findViewById(R.id.psdetailscard);
        announcementlinkcard = findViewById(R.id.announcementlinkcard);
        applicationformlinkcard = findViewById(R.id.applicationformlinkcard);
        officialwebsitecard = findViewById(R.id.officialwebsitecard);


        //Variables
        String title = null, mcompanyname = null, mvacancies = null, mlastdate=null,
                mstartingdate= null, mexamdate = null, mjoblocation = null, mphonenumber = null,
                mphonenumbertwo = null, mphonenumberthree = null, memail = null,
                mapplyingdistricts = null, mjobdetails = null, mgender = null, mmaritalstatus = null,
                magelimit=null, msalary = null, mqualification= null, mexperience = null,
                mapplicationfees = null, mhowtoapply = null, mapplicationaddress = null,
                mselectionprocess=null, mwalkindate = null, mwalkinaddress = null,
                madditionaldetails = null, mpsdetails = null, mskillset= null,
                mannouncementlink = null, mapplylink=null, mapplicationformlink = null,
                mofficialwebsite = null;

        // Each field has its own try so that one failing getter does not blank the others. If
        // getAcf() itself returns null, every read throws, every local stays null, and every
        // optional card below is hidden.
        try {
            title = CynevexExclusiveActivity.mListPost.get(position).getAcf().getJobtitle();
        }catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mcompanyname = CynevexExclusiveActivity.mListPost.get(position).getAcf().getCompanyname();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mvacancies = CynevexExclusiveActivity.mListPost.get(position).getAcf().getVacancies();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mlastdate = CynevexExclusiveActivity.mListPost.get(position).getAcf().getLastdate();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mstartingdate = CynevexExclusiveActivity.mListPost.get(position).getAcf().getStartingdate();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mexamdate = CynevexExclusiveActivity.mListPost.get(position).getAcf().getExamdate();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mjoblocation = CynevexExclusiveActivity.mListPost.get(position).getAcf().getJoblocation();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mphonenumber = CynevexExclusiveActivity.mListPost.get(position).getAcf().getPhonenumber();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mphonenumbertwo = CynevexExclusiveActivity.mListPost.get(position).getAcf().getPhonenumberTwo();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mphonenumberthree = CynevexExclusiveActivity.mListPost.get(position).getAcf().getPhonenumberThree();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            memail = CynevexExclusiveActivity.mListPost.get(position).getAcf().getEmail();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mapplyingdistricts = CynevexExclusiveActivity.mListPost.get(position).getAcf().getApplyingDistricts();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mjobdetails = CynevexExclusiveActivity.mListPost.get(position).getAcf().getJobdetails();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mgender = CynevexExclusiveActivity.mListPost.get(position).getAcf().getGender();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mmaritalstatus = CynevexExclusiveActivity.mListPost.get(position).getAcf().getMaritalStatus();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            magelimit = CynevexExclusiveActivity.mListPost.get(position).getAcf().getAgelimit();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            msalary = CynevexExclusiveActivity.mListPost.get(position).getAcf().getSalary();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mqualification = CynevexExclusiveActivity.mListPost.get(position).getAcf().getQualification();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mexperience = CynevexExclusiveActivity.mListPost.get(position).getAcf().getExperience();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mskillset = CynevexExclusiveActivity.mListPost.get(position).getAcf().getSkillSet();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mapplicationfees = CynevexExclusiveActivity.mListPost.get(position).getAcf().getApplicationfees();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mhowtoapply = CynevexExclusiveActivity.mListPost.get(position).getAcf().getHowtoapply();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mapplicationaddress = CynevexExclusiveActivity.mListPost.get(position).getAcf().getApplicationaddress();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mselectionprocess = CynevexExclusiveActivity.mListPost.get(position).getAcf().getSelectionprocess();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mwalkindate = CynevexExclusiveActivity.mListPost.get(position).getAcf().getWalkindate();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mwalkinaddress = CynevexExclusiveActivity.mListPost.get(position).getAcf().getWalkinaddress();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            madditionaldetails = CynevexExclusiveActivity.mListPost.get(position).getAcf().getAdditionaldetails();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mpsdetails = CynevexExclusiveActivity.mListPost.get(position).getAcf().getPsdetails();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mannouncementlink = CynevexExclusiveActivity.mListPost.get(position).getAcf().getAnnouncementlink();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mapplylink = CynevexExclusiveActivity.mListPost.get(position).getAcf().getApplylink();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mapplicationformlink = CynevexExclusiveActivity.mListPost.get(position).getAcf().getApplicationformlink();
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mofficialwebsite = CynevexExclusiveActivity.mListPost.get(position).getAcf().getOfficialwebsite();
        }catch (Exception e) {
            e.printStackTrace();
        }

        //Set Images
        try {
            // Glide.with(this) ties the request to this activity's lifecycle. AUTOMATIC lets Glide
            // choose disk caching by source, and a failure inside the chain is only logged.
            Glide.with(this).
                    load(CynevexExclusiveActivity.mListPost.get(position).getFeaturedImageThumbnail()).
                    apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .placeholder(R.drawable.thennakamplaceholder)
                    )
                    .into(companythumbnail);

        }catch (Exception e) {
            e.printStackTrace();
        }


        //addtocalender_button
        reminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the text "Job Remainder for " + title + " at " + companyname. A null
                // title or company name becomes the literal text "null" through string
                // concatenation, for example "Job Remainder for null at ACME".
                try {
                    String title = CynevexExclusiveActivity.mListPost.get(position).getAcf().getJobtitle();
                    String companyname = CynevexExclusiveActivity.mListPost.get(position).getAcf().getCompanyname();
                    String description = "Job Remainder for " + title + " at " + companyname;

                    // ACTION_EDIT with the calendar event item type opens a calendar app's
                    // new-event screen with only the title filled in. If no app handles it, the
                    // ActivityNotFoundException is caught and logged, and the tap does nothing.
                    Intent intent = new Intent(Intent.ACTION_EDIT);
                    intent.setType("vnd.android.cursor.item/event");
                    intent.putExtra("title", description);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        //shareapp_button
        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The four fields are read again at click time rather than taken from the
                    // locals of onCreate. Any null among them appears as "null" in the shared
                    // text.
                    String title = CynevexExclusiveActivity.mListPost.get(position).getAcf().getJobtitle();
                    String companyname = CynevexExclusiveActivity.mListPost.get(position).getAcf().getCompanyname();
                    String vacancies = CynevexExclusiveActivity.mListPost.get(position).getAcf().getVacancies();
                    String location = CynevexExclusiveActivity.mListPost.get(position).getAcf().getJoblocation();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The flag is set on the inner send intent, not on the chooser wrapper built
                    // below.
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    String shareSubText = "தென்னகம் வேலைவாய்ப்பு செயலி";
                    // The message body joins fixed labels with the title, company, location and
                    // vacancies, separated by newlines, followed by a fixed closing paragraph and
                    // a store link.
                    String shareBodyText = "தென்னகம் வேலைவாய்ப்பு செயலி வாயிலாக பகிரப்பட்டது.\n\nபணியின் பெயர்:"+title+"\nநிறுவனத்தின் பெயர்:"+companyname+"\nபணியிடம்:"+location+"\nகாலியிடங்கள்:"+vacancies+"\n\nஇந்த வேலைவாய்ப்பை குறித்து மேலும் தகவலை பெற மற்றும் பல்வேறு வேலைவாய்ப்பு தகவல்களை உடனுக்குடன் பெற இந்த செயலியை தரவிறக்கம் செய்யவும்  \n\nhttps://play.google.com/store/apps/details?id=com.cynevex.velaivaippu";
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                    // The chooser makes the user pick a target on each share and shows its own
                    // empty state when no app accepts text/plain.
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });




        //Text Views set
        if (!TextUtils.isEmpty(title)) {
            try {
                // Reads the getter again instead of using the local title. The result is the same
                // value unless the list entry changed in between.
                jobtitle.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getJobtitle());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(mcompanyname)) {
            try {
                companyname.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getCompanyname());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(mvacancies)) {
            try {
                vacancies.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getVacancies());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The last date is written to two places: lastdate here without a card, and
        // lastdatedisplay inside lastdatecard just below.
        if (!TextUtils.isEmpty(mlastdate)) {
            try {
                lastdate.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getLastdate());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        // From here on each optional field follows one rule: null or empty hides its card. A value
        // of only spaces, such as " ", is not empty, so the card shows with blank text.
        if (mstartingdate == null || mstartingdate.isEmpty()) {
            startdatecard.setVisibility(View.GONE);
        } else {
            try {
                startingdate.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getStartingdate());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mlastdate == null || mlastdate.isEmpty()) {
            lastdatecard.setVisibility(View.GONE);
        } else {
            try {
                lastdatedisplay.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getLastdate());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mexamdate == null || mexamdate.isEmpty()) {
            examdatecard.setVisibility(View.GONE);
        } else {
            try {
                examdate.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getExamdate());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mjoblocation == null || mjoblocation.isEmpty()) {
            locationcard.setVisibility(View.GONE);
        } else {
            try {
                joblocation.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getJoblocation());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The second and third numbers are checked only inside this else branch. If the first
        // number is empty, the whole card is hidden even when the other two have values.
        if (mphonenumber == null || mphonenumber.isEmpty()) {
            phonenumbercard.setVisibility(View.GONE);
        } else {
            try {
                // Selectable text lets the user long-press and copy the number, separately from
                // tapping the call label.
                phonenumber.setTextIsSelectable(true);
                phonenumber.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getPhonenumber());
                // Captured as a final local so the listener dials the value read now, not one read
                // at tap time.
                final String mynumber = CynevexExclusiveActivity.mListPost.get(position).getAcf().getPhonenumber();
                calltext.setPaintFlags(calltext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                calltext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call. For example, "9876543210" becomes the URI tel:9876543210.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + mynumber));
                        startActivity(intent);
                    }
                });
            }catch (Exception e) {
                e.printStackTrace();
            }
            // Shows the second number and its call label and gives that label its own dial
            // listener, with the same capture pattern as the first number.
            if (mphonenumbertwo != null && !mphonenumbertwo.isEmpty()) {
                try {
                    phonenumbertwo.setVisibility(View.VISIBLE);
                    calltexttwo.setVisibility(View.VISIBLE);
                    phonenumbertwo.setTextIsSelectable(true);
                    phonenumbertwo.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getPhonenumberTwo());
                    final String mynumbertwo = CynevexExclusiveActivity.mListPost.get(position).getAcf().getPhonenumberTwo();
                    calltexttwo.setPaintFlags(calltext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    calltexttwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + mynumbertwo));
                            startActivity(intent);
                        }
                    });
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The third number follows the same steps as the second and is independent of it, so
            // the third can show while the second stays hidden.
            if (mphonenumberthree != null && !mphonenumberthree.isEmpty()) {
                try {
                    phonenumberthree.setVisibility(View.VISIBLE);
                    calltextthree.setVisibility(View.VISIBLE);
                    phonenumberthree.setTextIsSelectable(true);
                    phonenumberthree.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getPhonenumberThree());
                    final String mynumberthree = CynevexExclusiveActivity.mListPost.get(position).getAcf().getPhonenumberThree();
                    calltextthree.setPaintFlags(calltext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    calltextthree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + mynumberthree));
                            startActivity(intent);
                        }
                    });
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // The email is only shown and made selectable for copying. No mail intent is attached to
        // it.
        if (memail == null || memail.isEmpty()) {
            emailcard.setVisibility(View.GONE);
        } else {
            try {
                email.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getEmail());
                email.setTextIsSelectable(true);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Job details, gender, marital status, districts, age limit, salary, qualification and
        // experience all use the same hide-or-fill rule.
        if (mjobdetails == null || mjobdetails.isEmpty()) {
            jobdetailscard.setVisibility(View.GONE);
        } else {
            try {
                jobdetails.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getJobdetails());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mgender == null || mgender.isEmpty()) {
            gendercard.setVisibility(View.GONE);
        } else {
            try {
                gender.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getGender());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mmaritalstatus == null || mmaritalstatus.isEmpty()) {
            maritalstatuscard.setVisibility(View.GONE);
        } else {
            try {
                maritalstatus.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getMaritalStatus());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mapplyingdistricts == null || mapplyingdistricts.isEmpty()) {
            districtslistcard.setVisibility(View.GONE);
        } else {
            try {
                districtslist.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getApplyingDistricts());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }if (magelimit == null || magelimit.isEmpty()) {
            agelimitcard.setVisibility(View.GONE);
        } else {
            try {
                agelimit.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getAgelimit());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (msalary == null || msalary.isEmpty()) {
            salarycard.setVisibility(View.GONE);
        } else {
            try {
                salary.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getSalary());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mqualification == null || mqualification.isEmpty()) {
            qualificationcard.setVisibility(View.GONE);
        } else {
            try {
                qualification.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getQualification());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mexperience == null || mexperience.isEmpty()) {
            experiencecard.setVisibility(View.GONE);
        } else {
            try {
                experience.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getExperience());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The skill set is the one text field that is changed before it is shown.
        if (mskillset == null || mskillset.isEmpty()) {
            skillsetcard.setVisibility(View.GONE);
        } else {
            try {
                String str = CynevexExclusiveActivity.mListPost.get(position).getAcf().getSkillSet();
                // Every asterisk becomes an arrow marker, so "*Java\n*SQL" is shown as
                // "➤Java\n➤SQL". Text without asterisks is shown as it is.
                str=str.replace("*", "➤");
                skillset.setText(str);

            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Fees, how to apply, application address, selection process, walk-in date and address,
        // additional details and psdetails follow the same rule.
        if (mapplicationfees == null || mapplicationfees.isEmpty()) {
            applicationfeescard.setVisibility(View.GONE);
        } else {
            try {
                applicationfees.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getApplicationfees());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mhowtoapply == null || mhowtoapply.isEmpty()) {
            howtoapplycard.setVisibility(View.GONE);
        } else {
            try {
                howtoapply.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getHowtoapply());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mapplicationaddress == null || mapplicationaddress.isEmpty()) {
            applicationaddresscard.setVisibility(View.GONE);
        } else {
            try {
                applicationaddress.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getApplicationaddress());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mselectionprocess == null || mselectionprocess.isEmpty()) {
            selectionprocesscard.setVisibility(View.GONE);
        } else {
            try {
                selectionprocess.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getSelectionprocess());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mwalkindate == null || mwalkindate.isEmpty()) {
            walkindatecard.setVisibility(View.GONE);
        } else {
            try {
                walkindate.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getWalkindate());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mwalkinaddress == null || mwalkinaddress.isEmpty()) {
            walkinaddresscard.setVisibility(View.GONE);
        } else {
            try {
                walkinaddress.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getWalkinaddress());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (madditionaldetails == null || madditionaldetails.isEmpty()) {
            additionaldetailscard.setVisibility(View.GONE);
        } else {
            try {
                additionaldetails.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getAdditionaldetails());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mpsdetails == null || mpsdetails.isEmpty()) {
            psdetailscard.setVisibility(View.GONE);
        } else {
            try {
                psdetails.setText(CynevexExclusiveActivity.mListPost.get(position).getAcf().getPsdetails());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When the link is present, a listener is attached but the card keeps its layout
        // visibility. The URL is read again at tap time.
        if (mannouncementlink == null || mannouncementlink.isEmpty()) {
            announcementlinkcard.setVisibility(View.GONE);
        } else {

            announcementlinkbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String url = CynevexExclusiveActivity.mListPost.get(position).getAcf().getAnnouncementlink();
                        // Uri.parse does not check the string. A value without a scheme, or one no
                        // app can open, makes startActivity throw, and the catch only logs it.
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
        if (mapplylink == null || mapplylink.isEmpty()) {
            // Hiding the button itself, rather than a card, leaves the space around it in place.
            applylinkbutton.setVisibility(View.GONE);
        } else {

            applylinkbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String url = CynevexExclusiveActivity.mListPost.get(position).getAcf().getApplylink();
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
        // The application form link and the official website link below repeat the announcement
        // pattern, each with its own card and button.
        if (mapplicationformlink == null || mapplicationformlink.isEmpty()) {
            applicationformlinkcard.setVisibility(View.GONE);
        } else {

            applicationformlinkbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String url = CynevexExclusiveActivity.mListPost.get(position).getAcf().getApplicationformlink();
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
        if (mofficialwebsite == null || mofficialwebsite.isEmpty()) {
            officialwebsitecard.setVisibility(View.GONE);
        } else {

            officialwebsitebutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String url = CynevexExclusiveActivity.mListPost.get(position).getAcf().getOfficialwebsite();
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Called once from the runnable posted in onCreate. removeAllViews makes sure the new AdView
     * is the only child before the size is computed.
     */
    private void loadBanner() {
        // Create the ad view.
        adView = new AdView(this);
        // The ad unit id comes from a string resource, so each build can point it at a different
        // unit without changing this code.
        adView.setAdUnitId(getString(R.string.banner_home_footer));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        // Set the ad size for the ad view.
        adView.setAdSize(adSize);
// Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Determine the adaptive ad size based on the ad container width.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        Display display = getWindowManager().getDefaultDisplay();
        // getMetrics fills outMetrics in place with the display's size and density, which are
        // needed to convert pixels to dp.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // getWidth is in pixels and returns 0 before layout. In that case the full display width
        // is used instead.
        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Adaptive sizes take dp, so pixels are divided by density and truncated. For example,
        // 1080 px at density 2.625 gives 411.43, which becomes 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        // Here's where be construct an ad with an anchored size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        // The ad is paused before the superclass call and resumed after it below, matching the
        // order in which the activity leaves and returns to the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    /**
     * Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            // Destroying the AdView releases its web content and stops any pending load. It is
            // skipped when loadBanner never ran.
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Returns true when the system reports any active network, whether or not that network
     * actually reaches the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // requireNonNull throws NullPointerException if the connectivity service is unavailable,
        // instead of returning false.
        return Objects.requireNonNull(cm).getActiveNetworkInfo() != null;
    }

    /**
     * The request code matched in onRequestPermissionsResult. A permission request must pass this
     * same value for the switch below to react.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled. Results for any other code fall through the switch with
        // no action.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // grantResults can be empty when the permission request is interrupted. The length
                // check sends that case to the denied toast instead of indexing an empty array.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
