/*
 * Holds typed references to the views of the quick product search dialog, rooted in a
 * LinearLayoutCompat. inflate builds the tree and passes it to bind. bind resolves each child by
 * id in a fixed order, wraps the four included layouts in their own binding classes and throws
 * NullPointerException with the resource name of the first missing id. It follows the category
 * dialog binding, except that it has no submit button and its progress area is an included loading
 * layout.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kz.pelnera.android.umag.databinding.EmptyListByQueryLayoutBinding;
import kz.pelnera.android.umag.databinding.LoadingFrameLayoutViewBindingBinding;
import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.pelnera.android.umag.databinding.SearchFieldCustomBinding;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public final class DialogSearchQuickProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FloatingActionButton addItem;

  @NonNull
  public final EmptyListByQueryLayoutBinding emptyLayout;

  @NonNull
  public final ModalDialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final SearchFieldCustomBinding layoutSearchField;

  @NonNull
  public final LinearLayoutCompat parentBottomSheetLayout;

  /**
   * Unlike in the category dialog, this is an included layout, so callers reach its views through
   * the nested binding.
   */
  @NonNull
  public final LoadingFrameLayoutViewBindingBinding progressBarLayout;

  @NonNull
  public final RecyclerView rvItems;

  private DialogSearchQuickProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FloatingActionButton addItem, @NonNull EmptyListByQueryLayoutBinding emptyLayout,
      @NonNull ModalDialogHeaderLayoutBinding headerLayout,
      @NonNull SearchFieldCustomBinding layoutSearchField,
      @NonNull LinearLayoutCompat parentBottomSheetLayout,
      @NonNull LoadingFrameLayoutViewBindingBinding progressBarLayout,
      @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.layoutSearchField = layoutSearchField;
    this.parentBottomSheetLayout = parentBottomSheetLayout;
    this.progressBarLayout = progressBarLayout;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchQuickProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchQuickProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_search_quick_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchQuickProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view. Because id is reassigned
    // before each lookup, the error path reports exactly that view.
    missingId: {
      id = R.id.add_item;
      FloatingActionButton addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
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

      // The root serves as the bottom sheet layout, so it is cast rather than looked up.
      LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

      id = R.id.progressBarLayout;
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      // The progress area is wrapped as an included binding rather than kept as a single view.
      LoadingFrameLayoutViewBindingBinding binding_progressBarLayout = LoadingFrameLayoutViewBindingBinding.bind(progressBarLayout);

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      return new DialogSearchQuickProductBinding((LinearLayoutCompat) rootView, addItem,
          binding_emptyLayout, binding_headerLayout, binding_layoutSearchField,
          parentBottomSheetLayout, binding_progressBarLayout, rvItems);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
