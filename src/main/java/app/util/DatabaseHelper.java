/*
 * SQLiteOpenHelper for a single table of image ids and paths. The table is created the first time
 * the database is opened, and isSaved reports whether any row carries a given image id.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The image database: tbl_download_image records each downloaded image (DisplayImageActivity
 * inserts the rows).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "image_status.db";
    /**
     * Version 1; because onUpgrade is empty, a higher version would leave the existing table as it
     * is.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no key or unique constraint, so the same image id can be stored more than once.
        db.execSQL("CREATE TABLE tbl_download_image (imageid TEXT, imagepath TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isSaved(String imageId) {
        // The id is passed as a bound selection argument. One matching row or several both count
        // as saved.
        Cursor cursor = getReadableDatabase().query("tbl_download_image", null, "imageid = ?", new String[]{imageId}, null, null, null);
        boolean saved = cursor.getCount() > 0;
        cursor.close();
        return saved;
    }
}
