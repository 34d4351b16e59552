/*
 * Static helpers shared across screens. A counter kept in the private "mypref" preferences under
 * KEY_COUNT paces ads against AD_COUNT, and a factory fills a LinearLayout with a footer banner.
 * shouldAdShow reads the counter and setAdCount advances it; both go through getCount, which
 * returns 0 when nothing has been saved.
 */
package livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Util {
    public static String developer = "SampleStudio";
    public static String KEY_COUNT = "keycounts";
    /**
     * At -1, every stored count from 0 up exceeds this threshold, so shouldAdShow returns true and
     * setAdCount keeps saving 0.
     */
    public static int AD_COUNT = -1;
    public static int COUNT = 0;


    // Save data
    public static void saveCount(Context context, Integer value) {
        final SharedPreferences prefs = context.getSharedPreferences(
                "mypref", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_COUNT, value);
        // commit writes synchronously and blocks the calling thread until the value is stored.
        editor.commit();
    }

    // Get data
    public static int getCount(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(
                "mypref", Context.MODE_PRIVATE);
        return prefs.getInt(KEY_COUNT, 0);
    }

    public static boolean shouldAdShow(Context context) {
        Log.d("counter", ": " + getCount(context));

        // Returns true once the stored count passes AD_COUNT. For example, with AD_COUNT at 2,
        // stored counts 0 to 2 give false and 3 gives true.
        return getCount(context) > AD_COUNT;
    }

    public static void setAdCount(Context context) {
        int count = getCount(context);
        // Counts up until the value exceeds AD_COUNT, then starts over at 0. With AD_COUNT at 2,
        // the stored values go 0, 1, 2, 3, 0.
        if (count > AD_COUNT) {
            saveCount(context, 0);
        } else {
            count++;
            saveCount(context, count);
        }
    }

    public static void loadBannerMain(final Context context, final LinearLayout linearLayout) {
        MoPubView moPubView;

        moPubView = new MoPubView(context);
        moPubView.setAdUnitId(context.getString(R.string.banner_home_footer));
        moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        moPubView.loadAd();
        // The caller's layout is made visible when a banner arrives and hidden when loading fails.
        moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(@NonNull MoPubView banner) {
                linearLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                linearLayout.setVisibility(View.GONE);
            }

            @Override
            public void onBannerClicked(MoPubView banner) {

            }

            @Override
            public void onBannerExpanded(MoPubView banner) {

            }

            @Override
            public void onBannerCollapsed(MoPubView banner) {

            }
        });
        // After this the banner belongs to the caller's layout; this method keeps no reference to
        // it and never destroys it.
        linearLayout.addView(moPubView);
    }
}
