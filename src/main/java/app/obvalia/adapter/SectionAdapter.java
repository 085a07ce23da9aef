/*
 * Shows a list of sections, each row holding a title and a nested two-column grid of that
 * section's verses. Binding builds a VerseAdapter for each row, passing the row position as its
 * group index. The grid is shown only while the section's expanded flag is set. Taps on a row go
 * to SectionClickListener, which changes those flags and asks for the affected rows to be rebound,
 * so the visibility chosen here follows state kept in the BibleSection objects.
 */
package app.obvalia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prinotro.fr.catecismo.R;
import app.prinotro.fr.catecismo.vision.view.BookBibleVision;

import java.util.ArrayList;

import model.BibleSection;

import recycler.AdapterBase;
import recycler.ViewHolderBase;

public final class SectionAdapter extends AdapterBase {
   public BookBibleVision activity;
   /**
    * Holds BibleSection objects; the casts in this class assume nothing else is stored in it.
    */
   public ArrayList sections;

   @Override
   public int getItemCount() {
      return this.sections.size();
   }

   @Override
   public void onBindViewHolder(ViewHolderBase holder, int position) {
      SectionViewHolder sectionHolder = (SectionViewHolder)holder;
      BibleSection section = (BibleSection)this.sections.get(position);
      sectionHolder.title.setText(section.title);
      sectionHolder.image.setImageResource(R.drawable.ic_book);
      RecyclerView verseList = sectionHolder.verseList;
      verseList.setHasFixedSize(true);
      verseList.setLayoutManager(new GridLayoutManager(sectionHolder.itemView.getContext(), 2));
      BookBibleVision bookActivity = this.activity;
      ArrayList verses = section.verses;
      // A new adapter is made on every bind, so a recycled row never keeps another section's
      // verses or group index.
      verseList.setAdapter(new VerseAdapter(bookActivity, verses, position));
      int visibility;
      // A collapsed section's verse list takes no space.
      if (section.expanded) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      verseList.setVisibility(visibility);
      // The position is passed twice, once as the row position and once as the group index that
      // the listener notifies.
      SectionClickListener listener = new SectionClickListener(this, position, position, section);
      sectionHolder.container.setOnClickListener(listener);
   }

   @Override
   public ViewHolderBase onCreateViewHolder(ViewGroup parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section, parent, false);
      SectionViewHolder holder = new SectionViewHolder(view);
      holder.image = view.findViewById(R.id.section_image);
      holder.title = view.findViewById(R.id.section_title);
      holder.verseList = view.findViewById(R.id.section_list);
      holder.container = view.findViewById(R.id.row_container);
      return holder;
   }
}
