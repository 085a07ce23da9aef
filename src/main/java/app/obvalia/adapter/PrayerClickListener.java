package app.obvalia.adapter;

import android.content.Intent;
import android.view.View;

import app.prinotro.fr.catecismo.vision.view.BookBibleVision;
import app.prinotro.fr.catecismo.vision.view.LetterObvaliaVision;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Opens LetterObvaliaVision for one verse row. It passes the row number as a string, the verse
 * text and the adapter's group index.
 */
public final class PrayerClickListener implements View.OnClickListener {
   public final VerseAdapter adapter;
   public final int number;
   public final String prayer;

   public PrayerClickListener(VerseAdapter adapter, int number, String prayer) {
      this.adapter = adapter;
      this.number = number;
      this.prayer = prayer;
   }

   @Override
   public final void onClick(View view) {
      VerseAdapter verseAdapter = this.adapter;
      Intent intent = new Intent(verseAdapter.activity, LetterObvaliaVision.class);
      intent.putExtra("number", String.valueOf(this.number));
      intent.putExtra("oracao", this.prayer);
      intent.putExtra("chord", "no");
      intent.putExtra("frame", verseAdapter.groupIndex);
      BookBibleVision activity = verseAdapter.activity;
      // The intent is stored on the activity before either branch, so the ad path also has it
      // available.
      activity.launchIntent = intent;
      // Show the interstitial first when one is available; otherwise open the screen directly.
      InterstitialAd ad = activity.interstitialAd;
      if (ad != null) {
         ad.show(activity);
      } else {
         activity.startActivity(intent);
      }
   }
}
