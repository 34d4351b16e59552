/*
 * Exercises the store: seeded counts survive an upgrade, favourites set and clear the status by
 * id, news rows are written, and the is_new flag is set and cleared by slug and drives the row
 * badge in AdapterNewsPaper. Each test expects only the seeded rows at its start. Indexes into
 * getNewsPapers follow insertion order, so the row inserted in the last test sits at 17, right
 * after the 17 seeded sites.
 */
package livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.database;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.adapters.AdapterNewsPaper;
import livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.models.News;
import livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.models.NewsPaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqliteDatabaseTest {
    private final SqliteDatabase store = new SqliteDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void seededOnCreateAndSeededAgainOnUpgrade() {
        // Marking a favourite first shows that onUpgrade reseeds: afterwards the first site's
        // status is "N" again and the counts are not doubled.
        store.addFavourite(1);
        store.onUpgrade(store.getWritableDatabase(), 1, 2);
        assertEquals(17, store.getNewsPapers().size());
        assertEquals(12, store.getEPapers().size());
        assertEquals(7, store.getLiveNews().size());
        assertEquals("N", store.getNewsPapers().get(0).getStatus());
    }

    @Test
    public void favouriteIsSetAndClearedById() {
        // Id 2 is at index 1, so ids start at 1 and follow list order.
        store.addFavourite(2);
        List<NewsPaper> papers = store.getNewsPapers();
        assertEquals("N", papers.get(0).getStatus());
        assertEquals("F", papers.get(1).getStatus());
        store.removeFavourite(2);
        // Removing leaves an empty string, not the seeded "N".
        assertEquals("", store.getNewsPapers().get(1).getStatus());
    }

    @Test
    public void addNewsWritesTheNewsTable() {
        store.addNews(new News("Headline", "https://news.example/", "N"));
        Cursor cursor = store.getReadableDatabase().rawQuery("select title, url, status from news", null);
        cursor.moveToFirst();
        assertEquals(1, cursor.getCount());
        assertEquals("Headline https://news.example/ N",
                cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
        cursor.close();
    }

    @Test
    public void newFlagIsSetAndClearedBySlugAndShownOnlyForY() {
        ContentValues values = new ContentValues();
        values.put("name", "Sample");
        values.put("url", "https://sample.example/");
        values.put("slug", "sample");
        // Inserted with only name, url and slug, so its status and is_new columns stay unset.
        store.getWritableDatabase().insert("newspapers", null, values);
        store.setNewFlag("unknown");
        // An unknown slug changes nothing, and the unset column reads back as null.
        assertEquals(null, store.getNewsPapers().get(17).getIs_new());

        store.setNewFlag("sample");
        List<NewsPaper> papers = store.getNewsPapers();
        assertEquals("Y", papers.get(17).getIs_new());
        // Seeded rows read "" for is_new, distinct from the null of the row inserted here.
        assertEquals("", papers.get(16).getIs_new());
        AdapterNewsPaper adapter = new AdapterNewsPaper(papers, RuntimeEnvironment.getApplication());
        AdapterNewsPaper.MyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 17);
        assertEquals(View.VISIBLE, row.imgIsNew.getVisibility());

        store.setRemoveNewFlag("sample");
        adapter = new AdapterNewsPaper(store.getNewsPapers(), RuntimeEnvironment.getApplication());
        // After setRemoveNewFlag the same holder, rebound from a fresh adapter, hides the badge,
        // so only "Y" shows it.
        adapter.onBindViewHolder(row, 17);
        assertEquals(View.GONE, row.imgIsNew.getVisibility());
    }
}
