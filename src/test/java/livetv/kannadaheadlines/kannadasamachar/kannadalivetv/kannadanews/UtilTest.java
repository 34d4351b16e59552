/*
 * Pins the ad counter rules: the stored count starts at 0, and a count of 5 means an ad should
 * show and setAdCount then resets it to 0. A count of -3 means no ad, and setAdCount adds one,
 * giving -2.
 */
package livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    @Test
    public void adCounterShowsAndResetsAboveAdCountAndCountsUpBelowIt() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0, Util.getCount(context));
        Util.saveCount(context, 5);
        assertTrue(Util.shouldAdShow(context));
        Util.setAdCount(context);
        assertEquals(0, Util.getCount(context));

        // Negative counts are accepted and stored as given.
        Util.saveCount(context, -3);
        assertFalse(Util.shouldAdShow(context));
        Util.setAdCount(context);
        assertEquals(-2, Util.getCount(context));
    }
}
