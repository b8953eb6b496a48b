/*
 * Implements the detail screen binding as the parent of five included card bindings. The root
 * scroll view holds a linear layout that contains the cards. The constructor resolves the cards
 * from the bindings array, and setModel, invalidateAll, hasPendingBindings and setLifecycleOwner
 * each reach all five. A binding pass hands the model to every card only when the model has
 * changed or a full refresh is pending. It then always runs each card's own pending bindings, so
 * changes inside a card still reach the screen without the model being sent again.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public class FragmentNomenclatureMainDataBindingImpl extends FragmentNomenclatureMainDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the scroll view, 1 is the linear layout, and 2 to 6 are the cards
        // included as children of slot 1. The three arrays line up by position, so the supplier
        // card lands in slot 5 and quick product details in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"content_review_nomenclature_main_data", "content_review_package_components", "content_nomenclature_prices", "content_nomenclature_supplier_card", "content_nomenclature_quick_product_details"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.content_review_nomenclature_main_data, R.layout.content_review_package_components, R.layout.content_nomenclature_prices, R.layout.content_nomenclature_supplier_card, R.layout.content_nomenclature_quick_product_details});
        // No views are looked up by id; every child comes from the include table above.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentNomenclatureMainDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNomenclatureMainDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one slot per card in onFieldChange. The casts index by
        // include slot, which is why bindings[6] goes to quickProductDetailsCard and bindings[5]
        // to supplierCard.
        super(bindingComponent, root, 5
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentReviewNomenclatureMainDataBinding) bindings[2]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentReviewPackageComponentsBinding) bindings[3]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentNomenclaturePricesBinding) bindings[4]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentNomenclatureQuickProductDetailsBinding) bindings[6]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentNomenclatureSupplierCardBinding) bindings[5]
            );
        // Each of the five cards is passed to setContainedBinding before invalidateAll runs at the
        // end of the constructor.
        setContainedBinding(this.mainDataCard);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.packageComponentsCard);
        setContainedBinding(this.pricesCard);
        setContainedBinding(this.quickProductDetailsCard);
        setContainedBinding(this.supplierCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 passes mask 0x60, so the next pass sends the model again. The cards are
                // invalidated as well because their own dirty state is kept apart from this mask.
                mDirtyFlags = 0x40L;
        }
        mainDataCard.invalidateAll();
        packageComponentsCard.invalidateAll();
        pricesCard.invalidateAll();
        supplierCard.invalidateAll();
        quickProductDetailsCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's mask can be clear while a card still has work, so each card is checked in
        // turn, and the first one with pending work returns true.
        if (mainDataCard.hasPendingBindings()) {
            return true;
        }
        if (packageComponentsCard.hasPendingBindings()) {
            return true;
        }
        if (pricesCard.hasPendingBindings()) {
            return true;
        }
        if (supplierCard.hasPendingBindings()) {
            return true;
        }
        if (quickProductDetailsCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 matches mask 0x60 in executeBindings, so the next pass gives the new model,
            // or null, to all five cards.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainDataCard.setLifecycleOwner(lifecycleOwner);
        packageComponentsCard.setLifecycleOwner(lifecycleOwner);
        pricesCard.setLifecycleOwner(lifecycleOwner);
        supplierCard.setLifecycleOwner(lifecycleOwner);
        quickProductDetailsCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field slots use a different order from the bindings array: 0 packageComponentsCard, 1
        // supplierCard, 2 pricesCard, 3 mainDataCard, 4 quickProductDetailsCard, which map to bits
        // 0x1 through 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangePackageComponentsCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentReviewPackageComponentsBinding) object, fieldId);
            case 1 :
                return onChangeSupplierCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentNomenclatureSupplierCardBinding) object, fieldId);
            case 2 :
                return onChangePricesCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentNomenclaturePricesBinding) object, fieldId);
            case 3 :
                return onChangeMainDataCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentReviewNomenclatureMainDataBinding) object, fieldId);
            case 4 :
                return onChangeQuickProductDetailsCard((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentNomenclatureQuickProductDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePackageComponentsCard(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentReviewPackageComponentsBinding PackageComponentsCard, int fieldId) {
        // Only a fieldId equal to BR._all sets the bit; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupplierCard(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentNomenclatureSupplierCardBinding SupplierCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePricesCard(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentNomenclaturePricesBinding PricesCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainDataCard(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentReviewNomenclatureMainDataBinding MainDataCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickProductDetailsCard(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentNomenclatureQuickProductDetailsBinding QuickProductDetailsCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock, so changes that arrive during the pass set
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataModel model = mModel;
        // 0x60 is the model bit plus full refresh, and the card bits 0x1 to 0x10 fail it, so a
        // card change alone does not resend the model. Example: setModel sets 0x20; 0x20 & 0x60 is
        // nonzero, so all five setModel calls run.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mainDataCard.setModel(model);
            this.packageComponentsCard.setModel(model);
            this.pricesCard.setModel(model);
            this.quickProductDetailsCard.setModel(model);
            this.supplierCard.setModel(model);
        }
        // These calls sit outside the mask test, so every pass of this binding lets each card
        // apply its own pending changes, always in this order.
        executeBindingsOn(mainDataCard);
        executeBindingsOn(packageComponentsCard);
        executeBindingsOn(pricesCard);
        executeBindingsOn(supplierCard);
        executeBindingsOn(quickProductDetailsCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageComponentsCard
        flag 1 (0x2L): supplierCard
        flag 2 (0x4L): pricesCard
        flag 3 (0x8L): mainDataCard
        flag 4 (0x10L): quickProductDetailsCard
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
