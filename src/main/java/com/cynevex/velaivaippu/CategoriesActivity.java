/*
 * Shows the job posts of one category, whose id and title come from the launching intent. Load is
 * called from onCreate, swipe refresh and the refresh button. It checks connectivity, makes a
 * fresh list and adapter, and starts an asynchronous Retrofit request. The response callback turns
 * each post's last date into a countdown label, appends one Model card per post to that list and
 * notifies the adapter. The posts that got cards are kept in the static mListPost in card order,
 * and getList hands them out, so the index the adapter sends with a click lines up with it. An
 * interstitial ad is loaded at creation and shown on the first back press.
 */
package com.cynevex.velaivaippu;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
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

public class CategoriesActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Backing list of the current adapter. Load replaces it each time, and the request callbacks
     * compare against it to spot stale responses.
     */
    private ArrayList<Model> list;
    private CategoriesAdapter adapter;
    /**
     * Reused for each post in the response loop; it only carries the label from the date branch to
     * the Model built right after it.
     */
    private String displaydaysremaining;

    /**
     * Sent to getCategoryPosts together with the category id on every request.
     */
    public int numberofposts=100;
    private String TAG="adloadstatus";
    private Toolbar toolbar;

    private LinearLayoutManager mLayoutManager;
    /**
     * Read from a system property when one is set, otherwise the default. The value must end in a
     * slash, since Retrofit's baseUrl rejects one that does not.
     */
    private String baseURL = System.getProperty("baseURL", "https://jobportal.example/");
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Static, so it is shared by every instance and outlives this activity; the last response
     * handled by any instance decides what getList returns.
     */
    public static List<WPPost> mListPost;

    /**
     * Null until a load succeeds, and set back to null once the ad shows, fails to show or fails
     * to load.
     */
    private InterstitialAd mInterstitialAd;

    TextView emptyView;

    Button refreshbutton;
    ImageView emptyImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);

        // Sets up the time-zone data that the threetenbp date calls in the response handler rely
        // on.
        AndroidThreeTen.init(this);

        String categoryname = getIntent().getStringExtra("categoryname");

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(categoryname);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad loads in the background; until onAdLoaded runs, a back press leaves the activity
        // at once.
        InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");

                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show. The reference is cleared
                        // so that the next back press leaves.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
        recyclerView=findViewById(R.id.recycler_view);
        progressBar=findViewById(R.id.progressbar);
        emptyView = findViewById(R.id.empty_view);
        emptyImageView = findViewById(R.id.empty_imageview);
        swipeRefreshLayout = findViewById(R.id.swiperefresh);

        refreshbutton = findViewById(R.id.refreshbutton);

        swipeRefreshLayout.setOnRefreshListener(this);
        mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        // First load; later ones come from swipe refresh and the refresh button.
        Load();
    }

    @Override
    public void onRefresh() {
        Load();
    }

    public void Load(){
        if (isNetworkConnected()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            emptyImageView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            refreshbutton.setVisibility(View.GONE);
            // The order matters here: list must hold the new object before getRetrofit runs,
            // because the request captures it to tell its own response from a later one. Setting
            // the adapter after enqueue works because Retrofit on Android delivers callbacks on
            // the main thread, after this method has returned.
            list = new ArrayList<>();
            getRetrofit();
            adapter = new CategoriesAdapter(list,this);
            recyclerView.setAdapter(adapter);
        } else {

            // Without a connection no request is made, and the previous list stays in the adapter
            // behind the hidden recycler view.
            errorView();
        }
    }


    public void getRetrofit(){

        // Defaults to 0 when the intent carries no id.
        int categoryid = getIntent().getIntExtra("id",0);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RetrofitArrayApi api = retrofit.create(RetrofitArrayApi.class);
        Call<List<WPPost>> call;
        // The list that Load made for this request. A response that comes after a newer Load is
        // dropped, so it adds nothing to the newer list.
        final ArrayList<Model> requestList = list;

            call = api.getCategoryPosts(categoryid,numberofposts);

        call.enqueue(new Callback<List<WPPost>>() {
            @Override
            public void onResponse(Call<List<WPPost>> call, Response<List<WPPost>> response) {
                if (requestList != list) return;

                // This is stored before the success check, so on an error response getList()
                // returns whatever body() gave. On success it is then replaced by the posts that
                // got a card, in card order.
                mListPost = response.body();
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);

                // Only a successful status reaches the card building. Any other status shows a
                // toast for the code and leaves the new list empty.
                if (response.isSuccessful()) {

                    if (response.body().isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                        emptyView.setText("நீங்கள் தேடிய வேலைவாய்ப்பு இப்போது இல்லை.\nஅனைத்து வேலைவாய்ப்புகளையும் காண முகப்புக்கு செல்லவும்");
                        emptyImageView.setVisibility(View.VISIBLE);//Default Drawable

                    }
                    List<WPPost> shown = new ArrayList<>();
                    // Each post is handled on its own. If its fields are missing or its last date
                    // does not parse as dd-MM-yyyy, the exception is caught and the post gets no
                    // card. It is also left out of shown, so card indices and mListPost indices
                    // stay the same.
                    for (int i = 0; i < response.body().size(); i++) {
                        try {

                            String lastDateString = response.body().get(i).getAcf().getLastdate();

                            // Today is taken in the Asia/Kolkata zone, so the countdown does not
                            // depend on the device's zone setting.
                            LocalDate today = LocalDate.now(ZoneId.of("Asia/Kolkata"));
                            DateTimeFormatter fmt = DateTimeFormatter.ofPattern("dd-MM-yyyy");
                            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                            // The date is parsed with dd-MM-yyyy, written as yyyy-MM-dd and parsed
                            // again. The round trip yields the same LocalDate, so this first parse
                            // decides which strings are accepted.
                            LocalDate localDate = LocalDate.parse(lastDateString, fmt);
                            String newString = localDate.format(formatter);
                            LocalDate date = LocalDate.parse(newString, DateTimeFormatter.ofPattern("yyyy-MM-dd").withLocale(Locale.ENGLISH));
                            // Whole days from today to the last date, negative once it has passed.
                            // A last date three days ahead gives 3, and the first branch puts 3
                            // into the label. Tomorrow gives 1 and today gives 0; any past date
                            // gives a negative count and takes the last branch.
                            long daysBetween = ChronoUnit.DAYS.between(today, date);
                            if (daysBetween>1)
                                displaydaysremaining =daysBetween+" நாட்கள் உள்ளன";
                            else if (daysBetween==1){
                                displaydaysremaining = "நாளை கடைசி" ;
                            }
                            else if (daysBetween==0){
                                displaydaysremaining = "இன்றே கடைசி";
                            }
                            else
                                displaydaysremaining = "பணி நிறைவுற்றது";


                            // The Model keeps the raw dd-MM-yyyy last date string for display, and
                            // its first argument is always 1.
                            list.add(new Model(1, response.body().get(i).getAcf().getJobtitle(),response.body().get(i).getAcf().getCompanyname(),response.body().get(i).getAcf().getJoblocation(), response.body().get(i).getAcf().getVacancies(), response.body().get(i).getAcf().getLastdate(),displaydaysremaining,response.body().get(i).getFeaturedImageThumbnail()));
                            shown.add(response.body().get(i));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    mListPost = shown;
                    // One full refresh after the loop, since the cards were appended to the list
                    // the adapter already holds.
                    adapter.notifyDataSetChanged();

                } else {
                    // 404 and 500 get their own toast; every other status gets the generic one.
                    switch (response.code()) {
                        case 404:
                            Toast.makeText(CategoriesActivity.this,"Not Found",Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(CategoriesActivity.this,"Server Busy",Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(CategoriesActivity.this,"Unknown Error",Toast.LENGTH_SHORT).show();
                            break;
                    }

                }
            }

            @Override
            public void onFailure(Call<List<WPPost>> call, Throwable t) {
                // Same stale-request check as in onResponse, so a failure of an older request
                // leaves the newer load's spinner alone.
                if (requestList != list) return;
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(CategoriesActivity.this,"Network Issue",Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Returns the shared static reference itself, not a copy; it is null before any response has
     * been handled.
     */
    public static List<WPPost> getList(){
        return mListPost;
    }


    /**
     * Counts any active network as connected, without checking whether it reaches the server.
     * requireNonNull throws if the system service is unavailable.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) Objects.requireNonNull(getSystemService(Context.CONNECTIVITY_SERVICE));
        return (cm.getActiveNetworkInfo() != null);
    }

    /**
     * Shows the offline message and the refresh button in place of the list, and stops the swipe
     * spinner. The click listener is set again on each call, replacing the previous one, and calls
     * Load, which checks the connection again.
     */
    private void errorView(){
        emptyView.setText("இணைய இணைப்பை சரி பார்க்கவும்");
        recyclerView.setVisibility(View.INVISIBLE);
        emptyView.setVisibility(View.VISIBLE);
        emptyImageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        refreshbutton.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
        refreshbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load();
            }
        });
    }

    @Override
    public void onBackPressed() {

        // With an ad loaded, the first back press shows it instead of leaving.
        // onAdShowedFullScreenContent and onAdFailedToShowFullScreenContent clear the reference,
        // so the next press leaves.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
        else {
            super.onBackPressed();
        }
    }
}
