package app.util;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sollelio.classicmoviesfree.model.FilmRepository;
import com.sollelio.classicmoviesfree.ui.category.CategoryMovieActivity;

/**
 * Endless recyclerView scroll listener that track scroll to implement endless scroll.
 */

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * More is requested once the last visible position comes within this many items of the end.
     */
    public int visibleThreshold = 5;
    public int currentPage = 0;
    public int previousTotal = 0;
    public boolean loading = true;
    public int startingPage = 0;

    public RecyclerView.LayoutManager layoutManager;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

        // Counts the footer row too when the adapter shows one.
        int totalItemCount = layoutManager.getItemCount();

        int lastVisibleItemPosition = 0;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions;
            lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager)
                    .findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }


        // If the total item count dropped below the previous one,
        // assume the list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotal) {
            this.currentPage = this.startingPage;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // If it’s still loading, we check to see if the data set count has
        // changed, if so we conclude it has finished loading and update the total item count.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to load more data.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++;
            // Request the next items of the category once the list holds whole pages of 20
            CategoryMovieActivity.PagingScrollListener listener = (CategoryMovieActivity.PagingScrollListener) this;
            // Skips the request while the footer shows, and when the count is not a whole multiple
            // of 20, which a short final page produces. The page after the whole pages shown is
            // asked for.
            if (!listener.activity.adapter.hasLoadingFooter() && totalItemCount % FilmRepository.PAGE_SIZE == 0 && totalItemCount >= FilmRepository.PAGE_SIZE) {
                CategoryMovieActivity activity = listener.activity;
                activity.presenter.loadMovies(activity.endpointUrl, "getList", totalItemCount / FilmRepository.PAGE_SIZE + 1, false);
            }
            // Set even when no request was made, so paging waits until the count grows.
            loading = true;
        }

    }

    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        // An empty array returns 0.
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }

        return maxSize;
    }

    /**
     * Call when the list is replaced so the next growth is treated as a fresh load.
     */
    public void resetState() {
        this.currentPage = this.startingPage;
        this.previousTotal = 0;
        this.loading = true;
    }

}
