package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView adapter whose rows are all of one type, created from the parent alone. */
public abstract class AdapterBase extends RecyclerView.Adapter<ViewHolderBase> {
    public final ItemChangeNotifier notifier = new ItemChangeNotifier(this);

    public abstract ViewHolderBase onCreateViewHolder(ViewGroup parent);

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }
}
