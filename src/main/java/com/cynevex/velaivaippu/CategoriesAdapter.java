/*
 * Binds Model cards into a RecyclerView, with native ad rows mixed in at fixed positions.
 * getItemViewType decides which rows are ads, and adRowsBefore counts the ad rows ahead of a
 * position. That count maps a row to its dataset index when binding, when counting rows and when
 * sending the clicked post's index to CategoriesPostDetailsActivity. Each ad view holder requests
 * its own native ad when it is created; post holders fill text and a Glide-loaded image from the
 * Model.
 */
package com.cynevex.velaivaippu;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

public class CategoriesAdapter extends RecyclerView.Adapter {

    /**
     * The same list object the activity keeps appending to, so a notify from the activity shows
     * the new cards.
     */
    private ArrayList<Model> dataset;
    private Context mContext;

    private static final int LAYOUT_AD = 0;
    private static final int LAYOUT_POST = 1;

    // Native ads are shown at fixed list positions.
    @Override
    public int getItemViewType(int position) {

        // Positions 8, 15, 24, 35, 50 and 70 use the native ad layout and bind no Model. The ad
        // rows stand between the posts and are counted on top of dataset.size().
        if (position == 8)
            return LAYOUT_AD;
        else if (position == 15)
            return LAYOUT_AD;
        else if (position == 24)
            return LAYOUT_AD;
        else if (position == 35)
            return LAYOUT_AD;
        else if (position == 50)
            return LAYOUT_AD;
        else if (position == 70)
            return LAYOUT_AD;

        else
            return LAYOUT_POST;
    }

    public CategoriesAdapter(ArrayList<Model> list, Context context) {
        this.dataset = list;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        RecyclerView.ViewHolder holder;
        // The view type picks the layout. Ad holders start an ad request in their constructor, so
        // one request is made per created ad holder, not per bind.
        if (viewType == LAYOUT_AD) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.nativead_item, parent, false);
            holder = new MyAdViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.mainlayout, parent, false);
            holder = new ImageTypeViewHolder(view);
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {

        // Ad rows need nothing bound; their holder already asked for an ad.
        if (holder.getItemViewType() == LAYOUT_AD) {
        } else {
            // Row 9 has one ad row before it (row 8), so it shows dataset item 8. Row 16 has two
            // (rows 8 and 15) and shows item 14.
            final Model model = dataset.get(i - adRowsBefore(i));
            final ImageTypeViewHolder imageHolder = (ImageTypeViewHolder) holder;

            imageHolder.jobtitle.setText(model.jobtitle);
            imageHolder.company.setText(model.company);
            imageHolder.location.setText(model.location);
            imageHolder.vacancy.setText(model.vacancy);
            imageHolder.lastdate.setText(model.lastdate);
            imageHolder.daysremaining.setText((model.daysremaining));

            try {
                // Scaled to 150 by 150, with a placeholder while loading. An exception from the
                // Glide setup is caught and printed, and the card is left without its image.
                Glide
                        .with(mContext)
                        .load(model.Image)
                        .apply(new RequestOptions().override(150,150).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.thennakamplaceholder))
                        .into(imageHolder.imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }


            //when item of recyclerview is clicked

            imageHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        Intent intent = new Intent(mContext, CategoriesPostDetailsActivity.class);
                        // The position is read when the click happens, not the bound index i, so
                        // it reflects any change to the list since binding. The ad rows before it
                        // are left out, so it is the post's index.
                        intent.putExtra("itemPosition", holder.getAdapterPosition() - adRowsBefore(holder.getAdapterPosition()));
                        mContext.startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Starts with one row per post and adds a row for each ad position passed. With 10 posts,
        // 10 rows hold only 9 posts because of the ad at 8, so the count becomes 11; 11 rows hold
        // all 10, so it stops. With 8 posts, rows 0 to 7 hold all of them, so the count is 8 and
        // the ad at 8 is left out.
        int rows = dataset.size();
        // An ad row is counted only where a post follows it.
        while (rows - adRowsBefore(rows) < dataset.size())
            rows++;
        return rows;
    }

    /**
     * Scans every position below the given one, so the cost grows with the position; the position
     * itself is not counted.
     */
    private int adRowsBefore(int position) {
        int ads = 0;
        for (int p = 0; p < position; p++) {
            if (getItemViewType(p) == LAYOUT_AD)
                ads++;
        }
        return ads;
    }

    class MyAdViewHolder extends RecyclerView.ViewHolder {

        private TemplateView template;

        MyAdViewHolder(View view) {
            super(view);

            template = view.findViewById(R.id.my_template);
            template.setVisibility(View.VISIBLE);

            // A new loader is built per holder. When the ad arrives it goes into this holder's
            // template, whichever row the holder is showing then.
            AdLoader.Builder builder = new
                    AdLoader.Builder(mContext, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(@NonNull NativeAd ad) {

                    template.setNativeAd(ad);

                }
            });

            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());


        }


    }

    /**
     * Looks up the card's views once, so binding only sets their content.
     */
    public static class ImageTypeViewHolder extends RecyclerView.ViewHolder {
        TextView jobtitle, company, location, vacancy,lastdate,daysremaining;
        ImageView imageView;
        CardView cardView;

        public ImageTypeViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.maincard);
            jobtitle = itemView.findViewById(R.id.jobtitle);
            company = itemView.findViewById(R.id.company);
            location = itemView.findViewById(R.id.location);
            vacancy = itemView.findViewById(R.id.vacancy);
            lastdate = itemView.findViewById(R.id.lastdate);
            daysremaining = itemView.findViewById(R.id.daysremaining);

            imageView = itemView.findViewById(R.id.Icon);

        }
    }

}
