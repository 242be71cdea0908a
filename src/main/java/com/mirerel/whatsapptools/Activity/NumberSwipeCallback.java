/*
 * Lets saved number rows be swiped away in either direction but never dragged. A swipe deletes the
 * number's database row by id and then removes the row from the adapter.
 */
package com.mirerel.whatsapptools.Activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * A row swiped left or right is deleted from the database and from the list.
 */
class NumberSwipeCallback extends ItemTouchHelper.SimpleCallback {
    final SavedNumbersActivity this$0;

    NumberSwipeCallback(SavedNumbersActivity this$0) {
        // Passing 0 as the drag directions turns dragging off; LEFT | RIGHT allows both swipe
        // directions.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.this$0 = this$0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read first because it both finds the item's id in items and tells the
        // adapter which row to drop.
        int position = viewHolder.getAdapterPosition();
        this$0.databaseHelper.deleteItem(this$0.items.get(position).getId());
        this$0.adapter.removeItem(position);
    }
}
