package app.obvalia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.ViewHolderBase;

public final class VerseViewHolder extends ViewHolderBase {
   public ConstraintLayout container;
   public final ImageView image;
   public final TextView title;

   /**
    * Looks up the row's container, icon and title once, so binding only has to set values on the
    * cached views.
    */
   public VerseViewHolder(View view) {
      super(view);
      this.container = (ConstraintLayout)view.findViewById(2131361930);
      this.image = (ImageView)view.findViewById(2131361918);
      this.title = (TextView)view.findViewById(2131361920);
      this.container = (ConstraintLayout)view.findViewById(2131361930);
   }
}
