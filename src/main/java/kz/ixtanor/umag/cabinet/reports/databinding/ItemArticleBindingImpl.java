/*
 * Binds an ArticleNode into an expandable row. Label and ratio are made bold according to
 * styleClass, and the ratio shows the amount held in an ObservableField. The row is clickable and
 * focusable, and its toggle button visible, only when the node has children. Three dirty bits
 * drive executeBindings: 0x1 means the observable value changed, 0x2 that the article was
 * replaced, and 0x4 a full refresh. A change to the observable alone refreshes only the ratio
 * amount; every other attribute waits for 0x2 or 0x4.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class ItemArticleBindingImpl extends ItemArticleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline and divider carry no bound expression, so they are mapped by id into slots
        // 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 the button, 2 the label, 3 the ratio, and 4
        // and 5 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the article data's observable value, which
        // is registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.articleLabel.setTag(null);
        this.articleRatio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showHideButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x6 and 0x7 masks, so every attribute is reapplied.
                mDirtyFlags = 0x4L;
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
        if (BR.article == variableId) {
            setArticle((kz.ixtanor.umag.cabinet.reports.pojo.ArticleNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.ArticleNode Article) {
        this.mArticle = Article;
        synchronized(this) {
            // 0x2 marks a new article; the amount is also re-read because 0x2 is inside the 0x7
            // mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.article);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; callbacks for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleDataObservableValue((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleDataObservableValue(androidx.databinding.ObservableField<java.math.BigDecimal> ArticleDataObservableValue, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new value sets bit 0x1 and returns true,
        // which leads the base class to schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleDataStyleClass = null;
        java.math.BigDecimal articleDataValue = null;
        java.lang.String articleDataLabel = null;
        kz.ixtanor.umag.cabinet.reports.pojo.ArticleNode article = mArticle;
        boolean articleHasChildren = false;
        kz.ixtanor.umag.cabinet.reports.pojo.ArticleData articleData = null;
        androidx.databinding.ObservableField<java.math.BigDecimal> articleDataObservableValue = null;

        // Any of the three bits triggers reading the node; a null article leaves articleData and
        // everything derived from it null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (article != null) {
                    // read article.data
                    articleData = article.getData();
                }


                // styleClass and label are read only for a new article or a full refresh. When
                // only the value changed, they stay null but are not applied, because the 0x6
                // block below is skipped.
                if (((dirtyFlags & 0x6L) != 0) && (articleData != null)) {
                    // read article.data.styleClass
                    articleDataStyleClass = articleData.getStyleClass();
                    // read article.data.label
                    articleDataLabel = articleData.getLabel();
                }
                if (articleData != null) {
                    // read article.data.observableValue
                    articleDataObservableValue = articleData.observableValue;
                }
                // Moves the slot 0 listener to the current data's field. Passing null when there
                // is no data drops the old listener, so a replaced article's field no longer
                // triggers rebinds.
                updateRegistration(0, articleDataObservableValue);


                if (articleDataObservableValue != null) {
                    // read article.data.observableValue.get()
                    articleDataValue = articleDataObservableValue.get();
                }
                // hasChildren defaults to false when there is no article, which hides the button
                // and makes the row non-clickable.
                if (((dirtyFlags & 0x6L) != 0) && (article != null)) {
                    // read article.hasChildren
                    articleHasChildren = article.hasChildren();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            kz.ixtanor.umag.cabinet.reports.binding.ProfitAndLossesBindingAdapters.setBoldness(this.articleLabel, articleDataStyleClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleLabel, articleDataLabel);
            kz.ixtanor.umag.cabinet.reports.binding.ProfitAndLossesBindingAdapters.setBoldness(this.articleRatio, articleDataStyleClass);
            // Clickable and focusable follow hasChildren, so rows without children take no taps or
            // focus.
            this.mboundView0.setClickable(articleHasChildren);
            this.mboundView0.setFocusable(articleHasChildren);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleInvisible(this.showHideButton, articleHasChildren);
        }
        // Example: setting the observable value gives flags 0x1. The check 0x1 & 0x7 is nonzero,
        // so the amount is re-read and set here, while 0x1 & 0x6 is 0, so the block above was
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.articleRatio, articleDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article.data.observableValue
        flag 1 (0x2L): article
        flag 2 (0x4L): null
    flag mapping end*/
}
