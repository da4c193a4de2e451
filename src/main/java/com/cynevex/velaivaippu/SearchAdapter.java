/*
 * Shows job posts as cards in a RecyclerView, one card per Model in the list it was given.
 * onCreateViewHolder inflates the card layout, and ImageTypeViewHolder looks up the card's views
 * once. onBindViewHolder then fills those views from the Model at a position, loads the thumbnail
 * through Glide and sets a click handler that opens SearchPostDetailsActivity. The list is kept by
 * reference, so items its owner adds later appear once the owner calls notifyDataSetChanged.
 */
package com.cynevex.velaivaippu;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter {
    private ArrayList<Model> dataset;
    private Context mContext;

    public SearchAdapter(ArrayList<Model> dataset, Context mContext) {
        this.dataset = dataset;
        this.mContext = mContext;
    }
    /**
     * Holds the card's views, found once when the holder is created, so binding does no repeated
     * lookups.
     */
    public static class ImageTypeViewHolder extends RecyclerView.ViewHolder {
        TextView jobtitle;
        TextView company;
        TextView location;
        TextView vacancy;
        TextView lastdate;
        ImageView imageView;
        TextView daysremaining;
        CardView cardView;
        public ImageTypeViewHolder(View v) {
            super(v);
            cardView = v.findViewById(R.id.maincard);
            jobtitle = v.findViewById(R.id.jobtitle);
            company = v.findViewById(R.id.company);
            location = v.findViewById(R.id.location);
            vacancy = v.findViewById(R.id.vacancy);
            lastdate = v.findViewById(R.id.lastdate);
            imageView = v.findViewById(R.id.Icon);
            daysremaining = v.findViewById(R.id.daysremaining);
        }
    }

    @Override
    public int getItemCount() {
        // This is the size of the shared list; an empty list shows no cards.
        return dataset.size();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mainlayout, parent, false);

        return new ImageTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Model object = dataset.get(position);

        // The cast holds because onCreateViewHolder creates only ImageTypeViewHolder instances.
        ImageTypeViewHolder imageTypeViewHolder = (ImageTypeViewHolder) holder;

        imageTypeViewHolder.jobtitle.setText(object.jobtitle);
        imageTypeViewHolder.company.setText(object.company);
        imageTypeViewHolder.location.setText(object.location);
        imageTypeViewHolder.vacancy.setText(object.vacancy);
        imageTypeViewHolder.lastdate.setText(object.lastdate);
        imageTypeViewHolder.daysremaining.setText(object.daysremaining);
        try {
            // The image is requested at 150 by 150 pixels, and the placeholder shows until it
            // arrives. Any exception thrown while setting up the request is printed, and the card
            // keeps its text.
            Glide
                .with(mContext)
                .load(object.Image).apply(new RequestOptions()
                .override(150, 150)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.thennakamplaceholder))
                .into(imageTypeViewHolder.imageView);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        imageTypeViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(mContext, SearchPostDetailsActivity.class);
                    // The position is read when the card is tapped, not when it was bound, so it
                    // follows later moves in the list. For a holder that is no longer bound it is
                    // RecyclerView.NO_POSITION.
                    intent.putExtra("itemPosition", holder.getAdapterPosition());
                    mContext.startActivity(intent);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
