/*
 * Keeps saved phone entries in a one-table SQLite database that is created on first open. It reads
 * them back ordered by their increasing AUTOINCREMENT id, which is insertion order, and deletes
 * them by that id. Each getAllItems call builds a fresh list, and an ItemInfo from it carries the
 * id that deleteItem needs.
 */
package com.mirerel.whatsapptools.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mirerel.whatsapptools.model.ItemInfo;

import java.util.ArrayList;

/**
 * The saved numbers: one row per number with its country code. The database gives each row its
 * id.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "saved_numbers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order id, label, value is what getAllItems reads by index 0, 1 and 2.
        db.execSQL("CREATE TABLE numbers (id INTEGER PRIMARY KEY AUTOINCREMENT, label TEXT, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores the label and value; the item's own id is not used.
     */
    public void addItem(ItemInfo item) {
        ContentValues values = new ContentValues();
        values.put("label", item.getLabel());
        values.put("value", item.getValue());
        getWritableDatabase().insert("numbers", null, values);
    }

    public ArrayList<ItemInfo> getAllItems() {
        ArrayList<ItemInfo> items = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("numbers", null, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            items.add(new ItemInfo(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return items;
    }

    public void deleteItem(int id) {
        // An id with no row deletes nothing.
        getWritableDatabase().delete("numbers", "id = ?", new String[]{String.valueOf(id)});
    }
}
