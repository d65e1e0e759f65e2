/*
 * Base RecyclerView adapter that adds one progress row after its items whenever loadState is
 * neither null nor LOADED. Subclasses supply the content view types, holders and binding. The base
 * works out the row count, picks the footer's type and holder, and sends every bind to
 * bindContentViewHolder.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollelio.classicmoviesfree.R;
import com.sollelio.classicmoviesfree.base.widget.NetworkStateItemViewHolder;

import java.util.List;

/**
 * Abstract Adapter contains loadState property and functionality to load more items
 * at the end of list.
 */

public abstract class LoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public LoadState loadState = LoadState.LOADED;
    public List<T> items;

    public abstract int getContentViewType(int position);

    public abstract RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        // A null items list gives zero rows even while loading; with 20 items and LOADING the
        // count is 21.
        return items == null ? 0 : (items.size() + (hasLoadingFooter() ? 1 : 0));
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the footer's view type, so subclass content types must differ
        // from it; in the 21-row example, position 20 is the footer.
        return (hasLoadingFooter() && position == getItemCount() - 1)
                ? R.layout.item_progress_bar_loading : getContentViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == R.layout.item_progress_bar_loading
                ? new NetworkStateItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_progress_bar_loading, parent, false))
                : createContentViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer position reaches bindContentViewHolder too, so overrides must not read items
        // at that index.
        bindContentViewHolder(holder, position);
    }

    /**
     * Fills one row; subclasses whose rows show data override it.
     */
    public void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public final boolean hasLoadingFooter() {
        return loadState != null && loadState != LoadState.LOADED;
    }
}
