/*
 * Keeps the saved remotes as rows of the SQLite table remote in remote.db, each with an
 * auto-increment id, a type, a title and a brandId. getInstance gives one helper per application
 * context. searchAll turns every row into a Remote. insert adds a row and lets SQLite choose the
 * id, and delete removes the row whose id matches.
 */
package com.galbevex.jb.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galbevex.jb.entity.Remote;

import java.util.ArrayList;
import java.util.List;

/**
 * The common list: the saved remotes, oldest first.
 */
public class RemoteDb extends SQLiteOpenHelper {
    private static RemoteDb instance;
    private final Context context;

    private RemoteDb(Context context) {
        super(context, "remote.db", null, 1);
        this.context = context;
    }

    /**
     * One helper for the running application.
     */
    public static synchronized RemoteDb getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Any context is reduced to the application context, so no activity is held. A different
        // application context replaces the helper, and the old one is closed first.
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.close();
            }
            instance = new RemoteDb(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when remote.db does not exist yet. The AUTOINCREMENT id is the column that
        // searchAll sorts by.
        db.execSQL("CREATE TABLE remote (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, title TEXT, brandId TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Remote> searchAll() {
        List<Remote> list = new ArrayList<>();
        // try-with-resources closes the cursor even when getColumnIndexOrThrow throws on a missing
        // column.
        try (Cursor cursor = getReadableDatabase().query("remote", null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                Remote remote = new Remote();
                remote.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                remote.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
                remote.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                remote.setBrandId(cursor.getString(cursor.getColumnIndexOrThrow("brandId")));
                list.add(remote);
            }
        }
        return list;
    }

    /**
     * The id of remote is not written. The row gets a fresh one, which the caller sees only after
     * another searchAll.
     */
    public void insert(Remote remote) {
        ContentValues values = new ContentValues();
        values.put("type", remote.getType());
        values.put("title", remote.getTitle());
        values.put("brandId", remote.getBrandId());
        getWritableDatabase().insert("remote", null, values);
    }

    public void delete(Remote remote) {
        // If no row has that id, nothing is deleted and nothing is thrown.
        getWritableDatabase().delete("remote", "id = ?", new String[]{String.valueOf(remote.getId())});
    }
}
