/*
 * Holds typed references to the views of the product category search dialog layout, whose root is
 * a LinearLayoutCompat. inflate creates the view tree and passes it to bind. bind looks up each
 * required child by id, wraps the three included layouts in their own bindings and throws
 * NullPointerException naming the first id it cannot find. Instances are only built through bind,
 * so every field is set once.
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

import kz.pelnera.android.umag.base.view.customs.buttons.FramedButton;
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar;
import kz.pelnera.android.umag.databinding.EmptyListByQueryLayoutBinding;
import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.pelnera.android.umag.databinding.SearchFieldCustomBinding;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public final class DialogSearchProductCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FloatingActionButton addItem;

  @NonNull
  public final FramedButton btnSubmit;

  @NonNull
  public final EmptyListByQueryLayoutBinding emptyLayout;

  @NonNull
  public final ModalDialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final SearchFieldCustomBinding layoutSearchField;

  @NonNull
  public final LinearLayoutCompat parentBottomSheetLayout;

  @NonNull
  public final FramedProgressBar progressBarLayout;

  @NonNull
  public final RecyclerView rvItems;

  private DialogSearchProductCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FloatingActionButton addItem, @NonNull FramedButton btnSubmit,
      @NonNull EmptyListByQueryLayoutBinding emptyLayout,
      @NonNull ModalDialogHeaderLayoutBinding headerLayout,
      @NonNull SearchFieldCustomBinding layoutSearchField,
      @NonNull LinearLayoutCompat parentBottomSheetLayout,
      @NonNull FramedProgressBar progressBarLayout, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.btnSubmit = btnSubmit;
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
  public static DialogSearchProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params; attaching is
    // done separately below. For that reason attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_search_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchProductCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id is set before each lookup,
    // so after a break it holds the id of the view that was not found.
    missingId: {
      id = R.id.add_item;
      FloatingActionButton addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      FramedButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // An included layout is found by its include id and then wrapped by its own binding class.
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

      // The root is the bottom sheet layout itself, so it needs no lookup and cannot be missing.
      LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

      id = R.id.progressBarLayout;
      FramedProgressBar progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      return new DialogSearchProductCategoryBinding((LinearLayoutCompat) rootView, addItem,
          btnSubmit, binding_emptyLayout, binding_headerLayout, binding_layoutSearchField,
          parentBottomSheetLayout, progressBarLayout, rvItems);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
