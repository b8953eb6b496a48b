/*
 * Spaces grid cells so each inner side gets half a margin, leaving neighbouring cells a full
 * margin apart, while cells on the outer left, right and top edges get no space there; every cell
 * gets half a margin below.
 */
package kz.pelnera.android.umag.base.list.adapter.decorator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.utils.ViewUtils;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final int gridSpanCount, halfMargin;
    private int halfMarginInPx = -1;

    public GridDividerDecoration(int margin, int gridSpanCount) {
        // margin is in dp and halved by integer division, so 9 becomes 4.
        this.halfMargin = margin / 2;
        this.gridSpanCount = gridSpanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        initHalfMarginInPx(parent.getContext());
        // Made one-based so the modulo tests read directly: with span 3, positions 1 to 3 form the
        // first row, 1 is the left edge and 3 the right.
        int adapterPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition() + 1;

        if (!isItemOnTopEdge(adapterPosition)) {
            outRect.top = halfMarginInPx;
        }

        if (!isItemOnLeftEdge(adapterPosition)) {
            outRect.left = halfMarginInPx;
        }

        if (!isItemOnRightEdge(adapterPosition)) {
            outRect.right = halfMarginInPx;
        }

        outRect.bottom = halfMarginInPx;
    }

    private boolean isItemOnRightEdge(int itemPosition) {
        return itemPosition % gridSpanCount == 0;
    }

    private boolean isItemOnLeftEdge(int itemPosition) {
        return itemPosition % gridSpanCount == 1;
    }

    private boolean isItemOnTopEdge(int itemPosition) {
        int line = itemPosition / gridSpanCount;
        return line == 0 || line == 1 && itemPosition % gridSpanCount == 0;
    }

    /* converts the half margin from dp to px once */
    private void initHalfMarginInPx(Context context) {
        if (halfMarginInPx == -1)
            halfMarginInPx = (int) ViewUtils.dpToPx(context, halfMargin);
    }

}
