/*
 * Opens video_status.db through SQLiteOpenHelper and keeps two tables of the same shape whose path
 * and image columns are named differently. Favourites are added, removed and looked up by videoid,
 * while downloads are only looked up and listed here. Both list methods scan a whole table and map
 * each row by column name into a model object, and both existence checks go through hasRow. Each
 * call fetches the database from the helper, so this class holds no database object of its own
 * between calls.
 */
package app.helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.data.model.DownloadVideo;
import app.data.model.FavouriteVideo;

import java.util.ArrayList;

/**
 * The video database: tbl_download_video records finished downloads (DownloadProgressListener
 * inserts the rows) and tbl_favourite holds the liked videos.
 */
public class FavoritesStore extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "video_status.db";
    /**
     * Passed to SQLiteOpenHelper, which calls onUpgrade when this number is greater than the
     * version stored in an existing database file.
     */
    private static final int DATABASE_VERSION = 1;

    public FavoritesStore(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the database file does not exist yet. Download rows store
        // videopath and imagepath, which getDownloads maps to videoUrl and thumbUrl.
        db.execSQL("CREATE TABLE tbl_download_video (id INTEGER PRIMARY KEY AUTOINCREMENT, videoid TEXT, videopath TEXT, imagepath TEXT, views TEXT, download TEXT, liked TEXT, videotitle TEXT)");
        // Favourite rows use videourl and thumburl instead. Neither table puts a unique constraint
        // on videoid, so the same id can sit in several rows.
        db.execSQL("CREATE TABLE tbl_favourite (id INTEGER PRIMARY KEY AUTOINCREMENT, videoid TEXT, videourl TEXT, thumburl TEXT, views TEXT, download TEXT, liked TEXT, videotitle TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavorite(String videoId) {
        return hasRow("tbl_favourite", videoId);
    }

    /**
     * Inserts one row with the values exactly as given and does not call isFavorite first, so
     * adding the same id twice leaves two rows.
     */
    public void addFavorite(String videoId, String videoUrl, String thumbUrl, String views, String download, String liked, String title) {
        ContentValues values = new ContentValues();
        values.put("videoid", videoId);
        values.put("videourl", videoUrl);
        values.put("thumburl", thumbUrl);
        values.put("views", views);
        values.put("download", download);
        values.put("liked", liked);
        values.put("videotitle", title);
        getWritableDatabase().insert("tbl_favourite", null, values);
    }

    public void removeFavorite(String videoId) {
        // Deletes every row with this videoid, so duplicates from repeated addFavorite calls all
        // go at once; an id with no row deletes nothing.
        getWritableDatabase().delete("tbl_favourite", "videoid = ?", new String[]{videoId});
    }

    /**
     * True when at least one download row carries this videoid; this class never writes download
     * rows itself.
     */
    public boolean isDownloaded(String videoId) {
        return hasRow("tbl_download_video", videoId);
    }

    public ArrayList<DownloadVideo> getDownloads() {
        ArrayList<DownloadVideo> videos = new ArrayList<>();
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them; an empty
        // table gives an empty list, never null.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM tbl_download_video", null);
        while (cursor.moveToNext()) {
            DownloadVideo video = new DownloadVideo();
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so these
            // names must match the CREATE TABLE statements in onCreate.
            video.videoId = cursor.getString(cursor.getColumnIndexOrThrow("videoid"));
            video.videoUrl = cursor.getString(cursor.getColumnIndexOrThrow("videopath"));
            video.thumbUrl = cursor.getString(cursor.getColumnIndexOrThrow("imagepath"));
            video.viewCount = cursor.getString(cursor.getColumnIndexOrThrow("views"));
            video.download = cursor.getString(cursor.getColumnIndexOrThrow("download"));
            video.liked = cursor.getString(cursor.getColumnIndexOrThrow("liked"));
            video.videoTitle = cursor.getString(cursor.getColumnIndexOrThrow("videotitle"));
            videos.add(video);
        }
        cursor.close();
        return videos;
    }

    public ArrayList<FavouriteVideo> getFavourites() {
        ArrayList<FavouriteVideo> videos = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM tbl_favourite", null);
        while (cursor.moveToNext()) {
            FavouriteVideo video = new FavouriteVideo();
            video.videoId = cursor.getString(cursor.getColumnIndexOrThrow("videoid"));
            video.videoUrl = cursor.getString(cursor.getColumnIndexOrThrow("videourl"));
            video.thumbUrl = cursor.getString(cursor.getColumnIndexOrThrow("thumburl"));
            video.viewCount = cursor.getString(cursor.getColumnIndexOrThrow("views"));
            video.download = cursor.getString(cursor.getColumnIndexOrThrow("download"));
            video.liked = cursor.getString(cursor.getColumnIndexOrThrow("liked"));
            video.videoTitle = cursor.getString(cursor.getColumnIndexOrThrow("videotitle"));
            videos.add(video);
        }
        cursor.close();
        return videos;
    }

    /**
     * Used by isFavorite and isDownloaded. table is placed into the SQL as a name rather than
     * bound, and only the two fixed table names are passed in. Matching rows are fetched only to
     * be counted.
     */
    private boolean hasRow(String table, String videoId) {
        Cursor cursor = getReadableDatabase().query(table, null, "videoid = ?", new String[]{videoId}, null, null, null);
        boolean found = cursor.getCount() > 0;
        cursor.close();
        return found;
    }
}
