/*
 * Shows a full-screen splash, starts the MoPub SDK, then waits 2.5 seconds on a background task
 * before checking for a network connection. With a connection it opens MenuActivity and finishes
 * itself. Without one it shows a dialog that cannot be cancelled: Retry recreates the activity,
 * repeating the wait and the check, and Exit ends the process. The task is kept in a field so
 * onDestroy can cancel it.
 */
package livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;

public class Splash extends AppCompatActivity {
    Context context;
    AsyncTask<Void, Void, Boolean> mainLauncher;


    /**
     * The listener does nothing, so startup runs on the timer and does not wait for SDK
     * initialization to finish.
     */
    private SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                /* MoPub SDK initialized */
            }
        };
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        context=this;

        // The SDK is configured with the banner ad unit id string and INFO-level logging.
        SdkConfiguration.Builder builder = new SdkConfiguration.Builder(getString(R.string.banner_home_footer)).withLogLevel(MoPubLog.LogLevel.INFO);
        MoPub.initializeSdk(getApplicationContext(), builder.build(), initSdkListener());
            mainLauncher = new MainLauncher().execute();
    }



    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this returns null, and the first check catches that before the
        // other two calls are made.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    public void exitdialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Retry recreates the activity, so onCreate runs again with a fresh delay
                        // and a new network check.
                        recreate();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        System.exit(0);
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(
                Splash.this);
        // Because the dialog cannot be cancelled, back presses and outside taps do not dismiss it;
        // the user must pick one of the two buttons.
        builder.setMessage("Please Turn On Internet !!")
                .setPositiveButton("Retry", dialogClickListener)
                .setNegativeButton("Exit", dialogClickListener).setCancelable(false)
                .show();
    }

    private class MainLauncher extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            waitBeforeLaunch();
            // The result is constant, and onPostExecute ignores it.
            return true;
        }

        @Override
        protected final void onPostExecute(final Boolean success) {

            // Runs on the UI thread after the wait. Connectivity is tested once here and is not
            // retried unless the user presses Retry.
            if (isNetworkConnected()) {
                startActivity(new Intent(Splash.this,
                        MenuActivity.class));

                // Finishing removes the splash from the back stack, so pressing back from the menu
                // does not return here.
                finish();
            } else {

                exitdialog();
            }
        }

        private void waitBeforeLaunch() {
            try {
                // If the thread is interrupted, the wait ends early and the launch step still
                // runs.
                Thread.sleep(2500);
            } catch (final InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE =
            123;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A splash closed during the delay opens nothing afterwards.
        mainLauncher.cancel(false);

        View v = findViewById(R.id.splash_root_view);
        if (v != null) {
            // Drops the splash background so the destroyed view no longer holds the drawable.
            v.setBackgroundDrawable(null);
        }
    }


}
