/*
 * Holds references to the views of the dialog_modal_fragment_sale layout, whose LinearLayoutCompat
 * root contains a search field, an empty-list layout, a header, a progress bar and a RecyclerView.
 * Both inflate overloads inflate the layout and hand its root to bind, which is also the entry
 * point for a root inflated elsewhere. bind resolves each child by id, wraps the three included
 * layouts in their own binding classes, and throws if a required view is missing. The root is
 * exposed twice, as rootView and as parentBottomSheetLayout.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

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

import kz.pelnera.android.umag.databinding.EmptyListByQueryLayoutBinding;
import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.pelnera.android.umag.databinding.SearchFieldCustomBinding;
import kz.ixtanor.umag.cabinet.operations.R;

public final class DialogModalFragmentSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyListByQueryLayoutBinding emptyLayout;

  @NonNull
  public final ModalDialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final SearchFieldCustomBinding layoutSearchField;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat parentBottomSheetLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCustomers;

  private DialogModalFragmentSaleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyListByQueryLayoutBinding emptyLayout,
      @NonNull ModalDialogHeaderLayoutBinding headerLayout,
      @NonNull SearchFieldCustomBinding layoutSearchField,
      @NonNull LinearLayoutCompat parentBottomSheetLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCustomers) {
    this.rootView = rootView;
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
  public static DialogModalFragmentSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalFragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only shapes the layout params, and
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.dialog_modal_fragment_sale, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalFragmentSaleBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup just attempted, so after a break it identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included layout's inner children are resolved by EmptyListByQueryLayoutBinding.bind;
      // only its outer view is checked here.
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

      // No lookup and no null check, because the root itself is this view. A root of another type
      // fails here with ClassCastException before the remaining lookups run.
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

      return new DialogModalFragmentSaleBinding((LinearLayoutCompat) rootView, binding_emptyLayout,
          binding_headerLayout, binding_layoutSearchField, parentBottomSheetLayout, progressBar,
          rvCustomers);
    }
    // Reached only through a break; the message carries the resource name of the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
