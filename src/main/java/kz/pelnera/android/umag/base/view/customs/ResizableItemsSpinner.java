/*
 * An AppCompatSpinner that reads a text size and four item paddings from the ResizableItemsSpinner
 * styleable attributes at construction. It passes them to any ResizableItemsArrayAdapter given to
 * setAdapter. Other adapter types are attached unchanged. Constructors without an AttributeSet
 * skip the attribute reading, which leaves all five values at 0.
 */
package kz.pelnera.android.umag.base.view.customs;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.list.adapter.spinner.ResizableItemsArrayAdapter;
import kz.pelnera.android.umag.utils.ViewUtils;

/**
 * Spinner passing text size and item paddings from layout attributes to its adapter
 */
public class ResizableItemsSpinner extends AppCompatSpinner {

    /**
     * All five values are in pixels, already converted from layout dimensions.
     */
    private int textSize;
    private int itemPaddingTop;
    private int itemPaddingBottom;
    private int itemPaddingStart;
    private int itemPaddingEnd;

    public ResizableItemsSpinner(Context context) {
        super(context);
    }

    @SuppressWarnings("WeakerAccess")
    public ResizableItemsSpinner(Context context, int mode) {
        super(context, mode);
    }

    @SuppressWarnings("SameParameterValue")
    public ResizableItemsSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passes 0 as defStyleAttr, while the longer constructors pass their own so theme defaults
        // can apply.
        this.stripDimensions(context, context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ResizableItemsSpinner, 0, 0));
    }

    @SuppressWarnings("SameParameterValue")
    public ResizableItemsSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.stripDimensions(context, context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ResizableItemsSpinner, defStyleAttr, 0));
    }

    @SuppressWarnings("WeakerAccess")
    public ResizableItemsSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        this.stripDimensions(context, context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ResizableItemsSpinner, defStyleAttr, 0));
    }

    @SuppressWarnings("WeakerAccess")
    public ResizableItemsSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, mode, popupTheme);
        this.stripDimensions(context, context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ResizableItemsSpinner, defStyleAttr, 0));

    }

    /**
     * Retrieve custom dimensions specified in layout
     *
     * @param context Context
     * @param values  TypedArray
     */
    private void stripDimensions(Context context, TypedArray values) {
        // Missing attributes fall back to 14dp for text size and 0 for each padding, converted to
        // pixels with the context's density.
        this.textSize = values.getDimensionPixelSize(R.styleable.ResizableItemsSpinner_textSize, (int) ViewUtils.dpToPx(context, 14.0F));
        this.itemPaddingTop = values.getDimensionPixelSize(R.styleable.ResizableItemsSpinner_itemPaddingTop, ViewUtils.dpToPx(context, 0));
        this.itemPaddingBottom = values.getDimensionPixelSize(R.styleable.ResizableItemsSpinner_itemPaddingBottom, ViewUtils.dpToPx(context, 0));
        this.itemPaddingStart = values.getDimensionPixelSize(R.styleable.ResizableItemsSpinner_itemPaddingStart, ViewUtils.dpToPx(context, 0));
        this.itemPaddingEnd = values.getDimensionPixelSize(R.styleable.ResizableItemsSpinner_itemPaddingEnd, ViewUtils.dpToPx(context, 0));
        // The TypedArray is recycled once all five values are read. It must not be used after this
        // call.
        values.recycle();
    }

    /**
     * Assign new adapter
     *
     * @param adapter SpinnerAdapter
     */
    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // The super call comes first, so any adapter is attached even when the resizing step below
        // is skipped.
        super.setAdapter(adapter);

        // Only ResizableItemsArrayAdapter instances receive the sizes; any other adapter is left
        // as the spinner received it.
        if (!(adapter instanceof ResizableItemsArrayAdapter)) return;

        ResizableItemsArrayAdapter resizableAdapter = (ResizableItemsArrayAdapter) adapter;

        // Values are copied only when the adapter is set. The fields are read from attributes
        // only, so each new adapter gets the same sizes.
        resizableAdapter.setTextSize(this.textSize);
        resizableAdapter.setPaddingTop(this.itemPaddingTop);
        resizableAdapter.setPaddingBottom(this.itemPaddingBottom);
        resizableAdapter.setPaddingStart(this.itemPaddingStart);
        resizableAdapter.setPaddingEnd(this.itemPaddingEnd);
    }
}
