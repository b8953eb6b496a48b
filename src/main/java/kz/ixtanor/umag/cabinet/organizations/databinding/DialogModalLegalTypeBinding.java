/*
 * Wraps the dialog_modal_legal_type layout so callers get typed access to its header and its list.
 * inflate builds the view tree unattached, optionally adds it to a parent, and passes it to bind.
 * bind finds the header and the RecyclerView by id, wraps the header in its own binding, and
 * reuses the root as parentBottomSheetLayout; a missing view makes it throw rather than return a
 * partly filled object.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.ixtanor.umag.cabinet.organizations.R;

public final class DialogModalLegalTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ModalDialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayoutCompat parentBottomSheetLayout;

  @NonNull
  public final RecyclerView rvLegalTypes;

  /**
   * Private; only bind constructs it, after both lookups succeed.
   */
  private DialogModalLegalTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ModalDialogHeaderLayoutBinding headerLayout,
      @NonNull LinearLayoutCompat parentBottomSheetLayout, @NonNull RecyclerView rvLegalTypes) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.parentBottomSheetLayout = parentBottomSheetLayout;
    this.rvLegalTypes = rvLegalTypes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalLegalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to resolve layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalLegalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; adding to parent happens separately, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_modal_legal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalLegalTypeBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is wrapped in its own binding, whose bind performs further lookups inside that
      // view.
      ModalDialogHeaderLayoutBinding binding_headerLayout =
          ModalDialogHeaderLayoutBinding.bind(headerLayout);

      // The root becomes parentBottomSheetLayout without a lookup; a root that is not a
      // LinearLayoutCompat fails this cast with a ClassCastException.
      LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

      id = R.id.rvLegalTypes;
      RecyclerView rvLegalTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvLegalTypes == null) {
        break missingId;
      }

      return new DialogModalLegalTypeBinding((LinearLayoutCompat) rootView, binding_headerLayout,
          parentBottomSheetLayout, rvLegalTypes);
    }
    // id holds whichever lookup broke out of the block, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
