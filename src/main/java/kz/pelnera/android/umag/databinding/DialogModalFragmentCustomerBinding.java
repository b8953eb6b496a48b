/*
 * Wraps the customer picker bottom sheet layout, whose root is a LinearLayoutCompat. bind looks up
 * the create button, three included layouts (the empty-by-query state, the modal header and the
 * search field), a progress bar and the customers list, wrapping each included layout in its own
 * binding. It either returns a binding with every field filled or throws naming the first child it
 * could not find. The parentBottomSheetLayout field is the root itself rather than a separate
 * child.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kz.pelnera.android.umag.R;

public final class DialogModalFragmentCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FloatingActionButton createItem;

  @NonNull
  public final EmptyListByQueryLayoutBinding emptyLayout;

  @NonNull
  public final ModalDialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final SearchFieldCustomBinding layoutSearchField;

  @NonNull
  public final LinearLayoutCompat parentBottomSheetLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCustomers;

  private DialogModalFragmentCustomerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FloatingActionButton createItem,
      @NonNull EmptyListByQueryLayoutBinding emptyLayout,
      @NonNull ModalDialogHeaderLayoutBinding headerLayout,
      @NonNull SearchFieldCustomBinding layoutSearchField,
      @NonNull LinearLayoutCompat parentBottomSheetLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCustomers) {
    this.rootView = rootView;
    this.createItem = createItem;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.layoutSearchField = layoutSearchField;
    this.parentBottomSheetLayout = parentBottomSheetLayout;
    this.progressBar = progressBar;
    this.rvCustomers = rvCustomers;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalFragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalFragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done manually below, so
    // attachToParent set to true needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_modal_fragment_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalFragmentCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so after a break the message names the view that was
    // missing; for example, if create_item and emptyLayout are found but headerLayout is not,
    // headerLayout is reported and the later lookups never run.
    missingId: {
      id = R.id.create_item;
      FloatingActionButton createItem = ViewBindings.findChildViewById(rootView, id);
      if (createItem == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding's bind, so the empty-state views
      // are reached through binding_emptyLayout; an exception thrown inside that call propagates
      // as is.
      EmptyListByQueryLayoutBinding binding_emptyLayout = EmptyListByQueryLayoutBinding.bind(emptyLayout);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ModalDialogHeaderLayoutBinding binding_headerLayout = ModalDialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.layoutSearchField;
      View layoutSearchField = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchField == null) {
        break missingId;
      }
      SearchFieldCustomBinding binding_layoutSearchField = SearchFieldCustomBinding.bind(layoutSearchField);

      // No lookup happens here: the root is cast again, so parentBottomSheetLayout and getRoot
      // return the same object, and this step never changes id or breaks out of the block.
      LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCustomers;
      RecyclerView rvCustomers = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomers == null) {
        break missingId;
      }

      // This cast and the one above both require the layout root to be a LinearLayoutCompat.
      return new DialogModalFragmentCustomerBinding((LinearLayoutCompat) rootView, createItem,
          binding_emptyLayout, binding_headerLayout, binding_layoutSearchField,
          parentBottomSheetLayout, progressBar, rvCustomers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
