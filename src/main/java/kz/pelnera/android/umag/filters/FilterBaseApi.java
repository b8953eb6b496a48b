package kz.pelnera.android.umag.filters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

import kz.pelnera.android.umag.R;

/**
 * Contract for one filter screen: create its view model, inflate its binding, and return the
 * assembled filter map.
 */
public interface FilterBaseApi {
  FilterViewModelApi viewModel();

  void initViewModel(Fragment parent, HashMap<String, Object> previousFilter);

  /**
   * By default the title is the empty-string resource.
   */
  default int filterTitle() {
    return R.string.empty_string;
  }

  ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container);

  /**
   * Adding observers can help to add/update some views depending to changes of model.
   */
  default void setObserversAndListeners(LifecycleOwner lifecycleOwner) { }

  /**
   * Receives filters that were updated outside of the view model.
   */
  default void onProvideUpdatedFilters(HashMap<String, Object> updatedFilters) { }

  /**
   * viewModel() must already be initialised; a null value throws here.
   */
  default HashMap<String, Object> getAssembledFilters() {
    return viewModel().getModel().getAssembledFilter();
  }
}
