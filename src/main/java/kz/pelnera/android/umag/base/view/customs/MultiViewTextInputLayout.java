/*
 * A TextInputLayout that puts every child other than an EditText into a horizontal LinearLayout
 * pinned to the end of the input frame. It widens the EditText's end so typed text does not run
 * under those views. addView sends the EditText through the parent's normal handling and then
 * attaches the container into the input frame; other children go into the container. Each
 * invalidate sizes a zero-height dummy compound drawable to the container's measured width and
 * sets it as the EditText's end drawable.
 */
package kz.pelnera.android.umag.base.view.customs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

public class MultiViewTextInputLayout extends TextInputLayout {

    private final LinearLayout additionalViewsContainer;

    private EditText editText;
    private Drawable dummyDrawable;
    private Drawable originalEditTextEndDrawable;

    /**
     * Field initializers run right after the super constructor, so the parent must already have
     * its FrameLayout as child 0; otherwise getInputFrame throws.
     */
    private final FrameLayout inputFrame = getInputFrame();

    public MultiViewTextInputLayout(Context context) {
        this(context, null);
    }

    public MultiViewTextInputLayout(final Context context,
                                    final AttributeSet attrs) {
        this(context, attrs, R.attr.textInputStyle);
    }

    public MultiViewTextInputLayout(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        additionalViewsContainer = initIconContainer(context);
    }

    private LinearLayout initIconContainer(Context context) {
        final LinearLayout endIconContainer = new LinearLayout(context);
        // Width wraps the added views, height fills the frame, and gravity END pins the container
        // to the trailing edge.
        final FrameLayout.LayoutParams endIconLp =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END);
        endIconContainer.setLayoutParams(endIconLp);
        return endIconContainer;
    }

    protected FrameLayout getInputFrame() {
        final View firstChild = getChildAt(0);
        if (firstChild instanceof FrameLayout) {
            return (FrameLayout) firstChild;
        } else {
            throw new IllegalStateException("Layout's first child is not Frame layout, Changes in parent class may have been occurred");
        }
    }

    @Override
    public void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        // The container is still null while the super constructor runs, so views the parent adds
        // for itself bypass the routing below.
        if (additionalViewsContainer == null) {
            super.addView(child, index, params);
            return;
        }

        if (child instanceof EditText) {
            this.editText = (EditText) child;
            super.addView(child, index, params);
            // The container is attached only once an EditText arrives, so it sits in the same
            // frame as the field.
            inputFrame.addView(additionalViewsContainer);
        } else {
            // index and params are applied inside the container, so index counts among the extra
            // views only.
            additionalViewsContainer.addView(child, index, params);
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // Every invalidate of the layout re-checks the end space reserved for the extra views.
        updateEditTextEndMargin();
    }

    void updateEditTextEndMargin() {
        if (this.editText == null) {
            // Nothing to adjust margins for...
            return;
        }

        if (dummyDrawable == null) {
            dummyDrawable = new ColorDrawable();
        }

        int realWidth = additionalViewsContainer.getMeasuredWidth();

        // Returns early when the width is unchanged, so the compound drawables are not reset on
        // every invalidate.
        if (dummyDrawable.getBounds().right == realWidth) {
            return;
        }

        // Size the dummy drawable to the width of the additional views container
        dummyDrawable.setBounds(0, 0, realWidth, 0);

        // Put the dummy drawable at the end so the text does not run under the additional views
        Drawable[] compatDrawables = TextViewCompat.getCompoundDrawablesRelative(this.editText);
        // Keeps the existing start, top and bottom drawables and replaces only the end one.
        TextViewCompat.setCompoundDrawablesRelative(
                this.editText,
                compatDrawables[0],
                compatDrawables[1],
                dummyDrawable,
                compatDrawables[3]);
    }

    protected LinearLayout getAdditionalViewsContainer() {
        return additionalViewsContainer;
    }
}
