/*
 * Binds the supplier dropdown layout, a LinearLayout root holding an image button and a
 * DecorInputLayout, to typed fields. inflate builds the view tree and passes its root to bind.
 * bind finds both children by id, checking buttonProducts before suppliersDropDown, and throws
 * with the missing resource name if either is absent.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.ixtanor.umag.cabinet.operations.R;

public final class SupplierDropdownLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView buttonProducts;

  @NonNull
  public final DecorInputLayout suppliersDropDown;

  private SupplierDropdownLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView buttonProducts, @NonNull DecorInputLayout suppliersDropDown) {
    this.rootView = rootView;
    this.buttonProducts = buttonProducts;
    this.suppliersDropDown = suppliersDropDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root for bind. The
    // later addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.supplier_dropdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierDropdownLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.buttonProducts;
      AppCompatImageView buttonProducts = ViewBindings.findChildViewById(rootView, id);
      if (buttonProducts == null) {
        break missingId;
      }

      id = R.id.suppliersDropDown;
      DecorInputLayout suppliersDropDown = ViewBindings.findChildViewById(rootView, id);
      if (suppliersDropDown == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException after both children were found.
      return new SupplierDropdownLayoutBinding((LinearLayout) rootView, buttonProducts,
          suppliersDropDown);
    }
    // Reached only through a break, with id holding the first of the two ids whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
