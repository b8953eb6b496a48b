/*
 * Draws a horizontal divider under chosen RecyclerView items, inset on both sides by a fixed
 * margin. A caller-supplied callback decides for each adapter position whether that item gets a
 * divider. The private constructor leaves the Builder as the only way to create the decorator, and
 * the Builder fixes the drawable and inset to resources. The drawable is loaded on the first draw
 * pass and reused after that.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kz.ixtanor.umag.cabinet.organizations.R;

public class TransactionItemsDecorator extends RecyclerView.ItemDecoration {

    private final DividerCallback itemDividerCallback;
    private final int dividerRes;
    private final int sectionOffset;
    /**
     * This is null until the first onDrawOver, because the constructor keeps only the resource id.
     */
    private Drawable divider;

    private TransactionItemsDecorator(final @NonNull Context context, final @NonNull DividerCallback itemDividerCallback,
                                      final @DrawableRes int divider, final @DimenRes int sectionOffsetSize) {

        this.itemDividerCallback = itemDividerCallback;
        dividerRes = divider;
        // The dimension is converted to pixels once and used as the inset on both the left and
        // right edges.
        sectionOffset = context.getResources().getDimensionPixelOffset(sectionOffsetSize);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (divider == null) {
            divider = inflateSectionView(parent);
        }
        // parent is RecyclerView
        final int left = parent.getPaddingLeft() + sectionOffset;
        // Every divider shares this horizontal span. For example, width 1080, zero padding and an
        // offset of 48 give a span from 48 to 1032.
        final int right = parent.getWidth() - parent.getPaddingRight() - sectionOffset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // For a child that is being removed this can be NO_POSITION (-1), and the callback
            // receives that value unchanged.
            int itemPosition = parent.getChildAdapterPosition(child);
            if (itemDividerCallback.isNeedDivider(itemPosition)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider sits just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height. No item offsets reserve room for it, and because it
                // is drawn in onDrawOver it paints over whatever lies beneath.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    private Drawable inflateSectionView(final @NonNull RecyclerView parent) {
        return parent.getContext().getResources().getDrawable(dividerRes);
    }

    public interface DividerCallback {

        boolean isNeedDivider(final int position);

        boolean isPayment(final int position);
    }

    public static class Builder {

        private final Context context;
        private final DividerCallback itemDividerCallback;
        private final int divider = R.drawable.divider;
        private final int sectionOffsetSize = kz.pelnera.android.umag.R.dimen.fab_margin;

        public Builder(final @NonNull Context context, final @NonNull DividerCallback itemDividerCallback) {

            this.context = context;
            this.itemDividerCallback = itemDividerCallback;
        }

        public TransactionItemsDecorator build() {
            return new TransactionItemsDecorator(context, itemDividerCallback, divider, sectionOffsetSize);
        }
    }
}
