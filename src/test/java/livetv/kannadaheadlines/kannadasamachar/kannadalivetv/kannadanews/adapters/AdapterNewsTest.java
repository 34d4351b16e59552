/*
 * Builds the news adapter over two entries, creates one holder and binds position 1 into it, then
 * checks the item count and that the holder's two text views show that entry's title and URL.
 */
package livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Arrays;

import livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews.models.News;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterNewsTest {
    @Test
    public void bindsTitleAndUrl() {
        Context context = RuntimeEnvironment.getApplication();
        AdapterNews adapter = new AdapterNews(Arrays.asList(
                new News("First", "https://one.example/", "N"),
                new News("Second", "https://two.example/", "N")), context);
        // A bare FrameLayout serves as parent, with view type 0.
        AdapterNews.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Binding index 1 rather than 0 shows the holder takes the requested entry, not just the
        // first.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(2, adapter.getItemCount());
        assertEquals("Second", holder.tvTitle.getText().toString());
        assertEquals("https://two.example/", holder.tvUrl.getText().toString());
    }
}
