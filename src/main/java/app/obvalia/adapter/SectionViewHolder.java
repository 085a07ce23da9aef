/*
 * Holds the views of one section row; SectionAdapter.onCreateViewHolder fills these fields after
 * construction, so they stay null until then.
 */
package app.obvalia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import recycler.ViewHolderBase;

public final class SectionViewHolder extends ViewHolderBase {
   public ConstraintLayout container;
   public ImageView image;
   public TextView title;
   public RecyclerView verseList;

   public SectionViewHolder(View view) {
      super(view);
   }
}
