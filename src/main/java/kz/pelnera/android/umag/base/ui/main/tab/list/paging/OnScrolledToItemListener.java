/*
 * Abstract scroll listener that calls a subclass hook when downward scrolling nears the end of the
 * list.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.paging;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onScrolledToPosition while the list, holding at least one batch, is scrolled down to
 * within triggerPosFromBottom items of its end.
 */
public abstract class OnScrolledToItemListener extends RecyclerView.OnScrollListener {

    private final int batchSize;
    private final int triggerPosFromBottom;

    public OnScrolledToItemListener(int batchSize, int triggerPosFromBottom) {
        this.batchSize = batchSize;
        this.triggerPosFromBottom = triggerPosFromBottom;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Upward or purely sideways scrolls never trigger, and neither do layout managers that are
        // not a LinearLayoutManager.
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = layoutManager.getItemCount();
        // Fewer items than batchSize skip the check.
        if (itemCount < batchSize) return;
        // Example: with 40 items and triggerPosFromBottom 5, it fires once the last visible
        // position reaches 34, and again on each further downward scroll event there.
        if (layoutManager.findLastVisibleItemPosition() >= itemCount - 1 - triggerPosFromBottom) {
            onScrolledToPosition();
        }
    }

    protected abstract void onScrolledToPosition();
}
