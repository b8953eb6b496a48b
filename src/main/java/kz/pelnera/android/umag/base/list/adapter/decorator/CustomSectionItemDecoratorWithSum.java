/*
 * Draws always-sticky section headers over a RecyclerView, each showing a section title and a sum
 * from the callback. Section-start rows get sectionOffset pixels of top space, and onDrawOver
 * draws one lazily inflated header view many times, re-filling its texts before each draw. The
 * topmost visible section's header stays pinned at the top and is pushed upward when the next
 * section start comes within 2 * sectionOffset of the top.
 */
package kz.pelnera.android.umag.base.list.adapter.decorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.R;

/**
 * Вставить в RecyclerView через addItemDecoration(new CustomSectionItemDecoratorWithSum.Builder(...).build())
 */


public class CustomSectionItemDecoratorWithSum extends RecyclerView.ItemDecoration {

    private static final String TAG = "CustomSectionItemDecoratorWithSum";

    private final SectionCallback sectionCallback;
    /**
     * The shared header view and its text views stay null until the first onDrawOver inflates
     * them.
     */
    private TextView sectionTitle;
    private TextView sectionSum;
    private View sectionView;
    private float sectionOffset;
    private int sectionViewRes;

    private CustomSectionItemDecoratorWithSum(Context context,
                                              SectionCallback sectionCallback, int sectionViewRes,
                                              int sectionOffsetSize) {
        this.sectionCallback = sectionCallback;
        this.sectionViewRes = sectionViewRes;
        // Dimension resource converted to whole pixels; it is both the gap above section starts
        // and the push distance.
        sectionOffset = context.getResources().getDimensionPixelOffset(sectionOffsetSize);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // Only section-start rows get a top gap; others keep the zero offsets from super.
        if (sectionCallback.isSection(pos)) {
            outRect.top = (int) sectionOffset;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Inflated on first draw because measuring it needs the list's laid-out width.
        if (sectionView == null) {
            getSectionView(parent);
        }

        CharSequence previousHeader = "";
        // Set once the pinned header is drawn in its pushed position, so the loop can skip a
        // duplicate header on the first visible row.
        boolean moved = false;
        // Finds a row whose top lies strictly between sectionOffset and 2 * sectionOffset, that
        // is, an incoming section start just below the pinned header.
        View child = getChildInContact(parent, (int) (sectionOffset * 2));
        if (child != null) {
            int adapterPosition = parent.getChildAdapterPosition(child);
            if (sectionCallback.isSection(adapterPosition)) {
                View firstPositionChild = parent.getChildAt(0);
                if (firstPositionChild == null) {
                    return;
                }
                int pos = parent.getChildAdapterPosition(firstPositionChild);

                if (sectionView != null) {
                    CharSequence title = sectionCallback.getSectionHeader(pos);
                    if (title != null) {
                        // The pinned header shows the topmost visible row's section and sum, not
                        // those of the incoming section.
                        setSectionTitle(title, sectionCallback.getSumValue(pos));
                        float next;
                        if (pos == 0) {
                            next = child.getTop() - sectionOffset * 2 == -1 * sectionOffset ? 0 : child.getTop() - sectionOffset * 2;
                        } else {
                            // Pushes the header up by how far the incoming row has entered the
                            // zone; with offset 40 and child top 55, next = 55 - 80 = -25.
                            next = child.getTop() - sectionOffset * 2;
                        }
                        moveSection(c, sectionView, next);
                        moved = true;
                        previousHeader = title;
                    }
                }
            }
        }

        // Texts are re-bound for every visible row because one header view is drawn for all of
        // them.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            CharSequence title = sectionCallback.getSectionHeader(position);
            if (title == null) {
                // A null title ends the whole pass, leaving lower rows without headers.
                return;
            }
            setSectionTitle(title, sectionCallback.getSumValue(position));
            // Draws on a title change or at a section start, except the first visible row when its
            // header was already drawn pushed.
            if (!previousHeader.equals(title) || (sectionCallback.isSection(position) && !(moved && i == 0))) {
                drawSection(c, view, sectionView);
                previousHeader = title;
            }
        }
    }

    private void drawSection(Canvas c, View section, View sectionView) {
        c.save();
        // Clamped at 0 so a section whose start has scrolled above the header's height keeps its
        // header pinned at the top.
        c.translate(0, Math.max(0, section.getTop() - sectionView.getHeight()));
        sectionView.draw(c);
        c.restore();
    }

    private void moveSection(Canvas c, View sectionView, float next) {
        c.save();
        c.translate(0, next);
        sectionView.draw(c);
        c.restore();
    }

    private void setSectionTitle(CharSequence title, CharSequence sum) {
        sectionTitle.setText(title);
        sectionSum.setText(sum);
    }

    private View getChildInContact(@NonNull RecyclerView parent, int contactPoint) {
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child == null) {
                break;
            }
            // With contactPoint = 2 * offset, offset 40 accepts tops 41 to 79; the first match in
            // child order is returned, otherwise null.
            if (child.getTop() > contactPoint / 2 && child.getTop() < contactPoint) {
                childInContact = child;
                return childInContact;
            }
        }
        return null;
    }

    private void getSectionView(RecyclerView parent) {
        sectionView = inflateSectionView(parent);
        if (sectionView == null) {
            return;
        }
        sectionTitle = sectionView.findViewById(R.id.decorator_title);
        // The header layout must contain views with ids decorator_title and decorator_sum, since
        // setSectionTitle calls setText on both.
        sectionSum = sectionView.findViewById(R.id.decorator_sum);
        fixLayoutSize(sectionView, parent);
    }

    private View inflateSectionView(@NonNull RecyclerView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(sectionViewRes, parent, false);
    }

    /**
     * A detached view is not measured by the framework, so this measures it at the list's exact
     * width minus padding with unbounded height and lays it out at the origin for canvas
     * translation.
     */
    private void fixLayoutSize(View section, ViewGroup parent) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), section.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), section.getLayoutParams().height);
        section.measure(childWidth, childHeight);
        section.layout(0, 0, section.getMeasuredWidth(), section.getMeasuredHeight());
    }

    public interface SectionCallback {
        boolean isSection(int position);

        CharSequence getSectionHeader(int position);

        CharSequence getSumValue(int position);
    }

    public static class Builder {
        private final Context context;
        private final SectionCallback sectionCallback;
        /**
         * The Builder has no setter for these, so these two resources are always used.
         */
        private int sectionView = R.layout.item_decorator_with_sum;
        private int sectionOffsetSize = R.dimen.item_decorator_height;

        public Builder(Context context, SectionCallback sectionCallback) {
            this.context = context;
            this.sectionCallback = sectionCallback;
        }

        public CustomSectionItemDecoratorWithSum build() {
            return new CustomSectionItemDecoratorWithSum(context, sectionCallback, sectionView, sectionOffsetSize);
        }
    }
}
