/*
 * Binds a transfer-filter layout to a FilterByTransferModel: four included spinner bindings take
 * store and account lists from the model, and two SyncStatus views animate from the model's
 * loading flags. A bit mask in mDirtyFlags records what changed. setModel, invalidateAll and the
 * onChange handlers set bits, and executeBindings takes and clears the mask, reads only the model
 * paths whose bits are set, pushes the values into views, then runs the included bindings. The
 * model's LiveData objects are watched in local field slots 0, 1, 5, 6 and 7, and the four
 * includes use slots 2, 3, 4 and 8, matching the switch in onFieldChange.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.BR;

/**
 * Every read or write of mDirtyFlags in this class except its initializer sits inside
 * synchronized(this), so change callbacks and a running binding pass do not interleave on the
 * mask.
 */
public class FilterByTransferBindingImpl extends FilterByTransferBinding {

    /**
     * Include table for mapBindings: the root view at index 0 holds four spinner_outlined_box
     * includes, whose bindings land in slots 3, 4, 5 and 6 of the 10-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"spinner_outlined_box", "spinner_outlined_box", "spinner_outlined_box", "spinner_outlined_box"},
            new int[] {3, 4, 5, 6},
            new int[] {kz.pelnera.android.umag.R.layout.spinner_outlined_box, kz.pelnera.android.umag.R.layout.spinner_outlined_box, kz.pelnera.android.umag.R.layout.spinner_outlined_box, kz.pelnera.android.umag.R.layout.spinner_outlined_box});
        // Views found by id rather than by binding tag: the two account labels go to slots 7 and 8
        // and the divider to slot 9, and no expression in executeBindings touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.donator_account_label, 7);
        sViewsWithIds.put(R.id.receiver_account_label, 8);
        sViewsWithIds.put(R.id.divider3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once with the two static tables and fills a 10-element array, which
     * the private constructor unpacks by index.
     */
    public FilterByTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FilterByTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, ids 0 to 8 in onFieldChange. Slots 1 and 2 are the
        // SyncStatus loading views, 3 to 6 the spinner includes, 7 and 8 the labels and 9 the
        // divider. The arguments must follow the superclass constructor's parameter order, or a
        // cast fails or a field gets the wrong view.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[9]
            , (kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (kz.pelnera.android.umag.base.view.customs.SyncStatus) bindings[1]
            , (kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) bindings[3]
            , (kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (kz.pelnera.android.umag.base.view.customs.SyncStatus) bindings[2]
            , (kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) bindings[5]
            );
        // Each include is registered as contained in this binding, and the setTag(null) calls
        // clear the tags that were used to locate the bound views.
        setContainedBinding(this.donatorAccount);
        this.donatorAccountsLoading.setTag(null);
        setContainedBinding(this.donatorStore);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.receiverAccount);
        this.receiverAccountsLoading.setTag(null);
        setContainedBinding(this.receiverStore);
        // invalidateAll replaces the all-ones initial mask with 0x400 and queues the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it, so other pending bits are dropped. Bit 10 is in every
     * mask that executeBindings tests on the model, so every value is reread, and it is the only
     * bit that applies the hint texts. The includes are invalidated before a single rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        donatorStore.invalidateAll();
        donatorAccount.invalidateAll();
        receiverStore.invalidateAll();
        receiverAccount.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the four includes still has pending
     * work. The own mask is checked under the lock, and the includes are checked after the lock is
     * released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (donatorStore.hasPendingBindings()) {
            return true;
        }
        if (donatorAccount.hasPendingBindings()) {
            return true;
        }
        if (receiverStore.hasPendingBindings()) {
            return true;
        }
        if (receiverAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.model is accepted. Any other id returns false, so the caller knows this layout has
     * no such variable, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.finances.filters.by_transfer.FilterByTransferModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 9 (0x200), which every model mask contains. For example, a mask of exactly 0x200
     * makes executeBindings reread and re-register all three LiveData paths of the new model, but
     * it skips the 0x400-only hint texts.
     */
    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.finances.filters.by_transfer.FilterByTransferModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the four includes so that their LiveData is observed under the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        donatorStore.setLifecycleOwner(lifecycleOwner);
        donatorAccount.setLifecycleOwner(lifecycleOwner);
        receiverStore.setLifecycleOwner(lifecycleOwner);
        receiverAccount.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback by slot id to the handler that sets the matching dirty bit, and ids
     * outside 0 to 8 return false. Each handler reacts only to BR._all and then returns true,
     * which marks this binding for rebinding. Any other fieldId is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelReceiverAccountsData((androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>>) object, fieldId);
            case 1 :
                return onChangeModelReceiverAccountsIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeReceiverAccount((kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) object, fieldId);
            case 3 :
                return onChangeReceiverStore((kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) object, fieldId);
            case 4 :
                return onChangeDonatorAccount((kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) object, fieldId);
            case 5 :
                return onChangeModelStoresList((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Store[]>) object, fieldId);
            case 6 :
                return onChangeModelDonatorAccountsData((androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>>) object, fieldId);
            case 7 :
                return onChangeModelDonatorAccountsIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 8 :
                return onChangeDonatorStore((kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0 (0x1), which mask 0x601 later reads to refresh receiverAccount's
     * collection.
     */
    private boolean onChangeModelReceiverAccountsData(androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>> ModelReceiverAccountsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 1 (0x2), which mask 0x602 later reads to re-run the receiver loading
     * animation.
     */
    private boolean onChangeModelReceiverAccountsIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelReceiverAccountsIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 2, 3, 4 and 8 record include changes, but no mask in executeBindings tests them; the
     * includes are refreshed by the executeBindingsOn calls that end every pass.
     */
    private boolean onChangeReceiverAccount(kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding ReceiverAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiverStore(kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding ReceiverStore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDonatorAccount(kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding DonatorAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 5 (0x20), which mask 0x620 later reads to push the store array to both store
     * spinners.
     */
    private boolean onChangeModelStoresList(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Store[]> ModelStoresList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDonatorAccountsData(androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>> ModelDonatorAccountsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDonatorAccountsIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelDonatorAccountsIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDonatorStore(kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding DonatorStore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so a change arriving during this pass sets fresh
     * bits and gets its own later pass. First, each model path whose bits are set is read,
     * null-safe at every step, and its LiveData slot is re-registered. Then the views are updated
     * under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.finances.filters.by_transfer.FilterByTransferModel model = mModel;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelDonatorAccountsIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>> ModelDonatorAccountsData = null;
        java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account> modelDonatorAccountsDataGetValue = null;
        kz.pelnera.android.umag.base.repository.tools.RestResponseLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>> modelDonatorAccounts = null;
        java.lang.Boolean modelDonatorAccountsIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>> ModelReceiverAccountsData = null;
        kz.pelnera.android.umag.base.repository.tools.RestResponseLiveData<java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>> modelReceiverAccounts = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelReceiverAccountsIsLoading = null;
        java.util.List<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account> modelReceiverAccountsDataGetValue = null;
        kz.pelnera.android.umag.pojos.store.Store[] modelStoresListGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Store[]> ModelStoresList = null;
        java.lang.Boolean modelReceiverAccountsIsLoadingGetValue = null;

        // 0x6e3 is bits 0, 1, 5, 6, 7, 9 and 10, every bit that depends on the model. A pass
        // caused only by an include bit (2, 3, 4 or 8) skips all model reads.
        if ((dirtyFlags & 0x6e3L) != 0) {

            // For example, a mask of 0x80 enters here because 0x80 & 0x6c0 is nonzero. It skips
            // the 0x640 data branch and rereads only the donator loading flag.
            if ((dirtyFlags & 0x6c0L) != 0) {

                // With a null model, modelDonatorAccounts stays null and every read and
                // registration below gets null.
                if (model != null) {
                    // read model.donatorAccounts
                    modelDonatorAccounts = model.donatorAccounts;
                }

                if ((dirtyFlags & 0x640L) != 0) {
                    // read model.donatorAccounts.getData()
                    ModelDonatorAccountsData = ((modelDonatorAccounts != null) ? modelDonatorAccounts.getData() : null);
                    // Re-registering on each read means that, after a model swap, slot 6 follows
                    // the new model's LiveData rather than the old one.
                    updateLiveDataRegistration(6, ModelDonatorAccountsData);
                    // read model.donatorAccounts.getData().getValue()
                    modelDonatorAccountsDataGetValue = ((ModelDonatorAccountsData != null) ? ModelDonatorAccountsData.getValue() : null);
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    // read model.donatorAccounts.getIsLoading()
                    ModelDonatorAccountsIsLoading = ((modelDonatorAccounts != null) ? modelDonatorAccounts.getIsLoading() : null);
                    updateLiveDataRegistration(7, ModelDonatorAccountsIsLoading);
                    // read model.donatorAccounts.getIsLoading().getValue()
                    modelDonatorAccountsIsLoadingGetValue = ((ModelDonatorAccountsIsLoading != null) ? ModelDonatorAccountsIsLoading.getValue() : null);
                }
            }
            // Same pattern for the receiver side, with bits 0 and 1 in slots 0 and 1.
            if ((dirtyFlags & 0x603L) != 0) {

                if (model != null) {
                    // read model.receiverAccounts
                    modelReceiverAccounts = model.receiverAccounts;
                }

                if ((dirtyFlags & 0x601L) != 0) {
                    // read model.receiverAccounts.getData()
                    ModelReceiverAccountsData = ((modelReceiverAccounts != null) ? modelReceiverAccounts.getData() : null);
                    updateLiveDataRegistration(0, ModelReceiverAccountsData);
                    // read model.receiverAccounts.getData().getValue()
                    modelReceiverAccountsDataGetValue = ((ModelReceiverAccountsData != null) ? ModelReceiverAccountsData.getValue() : null);
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    // read model.receiverAccounts.getIsLoading()
                    ModelReceiverAccountsIsLoading = ((modelReceiverAccounts != null) ? modelReceiverAccounts.getIsLoading() : null);
                    updateLiveDataRegistration(1, ModelReceiverAccountsIsLoading);
                    // read model.receiverAccounts.getIsLoading().getValue()
                    modelReceiverAccountsIsLoadingGetValue = ((ModelReceiverAccountsIsLoading != null) ? ModelReceiverAccountsIsLoading.getValue() : null);
                }
            }
            // storesList is read when bit 5, 9 or 10 is set, and this one array feeds both store
            // spinners below.
            if ((dirtyFlags & 0x620L) != 0) {

                if (model != null) {
                    // read model.storesList
                    ModelStoresList = model.storesList;
                }
                updateLiveDataRegistration(5, ModelStoresList);
                // read model.storesList.getValue()
                modelStoresListGetValue = ((ModelStoresList != null) ? ModelStoresList.getValue() : null);
            }
        }
        // Each write uses the same mask as its read, and those masks are subsets of the enclosing
        // read masks. So a value is pushed only when its read actually ran, and a null here means
        // the model or LiveData was null, not a skipped read.
        if ((dirtyFlags & 0x640L) != 0) {

            this.donatorAccount.setCollection(modelDonatorAccountsDataGetValue);
        }
        // The hints are constant string resources, so they are applied only on a full invalidate
        // and not on model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.donatorAccount.setHintText(getRoot().getResources().getString(R.string.label_from_account));
            this.donatorStore.setHintText(getRoot().getResources().getString(R.string.from_store));
            this.receiverAccount.setHintText(getRoot().getResources().getString(R.string.label_to_account));
            this.receiverStore.setHintText(getRoot().getResources().getString(R.string.into_store));
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The Boolean passed on is null when the model, its donatorAccounts, the LiveData or
            // its value is null.
            kz.pelnera.android.umag.binding.AnimationBindingAdapters.animate(this.donatorAccountsLoading, modelDonatorAccountsIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.donatorStore.setCollection(modelStoresListGetValue);
            this.receiverStore.setCollection(modelStoresListGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.receiverAccount.setCollection(modelReceiverAccountsDataGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            kz.pelnera.android.umag.binding.AnimationBindingAdapters.animate(this.receiverAccountsLoading, modelReceiverAccountsIsLoadingGetValue);
        }
        // Every pass ends by running the four includes' pending bindings, after the setters above,
        // so include-only changes are also bound here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(donatorStore);
        androidx.databinding.ViewDataBinding.executeBindingsOn(donatorAccount);
        androidx.databinding.ViewDataBinding.executeBindingsOn(receiverStore);
        androidx.databinding.ViewDataBinding.executeBindingsOn(receiverAccount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.receiverAccounts.data
        flag 1 (0x2L): model.receiverAccounts.isLoading
        flag 2 (0x4L): receiverAccount
        flag 3 (0x8L): receiverStore
        flag 4 (0x10L): donatorAccount
        flag 5 (0x20L): model.storesList
        flag 6 (0x40L): model.donatorAccounts.data
        flag 7 (0x80L): model.donatorAccounts.isLoading
        flag 8 (0x100L): donatorStore
        flag 9 (0x200L): model
        flag 10 (0x400L): null
    flag mapping end*/
}
