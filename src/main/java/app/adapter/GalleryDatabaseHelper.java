/*
 * Keeps picture identifiers as text in one SQLite table, details, with an autoincrement ID and a
 * PIC column. insertPicture adds a row and reports success; deletePicture removes every row whose
 * PIC equals the given text.
 */
package app.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GalleryDatabaseHelper extends SQLiteOpenHelper {


    public GalleryDatabaseHelper(Context context){
        // Opens the file mydb.db at schema version 1; a higher version makes onUpgrade run.
        super(context,"mydb.db",null,1);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        String query = "create table details (ID INTEGER PRIMARY KEY AUTOINCREMENT," + "PIC TEXT)";
        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping first means an upgrade discards all stored pictures and starts with an empty
        // table.
        String query = "drop table if exists details";
        db.execSQL(query);
        String querys = "create table details (ID INTEGER PRIMARY KEY AUTOINCREMENT," + "PIC TEXT)";
        db.execSQL(querys);

    }


    public Boolean insertPicture(String pic) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("PIC", pic);
        long res = db.insert("details", null, contentValues);
        // insert returns -1 on failure, which becomes false.
        if (res == -1)
            return false;
        else
            return true;
    }






    public Integer deletePicture(String pic) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("details", "PIC = ?", new String[] {pic});
    }
}
