/*
 * RecyclerView adapter that lists ItemInfo entries by their label. Each row has a foreground
 * layout over a background layout. Tapping the foreground hands the row's item to
 * ShareNumberListener. removeItem deletes from the shared list and then tells the RecyclerView
 * which row went, so the count and the rows stay in step.
 */
package com.mirerel.whatsapptools.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.model.ItemInfo;

import java.util.ArrayList;

public class NumbersAdapter extends RecyclerView.Adapter<NumbersAdapter.NumberViewHolder> {
    /**
     * ShareNumberListener casts this to SavedNumbersActivity, so it must be that activity.
     */
    Context context;
    private ArrayList<ItemInfo> items;

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class NumberViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public RelativeLayout backgroundView;
        public RelativeLayout foregroundView;

        public NumberViewHolder(View view) {
            super(view);
            this.numberText = (TextView) view.findViewById(R.id.number);
            this.backgroundView = (RelativeLayout) view.findViewById(R.id.view_background);
            this.foregroundView = (RelativeLayout) view.findViewById(R.id.view_foreground);
        }
    }

    public NumbersAdapter(Context context, ArrayList<ItemInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new NumberViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_numbers, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(NumberViewHolder holder, int position) {
        ItemInfo item = this.items.get(position);
        holder.numberText.setText(item.getLabel());
        // A fresh listener on each bind ties the click to this row's current item after recycling.
        holder.foregroundView.setOnClickListener(new ShareNumberListener(this, item));
    }

    /**
     * Takes a current adapter position. The list entry is removed before notifyItemRemoved so that
     * getItemCount already reflects the removal. A position outside 0..size-1 throws from
     * ArrayList.remove.
     */
    public void removeItem(int position) {
        this.items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
