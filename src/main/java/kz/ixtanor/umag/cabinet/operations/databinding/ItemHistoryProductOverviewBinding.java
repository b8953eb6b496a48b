/*
 * Finds and holds the views of the product history overview card with view binding, without data
 * binding. inflate loads item_history_product_overview and hands the root to bind. bind looks up
 * each required child by id, in a fixed order, inside a labelled block. The first lookup that
 * returns null breaks out of the block, and the id in use at that moment is turned into its
 * resource name for a NullPointerException. getRoot returns the MaterialCardView root, which bind
 * gets by casting the view it was passed.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import kz.ixtanor.umag.cabinet.operations.R;

public final class ItemHistoryProductOverviewBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot; the child views are public and never null
   * once bind has succeeded.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView tvEditDate;

  @NonNull
  public final TextView tvQuantityBefore;

  @NonNull
  public final TextView tvQuantityDelta;

  @NonNull
  public final TextView tvQuantityNow;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View view;

  private ItemHistoryProductOverviewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView textView92, @NonNull TextView textView93, @NonNull TextView textView94,
      @NonNull TextView tvEditDate, @NonNull TextView tvQuantityBefore,
      @NonNull TextView tvQuantityDelta, @NonNull TextView tvQuantityNow,
      @NonNull TextView tvTypeName, @NonNull View view) {
    this.rootView = rootView;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.tvEditDate = tvEditDate;
    this.tvQuantityBefore = tvQuantityBefore;
    this.tvQuantityDelta = tvQuantityDelta;
    this.tvQuantityNow = tvQuantityNow;
    this.tvTypeName = tvTypeName;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryProductOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryProductOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and only then added, so parent supplies layout
    // params. When attachToParent is true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_history_product_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryProductOverviewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that was absent.
    // Example: if tvQuantityNow is missing, the first six lookups succeed, id holds
    // R.id.tvQuantityNow, and the message names that resource.
    int id;
    // The label lets any failed lookup jump straight to the error path below, skipping the
    // constructor call.
    missingId: {
      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.tvEditDate;
      TextView tvEditDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDate == null) {
        break missingId;
      }

      id = R.id.tvQuantityBefore;
      TextView tvQuantityBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityBefore == null) {
        break missingId;
      }

      id = R.id.tvQuantityDelta;
      TextView tvQuantityDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityDelta == null) {
        break missingId;
      }

      id = R.id.tvQuantityNow;
      TextView tvQuantityNow = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityNow == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes rootView is the card at the root of this layout; a root of any other
      // class throws ClassCastException.
      return new ItemHistoryProductOverviewBinding((MaterialCardView) rootView, textView92,
          textView93, textView94, tvEditDate, tvQuantityBefore, tvQuantityDelta, tvQuantityNow,
          tvTypeName, view);
    }
    // Reached only through a break; getResourceName turns the missing id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
