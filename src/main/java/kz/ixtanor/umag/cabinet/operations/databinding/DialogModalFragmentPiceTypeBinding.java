/*
 * Holds direct references to the views of the dialog_modal_fragment_pice_type layout so callers
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind finds each required child by id, wraps the two included layouts in their own binding
 * types, and throws if any child is absent. An instance therefore exists only when all four child
 * references were found.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.databinding.ModalBottomBottomLayoutBinding;
import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.ixtanor.umag.cabinet.operations.R;

public final class DialogModalFragmentPiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included bottom layout, not a raw view; its own children are reached through
   * it.
   */
  @NonNull
  public final ModalBottomBottomLayoutBinding bottomLayout;

  @NonNull
  public final TextView btnRetail;

  @NonNull
  public final TextView btnWholesale;

  @NonNull
  public final ModalDialogHeaderLayoutBinding headerLayout;

  private DialogModalFragmentPiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModalBottomBottomLayoutBinding bottomLayout, @NonNull TextView btnRetail,
      @NonNull TextView btnWholesale, @NonNull ModalDialogHeaderLayoutBinding headerLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnRetail = btnRetail;
    this.btnWholesale = btnWholesale;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalFragmentPiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalFragmentPiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so inflate returns the layout root rather than the
    // parent; a non-null parent only supplies layout params, and the view is added explicitly
    // below.
    View root = inflater.inflate(R.layout.dialog_modal_fragment_pice_type, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalFragmentPiceTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id before searching, so when the block is left early id names the
    // first missing view in the order bottomLayout, btnRetail, btnWholesale, headerLayout.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      ModalBottomBottomLayoutBinding binding_bottomLayout = ModalBottomBottomLayoutBinding.bind(bottomLayout);

      id = R.id.btnRetail;
      TextView btnRetail = ViewBindings.findChildViewById(rootView, id);
      if (btnRetail == null) {
        break missingId;
      }

      id = R.id.btnWholesale;
      TextView btnWholesale = ViewBindings.findChildViewById(rootView, id);
      if (btnWholesale == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      ModalDialogHeaderLayoutBinding binding_headerLayout = ModalDialogHeaderLayoutBinding.bind(headerLayout);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogModalFragmentPiceTypeBinding((ConstraintLayout) rootView, binding_bottomLayout,
          btnRetail, btnWholesale, binding_headerLayout);
    }
    // Turns the numeric id into its resource name for the message, so a missing btnWholesale is
    // reported by that name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
