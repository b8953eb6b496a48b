/*
 * Shows a full-height bottom sheet where employees can be picked one at a time or many at once,
 * narrowed by user type (all, active, disabled) and by a name search, and returns the choice to
 * the parent fragment. The fragment reads its flags and the current filter map from its arguments
 * and builds a view model through a factory that receives that map. It then binds the view model's
 * model to the layout. Type buttons and the search field write into the model's live data, and
 * observers rebuild the shown list and refresh the adapter. Apply sends the model's assembled
 * filter to the parent callback and closes the sheet.
 */
package kz.ixtanor.umag.cabinet.finances.filters.selector_dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory;
import kz.pelnera.android.umag.extensions.FragmentExtKt;
import kz.pelnera.android.umag.extensions.ViewExtKt;
import kz.pelnera.android.umag.filters.OnFilterUpdateCallback;
import kz.pelnera.android.umag.utils.ArraysExtension;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.databinding.DialogUserSelectionBinding;
import kz.ixtanor.umag.cabinet.finances.pojo.user.UserType;

public class UserSelectionDialogFragment extends BottomSheetDialogFragment {

    private DialogUserSelectionBinding binding;
    private UserSelectionViewModel viewModel;
    private UserSelectionModel model;
    private OnFilterUpdateCallback callback;
    private UserSelectionDialogRVA adapter;

    /**
     * The keys written here must match the reads in initViewModel, the view model factory and
     * setupUserTypes. The Boolean arguments are unboxed by putBoolean, so they must not be null.
     */
    public static UserSelectionDialogFragment newInstance(Boolean withoutTypes, Boolean isSingleSelection, HashMap<String, Object> filters) {
        Bundle args = new Bundle();
        args.putBoolean("userSelectionMode", isSingleSelection);
        args.putSerializable("filters", filters);
        args.putBoolean("userWithoutTypes", withoutTypes);
        UserSelectionDialogFragment fragment = new UserSelectionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a parent fragment implementing OnFilterUpdateCallback is taken; otherwise callback
        // stays null, and onSubmit needs it to deliver the result.
        if (getParentFragment() instanceof OnFilterUpdateCallback) {
            callback = (OnFilterUpdateCallback) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is cached here so that onCreateView can bind it. The provider is scoped to
        // this fragment, so the same view model and selection are returned after a configuration
        // change.
        initViewModel();
        model = viewModel.getModel();
    }

    private void initViewModel() {
        FilterViewModelFactory factory = new FilterViewModelFactory(getActivity().getApplication(), (HashMap<String, Object>) getArguments().get("filters"));
        viewModel = new ViewModelProvider(this, factory).get(UserSelectionViewModel.class);
        // The selection mode must be in the model before the view exists, because initRecyclerView
        // reads it only once, when it builds the adapter.
        viewModel.getModel().isSingleSelection.setValue(getArguments().getBoolean("userSelectionMode"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_user_selection, container, false);
        // Gives the layout's live data bindings the view's lifecycle, so they stop when the view
        // is destroyed.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.setModel(model);
        initRecyclerView();
        return binding.getRoot();
    }

    private void initRecyclerView() {
        // The adapter gets the model's own usersToShow list and selectedUsers set. Checkbox clicks
        // therefore change the same set that getAssembledFilter later puts into the result.
        adapter = new UserSelectionDialogRVA(model.usersToShow,
                model.selectedUsers, model.isSingleSelection.getValue());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentExtKt.setupDialogOptionsWithFullHeight(this, view);
        ViewExtKt.adjustToKeyboard(binding.getRoot(), requireDialog().getWindow());
        setUI();
        // The type row is shown or hidden before the observers are attached, since the
        // selectedUserType observer marks one of its buttons.
        setupUserTypes();
        setObservers();
        setListeners();
    }

    private void setUI() {
        binding.headerLayout.tvModalTitle.setText(R.string.filters_users);
        binding.headerLayout.tvReset.setText(R.string.close);
    }

    private void setupUserTypes() {
        int state = getArguments().getBoolean("userWithoutTypes", false) ?
                View.GONE : View.VISIBLE;
        binding.userTypesLayout.setVisibility(state);
    }

    private void setObservers() {
        // Each text change reaches this observer through onQueryTextChange, which sets
        // model.query, and the current type list is then filtered again.
        model.query.observe(getViewLifecycleOwner(), viewModel::searchUserByName);
        model.selectedUserType.observe(getViewLifecycleOwner(), type -> {
            // The type stays null until the employees have loaded and initPrevSelection sets it,
            // so no list is built before the data arrives.
            if (type == null) {
                return;
            }
            deselectUserTypeButtons();
            // The type's itemId is used as a view id and looked up inside userTypesLayout.
            int id = type.itemId();
            binding.userTypesLayout.findViewById(id).setSelected(true);
            model.updateUsersToShow(type);
            // The current query is applied again after the type list is rebuilt, so a search typed
            // before switching types still narrows the new list.
            viewModel.searchUserByName(model.query.getValue());
            // Rebinding the visible rows lets manageToggleCheckBox match their checkboxes to
            // selectedUsers again.
            if (!ArraysExtension.isEmpty(model.selectedUsers)) {
                adapter.notifyDataSetChanged();
            }
        });

        model.areAllUsersSelected.observe(getViewLifecycleOwner(), new BooleanLiveData.BoolObserver() {

            // The first delivery is ignored so that the value present when observing begins, or
            // the first result of updateUsersToShow, does not call toggleSelection. That call
            // would fill or clear selectedUsers and replace the selection restored from the
            // filters.
            boolean isFirstStart = true;

            @Override
            public void onChanged(Boolean newValue) {
                if (isFirstStart) {
                    isFirstStart = false;
                    return;
                }
                // toggleSelection fills or empties the shared set and updates the attached rows.
                // The button then offers the opposite action.
                adapter.toggleSelection(newValue);
                if (newValue) {
                    binding.btnSelectAll.setText(R.string.users_unselect_all);
                } else {
                    binding.btnSelectAll.setText(R.string.select_all);
                }
            }
        });
    }

    private void setListeners() {
        binding.search.setOnQueryTextListener(viewModel);
        binding.buttonAll.setOnClickListener(v -> model.selectedUserType.setValue(UserType.ALL));
        binding.buttonActive.setOnClickListener(v -> model.selectedUserType.setValue(UserType.ACTIVE));
        binding.buttonDisabled.setOnClickListener(v -> model.selectedUserType.setValue(UserType.DISABLED));
        // setOpposite only flips the flag; the observer above makes the actual selection change.
        binding.btnSelectAll.setOnClickListener(v -> model.areAllUsersSelected.setOpposite());
        binding.btnApply.setOnClickListener(v -> onSubmit());
        binding.headerLayout.tvReset.setOnClickListener(view -> onCancel());
    }

    private void onSubmit() {
        // The assembled map carries userType and, unless the type is ALL, the selected users.
        callback.onUpdateFilters(model.getAssembledFilter());
        dismiss();
    }

    private void onCancel() {
        dismiss();
    }

    private void deselectUserTypeButtons() {
        // Every type button is cleared before the chosen one is marked, so only one of them
        // appears selected.
        for (int i = 0; i < binding.userTypesLayout.getChildCount(); i++) {
            binding.userTypesLayout.getChildAt(i).setSelected(false);
        }
    }
}
