/*
 * Checks the launch screen: it must be the launcher activity, open the menu after at least 2.4
 * seconds and finish itself. It must open nothing if destroyed during the wait, and when offline
 * it must show an internet dialog whose positive button retries. awaitSplash is the shared poller:
 * it sleeps in real time and idles the main looper. It returns the first started-activity intent,
 * or null once any dialog appears or the rounds run out.
 */
package livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the main looper until the splash has opened something or shown its dialog. */
    private Intent awaitSplash() throws InterruptedException {
        // Up to 100 rounds of 100 ms, about ten seconds; the loop also stops as soon as a dialog
        // exists, which is how the offline case ends with null.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            // Real sleeping lets wall-clock time pass, which the 2400 ms check below measures.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
        }
        return null;
    }

    /** Starts the app as Android does, from the launcher intent, and reaches the menu. */
    @Test
    public void launchOpensMenuAfterTheWait() throws Exception {
        // Resolving the launch intent from the package checks the declared entry point instead of
        // assuming Splash.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        long start = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(Splash.class, launcher);

        Intent menu = awaitSplash();
        // start is taken before setup, so at least 2400 ms must separate building the splash from
        // the menu intent.
        assertTrue(System.currentTimeMillis() - start >= 2400);
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        // The splash must be finishing once it has started the menu.
        assertTrue(splash.isFinishing());
        MenuActivity opened = Robolectric.buildActivity(MenuActivity.class, menu).setup().get();
        assertTrue(opened.findViewById(R.id.news).isShown());
    }

    @Test
    public void closingDuringTheWaitOpensNothing() throws Exception {
        // Destroys the splash before its wait ends; the 3 s sleep outlasts the 2.4 s bound, so a
        // start still scheduled would appear after the idle.
        Robolectric.buildActivity(Splash.class).setup().pause().stop().destroy();
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void offlineAsksForInternetAndRetryChecksAgain() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the device look offline; the previous info is kept to
        // restore it for the retry.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Splash.class).setup();

        assertNull(awaitSplash());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Turn On Internet !!",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clears the old dialog so awaitSplash's loop is not stopped at once by it and can wait
        // for the menu intent.
        ShadowDialog.reset();
        assertEquals(MenuActivity.class.getName(), awaitSplash().getComponent().getClassName());
    }
}
