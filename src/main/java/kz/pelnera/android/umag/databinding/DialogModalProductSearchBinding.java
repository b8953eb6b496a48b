/*
 * Wraps the product search bottom sheet layout, whose root is a LinearLayoutCompat. bind resolves
 * ten references: three included layouts (the empty-by-query state, the modal header and the
 * search field), each wrapped in its own binding, plus the create-product button, the scanner
 * icon, a FramedProgressBar, the products list, the search field container and the root itself as
 * parentBottomSheetLayout. Lookups run in a fixed order, and the first child that cannot be found
 * stops the process with an exception naming its resource, so a returned binding never has a null
 * field.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar;

public final class DialogModalProductSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyListByQueryLayoutBinding emptyLayout;

  @NonNull
  public final FloatingActionButton fabCreateProduct;

  @NonNull
  public final ModalDialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final AppCompatImageView ivScanner;

  @NonNull
  public final SearchFieldCustomBinding layoutSearchField;

  @NonNull
  public final LinearLayoutCompat parentBottomSheetLayout;

  @NonNull
  public final FramedProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ConstraintLayout searchFieldLayout;

  private DialogModalProductSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyListByQueryLayoutBinding emptyLayout,
      @NonNull FloatingActionButton fabCreateProduct,
      @NonNull ModalDialogHeaderLayoutBinding headerLayout,
      @NonNull AppCompatImageView ivScanner,
      @NonNull SearchFieldCustomBinding layoutSearchField,
      @NonNull LinearLayoutCompat parentBottomSheetLayout,
      @NonNull FramedProgressBar progressBar, @NonNull RecyclerView rvProducts,
      @NonNull ConstraintLayout searchFieldLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.fabCreateProduct = fabCreateProduct;
    this.headerLayout = headerLayout;
    this.ivScanner = ivScanner;
    this.layoutSearchField = layoutSearchField;
    this.parentBottomSheetLayout = parentBottomSheetLayout;
    this.progressBar = progressBar;
    this.rvProducts = rvProducts;
    this.searchFieldLayout = searchFieldLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done manually
    // below, so attachToParent set to true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_modal_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalProductSearchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so leaving the block by break keeps the failing
    // id for the message below; for example, if emptyLayout and fabCreateProduct are found but
    // headerLayout is not, the error names headerLayout and none of the later views are looked up.
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding's bind, so its inner views are
      // reached through binding_emptyLayout; any exception from that call propagates unchanged
      // rather than going through the missing-view message.
      EmptyListByQueryLayoutBinding binding_emptyLayout = EmptyListByQueryLayoutBinding.bind(emptyLayout);

      id = R.id.fabCreateProduct;
      FloatingActionButton fabCreateProduct = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateProduct == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ModalDialogHeaderLayoutBinding binding_headerLayout = ModalDialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.ivScanner;
      AppCompatImageView ivScanner = ViewBindings.findChildViewById(rootView, id);
      if (ivScanner == null) {
        break missingId;
      }

      id = R.id.layoutSearchField;
      View layoutSearchField = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchField == null) {
        break missingId;
      }
      SearchFieldCustomBinding binding_layoutSearchField = SearchFieldCustomBinding.bind(layoutSearchField);

      // No lookup happens here: the root is cast again, so parentBottomSheetLayout is the same
      // object getRoot returns, and id keeps its previous value.
      LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

      id = R.id.progressBar;
      FramedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.searchFieldLayout;
      // The search field container is looked up by its own id, separately from the included
      // layoutSearchField binding, so both must exist for bind to succeed.
      ConstraintLayout searchFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFieldLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException before the binding is created.
      return new DialogModalProductSearchBinding((LinearLayoutCompat) rootView,
          binding_emptyLayout, fabCreateProduct, binding_headerLayout, ivScanner,
          binding_layoutSearchField, parentBottomSheetLayout, progressBar, rvProducts,
          searchFieldLayout);
    }
    // getResourceName turns the recorded id into the missing view's full resource name, which is
    // appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
