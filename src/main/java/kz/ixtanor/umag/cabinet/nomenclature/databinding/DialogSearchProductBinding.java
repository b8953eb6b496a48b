/*
 * Maps the product search dialog layout onto typed fields: a search text field, a results
 * RecyclerView, a progress bar, a scanner toggle button with its camera container, and two nested
 * bindings for the empty-query and empty-result states. One SearchProductModel variable lives in
 * mModel. setModel is abstract, so a layout-specific subclass decides how a new model reaches the
 * views. The inflate overloads create the layout, with or without a parent, and bind wraps a view
 * that is already inflated; forms without a component use DataBindingUtil's default one.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.databinding.ContentSearchQueryEmptyBinding;
import kz.pelnera.android.umag.databinding.ContentSearchResultEmptyBinding;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchProductModel;

public abstract class DialogSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final MaterialButton cancel;

  /**
   * A binding object for an included layout, not a view; its own fields or getRoot give access to
   * that layout's views.
   */
  @NonNull
  public final ContentSearchQueryEmptyBinding emptyQuery;

  /**
   * Also a nested binding, with its own views, separate from emptyQuery's.
   */
  @NonNull
  public final ContentSearchResultEmptyBinding emptyResult;

  @NonNull
  public final AppCompatImageButton openCloseScanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final View view7;

  @Bindable
  protected SearchProductModel mModel;

  /**
   * Receives both included bindings already created, next to the plain views, and stores each
   * reference once.
   */
  protected DialogSearchProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cameraContainer, MaterialButton cancel,
      ContentSearchQueryEmptyBinding emptyQuery, ContentSearchResultEmptyBinding emptyResult,
      AppCompatImageButton openCloseScanner, ProgressBar progressBar, RecyclerView recyclerView,
      EditText searchView, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.cancel = cancel;
    this.emptyQuery = emptyQuery;
    this.emptyResult = emptyResult;
    this.openCloseScanner = openCloseScanner;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.view7 = view7;
  }

  /**
   * Accepts null, so the dialog can clear its model.
   */
  public abstract void setModel(@Nullable SearchProductModel model);

  @Nullable
  public SearchProductModel getModel() {
    return mModel;
  }

  /**
   * Inflates dialog_search_product; with attachToRoot true the root view is added to the given
   * parent.
   */
  @NonNull
  public static DialogSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchProductBinding>inflateInternal(inflater, R.layout.dialog_search_product, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static DialogSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchProductBinding>inflateInternal(inflater, R.layout.dialog_search_product, null, false, component);
  }

  public static DialogSearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSearchProductBinding)bind(component, view, R.layout.dialog_search_product);
  }
}
