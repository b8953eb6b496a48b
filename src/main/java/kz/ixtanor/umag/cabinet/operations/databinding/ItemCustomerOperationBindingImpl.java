/*
 * Binds an Operation model onto a customer-operation list item. The constructor pulls six views
 * out of the inflated layout, passes four of them to the parent type, keeps the card and reference
 * view itself, and queues a first full bind. setModel, or setVariable with BR.model, stores the
 * model, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the bits
 * and pushes the model through the CustomersBindingAdapter helpers and a date formatter. The dirty
 * flags are the state shared by the setter side and the binding side, and both only touch them
 * inside synchronized(this).
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class ItemCustomerOperationBindingImpl extends ItemCustomerOperationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no expression, so it is mapped by id into slot 5 of the
        // bindings array.
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final android.widget.TextView referenceView;

    public ItemCustomerOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array. Slot 0 is the card root, slot 4 the reference view
        // and slot 5 the guideline; slots 1 to 3 go to the parent's text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCustomerOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the binding marker the layout put on the view once mapBindings
        // has found it.
        this.amount.setTag(null);
        this.checkName.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.referenceView = (android.widget.TextView) bindings[4];
        this.referenceView.setTag(null);
        this.timestamp.setTag(null);
        // setRootTag links the root view to this binding so a later bind on the same view can find
        // it; invalidateAll must come last, after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x2 is the invalidate-all bit, and executeBindings
                // tests the mask 0x3, so a full invalidation refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable belongs to this layout; any other id returns false.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.pojo.Operation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.Operation Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so two quick setModel calls still end in
            // one pass that uses the latest model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the bind
            // sets its bit on the fresh zero and is handled next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.operations.pojo.Operation model = mModel;
        java.lang.Long modelTime = null;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the time is
        // read; the same happens with 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, modelTime stays null, and the adapters below are still called
                // with the null model.
                if (model != null) {
                    // read model.time
                    modelTime = model.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            kz.ixtanor.umag.cabinet.operations.binding.CustomersBindingAdapter.setSummarisedAmount(this.amount, model);
            kz.ixtanor.umag.cabinet.operations.binding.CustomersBindingAdapter.setTransactionName(this.checkName, model);
            kz.ixtanor.umag.cabinet.operations.binding.CustomersBindingAdapter.setOperationBackground(this.cardView, model);
            kz.ixtanor.umag.cabinet.operations.binding.CustomersBindingAdapter.setTransactionReference(this.referenceView, model);
            // The pattern "dd MMM, HH:mm" gives the day, the short month name and the 24-hour
            // time.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.timestamp, "dd MMM, HH:mm", modelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
