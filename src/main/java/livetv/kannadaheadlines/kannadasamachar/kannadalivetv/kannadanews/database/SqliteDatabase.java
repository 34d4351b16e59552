/*
 * Keeps the app's local SQLite store of newspaper and live channel links. Three tables are created
 * and seeded on first open, and an upgrade drops and rebuilds them from the same seed rows.
 * Readers run a select * query, walk the cursor by column position and turn rows into NewsPaper
 * objects, so their indexes depend on the column order in onCreate. Writers either take the
 * database passed in during creation or open a writable one themselves. The favourite and new-flag
 * methods update single columns in place, by id or by slug.
 */
package livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.models.News;
import livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.models.NewsPaper;

public class SqliteDatabase extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "kannadaheadlines";

    private static final String TABLE_NEWSPAPERS = "newspapers";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_IMAGE = "image";
    private static final String COLUMN_SLUG = "slug";
    private static final String COLUMN_URL = "url";
    private static final String COLUMN_STATUS = "status";

    private static final String COLUMN_EPAPER_URL = "epaperurl";
    private static final String COLUMN_EPAPER_STATUS = "epaperstatus";
    private static final String COLUMN_ISNEW = "is_new";

    private static final String TABLE_NEWS = "news";
    private static final String NEWS_COLUMN_ID = "_id";
    private static final String NEWS_COLUMN_TITLE = "title";
    private static final String NEWS_COLUMN_URL = "url";
    private static final String NEWS_COLUMN_STATUS = "status";

    private static final String TABLE_LIVENEWS = "livenews";

    /**
     * Opens at version 2; SQLiteOpenHelper compares this with the stored version, running onCreate
     * on a fresh install and onUpgrade when the stored number is lower.
     */
    public SqliteDatabase(Context ctx) {
        super(ctx, DATABASE_NAME, null, 2);
    }

    /**
     * Runs when the database file does not exist yet, and again from onUpgrade after the tables
     * are dropped; SQLiteOpenHelper wraps it in a transaction, so a failure leaves no half-built
     * schema.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes the cursor indexes read in getNewsPapers and getEPapers: 0 id, 1
        // name, 2 url, 3 status, 4 epaperurl, 5 epaperstatus, 6 is_new; slug comes after them.
        String CREATE_NEWSPAPERS_TABLE = "CREATE " +
                " TABLE " + TABLE_NEWSPAPERS + "("
                + COLUMN_ID + " INTEGER PRIMARY KEY," + COLUMN_NAME
                + " TEXT," + COLUMN_URL + " TEXT," + COLUMN_STATUS + " TEXT," + COLUMN_EPAPER_URL + " TEXT,"
                + COLUMN_EPAPER_STATUS + " TEXT," + COLUMN_ISNEW + " TEXT," + COLUMN_SLUG + " TEXT)";
        db.execSQL(CREATE_NEWSPAPERS_TABLE);

        String CREATE_NEWS_TABLE = "CREATE " +
                " TABLE " + TABLE_NEWS + "("
                + NEWS_COLUMN_ID + " INTEGER PRIMARY KEY," + NEWS_COLUMN_TITLE
                + " TEXT," + NEWS_COLUMN_URL + " TEXT," + NEWS_COLUMN_STATUS + " TEXT)";
        db.execSQL(CREATE_NEWS_TABLE);

        // livenews has the same layout as news: 0 id, 1 title, 2 url, 3 status; getLiveNews reads
        // it by these indexes.
        String CREATE_LIVENEWS_TABLE = "CREATE " +
                " TABLE " + TABLE_LIVENEWS + "("
                + NEWS_COLUMN_ID + " INTEGER PRIMARY KEY," + NEWS_COLUMN_TITLE
                + " TEXT," + NEWS_COLUMN_URL + " TEXT," + NEWS_COLUMN_STATUS + " TEXT)";
        db.execSQL(CREATE_LIVENEWS_TABLE);

        // Seed rows go through addNewsPaper with the database being created, because calling
        // getWritableDatabase from inside onCreate is not allowed. Since _id is an INTEGER PRIMARY
        // KEY on an empty table, these rows get ids 1, 2, 3 and so on in this order.
        addNewsPaper(db, new NewsPaper("TV9 Kannnada", "https://tv9kannada.com/", "N", "", "A", ""));
        addNewsPaper(db, new NewsPaper("Public TV", "https://publictv.in/", "N", "", "A", ""));
        addNewsPaper(db, new NewsPaper("News18 Kannada", "https://kannada.news18.com/", "N", "", "A", ""));
        addNewsPaper(db, new NewsPaper("TV5 Kannada", "http://www.tv5kannada.com/", "N", "", "A", ""));
        addNewsPaper(db, new NewsPaper("Prajaa TV Kannada", "https://prajaatvkannada.com/", "N", "", "A", ""));
        addNewsPaper(db, new NewsPaper("BTV Kannada", "https://www.btvnewslive.com/", "N", "", "A", ""));

        addNewsPaper(db, new NewsPaper("Kannada Prabha", "http://www.kannadaprabha.com/", "N", "http://kpepaper.asianetnews.com/", "A", ""));
        addNewsPaper(db, new NewsPaper("Udayavani", "https://www.udayavani.com/", "N", "https://epaper.udayavani.com/", "A", ""));
        addNewsPaper(db, new NewsPaper("Prajavani", "http://m.prajavani.net/", "N", "http://epaper.prajavani.net/", "A", ""));
        addNewsPaper(db, new NewsPaper("Vijaya Karnataka", "https://m.vijaykarnataka.com/", "N", "http://www.vijaykarnatakaepaper.com/", "A", ""));
        addNewsPaper(db, new NewsPaper("Kannada Dunia", "http://kannadadunia.com/", "N", "", "NA", ""));
        addNewsPaper(db, new NewsPaper("Varthabharathi", "http://m.varthabharati.in/", "N", "http://varthabharati.erelego.com/", "A", ""));
        addNewsPaper(db, new NewsPaper("Vijay Vani", "", "N", "http://epapervijayavani.in/", "A", "NA"));
        addNewsPaper(db, new NewsPaper("eeSanje", "", "N", "http://epaper.eesanje.com/", "A", "NA"));
        addNewsPaper(db, new NewsPaper("Sanjevani", "http://sanjevani.com/sanjevani/", "N", "http://epaper.sanjevani.com/", "A", ""));
        addNewsPaper(db, new NewsPaper("Praja Pragathi", "https://prajapragathi.com/", "N", "http://epaper.prajapragathi.com/", "A", ""));
        addNewsPaper(db, new NewsPaper("Suddi Moola", "http://suddimoola.com/", "N", "http://epaper.suddimoola.com/", "A", ""));
        addNewsPaper(db, new NewsPaper("Sahil Online", "http://www.sahilonline.net/ka", "N", "", "A", ""));
        addNewsPaper(db, new NewsPaper("Kannadaratna", "http://www.kannadaratna.com/", "N", "", "A", ""));


        addNewsPaper(db, new NewsPaper("Samyuktha Karnataka", "", "N", "http://epaper.samyukthakarnataka.com/", "A", "NA"));
        addNewsPaper(db, new NewsPaper("Kranti Kannada Daily", "", "N", "http://www.krantiindia.com/", "A", "NA"));

        // Live channel rows use the three-argument NewsPaper constructor and go into livenews,
        // which getLiveNews reads back.
        addLiveNews(db, new NewsPaper("TV9 Kannada", "https://www.youtube.com/user/tv9kannadanews", "N"));
        addLiveNews(db, new NewsPaper("Public TV", "https://www.youtube.com/user/publictvnewskannada", "N"));
        addLiveNews(db, new NewsPaper("News18 Kannada", "https://www.youtube.com/channel/UCa-vioGhe2btBcZneaPonKA", "N"));
        addLiveNews(db, new NewsPaper("TV5 Kannada", "https://www.youtube.com/channel/UCpzsmNuUEmod64DGgBDPO-Q", "N"));
        addLiveNews(db, new NewsPaper("Suvarna News", "https://www.youtube.com/user/suvarnanews?pbjreload=10", "N"));
        addLiveNews(db, new NewsPaper("BTV Kannada", "https://www.youtube.com/channel/UC55LzMuR6ZeSpJMNCAfzb8w", "N"));
        addLiveNews(db, new NewsPaper("Prajaa TV", "https://www.youtube.com/channel/UCzbp060f3-VA3VvrUYjIYBQ", "N"));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("onUpgrade", "On Upgrade Called. New version : " + newVersion);
        // Dropping all three tables also discards favourites and is_new flags; onCreate then
        // rebuilds and reseeds, so user changes do not survive an upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NEWSPAPERS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NEWS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LIVENEWS);
        onCreate(db);
    }

    public List<NewsPaper> getNewsPapers() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<NewsPaper> newsPaperList = new ArrayList<>();

        String selectQuery = "select * from " + TABLE_NEWSPAPERS;

        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                // _id is read as text and parsed back to an int; an INTEGER PRIMARY KEY holds a
                // whole number, so parseInt receives digits.
                int id = Integer.parseInt(cursor.getString(0));
                String name = cursor.getString(1);
                String url = cursor.getString(2);
                String status = cursor.getString(3);
                String epaperurl = cursor.getString(4);
                String epaperstatus = cursor.getString(5);
                String isNew = cursor.getString(6);

                Log.d("getData", "" + id + ", " + name + ", " + url + ", " + status + ", " + epaperurl + ", " + epaperstatus + ", isNew : " + isNew);
                // Rows with a blank url are left out, so a row with only an epaperurl appears in
                // getEPapers but not here; a row with both links appears in both lists.
                if (url.trim().length() > 0) {
                    newsPaperList.add(new NewsPaper(id, name, url, status, epaperurl, epaperstatus, isNew));
                }

            } while (cursor.moveToNext());
        }
        // Only the cursor is closed; the database stays open because SQLiteOpenHelper keeps that
        // connection for later calls.
        cursor.close();
        return newsPaperList;
    }

    public List<NewsPaper> getEPapers() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<NewsPaper> newsPaperList = new ArrayList<>();

        String selectQuery = "select * from " + TABLE_NEWSPAPERS;

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                int id = Integer.parseInt(cursor.getString(0));
                String name = cursor.getString(1);
                String url = cursor.getString(2);
                String status = cursor.getString(3);
                String epaperurl = cursor.getString(4);
                String epaperstatus = cursor.getString(5);
                String isNew = cursor.getString(6);
                // e-papers are returned with the e-paper link in the url slot
                if (epaperurl.trim().length() > 0) {
                    // The real id, status and flags are kept, so addFavourite or removeFavourite
                    // on an e-paper entry changes the same row the newspaper list shows.
                    newsPaperList.add(new NewsPaper(id, name, epaperurl, status, epaperurl, epaperstatus, isNew));
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        return newsPaperList;
    }

    /**
     * Writes every column except _id and slug. SQLite assigns _id, and slug stays NULL, which
     * matters for setNewFlag and setRemoveNewFlag.
     */
    public void addNewsPaper(SQLiteDatabase db, NewsPaper newsPaper) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME, newsPaper.getName());
        values.put(COLUMN_URL, newsPaper.getUrl());
        values.put(COLUMN_STATUS, newsPaper.getStatus());
        values.put(COLUMN_EPAPER_URL, newsPaper.getEpaperurl());
        values.put(COLUMN_EPAPER_STATUS, newsPaper.getEpaperstatus());
        values.put(COLUMN_ISNEW, newsPaper.getIs_new());
        db.insert(TABLE_NEWSPAPERS, null, values);
    }

    /**
     * Stores the NewsPaper's name in the title column, and its url and status in the matching
     * livenews columns.
     */
    public void addLiveNews(SQLiteDatabase db, NewsPaper newsPaper) {
        ContentValues values = new ContentValues();
        values.put(NEWS_COLUMN_TITLE, newsPaper.getName());
        values.put(NEWS_COLUMN_URL, newsPaper.getUrl());
        values.put(NEWS_COLUMN_STATUS, newsPaper.getStatus());
        db.insert(TABLE_LIVENEWS, null, values);
    }

    public List<NewsPaper> getLiveNews() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<NewsPaper> newsPaperList = new ArrayList<>();

        String selectQuery = "select * from " + TABLE_LIVENEWS;

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                // The _id at index 0 is skipped, so returned live entries carry only title, url
                // and status.
                NewsPaper newsPaper = new NewsPaper(cursor.getString(1), cursor.getString(2), cursor.getString(3));
                newsPaperList.add(newsPaper);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return newsPaperList;
    }

    /**
     * Opens a writable database itself, so unlike addNewsPaper it must not be called from
     * onCreate.
     */
    public void addNews(News news) {
        ContentValues values = new ContentValues();
        values.put(NEWS_COLUMN_TITLE, news.getTitle());
        values.put(NEWS_COLUMN_URL, news.getUrl());
        values.put(NEWS_COLUMN_STATUS, news.getStatus());
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_NEWS, null, values);
    }

    /**
     * Marks a newspaper row as a favourite by setting status to "F"; an id that matches no row
     * updates nothing and raises no error.
     */
    public void addFavourite(int id) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_STATUS, "F");
        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE_NEWSPAPERS, values, COLUMN_ID + "	= ?", new String[]{String.valueOf(id)});
    }

    /**
     * Clears the favourite by writing an empty string rather than NULL, so status reads back as
     * "". Whatever status the row held before, including its seed value, is overwritten.
     */
    public void removeFavourite(int id) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_STATUS, "");
        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE_NEWSPAPERS, values, COLUMN_ID + "	= ?", new String[]{String.valueOf(id)});
    }

    /**
     * Sets is_new to "Y", which AdapterNewsPaper shows as the badge; every row sharing the slug is
     * updated. Rows inserted through addNewsPaper have a NULL slug, and NULL never compares equal
     * to a bound value in SQL, so those rows are not matched.
     */
    public void setNewFlag(String slug) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ISNEW, "Y");
        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE_NEWSPAPERS, values, COLUMN_SLUG + "	= ?", new String[]{slug});
    }

    /**
     * Sets is_new to "N", which AdapterNewsPaper hides like any non-"Y" value; rows are matched by
     * slug, as in setNewFlag.
     */
    public void setRemoveNewFlag(String slug) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ISNEW, "N");
        SQLiteDatabase db = this.getWritableDatabase();
        db.update(TABLE_NEWSPAPERS, values, COLUMN_SLUG + "	= ?", new String[]{slug});
    }
}
