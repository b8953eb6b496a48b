/*
 * Draws section headers over a RecyclerView from one inflated header view whose title and amount
 * texts are re-filled before every draw. getItemOffsets reserves sectionOffset pixels above each
 * row the callback marks as a section start, and onDrawOver paints headers into that space. In
 * sticky mode the topmost visible section's header stays pinned at the top and is pushed upward
 * when the next section start comes near; otherwise each header scrolls with its section. The
 * header view is created lazily on the first draw and the decoration is built through the Builder.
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
 * Вставить в RecyclerView через addItemDecoration(new CustomSectionItemDecoration.Builder(...).build())
 */

public class CustomSectionItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "CustomSectionItemDecoration";

    private final boolean isSticked;
    private final SectionCallback sectionCallback;
    /**
     * The single header view shared by every drawn header, and its two text views; all stay null
     * until the first onDrawOver inflates them.
     */
    private TextView sectionTitle;
    private TextView sectionAmount;
    private View sectionView;
    /**
     * Pixel height of the gap above each section start, also used as the distance over which the
     * pinned header is pushed.
     */
    private float sectionOffset;
    private int sectionViewRes;

    private CustomSectionItemDecoration(Context context, boolean isSticked,
                                        SectionCallback sectionCallback, int sectionViewRes,
                                        int sectionOffsetSize) {
        this.isSticked = isSticked;
        this.sectionCallback = sectionCallback;
        this.sectionViewRes = sectionViewRes;
        // getDimensionPixelOffset turns the dimension resource id into whole pixels by truncation.
        sectionOffset = context.getResources().getDimensionPixelOffset(sectionOffsetSize);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // Only section-start rows get a top gap; other rows keep the zero offsets set by super.
        if (sectionCallback.isSection(pos)) {
            outRect.top = (int) sectionOffset;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Inflated on first draw rather than in the constructor because measuring it needs the
        // list's laid-out width.
        if (sectionView == null) {
            getSectionView(parent);
        }

        CharSequence previousHeader = "";
        View pushedChild = null;
        // Looks for a row whose top lies just below the pinned header, between sectionOffset and 2
        // * sectionOffset pixels.
        View child = getChildInContact(parent, (int) (sectionOffset * 2));
        if (child != null) {
            int adapterPosition = parent.getChildAdapterPosition(child);
            if (isSticked) {
                if (sectionCallback.isSection(adapterPosition)) {
                    View firstPositionChild = parent.getChildAt(0);
                    if (firstPositionChild == null) {
                        return;
                    }
                    // The pinned header shows the section of the topmost visible row, which is not
                    // the incoming section start found above.
                    int pos = parent.getChildAdapterPosition(firstPositionChild);

                    if (sectionView != null) {
                        CharSequence title = sectionCallback.getSectionHeader(pos);
                        CharSequence amount = sectionCallback.getSectionDetails(pos);
                        if (title != null) {
                            setSectionTitle(title, amount);
                            // The header moves up as far as the incoming row has entered the push
                            // zone; with offset 48 and child top 60, next = 60 - 96 = -36, so 36
                            // pixels are off screen.
                            float next;
                            if (pos == 0) {
                                next = child.getTop() - sectionOffset * 2 == -1 * sectionOffset ? 0 : child.getTop() - sectionOffset * 2;
                            } else {
                                next = child.getTop() - sectionOffset * 2;
                            }
                            moveSection(c, sectionView, next);
                            previousHeader = title;
                            // Remembered so the loop below does not draw a second header for the
                            // topmost row.
                            pushedChild = firstPositionChild;
                        }
                    }
                }
            }
        }

        // Walks visible rows top to bottom and draws a header where the section title changes or a
        // section starts; texts are re-bound for each row because one view serves every header.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            CharSequence title = sectionCallback.getSectionHeader(position);
            CharSequence amount = sectionCallback.getSectionDetails(position);
            if (title == null){
                // A null title ends the whole pass, so rows below it get no headers.
                return;
            }
            setSectionTitle(title, amount);
            if (view != pushedChild && (!previousHeader.equals(title) || sectionCallback.isSection(position))) {
                drawSection(c, view, sectionView);
                previousHeader = title;
            }
        }
    }

    private void drawSection(Canvas c, View section, View sectionView) {
        c.save();
        if (isSticked) {
            // Clamped at 0 so a section whose start has scrolled above the header's height keeps
            // its header pinned at the top.
            c.translate(0, Math.max(0, section.getTop() - sectionView.getHeight()));
        } else {
            // Without stickiness the header sits directly above the row, in the gap reserved by
            // getItemOffsets.
            c.translate(0, section.getTop() - sectionView.getHeight());
        }
        sectionView.draw(c);
        c.restore();
    }

    private void moveSection(Canvas c, View sectionView, float next) {
        // Draws the header at vertical offset next, and only in sticky mode.
        if (isSticked) {
            c.save();
            c.translate(0, next);
            sectionView.draw(c);
            c.restore();
        }
    }

    private void setSectionTitle(CharSequence title, CharSequence amount) {
        sectionTitle.setText(title);
        sectionAmount.setText(amount);
    }

    private View getChildInContact(@NonNull RecyclerView parent, int contactPoint) {
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child == null) {
                break;
            }
            // With contactPoint = 2 * offset the test keeps tops strictly between offset and 2 *
            // offset, so offset 48 accepts tops 49 to 95; the first match in child order wins,
            // otherwise null.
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
        // The header layout must contain views with ids decorator_title and decorator_amount,
        // since setSectionTitle calls setText on both.
        sectionTitle = sectionView.findViewById(R.id.decorator_title);
        sectionAmount = sectionView.findViewById(R.id.decorator_amount);
        fixLayoutSize(sectionView, parent);
    }

    private View inflateSectionView(@NonNull RecyclerView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(sectionViewRes, parent, false);
    }

    /**
     * A view never added to the hierarchy is not measured by the framework, so this measures it at
     * the list's exact width minus padding with unbounded height, follows its own layout params,
     * and lays it out at the origin; drawing then places it by translating the canvas.
     */
    private void fixLayoutSize(View section, ViewGroup parent) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), section.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), section.getLayoutParams().height);
        section.measure(childWidth, childHeight);
        section.layout(0, 0, section.getMeasuredWidth(), section.getMeasuredHeight());
    }

    /**
     * Per adapter position, tells whether a row starts a section and gives its title; the second
     * text comes from getSectionDetails.
     */
    public interface SectionCallback extends SectionDetailsCallBack{
        boolean isSection(int position);

        CharSequence getSectionHeader(int position);
    }

    public interface SectionDetailsCallBack {
        /**
         * Defaults to an empty string, so callbacks without an amount show a blank second text.
         */
        default CharSequence getSectionDetails(int position) {
            return "";
        }
    }

    public static class Builder {
        private final Context context;
        private final boolean isSticked;
        private final SectionCallback sectionCallback;
        /**
         * Defaults used unless setCustomView replaces the layout and the offset dimension
         * together.
         */
        private int sectionView = R.layout.item_decorator;
        private int sectionOffsetSize = R.dimen.item_decorator_height;

        public Builder(Context context, boolean isSticked, SectionCallback sectionCallback) {
            this.context = context;
            this.isSticked = isSticked;
            this.sectionCallback = sectionCallback;
        }

        public Builder setCustomView(int sectionView, int sectionOffsetSize) {
            this.sectionView = sectionView;
            this.sectionOffsetSize = sectionOffsetSize;
            return this;
        }

        public CustomSectionItemDecoration build() {
            return new CustomSectionItemDecoration(context, isSticked, sectionCallback, sectionView, sectionOffsetSize);
        }
    }
}
