/*
 * Binds ten variables of an input field to the views of its layout, and writes user edits back
 * into the content LiveData. The variables are an enabled flag, an end icon drawable, helper text,
 * error text, the content LiveData, end icon visibility, a max length, hint text, end text content
 * and reset button visibility. Most setters store a value, set one bit in mDirtyFlags under a
 * lock, notify listeners and request a rebind. executeBindings later snapshots and clears that
 * mask and updates only the views whose bits are set. The content LiveData is observed through
 * local field 0, so a change to it also sets its dirty bit. The inverse listener installed on a
 * full rebind carries typed text back the other way.
 */
package kz.pelnera.android.umag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.BR;

public class LayoutCustomInputFieldBindingImpl extends LayoutCustomInputFieldBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only textFieldLayout is located by id; it lands at slot 6 of the bindings array, and
        // mapBindings fills the other slots from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.pelnera.android.umag.R.id.textFieldLayout, 6);
    }
    // variables
    @Nullable
    private java.lang.String mOldContentValueGetValue;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contentValue.getValue()
            //         is contentValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // contentValue != null
            boolean contentValueJavaLangObjectNull = false;
            // contentValue
            androidx.lifecycle.MutableLiveData<java.lang.String> contentValue = mContentValue;



            contentValueJavaLangObjectNull = (contentValue) != (null);
            if (contentValueJavaLangObjectNull) {




                contentValue.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * One bit per variable: 0x1 content, 0x2 enabled, 0x4 end icon drawable, 0x8 helper, 0x20
     * error, 0x40 end icon visibility, 0x80 max length, 0x200 hint, 0x400 full rebind; bits 0x800
     * to 0x4000 only ever appear in the local copy inside executeBindings. It starts with every
     * bit set until the constructor's invalidateAll replaces it, and every access is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LayoutCustomInputFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the layout's 7 views into an array whose indices
        // the private constructor below relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCustomInputFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, here only the content LiveData in slot 0;
        // the array indices decide which view each superclass field receives.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tags served only for mapBindings to find the views, so they are cleared once the
        // views are held in fields.
        this.etContent.setTag(null);
        this.iconEndRight.setTag(null);
        this.inputParentLayout.setTag(null);
        this.tvErrorMessage.setTag(null);
        this.tvHelperText.setTag(null);
        this.tvHint.setTag(null);
        // Tags the root so the binding can later be retrieved from the root view.
        setRootTag(root);
        // Forces the first executeBindings pass to push every variable and to install the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x400 is part of every mask tested in
                // executeBindings, so this single bit makes the next pass refresh all views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the full-rebind marker 0x400.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; a value of the wrong type throws ClassCastException in the
        // cast, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.isEnabled == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (BR.endIconDrawable == variableId) {
            setEndIconDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.helperText == variableId) {
            setHelperText((java.lang.String) variable);
        }
        else if (BR.endTextContent == variableId) {
            setEndTextContent((java.lang.String) variable);
        }
        else if (BR.errorTextHint == variableId) {
            setErrorTextHint((java.lang.String) variable);
        }
        else if (BR.contentValue == variableId) {
            setContentValue((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (BR.endIconVisibility == variableId) {
            setEndIconVisibility((java.lang.Boolean) variable);
        }
        else if (BR.maxLength == variableId) {
            setMaxLength((java.lang.Integer) variable);
        }
        else if (BR.resetButtonVisibility == variableId) {
            setResetButtonVisibility((java.lang.Boolean) variable);
        }
        else if (BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter pattern: store the value, set its dirty bit under the lock, notify listeners of this
     * binding, then schedule a rebind; the views only change later in executeBindings.
     */
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }
    public void setEndIconDrawable(@Nullable android.graphics.drawable.Drawable EndIconDrawable) {
        this.mEndIconDrawable = EndIconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.endIconDrawable);
        super.requestRebind();
    }
    public void setHelperText(@Nullable java.lang.String HelperText) {
        this.mHelperText = HelperText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.helperText);
        super.requestRebind();
    }
    public void setEndTextContent(@Nullable java.lang.String EndTextContent) {
        this.mEndTextContent = EndTextContent;
    }
    public void setErrorTextHint(@Nullable java.lang.String ErrorTextHint) {
        this.mErrorTextHint = ErrorTextHint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errorTextHint);
        super.requestRebind();
    }
    public void setContentValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> ContentValue) {
        // Moves observation in slot 0 from the previously bound LiveData to this one before the
        // field is replaced; passing null stops observing.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.String>) ContentValue);
        this.mContentValue = ContentValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentValue);
        super.requestRebind();
    }
    public void setEndIconVisibility(@Nullable java.lang.Boolean EndIconVisibility) {
        this.mEndIconVisibility = EndIconVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.endIconVisibility);
        super.requestRebind();
    }
    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }
    public void setResetButtonVisibility(@Nullable java.lang.Boolean ResetButtonVisibility) {
        this.mResetButtonVisibility = ResetButtonVisibility;
    }
    public void setHintText(@Nullable java.lang.String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; returning true tells the caller a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentValue(androidx.lifecycle.MutableLiveData<java.lang.String> ContentValue, int fieldId) {
        // Only an all-fields notification marks the content dirty; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        java.lang.Boolean isEnabled = mIsEnabled;
        android.graphics.drawable.Drawable endIconDrawable = mEndIconDrawable;
        java.lang.String helperText = mHelperText;
        java.lang.String errorTextHint = mErrorTextHint;
        androidx.lifecycle.MutableLiveData<java.lang.String> contentValue = mContentValue;
        java.lang.Boolean endIconVisibility = mEndIconVisibility;
        java.lang.Integer maxLength = mMaxLength;
        java.lang.String hintText = mHintText;
        boolean isEnabledBoolean = false;
        boolean endIconDrawableJavaLangObjectNull = false;
        boolean helperTextJavaLangObjectNull = false;
        boolean errorTextHintJavaLangObjectNull = false;
        java.lang.String contentValueGetValue = null;
        boolean contentValueIsEmptyJavaLangStringFalseIsEmpt = false;
        boolean contentValueJavaLangObjectNull = false;
        int maxLengthInt = 0;
        boolean contentValueIsEmptyJavaLangStringFalseContent = false;
        boolean contentValueGetValueJavaLangObjectNull = false;
        boolean etContentVisible = false;

        // Every mask ORs one variable's bit with 0x400, for example 0x402 means "enabled changed
        // or full rebind"; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x402L) != 0) {



                // read isEnabled
                isEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEnabled);
        }
        // Records in the local mask whether a custom drawable was given (0x4000) or not (0x2000);
        // these bits never reach mDirtyFlags.
        if ((dirtyFlags & 0x404L) != 0) {



                // read endIconDrawable != null
                endIconDrawableJavaLangObjectNull = (endIconDrawable) != (null);
            if((dirtyFlags & 0x404L) != 0) {
                if(endIconDrawableJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x408L) != 0) {



                // read (helperText) != (null)
                helperTextJavaLangObjectNull = (helperText) != (null);
        }
        if ((dirtyFlags & 0x420L) != 0) {



                // read (errorTextHint) != (null)
                errorTextHintJavaLangObjectNull = (errorTextHint) != (null);
        }
        // A null LiveData or a null current value both leave contentValueGetValue null.
        if ((dirtyFlags & 0x401L) != 0) {



                // read contentValue != null
                contentValueJavaLangObjectNull = (contentValue) != (null);
                if (contentValueJavaLangObjectNull) {
                    // read contentValue.getValue()
                    contentValueGetValue = contentValue.getValue();
                }


                // isEmpty is only called on a non-null value; otherwise the flag keeps its default
                // false.
                if (contentValueGetValue != null) {
                    // read contentValue.getValue().isEmpty()
                    contentValueIsEmptyJavaLangStringFalseIsEmpt = contentValueGetValue.isEmpty();
                }

                // read !contentValue.getValue().isEmpty()
                contentValueIsEmptyJavaLangStringFalseContent = !contentValueIsEmptyJavaLangStringFalseIsEmpt;
            // 0x1000 marks the non-empty branch and 0x800 the other; only 0x800 is read again, on
            // the next step.
            if((dirtyFlags & 0x401L) != 0) {
                if(contentValueIsEmptyJavaLangStringFalseContent) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // safeUnbox turns a null maxLength into 0.
        if ((dirtyFlags & 0x480L) != 0) {
                // read maxLength
                maxLengthInt = androidx.databinding.ViewDataBinding.safeUnbox(maxLength);
        }
        // an empty value still counts as present when it is not null
        contentValueGetValueJavaLangObjectNull = (dirtyFlags & 0x800L) != 0 && contentValueGetValue != null;
        // With no custom drawable, the default close icon is loaded from iconEndRight's context;
        // outside this mask the local is nulled, and it is only used under the same mask.
        if ((dirtyFlags & 0x404L) != 0) {
            if (!endIconDrawableJavaLangObjectNull) {
                // without a custom drawable the default close icon is shown
                endIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconEndRight.getContext(), kz.pelnera.android.umag.R.drawable.ic_icon_close_round_dark_grey);
            }
        }
        else {
            endIconDrawable = null;
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // Worked cases: "abc" is not empty, so the flag is true and the field is visible; ""
            // is empty, 0x800 is set and the value is non-null, so it is visible; a null value
            // leaves isEmpty false, so the flag is true and it is visible.
            etContentVisible = contentValueIsEmptyJavaLangStringFalseContent ? true : contentValueGetValueJavaLangObjectNull;
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // The project adapter gets the boxed value, while setFocusable gets the unboxed one,
            // where null becomes false.
            kz.pelnera.android.umag.binding.widget.ViewBindingAdapters.setEnabled(this.etContent, isEnabled);
            this.etContent.setFocusable(isEnabledBoolean);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // maxLengthInt is 0 when no length was bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etContent, maxLengthInt);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // read EditTextBindingAdapters.setText(TextView,String,String)
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.etContent, mOldContentValueGetValue, contentValueGetValue);
            // read CommonBindingAdapters.visibleGone(View,Boolean)
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.etContent, etContentVisible);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Runs only on a full rebind, so the watcher that calls the inverse listener after
            // each text change is attached once per invalidation rather than on every content
            // update.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            // Either the custom drawable or the default close icon chosen above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconEndRight, endIconDrawable);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // read CommonBindingAdapters.visibleGone(View,Boolean)
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.iconEndRight, endIconVisibility);
        }
        // The error view shows the text and is visible only while the text is non-null; helper
        // text below follows the same rule.
        if ((dirtyFlags & 0x420L) != 0) {

            // read TextViewBindingAdapters.setText(TextView,String)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMessage, errorTextHint);
            // read CommonBindingAdapters.visibleGone(View,Boolean)
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.tvErrorMessage, errorTextHintJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // read TextViewBindingAdapters.setText(TextView,String)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHelperText, helperText);
            // read CommonBindingAdapters.visibleGone(View,Boolean)
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.tvHelperText, helperTextJavaLangObjectNull);
        }
        // 0x600 is the hint bit 0x200 or a full rebind.
        if ((dirtyFlags & 0x600L) != 0) {

            // read TextViewBindingAdapters.setText(TextView,String)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, hintText);
        }
        // Saved after setText, so the next pass passes this value as the old one.
        if ((dirtyFlags & 0x401L) != 0) {

            this.mOldContentValueGetValue = contentValueGetValue;
        }
    }
}
