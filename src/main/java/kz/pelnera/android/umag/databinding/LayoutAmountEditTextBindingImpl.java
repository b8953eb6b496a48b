/*
 * Binds an amount input row: hint, amount editor, length limit, enabled state, error text and end
 * text. Each of the six setters stores its value, sets its own bit in mDirtyFlags under the lock,
 * notifies observers and requests a rebind. executeBindings takes and clears the bits in one step.
 * It applies each value whose bit, or the invalidate-all bit 0x40, is set, through the standard
 * TextView adapters or the app's own binding adapters. No observable fields are watched, and
 * onFieldChange always returns false.
 */
package kz.pelnera.android.umag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.BR;
import kz.pelnera.android.umag.R;

public class LayoutAmountEditTextBindingImpl extends LayoutAmountEditTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only textFieldLayout is found by id. mapBindings picks up the other views by their
        // binding tags, which the constructor later clears.
        sViewsWithIds.put(R.id.textFieldLayout, 1);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutAmountEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, textFieldLayout at 1 and the four tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAmountEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Slot 0, the root, is also passed in as inputParentLayout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used for mapping are cleared once the views are captured. The root gets its
        // binding tag from setRootTag.
        this.etContent.setTag(null);
        this.inputParentLayout.setTag(null);
        this.tvEndText.setTag(null);
        this.tvErrorMessage.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every mask below, so the next pass reapplies all six values.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.contentValue == variableId) {
            setContentValue((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) variable);
        }
        else if (BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (BR.errorTextHint == variableId) {
            setErrorTextHint((java.lang.String) variable);
        }
        else if (BR.endTextContent == variableId) {
            setEndTextContent((java.lang.String) variable);
        }
        else if (BR.maxLength == variableId) {
            setMaxLength((java.lang.Integer) variable);
        }
        else if (BR.isEnabled == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else {
            // Any other id is ignored and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentValue(@Nullable kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ContentValue) {
        this.mContentValue = ContentValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentValue);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable java.lang.String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }
    @Override
    public void setErrorTextHint(@Nullable java.lang.String ErrorTextHint) {
        this.mErrorTextHint = ErrorTextHint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorTextHint);
        super.requestRebind();
    }
    @Override
    public void setEndTextContent(@Nullable java.lang.String EndTextContent) {
        this.mEndTextContent = EndTextContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.endTextContent);
        super.requestRebind();
    }
    @Override
    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the bits are cleared, so each check below uses the latest
        // stored values.
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor contentValue = mContentValue;
        java.lang.String hintText = mHintText;
        java.lang.String errorTextHint = mErrorTextHint;
        java.lang.String endTextContent = mEndTextContent;
        java.lang.Integer maxLength = mMaxLength;
        java.lang.Boolean isEnabled = mIsEnabled;
        // Example: setHintText alone leaves the flags at 0x2. 0x2 & 0x42 is nonzero, so only
        // tvHint is updated and the other five checks fail.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, hintText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // contentValue is passed to the app's amount editor adapter even when it is null.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.etContent, contentValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null maxLength skips the call, so the field keeps whatever limit it had before.
            if (maxLength != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etContent, maxLength);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            kz.pelnera.android.umag.binding.widget.ViewBindingAdapters.setEnabled(this.etContent, isEnabled);
            // safeUnbox turns a null isEnabled into false, so the field is not focusable until a
            // true value arrives.
            this.etContent.setFocusable(androidx.databinding.ViewDataBinding.safeUnbox(isEnabled));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMessage, errorTextHint);
            // The visibility call gets whether errorTextHint is non-null, so setting the error to
            // null also changes its visibility.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.tvErrorMessage, errorTextHint != null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Unlike maxLength, a null end text is still passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndText, endTextContent);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentValue
        flag 1 (0x2L): hintText
        flag 2 (0x4L): errorTextHint
        flag 3 (0x8L): endTextContent
        flag 4 (0x10L): maxLength
        flag 5 (0x20L): isEnabled
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
