/*
 * Reuses SearchAdapter's binding for each job card and replaces only the card's click: a tap
 * starts CynevexPostDetailsActivity with the card's adapter position in the itemPosition extra.
 */
package com.cynevex.velaivaippu;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The exclusive list's cards: bound as search results are, and opening CynevexPostDetailsActivity.
 */
public class CynevexAdapter extends SearchAdapter {

    public CynevexAdapter(ArrayList<Model> dataset, Context mContext) {
        super(dataset, mContext);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ((ImageTypeViewHolder) holder).cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), CynevexPostDetailsActivity.class);
                // The position is read when the card is tapped rather than captured when it is
                // bound, so a card that has moved since binding reports where it now stands.
                intent.putExtra("itemPosition", holder.getAdapterPosition());
                v.getContext().startActivity(intent);
            }
        });
    }
}
