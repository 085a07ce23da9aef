/* Stand-in for the Google Mobile Ads banner view: a plain placeholder that shows a word. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** "Loads" the banner: the placeholder shows the unit it stands for. */
    public void loadAd(AdRequest request) {
        setText("Publicité (" + adUnitId + ")");
    }
}
