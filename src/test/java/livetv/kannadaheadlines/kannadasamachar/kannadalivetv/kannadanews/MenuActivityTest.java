/*
 * Drives the menu screen and checks where it navigates. Each of the three entries starts the list
 * screen with its field value, and an interstitial dismissal starts the entry recorded in
 * tappedEntry. The more-apps button opens the developer page URL built from Util.developer, and
 * both screens' banners must hide when no ad loads.
 */
package livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    /**
     * A new activity per test method, since JUnit creates a fresh test instance for each test.
     */
    private final MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();

    private void assertOpensMain(String field) {
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(field, intent.getStringExtra("field"));
    }

    @Test
    public void entriesOpenTheirListsAtOnceOrAfterTheInterstitial() {
        // Runs work posted during setup before the taps.
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.news).performClick();
        // Each tap must start the list right away, with no interstitial shown in between.
        assertOpensMain("2");
        menu.findViewById(R.id.livetv).performClick();
        assertOpensMain("1");
        menu.findViewById(R.id.epaper).performClick();
        assertOpensMain("3");

        MoPubInterstitial interstitial = new MoPubInterstitial(menu, "");
        // With tappedEntry still at its initial value, a dismissal must start nothing.
        menu.onInterstitialDismissed(interstitial);
        assertEquals(null, shadowOf(menu).getNextStartedActivity());
        for (int entry = 1; entry <= 3; entry++) {
            // Entries 1, 2 and 3 map to fields "2", "1" and "3", the same order as the taps above.
            menu.tappedEntry = entry;
            menu.onInterstitialDismissed(interstitial);
            assertOpensMain(new String[]{"2", "1", "3"}[entry - 1]);
        }
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        menu.findViewById(R.id.btnMore).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=" + Util.developer, intent.getDataString());
    }

    @Test
    public void bannersAreHiddenWhenNoneLoads() {
        // Built without an intent, so the field extra is null and the list falls back to news
        // sites.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup menuBanner = menu.findViewById(R.id.adMobView);
        ViewGroup mainBanner = main.findViewById(R.id.banner);
        // Idles only after both activities exist, so each banner's posted load result arrives
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        for (ViewGroup banner : new ViewGroup[]{menuBanner, mainBanner}) {
            // The first child must be the ad view itself, and the container must be GONE after the
            // failed load.
            assertEquals(MoPubView.class, banner.getChildAt(0).getClass());
            assertEquals(View.GONE, banner.getVisibility());
        }
    }
}
