/*
 * Calls the subclass's loading hooks as a vertical list scrolls. It asks for older items when the
 * view is at the top or the whole list fits on screen, and for newer items when the end is
 * reached. It also reports the last visible position whenever dy is positive. Subclasses supply
 * the page and loading state through the abstract query methods.
 */
package ir.prirarel.ipf.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Listener utility class for pagination
 */

public abstract class PaginationScrollListenerUp extends RecyclerView.OnScrollListener {

    private LinearLayoutManager layoutManager;
    int state;

    /**
     * Supporting only LinearLayout manager for now.
     *
     * @param layoutManager
     */
    public PaginationScrollListenerUp(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        state = newState;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        final int lastPosition = layoutManager.findLastVisibleItemPosition();

        if (dy > 0) {
            // Only a positive dy, which moves toward the list's end, reports the last visible
            // position.
            getLastVisibleItem(lastPosition);
        }

        // No loading while a page is in flight, or when there is only one page.
        if (isLoading() || (isFirstPage() && isLastPage()))
            return;

        // Whole list fits on screen: 5 items and 10 child slots with last position 4 load earlier
        // items. At the top while scrolling up, with 20 items, 10 visible and positions 0 to 9,
        // 9+0<=10 also loads earlier items. At the end moving down, with first position 10,
        // 10+10>=20 loads newer items unless on the last page.
        if ((lastPosition < visibleItemCount) && visibleItemCount >= totalItemCount && !isFirstPage())
            loadMoreItemsLast();
        else if ((lastPosition + pastVisibleItems) <= visibleItemCount && dy <= 0 && pastVisibleItems == 0
                && !isFirstPage())
            loadMoreItemsLast();
        else if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0 && dy >= 0
                && !isLastPage())
            loadMoreItemsNew();
    }

    protected abstract void loadMoreItemsLast();
    protected abstract void loadMoreItemsNew();
    protected abstract void getLastVisibleItem(int lastItem);

    public abstract boolean isLastPage();

    public abstract boolean isFirstPage();
    public abstract boolean isLoading();
    public abstract boolean isLoadLast();
}
