/*
 * Opens the list screen with each field value and checks the row count, one row's label and the
 * link that tapping that row opens. open builds the activity with the extra and then drains the
 * main looper so that rows are laid out. name and tap both look rows up by adapter position, so
 * they depend on open having run first.
 */
package livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;
    private RecyclerView list;

    private void open(String field) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("field", field);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Without this layout pass, findViewHolderForAdapterPosition can return null and the
        // helpers below would throw.
        shadowOf(Looper.getMainLooper()).idle();
        list = main.findViewById(R.id.recyclerView);
    }

    private String name(int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // A position that is not laid out gives a null holder and a NullPointerException here.
        return ((TextView) row.itemView.findViewById(R.id.imgNewsPaper)).getText().toString();
    }

    /** Taps the row and returns the link that it opened. */
    private String tap(int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each tap's intent is read once;
        // a VIEW intent carrying the row's URL as data is expected.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void newsSitesListEntriesWithASiteUrl() {
        open("2");
        // 17, 7 and 12 are the seeded counts that SqliteDatabaseTest also checks for news sites,
        // live channels and e-papers.
        assertEquals(17, list.getAdapter().getItemCount());
        assertEquals("TV9 Kannnada", name(0));
        assertEquals("https://tv9kannada.com/", tap(0));
    }

    @Test
    public void liveTvListsTheChannels() {
        open("1");
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Public TV", name(1));
        assertEquals("https://www.youtube.com/user/publictvnewskannada", tap(1));
    }

    @Test
    public void ePapersListEntriesWithAnEPaperUrl() {
        open("3");
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("Vijay Vani", name(5));
        assertEquals("http://epapervijayavani.in/", tap(5));
    }
}
