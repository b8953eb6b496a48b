/*
 * Shows a modal list popup of two switches anchored to a view, and writes each toggle straight
 * into the supply editing model that is shared through the activity's ViewModel. The constructor
 * registers the window as a lifecycle observer, builds the rows from the model's current values,
 * wires the adapter callback and shows the popup at once. Pausing the activity dismisses the
 * popup, and dismissal unregisters the observer, so a window lasts no longer than one visible
 * session of its host.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.options;

import android.view.View;
import android.widget.ListPopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.utils.ViewUtils;
import kz.ixtanor.umag.cabinet.operations.management.supply.edit.EditSupplyModel;
import kz.ixtanor.umag.cabinet.operations.management.supply.edit.EditSupplyViewModel;

public class OptionSupplyPopupWindow implements LifecycleObserver {

    private final ListPopupWindow listPopupWindow;
    private final EditSupplyModel model;

    public OptionSupplyPopupWindow(FragmentActivity activity, View anchorView) {
        activity.getLifecycle().addObserver(this);

        this.model = initModel(activity);
        this.listPopupWindow = new ListPopupWindow(activity);
        listPopupWindow.setAnchorView(anchorView);
        listPopupWindow.setContentWidth(ViewUtils.dpToPx(activity, 300));
        listPopupWindow.setAdapter(
                new OptionSupplyPopupWindowAdapter(getItems(), (pos, checked) -> {
                    // Positions follow the order of getItems: 0 is the supplier-binding row and 1
                    // is the stacking row. Reordering that list without changing this mapping
                    // would write toggles to the wrong field.
                    if (pos == 0) model.bindProductsToSupplier.setValue(checked);
                    else if (pos == 1) model.stackProducts.setValue(checked);
                }));
        listPopupWindow.setModal(true);
        listPopupWindow.setOnDismissListener(() -> activity.getLifecycle().removeObserver(this));
        listPopupWindow.show();
    }

    /**
     * The provider is scoped to the activity, so this is the same EditSupplyViewModel instance
     * that the activity and its fragments use, and changes made here reach them.
     */
    private EditSupplyModel initModel(FragmentActivity activity) {
        return new ViewModelProvider(activity)
                .get(EditSupplyViewModel.class)
                .model;
    }

    private List<OptionSupplyItem> getItems() {
        List<OptionSupplyItem> items = new ArrayList<>();

        items.add(new OptionSupplyItem(R.string.supply_details_change_activity_add,
                model.bindProductsToSupplier.getValue()));

        items.add(new OptionSupplyItem(R.string.supply_details_change_activity_attach_to_existing_product,
                model.stackProducts.getValue()));

        return items;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        listPopupWindow.dismiss();
    }

    public interface OnItemClickCallback {
        void onSwitchItemClicked(int pos, boolean checked);
    }
}
