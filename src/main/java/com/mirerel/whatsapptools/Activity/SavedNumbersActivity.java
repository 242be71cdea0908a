/*
 * Loads every saved number from DatabaseHelper into items and shows the list. The same items list
 * goes to NumbersAdapter and is read by NumberSwipeCallback, so a row's adapter position indexes
 * items and the two must stay in step. The fields are package-visible so the callback can reach
 * the database, the list and the adapter.
 */
package com.mirerel.whatsapptools.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.adapter.NumbersAdapter;
import com.mirerel.whatsapptools.model.ItemInfo;
import com.mirerel.whatsapptools.util.DatabaseHelper;

import java.util.ArrayList;

/**
 * Lists the saved numbers. A tap sends one back to the message screen; a swipe deletes it.
 */
public class SavedNumbersActivity extends AppCompatActivity {
    DatabaseHelper databaseHelper;
    ArrayList<ItemInfo> items;
    NumbersAdapter adapter;
    NumberSwipeCallback swipeCallback;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_numbers);
        this.databaseHelper = new DatabaseHelper(this);
        this.items = this.databaseHelper.getAllItems();
        this.adapter = new NumbersAdapter(this, this.items);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.numbersRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);
        this.swipeCallback = new NumberSwipeCallback(this);
        // Attaching the helper is what turns on swipe-to-delete for this list.
        new ItemTouchHelper(this.swipeCallback).attachToRecyclerView(recyclerView);
    }
}
