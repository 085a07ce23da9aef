package banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** Puts a banner for an ad unit in a screen's container and loads it. */
public final class BannerHelper {
    private BannerHelper() {
    }

    public static AdView loadBanner(Activity activity, String adUnitId, FrameLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        // One banner per container, however often the screen asks.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }
}
