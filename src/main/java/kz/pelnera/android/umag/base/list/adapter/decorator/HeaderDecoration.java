/*
 * Draws a fixed header layout above the first adapter item of a RecyclerView, so it scrolls away
 * together with that item. The constructor inflates and measures the header once; getItemOffsets
 * gives item 0 a top gap equal to the header's measured height, and onDraw paints the header into
 * that gap beneath the items.
 */
package kz.pelnera.android.umag.base.list.adapter.decorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderDecoration extends RecyclerView.ItemDecoration {
    private final View mLayout;

    public HeaderDecoration(final Context context, final RecyclerView parent, int headerTab) {
        mLayout = inflateView(context, parent, headerTab);
        // Measured against the list's width at construction time and not measured again later.
        fixLayoutSize(mLayout, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only adapter position 0 gets the gap; every other item's offsets are cleared to zero.
        if (parent.getChildAdapterPosition(view) == 0)
            outRect.set(0, mLayout.getMeasuredHeight(), 0, 0);
        else
            outRect.setEmpty();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Spans the list's width, since getRight minus getLeft equals it.
        mLayout.layout(parent.getLeft(), 0, parent.getRight(), mLayout.getMeasuredHeight());
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Draws only while item 0 is among the visible children; once it scrolls off, no
            // header is drawn.
            if (parent.getChildAdapterPosition(child) == 0) {
                c.save();
                int height = mLayout.getMeasuredHeight();
                // Puts the header's bottom on the item's top; with height 120 and item top 120 it
                // is drawn from y = 0.
                c.translate(0, child.getTop() - height);
                mLayout.draw(c);
                c.restore();
                break;
            }
        }
    }

    private View inflateView(Context context, RecyclerView parent, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    /**
     * A detached view is never measured by the framework, so this measures it at the list's exact
     * width minus padding with unbounded height and lays it out at the origin.
     */
    private void fixLayoutSize(View view, ViewGroup parent) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);
        view.measure(childWidth, childHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
