/*
 * Provides a text filter on a note: it builds a view model from the fragment and the shared filter
 * map, inflates a layout bound to the note model, and copies each non-blank note the user types
 * into that map under "note". The calls must run in the order initViewModel, getViewBinding,
 * setObserversAndListeners, because the later two read the view model that the first one creates.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_note;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory;
import kz.pelnera.android.umag.filters.FilterBaseApi;
import kz.pelnera.android.umag.filters.FilterViewModelApi;
import kz.pelnera.android.umag.utils.EditTextCustomBindingKt;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutNoteBinding;

public class FilterByNoteImpl implements FilterBaseApi {

    private FilterByNoteViewModel viewModel;

    /**
     * Title resource used both as the filter title and as the input hint; the no-argument
     * constructor keeps this default.
     */
    @StringRes
    private int hint = R.string.label_filter_by_comment;

    public FilterByNoteImpl(@StringRes int hint) {
        this.hint = hint;
    }

    public FilterByNoteImpl(){}

    @Override
    public int filterTitle() {
        return this.hint;
    }

    @Override
    public void initViewModel(Fragment fragment, HashMap<String, Object> filters) {
        ViewModelProvider.Factory factory =
            new FilterViewModelFactory(
                fragment.getActivity().getApplication(),
                filters
            );

        // Scoping to the fragment means repeated calls for the same fragment get back the same
        // stored view model instance.
        viewModel = new ViewModelProvider(fragment, factory).get(FilterByNoteViewModel.class);
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        FilterLayoutNoteBinding binding = DataBindingUtil.inflate(inflater, R.layout.filter_layout_note, container, true);

        binding.setModel((FilterByNoteModel) viewModel.model);

        ((FilterByNoteModel) viewModel.model).hintLiveData.setValue(container.getContext().getString(this.hint));

        EditTextCustomBindingKt.setupEditTextBehavior(binding.commentLayout, null);

        return binding;
    }

    @Override
    public void setObserversAndListeners(LifecycleOwner lifecycleOwner) {
        ((FilterByNoteModel) viewModel.model).note.observe(lifecycleOwner, value -> {

            // A null or blank note, such as "   ", leaves the map as it is, so a note stored
            // earlier is kept.
            if (value != null && !TextUtils.isEmpty(value.trim())) {

                ((FilterByNoteModel) viewModel.model).filters.remove("note");

                ((FilterByNoteModel) viewModel.model).filters.put("note", value);
            }

        });
    }

    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }
}
