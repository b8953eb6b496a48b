/*
 * Adapter for the user list that keeps each row's checkbox in step with a HashSet of selected
 * users shared with the model. A click on a row or on its checkbox goes through clickOnUser, which
 * edits the set and updates only that row. Select-all and single-selection resets instead walk
 * every attached row. Rows bound later are matched to the set in onBindViewHolder.
 * UserDiffCallback tells the observable list which rows are the same user and whether the shown
 * name changed.
 */
package kz.ixtanor.umag.cabinet.finances.filters.selector_dialog;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.databinding.ItemUserBinding;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

public class UserSelectionDialogRVA extends SingleViewTypeDiffRVA<User, ItemUserBinding> {

    private final HashSet<User> selectedUsers;
    /**
     * Captured from the parent of the first created view holder, so toggleCheckBoxes does nothing
     * until a row has been created.
     */
    private RecyclerView mParent;
    /**
     * May be null; Boolean.TRUE.equals treats null as multi-selection.
     */
    private final Boolean isSingleSelection;

    UserSelectionDialogRVA(ObservableDiffArrayList<User> observableItemsList,
                           HashSet<User> selectedUsers, @Nullable Boolean isSingleSelection) {
        super(observableItemsList);
        // Row clicks and checkbox clicks both go to clickOnUser, so either one toggles the user
        // the same way.
        setOnClickListener(this::clickOnUser);
        this.selectedUsers = selectedUsers;
        this.isSingleSelection = isSingleSelection;
    }

    @Override
    public ViewDataBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mParent = (RecyclerView) parent;
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected @LayoutRes
    int getItemLayoutResId() {
        return R.layout.item_user;
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder bindingHolder, ItemUserBinding binding, User user) {
        binding.setModel(user);
        // A recycled row may still show the previous user's state, so the checkbox is matched to
        // the set on every bind.
        manageToggleCheckBox(binding, user);

        // getAdapterPosition can return NO_POSITION while the list is being laid out.
        // toggleCheckBox ignores that value, but the set is still changed.
        binding.isSelected.setOnClickListener(
                view -> clickOnUser(bindingHolder.getAdapterPosition(), user));
        binding.setIsSingleSelection(isSingleSelection);
    }

    // -----------------------------------
    //      Selection manipulating
    // -----------------------------------

    void toggleSelection(boolean shouldSelectAll) {
        // Selecting all adds only the adapter's current list from getList(). Deselecting empties
        // the whole set, including users hidden by the type or search filter.
        if (shouldSelectAll) {
            selectAllUsers();
        } else {
            deselectAll();
        }
        toggleCheckBoxes(shouldSelectAll);
    }

    private void deselectAll() {
        selectedUsers.clear();
    }

    private void selectAllUsers() {
        selectedUsers.addAll(getList());
    }

    private void clickOnUser(int adapterPosition, User user) {
        // Membership relies on User equality and hashing, so a user restored from the filter map
        // counts as selected only when it equals a loaded user.
        if (selectedUsers.contains(user)) {
            selectedUsers.remove(user);
            toggleCheckBox(false, adapterPosition);

        } else {
            // In single-selection mode, picking a new user first empties the set and unchecks
            // every attached row, leaving exactly one user selected. Clicking the selected user
            // again leaves none selected.
            if (Boolean.TRUE.equals(this.isSingleSelection) && !selectedUsers.isEmpty()) {
                deselectAll();
                toggleCheckBoxes(false);
            }
            selectedUsers.add(user);
            toggleCheckBox(true, adapterPosition);
        }
    }

    private void manageToggleCheckBox(ItemUserBinding binding, User user) {
        // The checkbox is changed only when it disagrees with the set, and the binding's isChecked
        // variable is updated together with the view.
        if (selectedUsers.contains(user) && !binding.isSelected.isChecked()) {
            binding.isSelected.setChecked(true);
            binding.setIsChecked(true);
        } else if (!selectedUsers.contains(user) && binding.isSelected.isChecked()) {
            binding.isSelected.setChecked(false);
            binding.setIsChecked(false);
        }
    }

    private void toggleCheckBox(boolean isChecked, int adapterPosition) {
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // This returns null for a row that is not laid out; updateViewHolder skips null, and the
        // row is matched to the set when it is next bound.
        updateViewHolder(isChecked,
                (ViewDataBindingHolder) mParent.findViewHolderForAdapterPosition(adapterPosition));
    }

    private void toggleCheckBoxes(boolean isChecked) {
        if (mParent == null) {
            return;
        }
        // Only attached children are updated; detached rows are matched to the set by
        // manageToggleCheckBox when they are rebound.
        int childCount = mParent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            updateViewHolder(isChecked,
                    (ViewDataBindingHolder) mParent.getChildViewHolder(mParent.getChildAt(i)));
        }
    }

    private void updateViewHolder(boolean isChecked, ViewDataBindingHolder bindingHolder) {
        if (bindingHolder != null) {
            ItemUserBinding binding = (ItemUserBinding) bindingHolder.getBinding();
            binding.isSelected.setChecked(isChecked);
            binding.setIsChecked(isChecked);
        }
    }

    public static class UserDiffCallback extends DiffCallback<User> {

        /**
         * Holds the result of the most recent areContentsTheSame call and is overwritten on each
         * call.
         */
        boolean hasSameName;

        @Override
        protected boolean areItemsTheSame(@NonNull User oldItem, @NonNull User newItem) {
            // Rows are matched by id, so a user whose name changes keeps its row and is rebound
            // instead of being removed and inserted.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        protected boolean areContentsTheSame(@NonNull User oldItem, @NonNull User newItem) {
            // Content equality looks only at name and surname, and TextUtils.equals counts two
            // nulls as equal. A change to any other field does not rebind the row.
            hasSameName = TextUtils.equals(oldItem.getName(), newItem.getName())
                    && TextUtils.equals(oldItem.getSurname(), newItem.getSurname());
            return hasSameName;
        }
    }
}
