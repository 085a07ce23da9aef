/*
 * Holds the container, icon and title of one verse row, all found by id when the holder is built,
 * so VerseAdapter only has to inflate the layout.
 */
package app.obvalia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.prinotro.fr.catecismo.R;

import recycler.ViewHolderBase;

public final class VerseViewHolder extends ViewHolderBase {
   public ConstraintLayout container;
   public final ImageView image;
   public final TextView title;

   public VerseViewHolder(View view) {
      super(view);
      this.container = view.findViewById(R.id.row_container);
      this.image = view.findViewById(R.id.verse_image);
      this.title = view.findViewById(R.id.verse_title);
   }
}
