/*
 * Shows the current supply status in a field. Tapping the field opens a bottom sheet of statuses,
 * and the choice there is turned into an "isProvided" flag plus a display name in the filters map.
 * initViewModel keeps the fragment so the sheet can be shown later through its child fragment
 * manager. getViewBinding binds the model to the layout. setObserversAndListeners connects the
 * tap, the sheet's callback, the view model and the observer that writes to the map.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_supply_status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.management.product.common.dialog.BottomModalStateUI;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.TypeListBottomModalDialog;
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory;
import kz.pelnera.android.umag.filters.FilterBaseApi;
import kz.pelnera.android.umag.filters.FilterViewModelApi;
import kz.pelnera.android.umag.utils.OnOnlySingleClickListener;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutSupplyStatusBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.Status;

public class FilterBySupplyStatusImpl implements FilterBaseApi {

    private FilterBySupplyStatusViewModel viewModel;
    private FilterLayoutSupplyStatusBinding binding;
    /**
     * Kept from initViewModel because the click handler needs its child fragment manager.
     */
    private Fragment fragment;

    @Override
    public int filterTitle() {
        return R.string.debit_decommissions_filter_hint;
    }

    @Override
    public void initViewModel(Fragment fragment, HashMap<String, Object> filters) {

        this.fragment = fragment;

        FilterViewModelFactory factory =
                new FilterViewModelFactory(
                        fragment.getActivity().getApplication(),
                        filters
                );
        viewModel =
                new ViewModelProvider(fragment, factory)
                        .get(FilterBySupplyStatusViewModel.class);
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {

        binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.filter_layout_supply_status,
                        container,
                        true
                );
        binding.setModel(viewModel.model);

        return binding;
    }

    @Override
    public void setObserversAndListeners(LifecycleOwner lifecycleOwner) {

        binding.layoutField.decorContentParent.setOnClickListener(new OnOnlySingleClickListener(v -> {

            final Context context = binding.getRoot().getContext();
            // The preselected id is the status ordinal as a Long, or null when no status is set.
            // The sheet matches it only if assembleList uses the same ordinal-based ids.
            final Long initCustomId =
                    viewModel.model.supplyStatus.getValue() != null
                            ? (long) viewModel.model.supplyStatus.getValue().ordinal() : null;

            final TypeListBottomModalDialog dialog = TypeListBottomModalDialog.Companion.newInstance(
                    viewModel.assembleList(context::getString),
                    initCustomId,
                    new BottomModalStateUI.CustomSingleSelection(
                            R.string.select_item,
                            R.string.close
                    ),
                    () -> null,
                    fieldCustom -> {
                        // A null pick leaves the current status unchanged. Otherwise the custom id
                        // is mapped back to a Status by statusById. The callback returns null as
                        // its result.
                        if (fieldCustom == null) return null;
                        viewModel.setDocumentType(Status.ALL.statusById(fieldCustom.getCustomId()));
                        return null;
                    }
            );

            // The dialog's class name serves as its fragment tag.
            dialog.show(fragment.getChildFragmentManager(), dialog.getClass().getCanonicalName());

        }));

        // LiveData calls no observer until a value has been set, so this first runs once a status
        // exists. Example: DRAFT stores its name and isProvided=false. For any status other than
        // DRAFT or EXECUTED, the name put just above is removed again together with isProvided, so
        // the map keeps no trace of it.
        viewModel.model.supplyStatus.observe(lifecycleOwner, status -> {

            binding.layoutField.tvContent.setText(status.titleResId);

            HashMap<String, Object> filters = viewModel.model.filters;
            filters.put("supply_status_name", binding.getRoot().getContext().getString(status.titleResId));

            switch (status) {
                case DRAFT:
                    filters.put("isProvided", false);
                    break;
                case EXECUTED:
                    filters.put("isProvided", true);
                    break;
                default:
                    filters.remove("isProvided");
                    filters.remove("supply_status_name");
                    break;
            }
        });
    }

    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }
}
