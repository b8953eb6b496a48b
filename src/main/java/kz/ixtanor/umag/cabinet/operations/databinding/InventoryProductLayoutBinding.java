/*
 * Wraps a view tree inflated from inventory_product_layout, with a LinearLayoutCompat root, and
 * keeps typed references to one ButtonWithIcon and two TextViews. Both inflate overloads end in
 * bind. bind looks up each child by id and either builds the holder or throws with the name of the
 * absent id, so a caller only ever gets an instance whose fields are all set.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.buttons.ButtonWithIcon;
import kz.ixtanor.umag.cabinet.operations.R;

public final class InventoryProductLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayoutCompat, so the layout's top
   * element must be that type or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ButtonWithIcon btnAddFromUnScanned;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private InventoryProductLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ButtonWithIcon btnAddFromUnScanned, @NonNull TextView tvCounter,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddFromUnScanned = btnAddFromUnScanned;
    this.tvCounter = tvCounter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent is passed only so it can supply layout
    // params. Attaching happens below, on request, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inventory_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryProductLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path with id
    // still holding the failed id. For example, if tvCounter is absent, id equals R.id.tvCounter
    // at the break, and the message names it.
    missingId: {
      id = R.id.btnAddFromUnScanned;
      ButtonWithIcon btnAddFromUnScanned = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFromUnScanned == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InventoryProductLayoutBinding((LinearLayoutCompat) rootView, btnAddFromUnScanned,
          tvCounter, tvTitle);
    }
    // Reached only through a break, because the block otherwise returns; getResourceName turns the
    // numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
