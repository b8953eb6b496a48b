/*
 * Wraps the move form layout, a LinearLayoutCompat root holding two DecorInputLayout children for
 * the source and destination, so callers reach them through typed final fields. Both inflate
 * overloads create the view tree and hand it to bind, which finds both children by id and builds
 * the instance. bind can also be called directly on a view inflated elsewhere.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.ixtanor.umag.cabinet.operations.R;

public final class MoveFormStoreToStoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DecorInputLayout inputFrom;

  @NonNull
  public final DecorInputLayout inputTo;

  private MoveFormStoreToStoreLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DecorInputLayout inputFrom, @NonNull DecorInputLayout inputTo) {
    this.rootView = rootView;
    this.inputFrom = inputFrom;
    this.inputTo = inputTo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveFormStoreToStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveFormStoreToStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root rather than
    // parent, while parent still supplies layout params. Attaching happens afterwards, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.move_form_store_to_store_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveFormStoreToStoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so when a lookup returns null and breaks out, id
    // still names the missing view. If inputFrom is found but inputTo is not, the exception
    // reports inputTo.
    missingId: {
      id = R.id.inputFrom;
      DecorInputLayout inputFrom = ViewBindings.findChildViewById(rootView, id);
      if (inputFrom == null) {
        break missingId;
      }

      id = R.id.inputTo;
      DecorInputLayout inputTo = ViewBindings.findChildViewById(rootView, id);
      if (inputTo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException.
      return new MoveFormStoreToStoreLayoutBinding((LinearLayoutCompat) rootView, inputFrom, inputTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
