package recycler;

/** Tells an adapter's list that one row changed, so that the row is bound again. */
public final class ItemChangeNotifier {
    public final AdapterBase adapter;

    public ItemChangeNotifier(AdapterBase adapter) {
        this.adapter = adapter;
    }

    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }
}
