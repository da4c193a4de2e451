/*
 * Runs a keyword search against the job API and lists the results as cards, with an adaptive
 * banner ad below them. onCreate reads the keyword from the intent. Load then checks connectivity
 * and either shows an error with a retry button, or starts the Retrofit call and binds a fresh
 * SearchAdapter to an empty list. The async response handler turns each post into a Model with a
 * days-left label, adds it to that same list and notifies the adapter. The posts that got cards
 * are kept in the static mListPost, in card order, and getList reads them.
 */
package com.cynevex.velaivaippu;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jakewharton.threetenabp.AndroidThreeTen;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchResultsActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<Model> list;
    private SearchAdapter adapter;
    /**
     * Base URL for Retrofit, taken from the "baseURL" system property when it is set. Retrofit
     * only accepts a base URL that ends in a slash.
     */
    private String baseURL = System.getProperty("baseURL", "https://jobportal.example/");
    /**
     * Being static, it outlives this activity, and other classes can read it through getList
     * without a reference to the activity. It is null until the first response arrives.
     */
    public static List<WPPost> mListPost;
    public String keyword;
    /**
     * A scratch value reused across loop iterations; each iteration overwrites it before building
     * its Model.
     */
    private String displaydaysremaining;
    private AdLoader adLoader;
    TextView emptyView;
    ImageView emptyImageView;
    private FrameLayout adContainerView;
    private AdView adView;
    Button refreshbutton;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_main);
        // Loads the time-zone data that ThreeTenABP needs before ZoneId.of is used in the response
        // handler.
        AndroidThreeTen.init(this);
        keyword = getIntent().getStringExtra("keyword");
        recyclerView = findViewById(R.id.recycler_view);
        progressBar = findViewById(R.id.progressbar);
        emptyView = findViewById(R.id.empty_view);
        emptyImageView = findViewById(R.id.empty_imageview);
        refreshbutton = findViewById(R.id.refreshbutton);
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers the banner until the container has been laid out, so getAdSize can read
        // the container's real width.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run () {
                        loadBanner();
                    }
                }
        );
        Load();
    }
    public void Load () {
        if (isNetworkConnected()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            emptyImageView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            refreshbutton.setVisibility(View.GONE);
            // Each load starts a new list and a new adapter. enqueue returns at once and its
            // callback runs later on the main thread, so the adapter assigned below already exists
            // when the handler fills this list and calls notifyDataSetChanged.
            list = new ArrayList<>();
            getRetrofit();
            adapter = new SearchAdapter(list, this);
            recyclerView.setAdapter(adapter);
        }
        else {
            errorView();
        }

    }

    public void getRetrofit() {
        Retrofit retrofit = new Retrofit
                .Builder().baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitArrayApi api = retrofit.create(RetrofitArrayApi.class);
        Call<List<WPPost>> call = api.getSearchResults(keyword);
        // Retrofit runs the request off the main thread and delivers onResponse or onFailure back
        // on the main thread.
        call.enqueue(new Callback<List<WPPost>>() {
                         @Override
                         public void onResponse(Call<List<WPPost>> call, Response<List<WPPost>> response) {
                             // Stored before the success check, so an error response sets
                             // mListPost to its null body. On success it is then replaced by the
                             // posts that got a card, in card order.
                             mListPost = response.body();
                             progressBar.setVisibility(View.GONE);
                             if (response.isSuccessful()) {
                                 // An empty result shows the not-found view, whose button leads
                                 // back to SearchActivity. The loop below then adds nothing, and
                                 // mListPost ends up as an empty list.
                                 if (response.body().isEmpty()) {
                                     searchEmptyView();
                                 }
                                 // Only posts that produced a card are collected here, so index i
                                 // of mListPost matches adapter position i even when some posts
                                 // are skipped.
                                 List<WPPost> shown = new ArrayList<>();
                                 for (int i = 0; i < response.body().size(); i++) {
                                    try {
                                        // Any exception in this block skips the post: it gets no
                                        // card and is left out of shown. Examples are a last date
                                        // not in day-month-year form or a missing acf object.
                                        String givenRemainingDate = response.body().get(i).getAcf().getLastdate();
                                        // Today's date is taken in the Asia/Kolkata zone, so the
                                        // day count does not depend on the device's own zone.
                                        LocalDate currentDate = LocalDate.now(ZoneId.of("Asia/Kolkata"));
                                        DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");
                                        DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                                        // The day-month-year text is rewritten as year-month-day
                                        // and parsed again, which gives the same date.
                                        String filteredJobDate = LocalDate.parse(givenRemainingDate, inputFormatter).format(outputFormatter);
                                        LocalDate jobDate = LocalDate.parse(filteredJobDate, DateTimeFormatter.ofPattern("yyyy-MM-dd").withLocale(Locale.ENGLISH));
                                        // Counts whole days from today to the last date. A last
                                        // date three days ahead gives 3, tomorrow gives 1, today
                                        // gives 0, and any past date gives a negative number.
                                        long diff = ChronoUnit.DAYS.between(currentDate, jobDate);
                                        // A count of 2 or more shows the number followed by a
                                        // fixed suffix. 0 and 1 each get their own message, and a
                                        // negative count gets a fourth message.
                                        if (diff > 1) {
                                            displaydaysremaining = diff + " நாட்கள் உள்ளன";
                                        } else if (diff == 0) {
                                            displaydaysremaining = "இன்றே கடைசி";
                                        } else if (diff == 1) {
                                            displaydaysremaining = "நாளை கடைசி";
                                        } else {
                                            displaydaysremaining = "பணி நிறைவுற்றது";
                                        }
                                        list.add(new Model(
                                                1,
                                                response.body().get(i).getAcf().getJobtitle(),
                                                response.body().get(i).getAcf().getCompanyname(),
                                                response.body().get(i).getAcf().getJoblocation(),
                                                response.body().get(i).getAcf().getVacancies(),
                                                response.body().get(i).getAcf().getLastdate(),
                                                displaydaysremaining,
                                                response.body().get(i).getFeaturedImageThumbnail()
                                        ));
                                        shown.add(response.body().get(i));
                                    }
                                    catch (Exception e) {
                                        e.printStackTrace();
                                    }



                                 }
                             // Replaces the raw body stored above with the filtered list.
                             mListPost = shown;
                             adapter.notifyDataSetChanged();
                             } else {
                                 // An error code only shows a toast; the spinner is already hidden
                                 // and the list stays empty.
                                 switch (response.code()) {
                                     case 404:
                                         Toast.makeText(SearchResultsActivity.this, "Not Found", Toast.LENGTH_SHORT).show();
                                         break;
                                     case 500:
                                         Toast.makeText(SearchResultsActivity.this, "Server Busy", Toast.LENGTH_SHORT).show();
                                         break;
                                     default:
                                         Toast.makeText(SearchResultsActivity.this, "Unknown Error", Toast.LENGTH_SHORT).show();
                                         break;
                                 }

                             }

                         }

                         @Override
                         public void onFailure(Call<List<WPPost>> call, Throwable t) {
                             // The spinner is hidden and a toast is shown; no retry button
                             // appears.
                             progressBar.setVisibility(View.GONE);
                             Toast.makeText(SearchResultsActivity.this, "Network Issue", Toast.LENGTH_SHORT).show();

                         }
                     }
        );

    }
    /**
     * Returns the posts behind the current cards. It returns null before any response and after an
     * error response.
     */
    public static List<WPPost> getList() {
        return mListPost;
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // True when the system reports any active network, which does not show that the server can
        // be reached. requireNonNull throws if the connectivity service is unavailable.
        return Objects.requireNonNull(cm).getActiveNetworkInfo() != null;
    }
    /**
     * Shown when no network is found at load time; the refresh button retries Load, which builds a
     * new list and a new adapter.
     */
    private void errorView() {
        emptyView.setText("இணைய இணைப்பை சரி பார்க்கவும்");
        recyclerView.setVisibility(View.INVISIBLE);
        emptyView.setVisibility(View.VISIBLE);
        emptyImageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        refreshbutton.setVisibility(View.VISIBLE);
        refreshbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load();
            }
        });


    }
    /**
     * Shown for an empty result. Here the same button opens SearchActivity and finishes this
     * activity, so Back does not return to the empty results.
     */
    private void searchEmptyView() {
        emptyView.setText("நீங்கள் தேடியது கிடைக்கவில்லை");
        recyclerView.setVisibility(View.INVISIBLE);
        emptyView.setVisibility(View.VISIBLE);
        emptyImageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        refreshbutton.setVisibility(View.VISIBLE);
        refreshbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
                    startActivity(intent);
                    finish();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }
    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        // adView is null until the posted loadBanner has run, so each lifecycle method checks it
        // first.
        if (adView != null) {
            adView.resume();
        }

    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, so it runs only
        // while the activity is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_home_footer));
        // Clears the container so that only this banner sits in it.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts the width from pixels to dp, truncating any fraction; for example, 1080 pixels
        // at density 2.625 gives 411.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
