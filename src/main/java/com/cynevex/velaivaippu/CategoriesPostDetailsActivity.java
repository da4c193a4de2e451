/*
 * Shows one job post from the shared static list CategoriesActivity.mListPost, picked by the
 * "itemPosition" intent extra, as a screen of cards. onCreate first checks that the list and index
 * can be used and queues the banner ad to load after layout. It then binds every view and reads
 * each post field once into a local. For each field it either fills the field's TextView or hides
 * its card when the value is null or empty. Share, reminder and link handlers read the same list
 * entry again when tapped, while the dial handlers keep the numbers read during setup, and the
 * banner AdView is paused, resumed and destroyed with the activity.
 */
package com.cynevex.velaivaippu;

import android.annotation.SuppressLint;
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
 * Every view reference is looked up again in each onCreate and nothing is saved in the instance
 * state, so the screen can only be built while the static list in CategoriesActivity still holds
 * the post.
 */
public class CategoriesPostDetailsActivity extends AppCompatActivity {
    /**
     * TextViews that receive the post's text fields. Those in the header keep the layout's text
     * when their field is empty; the others sit inside a card that is hidden instead.
     */
    TextView jobtitle, companyname, vacancies, lastdate, startingdate, examdate, joblocation, salary, additionaldetails, skillset, psdetails;
    TextView phonenumber, email, jobdetails, districtslist, gender, maritalstatus, agelimit, qualification, experience;
    TextView applicationfees, applicationaddress, selectionprocess, walkindate, walkinaddress, howtoapply;
    /**
     * The second and third phone numbers and their call links are made visible only when the
     * matching number is present. lastdatedisplay shows the same last date as lastdate, inside its
     * own card.
     */
    TextView phonenumbertwo, phonenumberthree,calltext,calltexttwo,calltextthree,lastdatedisplay;
    /**
     * Filled by Glide from the post's featured image thumbnail.
     */
    ImageView companythumbnail;
    ImageButton announcementlinkbutton, officialwebsitebutton, applicationformlinkbutton;
    Button applylinkbutton;
    ImageButton reminder,sharebutton;
    /**
     * Index into CategoriesActivity.mListPost taken from the intent. Every lookup in this activity
     * reads the entry at this index, so onCreate returns early when the index is not below the
     * list size.
     */
    int position;
    /**
     * Wrappers for each optional field; a card is set to GONE when its field is null or empty, so
     * no blank section shows.
     */
    CardView maincardview,maincardviewtwo,startdatecard,lastdatecard,examdatecard,locationcard,phonenumbercard,emailcard,jobdetailscard,gendercard;
    CardView districtslistcard,maritalstatuscard,agelimitcard,salarycard,qualificationcard,experiencecard,applicationfeescard,howtoapplycard,applicationaddresscard;
    CardView selectionprocesscard,skillsetcard,walkindatecard,walkinaddresscard,additionaldetailscard,psdetailscard;
    CardView announcementlinkcard,applicationformlinkcard,officialwebsitecard,applylinkcard;

    /**
     * Created only by loadBanner, so it stays null if onCreate returned early or the posted
     * runnable has not run yet; the lifecycle methods check for null for this reason.
     */
    private AdView adView;
    /**
     * The banner's holder; its measured width sets the ad width in getAdSize, and loadBanner
     * replaces its children with the new AdView.
     */
    private FrameLayout adContainerView;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, and before the early-return
        // check so a finishing activity still has a content view.
        setContentView(R.layout.postdetail);
        // Defaults to 0 when the extra is absent, so a launch without the extra shows the first
        // post, if the list has one.
        position = getIntent().getIntExtra("itemPosition", 0);
        // After the process was restarted the static list is empty: go back to the list, which
        // loads again.
        if (CategoriesActivity.mListPost == null || position >= CategoriesActivity.mListPost.size()) {
            // finish() plus return stop onCreate before any view lookup or list access, so nothing
            // below runs with an unusable index. Example: a list of size 3 with position 3 ends
            // here, as does a null list.
            finish();
            return;
        }

        // This only shows a Toast; the text on this screen comes from the in-memory list, so the
        // rest of onCreate still runs when offline.
        if (!isNetworkConnected()) {
            Toast.makeText(CategoriesPostDetailsActivity.this, "இணைய இணைப்பை சரி பார்க்கவும்", Toast.LENGTH_LONG).show();
        }

        // Load the banner once the container has been laid out.
        adContainerView = findViewById(R.id.ad_view_container);
        // post() queues the runnable on the view's message queue, so it usually runs after the
        // first layout pass, when adContainerView.getWidth() has a real value for getAdSize.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });

        // All views are bound before the field checks below, which call setText and setVisibility
        // on these references.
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

        // Image and button views; the link buttons get click listeners only when their link is
        // non-empty.
        companythumbnail = findViewById(R.id.companythumbnail);
        announcementlinkbutton = findViewById(R.id.announcementlink);
        applylinkbutton = findViewById(R.id.applybutton);
        applicationformlinkbutton = findViewById(R.id.applicationformlink);
        officialwebsitebutton = findViewById(R.id.officialwebsite);
        reminder = findViewById(R.id.reminder);
        sharebutton = findViewById(R.id.sharebutton);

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
        walkinaddresscard = findViewById(R.id.walkinaddresscard);
        additionaldetailscard = findViewById(R.id.additionaldetailscard);
        psdetailscard = findViewById(R.id.psdetailscard);
        announcementlinkcard = findViewById(R.id.announcementlinkcard);
        applicationformlinkcard = findViewById(R.id.applicationformlinkcard);
        officialwebsitecard = findViewById(R.id.officialwebsitecard);

        // Each field is read in its own try block, so one failing getter, for example an
        // NullPointerException from a null getAcf() result, only leaves that local null instead of
        // stopping the rest. A null local later hides that field's card or leaves the header text
        // as laid out.
        String mtitle = null;
        try {
            mtitle = CategoriesActivity.mListPost.get(position).getAcf().getJobtitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mcname = null;
        try {
            mcname = CategoriesActivity.mListPost.get(position).getAcf().getCompanyname();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mvacc = null;
        try {
            mvacc = CategoriesActivity.mListPost.get(position).getAcf().getVacancies();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mldate = null;
        try {
            mldate = CategoriesActivity.mListPost.get(position).getAcf().getLastdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mstdate = null;
        try {
            mstdate = CategoriesActivity.mListPost.get(position).getAcf().getStartingdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mexamdate = null;
        try {
            mexamdate = CategoriesActivity.mListPost.get(position).getAcf().getExamdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mjlocation = null;
        try {
            mjlocation = CategoriesActivity.mListPost.get(position).getAcf().getJoblocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The three phone numbers are read separately; only the first decides whether the phone
        // card is shown at all.
        String pnum = null;
        try {
            pnum = CategoriesActivity.mListPost.get(position).getAcf().getPhonenumber();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String pnumtwo = null;
        try {
            pnumtwo = CategoriesActivity.mListPost.get(position).getAcf().getPhonenumberTwo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String pnumthree = null;
        try {
            pnumthree = CategoriesActivity.mListPost.get(position).getAcf().getPhonenumberThree();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String memail = null;
        try {
            memail = CategoriesActivity.mListPost.get(position).getAcf().getEmail();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String dlist = null;
        try {
            dlist = CategoriesActivity.mListPost.get(position).getAcf().getApplyingDistricts();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mjobdetails = null;
        try {
            mjobdetails = CategoriesActivity.mListPost.get(position).getAcf().getJobdetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mgen = null;
        try {
            mgen = CategoriesActivity.mListPost.get(position).getAcf().getGender();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mmarstat = null;
        try {
            mmarstat = CategoriesActivity.mListPost.get(position).getAcf().getMaritalStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String magelimit = null;
        try {
            magelimit = CategoriesActivity.mListPost.get(position).getAcf().getAgelimit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String msalary = null;
        try {
            msalary = CategoriesActivity.mListPost.get(position).getAcf().getSalary();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mquali = null;
        try {
            mquali = CategoriesActivity.mListPost.get(position).getAcf().getQualification();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mexper = null;
        try {
            mexper = CategoriesActivity.mListPost.get(position).getAcf().getExperience();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mskillset = null;
        try {
            mskillset = CategoriesActivity.mListPost.get(position).getAcf().getSkillSet();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String maplfee = null;
        try {
            maplfee = CategoriesActivity.mListPost.get(position).getAcf().getApplicationfees();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mhowtoapply = null;
        try {
            mhowtoapply = CategoriesActivity.mListPost.get(position).getAcf().getHowtoapply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mapplicationaddress = null;
        try {
            mapplicationaddress = CategoriesActivity.mListPost.get(position).getAcf().getApplicationaddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mselectionprocess = null;
        try {
            mselectionprocess = CategoriesActivity.mListPost.get(position).getAcf().getSelectionprocess();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mwalkdate = null;
        try {
            mwalkdate = CategoriesActivity.mListPost.get(position).getAcf().getWalkindate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mwalkinaddress = null;
        try {
            mwalkinaddress = CategoriesActivity.mListPost.get(position).getAcf().getWalkinaddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String madditionaldetails = null;
        try {
            madditionaldetails = CategoriesActivity.mListPost.get(position).getAcf().getAdditionaldetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mpsdetails = null;
        try {
            mpsdetails = CategoriesActivity.mListPost.get(position).getAcf().getPsdetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The four link values are used only as empty checks here; the click handlers read the
        // links again from the list when tapped.
        String mannouncementlink = null;
        try {
            mannouncementlink = CategoriesActivity.mListPost.get(position).getAcf().getAnnouncementlink();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mapplylink = null;
        try {
            mapplylink = CategoriesActivity.mListPost.get(position).getAcf().getApplylink();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mapplicationformlink = null;
        try {
            mapplicationformlink = CategoriesActivity.mListPost.get(position).getAcf().getApplicationformlink();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mofficialwebsite = null;
        try {
            mofficialwebsite = CategoriesActivity.mListPost.get(position).getAcf().getOfficialwebsite();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Glide loads the featured thumbnail asynchronously, showing the placeholder drawable
        // until the image arrives; DiskCacheStrategy.AUTOMATIC lets Glide choose what to keep in
        // its disk cache. The catch only covers errors thrown while building the request.
        try {
            Glide.with(this)
                    .load(CategoriesActivity.mListPost.get(position).getFeaturedImageThumbnail())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.thennakamplaceholder))
                    .into(companythumbnail);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opens an event editor for a calendar entry through ACTION_EDIT on the event item MIME
        // type, with the title extra prefilled. The title and company are read from the list at
        // tap time, not from the locals above.
        reminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String rmdjobtitle = CategoriesActivity.mListPost.get(position).getAcf().getJobtitle();
                    String rmdcompanyname = CategoriesActivity.mListPost.get(position).getAcf().getCompanyname();

                    // If no installed app handles this intent, startActivity throws
                    // ActivityNotFoundException, which the catch below only prints.
                    Intent intent = new Intent(Intent.ACTION_EDIT);
                    intent.setType("vnd.android.cursor.item/event");
                    // String concatenation turns a null title or company into the text "null"
                    // inside the event title.
                    intent.putExtra("title", "Job Remainder for " + rmdjobtitle + " at " + rmdcompanyname);
                    startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        });

        // Builds a plain-text message from title, company, location and vacancies and hands it to
        // a system chooser; all four values are read from the list when the button is tapped.
        sharebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String sharejobtitle = CategoriesActivity.mListPost.get(position).getAcf().getJobtitle();
                    String sharecompanyname = CategoriesActivity.mListPost.get(position).getAcf().getCompanyname();
                    String sharevacancies = CategoriesActivity.mListPost.get(position).getAcf().getVacancies();
                    String sharejoblocation = CategoriesActivity.mListPost.get(position).getAcf().getJoblocation();
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // The flag is set on the inner send intent; createChooser wraps that intent,
                    // so the flag travels to whichever app is chosen.
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "தென்னகம் வேலைவாய்ப்பு செயலி");
                    // Lines appear in a fixed order: title, company, location, vacancies, then a
                    // closing sentence and the store link. A null field shows as the text "null"
                    // because of string concatenation.
                    sendIntent.putExtra(Intent.EXTRA_TEXT,
                            "தென்னகம் வேலைவாய்ப்பு செயலி வாயிலாக பகிரப்பட்டது.\n\nபணியின் பெயர்:" + sharejobtitle
                                    + "\nநிறுவனத்தின் பெயர்:"+ sharecompanyname
                                    + "\nபணியிடம்:"+ sharejoblocation
                                    + "\nகாலியிடங்கள்:"+sharevacancies
                                    + "\n\nஇந்த வேலைவாய்ப்பை குறித்து மேலும் தகவல் பெற மற்றும் பல்வேறு வேலைவாய்ப்பு தகவல்களை உடனுக்குடன் பெற இந்த செயலியை தரவிறக்கம் செய்யவும்"
                                    + "  \n\nhttps://play.google.com/store/apps/details?id=com.cynevex.velaivaippu");
                    // createChooser shows the picker each time, even when the user has a default
                    // app for text sharing.
                    startActivity(Intent.createChooser(sendIntent, "Share via"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        });

        // The four header fields use an empty if-branch: an empty or null value hides nothing and
        // leaves the layout's text in the TextView; only non-empty values are set.
        if (TextUtils.isEmpty(mtitle)) {
        } else {
            try {
                // The value is fetched again from the list rather than reusing mtitle; both reads
                // hit the same entry, so they match unless the list changes in between.
                jobtitle.setText(CategoriesActivity.mListPost.get(position).getAcf().getJobtitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same header pattern as the title, for the company name.
        if (TextUtils.isEmpty(mcname)) {
        } else {
            try {
                companyname.setText(CategoriesActivity.mListPost.get(position).getAcf().getCompanyname());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same header pattern, for the vacancy count, which is shown as text as given.
        if (TextUtils.isEmpty(mvacc)) {
        } else {
            try {
                vacancies.setText(CategoriesActivity.mListPost.get(position).getAcf().getVacancies());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // mldate feeds two views: lastdate here in the header, and lastdatedisplay further down in
        // lastdatecard, whose card is hidden when the date is empty.
        if (TextUtils.isEmpty(mldate)) {
        } else {
            try {
                lastdate.setText(CategoriesActivity.mListPost.get(position).getAcf().getLastdate());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // From here each field follows one pattern: a null or empty value sets the card to GONE,
        // which also removes its space from the layout; otherwise the text is set from the list.
        if (mstdate == null || mstdate.isEmpty()) {
            startdatecard.setVisibility(View.GONE);
        } else {
            try {
                startingdate.setText(CategoriesActivity.mListPost.get(position).getAcf().getStartingdate());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Second use of the last date; unlike the header copy above, this one hides its whole card
        // when empty.
        if (mldate==null||mldate.isEmpty()){
            lastdatecard.setVisibility(View.GONE);
        }else{
            try {
                lastdatedisplay.setText(CategoriesActivity.mListPost.get(position).getAcf().getLastdate());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Exam date card follows the same hide-or-fill rule.
        if (mexamdate == null || mexamdate.isEmpty()) {
            examdatecard.setVisibility(View.GONE);
        } else {
            try {
                examdate.setText(CategoriesActivity.mListPost.get(position).getAcf().getExamdate());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mjlocation == null || mjlocation.isEmpty()) {
            locationcard.setVisibility(View.GONE);
        } else {
            try {
                joblocation.setText(CategoriesActivity.mListPost.get(position).getAcf().getJoblocation());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The first number controls the whole phone card: if pnum is empty the card is hidden and
        // the second and third numbers are never set, even when present. Example: pnum "" with a
        // non-empty pnumtwo leaves the card GONE and its views unchanged.
        if (pnum == null || pnum.isEmpty()) {
            phonenumbercard.setVisibility(View.GONE);
        } else {
            try {
                // Selectable text lets the user long-press and copy the number.
                phonenumber.setTextIsSelectable(true);
                phonenumber.setText(CategoriesActivity.mListPost.get(position).getAcf().getPhonenumber());
                // Captured by the click listener below as an effectively final local, so a tap
                // dials the value read now rather than reading the list again.
                String mynumber = CategoriesActivity.mListPost.get(position).getAcf().getPhonenumber();
                // OR-ing UNDERLINE_TEXT_FLAG into the existing paint flags keeps the current ones
                // and adds an underline that marks the text as tappable.
                calltext.setPaintFlags(calltext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                calltext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still presses call, so no call permission is needed. The "tel:" prefix
                        // makes Uri.parse return a phone URI.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:"+mynumber));startActivity(intent);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Checked only inside the first number's branch; an empty second number leaves its
            // views in the visibility the layout gives them.
            if (pnumtwo == null || pnumtwo.isEmpty()) {
            } else {
                try {
                    // The number and its call link are switched on together so the link never
                    // shows without its number.
                    phonenumbertwo.setVisibility(View.VISIBLE);
                    calltexttwo.setVisibility(View.VISIBLE);
                    phonenumbertwo.setTextIsSelectable(true);
                    // Read again from the list for the text, and again below for the captured dial
                    // value.
                    phonenumbertwo.setText(CategoriesActivity.mListPost.get(position).getAcf().getPhonenumberTwo());
                    String mynumbertwo = CategoriesActivity.mListPost.get(position).getAcf().getPhonenumberTwo();
                    calltexttwo.setPaintFlags(calltext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    calltexttwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:"+mynumbertwo));startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Same steps as the second number, applied to the third number and its call link.
            if (pnumthree == null || pnumthree.isEmpty()) {
            } else {
                try {
                    phonenumberthree.setVisibility(View.VISIBLE);
                    calltextthree.setVisibility(View.VISIBLE);
                    phonenumberthree.setTextIsSelectable(true);
                    phonenumberthree.setText(CategoriesActivity.mListPost.get(position).getAcf().getPhonenumberThree());
                    String mynumberthree = CategoriesActivity.mListPost.get(position).getAcf().getPhonenumberThree();
                    calltextthree.setPaintFlags(calltext.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    calltextthree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:"+mynumberthree));startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Email is shown as selectable text only; unlike the phone numbers, it has no tap action.
        if (memail == null || memail.isEmpty()) {
            emailcard.setVisibility(View.GONE);
        } else {
            try {
                email.setText(CategoriesActivity.mListPost.get(position).getAcf().getEmail());
                // Set after the text; the order does not change what the user can select.
                email.setTextIsSelectable(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Job details card follows the same hide-or-fill rule as the others.
        if (mjobdetails == null || mjobdetails.isEmpty()) {
            jobdetailscard.setVisibility(View.GONE);
        } else {
            try {
                jobdetails.setText(CategoriesActivity.mListPost.get(position).getAcf().getJobdetails());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Gender requirement card, hidden when the field is null or empty.
        if (mgen == null || mgen.isEmpty()) {
            gendercard.setVisibility(View.GONE);
        } else {
            try {
                gender.setText(CategoriesActivity.mListPost.get(position).getAcf().getGender());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Marital status card, hidden when the field is null or empty.
        if (mmarstat == null || mmarstat.isEmpty()) {
            maritalstatuscard.setVisibility(View.GONE);
        } else {
            try {
                maritalstatus.setText(CategoriesActivity.mListPost.get(position).getAcf().getMaritalStatus());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The districts text is shown as one string, exactly as stored in the post.
        if (dlist == null || dlist.isEmpty()) {
            districtslistcard.setVisibility(View.GONE);
        } else {
            try {
                districtslist.setText(CategoriesActivity.mListPost.get(position).getAcf().getApplyingDistricts());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Age limit card, hidden when the field is null or empty.
        if (magelimit == null || magelimit.isEmpty()) {
            agelimitcard.setVisibility(View.GONE);
        } else {
            try {
                agelimit.setText(CategoriesActivity.mListPost.get(position).getAcf().getAgelimit());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Salary card, hidden when the field is null or empty.
        if (msalary == null || msalary.isEmpty()) {
            salarycard.setVisibility(View.GONE);
        } else {
            try {
                salary.setText(CategoriesActivity.mListPost.get(position).getAcf().getSalary());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Qualification card, hidden when the field is null or empty.
        if (mquali == null || mquali.isEmpty()) {
            qualificationcard.setVisibility(View.GONE);
        } else {
            try {
                qualification.setText(CategoriesActivity.mListPost.get(position).getAcf().getQualification());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Experience card, hidden when the field is null or empty.
        if (mexper == null || mexper.isEmpty()) {
            experiencecard.setVisibility(View.GONE);
        } else {
            try {
                experience.setText(CategoriesActivity.mListPost.get(position).getAcf().getExperience());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Skill set card; only this field is changed before display.
        if (mskillset == null || mskillset.isEmpty()) {
            skillsetcard.setVisibility(View.GONE);
        } else {
            try {
                // Each "*" becomes an arrow bullet, so "*Java*SQL" shows as "➤Java➤SQL". The
                // getter is called again here, and a null at this point throws and is caught,
                // leaving the layout's text.
                skillset.setText(CategoriesActivity.mListPost.get(position).getAcf().getSkillSet().replace("*", "➤"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Application fees card, hidden when the field is null or empty.
        if (maplfee == null || maplfee.isEmpty()) {
            applicationfeescard.setVisibility(View.GONE);
        } else {
            try {
                applicationfees.setText(CategoriesActivity.mListPost.get(position).getAcf().getApplicationfees());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // How-to-apply card, hidden when the field is null or empty.
        if (mhowtoapply == null || mhowtoapply.isEmpty()) {
            howtoapplycard.setVisibility(View.GONE);
        } else {
            try {
                howtoapply.setText(CategoriesActivity.mListPost.get(position).getAcf().getHowtoapply());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Postal application address card, hidden when the field is null or empty.
        if (mapplicationaddress == null || mapplicationaddress.isEmpty()) {
            applicationaddresscard.setVisibility(View.GONE);
        } else {
            try {
                applicationaddress.setText(CategoriesActivity.mListPost.get(position).getAcf().getApplicationaddress());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Selection process card, hidden when the field is null or empty.
        if (mselectionprocess == null || mselectionprocess.isEmpty()) {
            selectionprocesscard.setVisibility(View.GONE);
        } else {
            try {
                selectionprocess.setText(CategoriesActivity.mListPost.get(position).getAcf().getSelectionprocess());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Walk-in date and address are checked separately, so either card can show without the
        // other.
        if (mwalkdate == null || mwalkdate.isEmpty()) {
            walkindatecard.setVisibility(View.GONE);
        } else {
            try {
                walkindate.setText(CategoriesActivity.mListPost.get(position).getAcf().getWalkindate());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mwalkinaddress == null || mwalkinaddress.isEmpty()) {
            walkinaddresscard.setVisibility(View.GONE);
        } else {
            try {
                walkinaddress.setText(CategoriesActivity.mListPost.get(position).getAcf().getWalkinaddress());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Additional details card, hidden when the field is null or empty.
        if (madditionaldetails == null || madditionaldetails.isEmpty()) {
            additionaldetailscard.setVisibility(View.GONE);
        } else {
            try {
                additionaldetails.setText(CategoriesActivity.mListPost.get(position).getAcf().getAdditionaldetails());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // psdetails card, hidden when the field is null or empty.
        if (mpsdetails == null || mpsdetails.isEmpty()) {
            psdetailscard.setVisibility(View.GONE);
        } else {
            try {
                psdetails.setText(CategoriesActivity.mListPost.get(position).getAcf().getPsdetails());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Link buttons: an empty link hides the card, otherwise a tap opens the link with
        // ACTION_VIEW and lets the system pick a browser or other handler.
        if (mannouncementlink == null || mannouncementlink.isEmpty()) {
            announcementlinkcard.setVisibility(View.GONE);
        } else {
            // The listener is set only in the non-empty branch, so a hidden card never has one.
            announcementlinkbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String announcementlink = CategoriesActivity.mListPost.get(position).getAcf().getAnnouncementlink();
                        // Uri.parse does not check the value; if no app can open the resulting
                        // URI, startActivity throws ActivityNotFoundException and the catch below
                        // only prints it.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(announcementlink));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Unlike the other links, an empty apply link hides the button itself rather than a card.
        if (mapplylink == null || mapplylink.isEmpty()) {
            applylinkbutton.setVisibility(View.GONE);
        } else {
            // Same tap behaviour as the announcement link, reading the apply link at tap time.
            applylinkbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String applylink = CategoriesActivity.mListPost.get(position).getAcf().getApplylink();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(applylink));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Application form link: empty hides its card, otherwise its button opens the link.
        if (mapplicationformlink == null || mapplicationformlink.isEmpty()) {
            applicationformlinkcard.setVisibility(View.GONE);
        } else {
            applicationformlinkbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String applicationformlink = CategoriesActivity.mListPost.get(position).getAcf().getApplicationformlink();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(applicationformlink));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Official website link, handled the same way as the form link.
        if (mofficialwebsite == null || mofficialwebsite.isEmpty()) {
            officialwebsitecard.setVisibility(View.GONE);
        } else {
            officialwebsitebutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String officialwebsite = CategoriesActivity.mListPost.get(position).getAcf().getOfficialwebsite();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(officialwebsite));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Creates a new AdView on each call, puts it in the container in place of whatever was there,
     * sets its size and starts loading. It is called from the runnable posted in onCreate, after
     * the container has been laid out.
     */
    private void loadBanner() {
        adView = new AdView(this);
        // The ad unit id comes from a string resource and must be set before loadAd.
        adView.setAdUnitId(getString(R.string.banner_home_footer));
        // removeAllViews keeps the container to a single banner if this runs again.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        // The size is set before loadAd, which the ads library expects for a banner.
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; the banner appears in the container when an ad is returned.
        adView.loadAd(adRequest);
    }
    /**
     * Computes an anchored adaptive banner size whose width in dp matches the container. Example:
     * width 1080 px at density 2.75 gives 1080 / 2.75 = 392.7, truncated to 392 dp, and the
     * library picks a height for that width and the current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The display metrics supply the density for the pixel-to-dp conversion and the screen
        // width for the fallback below.
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // Measured width in pixels; it is 0 when the container has not been laid out yet.
        float adWidthPixels = adContainerView.getWidth();
        // Fall back to the screen width when the container has not been measured yet.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // The int cast truncates instead of rounding, so the banner is never wider than the space.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Pauses the banner before the activity pauses; the null check covers an early finish in
     * onCreate and a banner not yet created.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the banner after the activity has resumed, the mirror order of onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    /**
     * Destroys the banner before the activity is torn down; adView is null when no banner was
     * created.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Returns true when the system reports an active network through getActiveNetworkInfo; it does
     * not test whether that network reaches the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Throws NullPointerException if the connectivity service lookup returns null, instead of
        // failing on the next line.
        Objects.requireNonNull(cm);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Handles only request code 1: a Toast says granted when the first result is
     * PERMISSION_GRANTED and denied otherwise. Other request codes fall through the switch with no
     * action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // The length check comes before index 0, so an empty results array, as delivered
                // when a request is cancelled, counts as denied instead of throwing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission granted",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Permission denied",
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
