/*
 * Each method opens the database per call: addRecords writes, getRecordsList reads,
 * deleteAllRecords clears. Order rests only on the autoincrement _id, so moving a term up means
 * deleting its row and inserting a new one.
 */
package com.prinolix.qrcode.shandong.tengzhou.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The bus search terms kept on the device: one SQLite table, each term once, newest first.
 */
public class StationRecordsDao extends SQLiteOpenHelper {

    public StationRecordsDao(Context context) {
        // Schema version 1: onUpgrade runs only once this number is raised.
        super(context, "station_records.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE records (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<String> getRecordsList() {
        List<String> records = new ArrayList<>();
        // Descending _id lists the newest first; an empty table gives an empty list, and the
        // cursor closes on exit.
        try (Cursor c = getReadableDatabase().query("records", new String[]{"name"}, null, null, null, null, "_id DESC")) {
            while (c.moveToNext()) records.add(c.getString(0));
        }
        return records;
    }

    /** Saves the term as the newest one; an earlier copy goes. */
    public void addRecords(String name) {
        SQLiteDatabase db = getWritableDatabase();
        // Adding A, B, then A again leaves one A, listed above B.
        db.delete("records", "name = ?", new String[]{name});
        ContentValues values = new ContentValues();
        values.put("name", name);
        db.insert("records", null, values);
    }

    public void deleteAllRecords() {
        getWritableDatabase().delete("records", null, null);
    }
}
