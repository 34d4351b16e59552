/*
 * Shows a menu of three content entries plus a link to the developer's other apps, with a footer
 * banner and a full-screen interstitial ad. Each content tap opens MainActivity with a "field"
 * extra of "2", "1" or "3". If an interstitial is ready, it is shown first and the tap is stored
 * in tappedEntry, so the screen opens only after the ad is dismissed. The banner and interstitial
 * are created in onCreate and destroyed in onDestroy.
 */
package livetv.kannadaheadlines.kannadasamachar.kannadalivetv.kannadanews;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

public class MenuActivity extends AppCompatActivity implements View.OnClickListener, MoPubInterstitial.InterstitialAdListener {
    private MoPubView moPubView;
    private MoPubInterstitial interstitial;
 /**
  * Holds the last content entry tapped while an ad was ready: 1 for news, 2 for live TV, 3 for
  * e-paper. It is 0 until the first such tap.
  */
 int tappedEntry=0;
   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menulayout);
        TextView news = findViewById(R.id.news);
        TextView livetv = findViewById(R.id.livetv);
        TextView epaper = findViewById(R.id.epaper);
        TextView more = findViewById(R.id.btnMore);
        // Each entry is wired only if its view exists in the layout, so a layout without one of
        // them still loads.
        if (news != null)
            news.setOnClickListener(this);
        if (livetv != null)
            livetv.setOnClickListener(this);
        if (epaper != null)
            epaper.setOnClickListener(this);
        if (more != null)
            more.setOnClickListener(this);
        final RelativeLayout adContainer = findViewById(R.id.adMobView);
        moPubView = new MoPubView(getApplicationContext());
        moPubView.setAdUnitId(getString(R.string.banner_home_footer));
        moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        moPubView.loadAd();
        // The banner is built in code and appended to the adMobView container, which the listener
        // below shows once a banner loads and hides when one fails.
        adContainer.addView(moPubView);

        moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(@NonNull MoPubView banner) {
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                adContainer.setVisibility(View.GONE);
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
        // The interstitial takes the activity itself and starts loading at once. If it is not
        // ready by the time of a tap, that tap skips the ad.
        interstitial = new MoPubInterstitial(this, getString(R.string.interstitial_full_screen));
        interstitial.setInterstitialAdListener(this);
        interstitial.load();
    }

    @Override
    public void onClick(View v) {
        // News maps to field "2", live TV to "1" and e-paper to "3". onInterstitialDismissed
        // repeats this mapping through tappedEntry, so both places must change together.
        switch (v.getId()) {
            case R.id.btnMore:
                // Opens the developer page built from Util.developer through ACTION_VIEW, with no
                // ad shown.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://play.google.com/store/apps/developer?id="
                                + Util.developer)));
                break;
            case R.id.news:
                // When an ad is ready, it is shown and navigation moves to
                // onInterstitialDismissed; otherwise MainActivity opens immediately.
                if (interstitial.isReady()) {
					tappedEntry=1;
                    interstitial.show();
                } else {
                    Intent intent= new Intent(getApplicationContext(), MainActivity.class);
					intent.putExtra("field", "2");
					startActivity(intent);
                }
                break;
            case R.id.livetv:
                if (interstitial.isReady()) {
					tappedEntry=2;
                    interstitial.show();
                } else {
					Intent intent= new Intent(getApplicationContext(), MainActivity.class);
					intent.putExtra("field", "1");
					startActivity(intent);
				}
                break;
            case R.id.epaper:
                if (interstitial.isReady()) {
					tappedEntry=3;
                    interstitial.show();
                } else {
						Intent intent= new Intent(getApplicationContext(), MainActivity.class);
					intent.putExtra("field", "3");
					startActivity(intent);
				}
                break;
           
        }
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            // The parameter shadows the field, so this reloads the interstitial passed to the
            // callback. Until that load completes, isReady is false and taps navigate directly.
            interstitial.load();

	 // tappedEntry selects the destination; at 0 no screen is opened.
	 if(tappedEntry==1)
             {
                  Intent intent= new Intent(getApplicationContext(), MainActivity.class);
				  intent.putExtra("field", "2");
				  startActivity(intent);
				}
				else if(tappedEntry==2)
				{
				    Intent intent= new Intent(getApplicationContext(), MainActivity.class);
					intent.putExtra("field", "1");
					startActivity(intent);
				}
				else if(tappedEntry==3)
				{
                  Intent intent= new Intent(getApplicationContext(), MainActivity.class);
					intent.putExtra("field", "3");
					startActivity(intent);
				}
            }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner and interstitial created in onCreate.
        moPubView.destroy();
        interstitial.destroy();
    }
}
