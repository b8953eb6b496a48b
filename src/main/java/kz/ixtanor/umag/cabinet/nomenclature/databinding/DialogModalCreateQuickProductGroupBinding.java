/*
 * Binds the quick product group dialog layout, whose root is a LinearLayoutCompat, to typed view
 * fields. inflate creates the views and calls bind. bind looks up the add button, the header and
 * the input by id, wraps the header in its own binding, and reuses the root as
 * parentBottomSheetLayout. A missing view makes bind throw a NullPointerException that names the
 * id.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.buttons.FramedButton;
import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public final class DialogModalCreateQuickProductGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FramedButton addButton;

  @NonNull
  public final ModalDialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final DecorInputLayout inputQuickProductGroup;

  @NonNull
  public final LinearLayoutCompat parentBottomSheetLayout;

  private DialogModalCreateQuickProductGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FramedButton addButton, @NonNull ModalDialogHeaderLayoutBinding headerLayout,
      @NonNull DecorInputLayout inputQuickProductGroup,
      @NonNull LinearLayoutCompat parentBottomSheetLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.headerLayout = headerLayout;
    this.inputQuickProductGroup = inputQuickProductGroup;
    this.parentBottomSheetLayout = parentBottomSheetLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalCreateQuickProductGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalCreateQuickProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root itself. attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_modal_create_quick_product_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalCreateQuickProductGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, which the code after the block reports.
    missingId: {
      id = R.id.addButton;
      FramedButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header view is bound through its own binding class, which checks the header's own
      // children.
      ModalDialogHeaderLayoutBinding binding_headerLayout = ModalDialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.inputQuickProductGroup;
      DecorInputLayout inputQuickProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputQuickProductGroup == null) {
        break missingId;
      }

      // The root serves as this field as well. A root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

      return new DialogModalCreateQuickProductGroupBinding((LinearLayoutCompat) rootView, addButton,
          binding_headerLayout, inputQuickProductGroup, parentBottomSheetLayout);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
