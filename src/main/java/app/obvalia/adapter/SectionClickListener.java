/*
 * Handles a tap on a section row. Rows at positions 0 to 2 open LetterObvaliaVision with a fixed
 * title and the position as the frame, going through the activity's stored launch intent and
 * interstitial ad. Later rows act as an accordion: the first expanded section found is collapsed,
 * the tapped one flips, and each changed row is rebound through the adapter's notifier.
 */
package app.obvalia.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.prinotro.fr.catecismo.vision.view.BookBibleVision;
import app.prinotro.fr.catecismo.vision.view.LetterObvaliaVision;

import java.util.ArrayList;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import model.BibleSection;

import recycler.ItemChangeNotifier;

public final class SectionClickListener implements View.OnClickListener {
   public final SectionAdapter adapter;
   public final int groupIndex;
   public final int position;
   public final BibleSection section;

   public SectionClickListener(SectionAdapter adapter, int position, int groupIndex, BibleSection section) {
      this.adapter = adapter;
      this.position = position;
      this.groupIndex = groupIndex;
      this.section = section;
   }

   @Override
   public final void onClick(View view) {
      SectionAdapter sectionAdapter = this.adapter;
      int index = this.position;
      // Entries after the first three expand or collapse; the first three open a document.
      if (index > 2) {
         // Linear scan for the first expanded section, giving -1 when none is expanded. For
         // example, with section 5 open and 7 tapped, 5 is collapsed and notified, then 7 opens;
         // tapping 7 again finds 7 itself, skips the collapse and closes it.
         int expandedIndex = 0;
         ArrayList sections;

         while(true) {
            sections = sectionAdapter.sections;
            if (expandedIndex >= sections.size()) {
               expandedIndex = -1;
               break;
            }

            if (((BibleSection)sections.get(expandedIndex)).expanded) {
               break;
            }

            ++expandedIndex;
         }

         ItemChangeNotifier notifier = sectionAdapter.notifier;
         int group = this.groupIndex;
         // Collapse the previously expanded section unless it is this one.
         if (expandedIndex >= 0 && expandedIndex != group) {
            ((BibleSection)sections.get(expandedIndex)).expanded = false;
            notifier.notifyItemChanged(expandedIndex);
         }

         BibleSection current = this.section;
         current.expanded ^= true;
         notifier.notifyItemChanged(group);
         return;
      }

      Log.e("Number", String.valueOf(index));
      String[] titles = new String[]{"Promulgation", "Publication", "Prologue"};
      // Positions 0, 1 and 2 map in order to the three titles.
      String title = titles[index];
      Intent intent = new Intent(sectionAdapter.activity, LetterObvaliaVision.class);
      intent.putExtra("frame", index);
      intent.putExtra("oracao", title);
      BookBibleVision activity = sectionAdapter.activity;
      // The intent is stored on the activity in both branches, but this listener starts it itself
      // only when no ad is loaded.
      activity.launchIntent = intent;
      InterstitialAd ad = activity.interstitialAd;
      if (ad != null) {
         ad.show(activity);
      } else {
         activity.startActivity(intent);
      }
   }
}
