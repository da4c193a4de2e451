/*
 * Home tab with a remotely configured banner and three navigation buttons. onCreate sets Remote
 * Config's fetch interval and in-app defaults and starts an asynchronous fetch-and-activate.
 * onCreateView reads the banner image URL from whatever values are active at that moment, which on
 * a first run may still be the defaults. The banner's link is read only when it is tapped, so it
 * can reflect a fetch that finished later. Two buttons open CategoriesActivity with a fixed id and
 * title; the third opens FolderCategoriesActivity.
 */
package com.cynevex.velaivaippu.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.cynevex.velaivaippu.CategoriesActivity;
import com.cynevex.velaivaippu.FolderCategoriesActivity;
import com.cynevex.velaivaippu.R;

public class OneFragment extends Fragment {
    /**
     * Remote Config keys; they must match the keys in remote_config_defaults and on the server, or
     * lookups fall back to the library's static default.
     */
    private static final String BANNER_LINK = "bannerlinkurl";
    private static final String BANNER_IMAGE = "bannerimageurl";

    InterstitialAd interstitialAd;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum interval of 3600 seconds means a fetch within an hour of the last successful
        // one is answered from the local cache instead of the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);


        // Set default Remote Config parameter values.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        mFirebaseRemoteConfig.fetchAndActivate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_one, container, false);

        String bannerimageurl = mFirebaseRemoteConfig.getString(BANNER_IMAGE);
        ImageView bannerImageView = view.findViewById(R.id.homebanner);

        Button categoriesButton = view.findViewById(R.id.Button1);
        Button allJobsButton = view.findViewById(R.id.Button2);
        Button fresherJobsButton = view.findViewById(R.id.Button3);

        categoriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FolderCategoriesActivity.class);
                startActivity(intent);
            }
        });
        allJobsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CategoriesActivity.class);
                // The category id goes under "id" as an int and the screen title under
                // "categoryname"; both are literals, so changing the category means editing them
                // here.
                intent.putExtra("id", 88);
                intent.putExtra("categoryname", "அனைத்து பணிகள்");
                startActivity(intent);
            }
        });
        fresherJobsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CategoriesActivity.class);
                intent.putExtra("id", 134);
                intent.putExtra("categoryname", "Fresher Jobs");
                startActivity(intent);
            }
        });
        // Glide.with(this) ties the load to this fragment's lifecycle, so the request stops when
        // the fragment does; the placeholder shows until the image arrives.
        Glide.with(this)
                .load(bannerimageurl)
                .apply(new RequestOptions().placeholder(R.drawable.thennakamplaceholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(bannerImageView);

        bannerImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Catches failures in parsing or launching, such as no app able to view the link,
                // so a bad configured value does not crash the fragment.
                try {
                    String bannerlinkurl = mFirebaseRemoteConfig.getString(BANNER_LINK);
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerlinkurl));
                    startActivity(browse);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        return view;
    }

}
