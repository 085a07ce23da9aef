package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the app's row holders. */
public class ViewHolderBase extends RecyclerView.ViewHolder {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
