/*
 * Binds one section's verses into rows of the nested grid that SectionAdapter creates, each row
 * showing a book icon and the verse text. Every row gets a PrayerClickListener carrying its
 * position, its text and this adapter's group index, which is the enclosing section's position. A
 * tap therefore opens the verse with both numbers.
 */
package app.obvalia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.prinotro.fr.catecismo.R;
import app.prinotro.fr.catecismo.vision.view.BookBibleVision;

import java.util.ArrayList;

import model.BibleVerse;

import recycler.AdapterBase;
import recycler.ViewHolderBase;

public final class VerseAdapter extends AdapterBase {
   public final BookBibleVision activity;
   public final int groupIndex;
   public final ArrayList verses;

   public VerseAdapter(BookBibleVision activity, ArrayList verses, int groupIndex) {
      this.verses = verses;
      this.activity = activity;
      this.groupIndex = groupIndex;
   }

   @Override
   public int getItemCount() {
      return this.verses.size();
   }

   @Override
   public void onBindViewHolder(ViewHolderBase holder, int position) {
      VerseViewHolder verseHolder = (VerseViewHolder)holder;
      ArrayList verseList = this.verses;
      verseHolder.image.setImageResource(R.drawable.ic_book);
      verseHolder.title.setText(((BibleVerse)verseList.get(position)).text);
      // The position is zero-based and is sent as the "number" extra in string form; for example,
      // the first verse sends "0".
      PrayerClickListener listener = new PrayerClickListener(this, position, ((BibleVerse)verseList.get(position)).text);
      verseHolder.container.setOnClickListener(listener);
   }

   @Override
   public ViewHolderBase onCreateViewHolder(ViewGroup parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_verse, parent, false);
      return new VerseViewHolder(view);
   }
}
