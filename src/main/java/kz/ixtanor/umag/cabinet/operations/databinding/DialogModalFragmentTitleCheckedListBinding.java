/*
 * Binds the dialog_modal_fragment_title_checked_list layout: an accept button, an included header
 * and a RecyclerView under a LinearLayoutCompat root. inflate loads the layout and passes the root
 * to bind, and bind can also be called on a root inflated elsewhere. bind checks the required
 * children in a fixed order and throws on the first missing one. Any returned instance therefore
 * has all references set.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.ixtanor.umag.cabinet.operations.R;

public final class DialogModalFragmentTitleCheckedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final ModalDialogHeaderLayoutBinding headerLayout;

  /**
   * Refers to the root view itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat parentBottomSheetLayout;

  @NonNull
  public final RecyclerView rvItems;

  private DialogModalFragmentTitleCheckedListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnAccept, @NonNull ModalDialogHeaderLayoutBinding headerLayout,
      @NonNull LinearLayoutCompat parentBottomSheetLayout, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.headerLayout = headerLayout;
    this.parentBottomSheetLayout = parentBottomSheetLayout;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalFragmentTitleCheckedListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalFragmentTitleCheckedListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a given parent only contributes layout params before the explicit
    // addView.
    View root = inflater.inflate(R.layout.dialog_modal_fragment_title_checked_list, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalFragmentTitleCheckedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Header children are resolved by ModalDialogHeaderLayoutBinding.bind; only the include's
      // outer view is checked here.
      ModalDialogHeaderLayoutBinding binding_headerLayout = ModalDialogHeaderLayoutBinding.bind(headerLayout);

      // Taken by cast rather than by lookup, so it needs no id check; a root that is not a
      // LinearLayoutCompat throws ClassCastException.
      LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      return new DialogModalFragmentTitleCheckedListBinding((LinearLayoutCompat) rootView, btnAccept,
          binding_headerLayout, parentBottomSheetLayout, rvItems);
    }
    // id still holds the value set before the failed lookup, for example R.id.rvItems when the
    // list is absent, and that id is converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
