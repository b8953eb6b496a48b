/*
 * View binding, without data binding, for the checked-list modal dialog. It inflates
 * dialog_modal_fragment_checked_list and resolves the accept button, the header layout (through
 * its own binding) and the recycler view. The root view doubles as parentBottomSheetLayout. bind
 * throws a NullPointerException naming the first required view it cannot find.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.ixtanor.umag.cabinet.operations.R;

public final class DialogModalFragmentCheckedListBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final MaterialButton btnAccept;

  public final ModalDialogHeaderLayoutBinding headerLayout;

  public final LinearLayoutCompat parentBottomSheetLayout;

  public final RecyclerView rvItems;

  private DialogModalFragmentCheckedListBinding(LinearLayoutCompat rootView,
      MaterialButton btnAccept, ModalDialogHeaderLayoutBinding headerLayout,
      LinearLayoutCompat parentBottomSheetLayout, RecyclerView rvItems) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.headerLayout = headerLayout;
    this.parentBottomSheetLayout = parentBottomSheetLayout;
    this.rvItems = rvItems;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogModalFragmentCheckedListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static DialogModalFragmentCheckedListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so bind receives the layout's own root
    // rather than the parent. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_modal_fragment_checked_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogModalFragmentCheckedListBinding bind(View rootView) {
    // Any required child view that is missing leaves the block and ends in the exception below.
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
      // The nested binding resolves and checks the header's own child views.
      ModalDialogHeaderLayoutBinding binding_headerLayout = ModalDialogHeaderLayoutBinding.bind(headerLayout);

      // The root itself is this layout; a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      return new DialogModalFragmentCheckedListBinding((LinearLayoutCompat) rootView, btnAccept,
          binding_headerLayout, parentBottomSheetLayout, rvItems);
    }
    // id still holds the last id tried, so the message names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
