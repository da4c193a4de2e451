/*
 * Fetches one category's posts from the WordPress REST API and shows them as job cards, each
 * labelled with how many days remain until its last date. onCreate wires the views and calls Load.
 * Load also runs from the swipe gesture and the retry button, and each call starts a fresh list
 * and a fresh request. getRetrofit's callback fills that list and the static mListPost in matching
 * order, but only while its list is still the current one. With no active network, errorView shows
 * the offline message and a retry button instead.
 */
package com.cynevex.velaivaippu;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jakewharton.threetenabp.AndroidThreeTen;

import java.util.ArrayList;
import java.util.List;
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

/**
 * Lists the exclusive posts of the category id passed in the intent, as CategoriesActivity lists
 * a category, without ads. Its cards open CynevexPostDetailsActivity, which reads mListPost.
 */
public class CynevexExclusiveActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ArrayList<Model> list;
    private CynevexAdapter adapter;
    /**
     * Sent as the per_page query value. It is public, so it can be set before onCreate issues the
     * first request.
     */
    public int numberofposts = 100;
    /**
     * Read when the activity object is constructed, so the baseURL system property must be set
     * before the activity is built. Retrofit needs the value to end with a slash.
     */
    private String baseURL = System.getProperty("baseURL", "https://jobportal.example/");
    /**
     * Static so the details screen can read it. It holds only the posts that became cards, in card
     * order, so card N is post N.
     */
    public static List<WPPost> mListPost;

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    TextView emptyView;
    ImageView emptyImageView;
    Button refreshbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        // Loads the time-zone data that threetenabp needs before ZoneId.of below can resolve the
        // zone.
        AndroidThreeTen.init(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("categoryname"));

        recyclerView = findViewById(R.id.recycler_view);
        progressBar = findViewById(R.id.progressbar);
        emptyView = findViewById(R.id.empty_view);
        emptyImageView = findViewById(R.id.empty_imageview);
        swipeRefreshLayout = findViewById(R.id.swiperefresh);
        refreshbutton = findViewById(R.id.refreshbutton);

        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Load();
    }

    @Override
    public void onRefresh() {
        Load();
    }

    public void Load() {
        if (isNetworkConnected()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            emptyImageView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            refreshbutton.setVisibility(View.GONE);
            // Each Load makes a new list object, and a late callback uses that reference to tell
            // that it is stale.
            list = new ArrayList<>();
            getRetrofit();
            // The adapter is set after enqueue, but on Android Retrofit delivers callbacks on the
            // main thread, so the callback cannot run before this adapter is in place.
            adapter = new CynevexAdapter(list, this);
            recyclerView.setAdapter(adapter);
        } else {
            errorView();
        }
    }

    public void getRetrofit() {
        int categoryid = getIntent().getIntExtra("id", 0);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitArrayApi api = retrofit.create(RetrofitArrayApi.class);
        Call<List<WPPost>> call = api.getCategoryPosts(categoryid, numberofposts);
        // A response that comes after a newer Load is dropped, as in CategoriesActivity.
        final ArrayList<Model> requestList = list;
        call.enqueue(new Callback<List<WPPost>>() {
            @Override
            public void onResponse(Call<List<WPPost>> call, Response<List<WPPost>> response) {
                // Load replaces list on every call, so a mismatch means a newer request owns the
                // screen. Without this check, two overlapping loads would each append their posts
                // to the newest list and duplicate the cards.
                if (requestList != list) return;
                mListPost = response.body();
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    // The loop below then adds nothing, so the adapter is notified with an empty
                    // list and only the message and image show.
                    if (response.body().isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                        emptyView.setText("நீங்கள் தேடிய வேலைவாய்ப்பு இப்போது இல்லை.\nஅனைத்து வேலைவாய்ப்புகளையும் காண முகப்புக்கு செல்லவும்");
                        emptyImageView.setVisibility(View.VISIBLE);
                    }
                    List<WPPost> shown = new ArrayList<>();
                    for (WPPost post : response.body()) {
                        try {
                            // Posts whose last date is not dd-MM-yyyy are skipped, as in
                            // CategoriesActivity.
                            LocalDate today = LocalDate.now(ZoneId.of("Asia/Kolkata"));
                            // A last date written with slashes instead of dashes makes parse
                            // throw. The catch then skips that post, so it is left out of both
                            // list and shown.
                            LocalDate date = LocalDate.parse(post.getAcf().getLastdate(), DateTimeFormatter.ofPattern("dd-MM-yyyy"));
                            // A last date five days after today gives 5, and the label starts with
                            // that number. One day gives the tomorrow label, zero gives the today
                            // label, and any past date gives the closed label.
                            long daysBetween = ChronoUnit.DAYS.between(today, date);
                            String displaydaysremaining;
                            if (daysBetween > 1)
                                displaydaysremaining = daysBetween + " நாட்கள் உள்ளன";
                            else if (daysBetween == 1)
                                displaydaysremaining = "நாளை கடைசி";
                            else if (daysBetween == 0)
                                displaydaysremaining = "இன்றே கடைசி";
                            else
                                displaydaysremaining = "பணி நிறைவுற்றது";
                            list.add(new Model(1, post.getAcf().getJobtitle(), post.getAcf().getCompanyname(), post.getAcf().getJoblocation(), post.getAcf().getVacancies(), post.getAcf().getLastdate(), displaydaysremaining, post.getFeaturedImageThumbnail()));
                            shown.add(post);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Replaces the raw body so that the position a card passes to the details
                    // screen picks the same post. With posts A, an unparsable one and B, both
                    // lists hold A then B.
                    mListPost = shown;
                    adapter.notifyDataSetChanged();
                } else {
                    // Only 404 and 500 get their own message. Every other status falls to Unknown
                    // Error.
                    switch (response.code()) {
                        case 404:
                            Toast.makeText(CynevexExclusiveActivity.this, "Not Found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(CynevexExclusiveActivity.this, "Server Busy", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(CynevexExclusiveActivity.this, "Unknown Error", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<List<WPPost>> call, Throwable t) {
                // Uses the same staleness test as onResponse, so a failure from a superseded
                // request neither hides the spinner nor shows a toast.
                if (requestList != list) return;
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(CynevexExclusiveActivity.this, "Network Issue", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private boolean isNetworkConnected() {
        // Only asks whether the system reports an active network at all. A null NetworkInfo counts
        // as offline.
        ConnectivityManager cm = (ConnectivityManager) Objects.requireNonNull(getSystemService(Context.CONNECTIVITY_SERVICE));
        return cm.getActiveNetworkInfo() != null;
    }

    private void errorView() {
        emptyView.setText("இணைய இணைப்பை சரி பார்க்கவும்");
        recyclerView.setVisibility(View.INVISIBLE);
        emptyView.setVisibility(View.VISIBLE);
        emptyImageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        refreshbutton.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
        // The listener is set on each call to errorView, and Load hides the button again once a
        // retry finds a network.
        refreshbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load();
            }
        });
    }
}
