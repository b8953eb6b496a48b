/*
 * Holds typed references to the views of the modal_unscanned_products_dialog layout, whose root is
 * a FrameLayout. inflate builds the tree from that resource and passes it to bind, which finds
 * each required view by id and throws naming the first one absent. Two entries, filterTop and
 * headerLayout, are included layouts: bind finds their root views and wraps each in its own
 * binding class, so callers reach their contents through those nested bindings.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.EmptyResultLayout;
import kz.pelnera.android.umag.base.view.customs.buttons.FramedButton;
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar;
import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.SelectAllBar;
import kz.pelnera.android.umag.databinding.LayoutFilterTopBarBinding;
import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.ixtanor.umag.cabinet.operations.R;

public final class ModalUnscannedProductsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FramedButton addButton;

  /**
   * Found under its own id, so it is a different view from progressBar even though both share a
   * type.
   */
  @NonNull
  public final FramedProgressBar blockingProgressBar;

  @NonNull
  public final SelectAllBar btnSelectAllProducts;

  @NonNull
  public final EmptyResultLayout emptyLayout;

  /**
   * A nested binding for an included layout, not a plain view; its children are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutFilterTopBarBinding filterTop;

  @NonNull
  public final ModalDialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayoutCompat parentBottomSheetLayout;

  /**
   * Found under the id progress_bar, not progressBar, so renaming either side breaks the lookup.
   */
  @NonNull
  public final FramedProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final Space spaceMargin;

  /**
   * Private, so instances come only from bind, after every required view and nested binding
   * exists.
   */
  private ModalUnscannedProductsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FramedButton addButton, @NonNull FramedProgressBar blockingProgressBar,
      @NonNull SelectAllBar btnSelectAllProducts, @NonNull EmptyResultLayout emptyLayout,
      @NonNull LayoutFilterTopBarBinding filterTop,
      @NonNull ModalDialogHeaderLayoutBinding headerLayout,
      @NonNull LinearLayoutCompat parentBottomSheetLayout, @NonNull FramedProgressBar progressBar,
      @NonNull RecyclerView rvProducts, @NonNull Space spaceMargin) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.blockingProgressBar = blockingProgressBar;
    this.btnSelectAllProducts = btnSelectAllProducts;
    this.emptyLayout = emptyLayout;
    this.filterTop = filterTop;
    this.headerLayout = headerLayout;
    this.parentBottomSheetLayout = parentBottomSheetLayout;
    this.progressBar = progressBar;
    this.rvProducts = rvProducts;
    this.spaceMargin = spaceMargin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalUnscannedProductsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalUnscannedProductsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards; attachToParent true needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.modal_unscanned_products_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalUnscannedProductsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, so the code after
    // the block can name it.
    missingId: {
      id = R.id.addButton;
      FramedButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.blockingProgressBar;
      FramedProgressBar blockingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (blockingProgressBar == null) {
        break missingId;
      }

      id = R.id.btnSelectAllProducts;
      SelectAllBar btnSelectAllProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAllProducts == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyResultLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.filterTop;
      // Found as a plain View because it is the root of an included layout; its binding is built
      // just below.
      View filterTop = ViewBindings.findChildViewById(rootView, id);
      if (filterTop == null) {
        break missingId;
      }
      // The nested bind checks that layout's own required views and throws its own exception if
      // one is absent, before later lookups here run.
      LayoutFilterTopBarBinding binding_filterTop = LayoutFilterTopBarBinding.bind(filterTop);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Same nested binding step as filterTop, for the header's included layout.
      ModalDialogHeaderLayoutBinding binding_headerLayout = ModalDialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.parentBottomSheetLayout;
      LinearLayoutCompat parentBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentBottomSheetLayout == null) {
        break missingId;
      }

      // The resource id uses an underscore, unlike the field name it fills.
      id = R.id.progress_bar;
      FramedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.spaceMargin;
      Space spaceMargin = ViewBindings.findChildViewById(rootView, id);
      if (spaceMargin == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ModalUnscannedProductsDialogBinding((FrameLayout) rootView, addButton,
          blockingProgressBar, btnSelectAllProducts, emptyLayout, binding_filterTop,
          binding_headerLayout, parentBottomSheetLayout, progressBar, rvProducts, spaceMargin);
    }
    // Only reached by a break; id names the first missing view, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
