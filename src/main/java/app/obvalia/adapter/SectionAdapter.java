package app.obvalia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prinotro.fr.catecismo.vision.view.BookBibleVision;

import java.util.ArrayList;

import model.BibleSection;

import recycler.AdapterBase;
import recycler.ViewHolderBase;

/**
 * The outer list of sections. Both activity and sections must be assigned before the adapter is
 * used, since neither has an initial value.
 */
public final class SectionAdapter extends AdapterBase {
   public BookBibleVision activity;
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
      sectionHolder.image.setImageResource(2131230858);
      RecyclerView verseList = sectionHolder.verseList;
      verseList.setHasFixedSize(true);
      sectionHolder.itemView.getContext();
      // Every bind gives the nested list a new layout manager and a new VerseAdapter. That adapter
      // is built with this position as its group index.
      verseList.setLayoutManager(new GridLayoutManager(sectionHolder.itemView.getContext(), 2));
      BookBibleVision bookActivity = this.activity;
      ArrayList verses = section.verses;
      verseList.setAdapter(new VerseAdapter(bookActivity, verses, position));
      verses.size();
      byte visibility;
      // 0 and 8 are View.VISIBLE and View.GONE, so a collapsed section's verse list takes no
      // space.
      if (section.expanded) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      verseList.setVisibility(visibility);
      // The position is passed as both the row position and the group index. The listener
      // therefore collapses and rebinds rows by adapter position.
      SectionClickListener listener = new SectionClickListener(this, position, position, section);
      sectionHolder.container.setOnClickListener(listener);
   }

   @Override
   public ViewHolderBase onCreateViewHolder(ViewGroup parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(2131558532, parent, false);
      SectionViewHolder holder = new SectionViewHolder(view);
      holder.image = (ImageView)view.findViewById(2131362158);
      holder.title = (TextView)view.findViewById(2131362162);
      holder.verseList = (RecyclerView)view.findViewById(2131361919);
      holder.container = (ConstraintLayout)view.findViewById(2131361930);
      return holder;
   }
}
