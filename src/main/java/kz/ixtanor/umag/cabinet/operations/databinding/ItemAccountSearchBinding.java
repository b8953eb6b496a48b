/*
 * Wraps a view tree inflated from item_account_search, with a ConstraintLayout root, and keeps
 * typed references to a CheckBox and two TextViews. The inflate overloads create the views and
 * pass the root to bind. bind resolves each child by id and returns a holder only when all three
 * are found; otherwise it throws a NullPointerException naming the missing id.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.ixtanor.umag.cabinet.operations.R;

public final class ItemAccountSearchBinding implements ViewBinding {
  /**
   * bind fills this by casting the passed view, so the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox accountCheckBox;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Private; bind is the only caller, and it calls only after every lookup has succeeded.
   */
  private ItemAccountSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox accountCheckBox, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.accountCheckBox = accountCheckBox;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated row is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the parent serves only for layout params. A true
    // attachToParent with a null parent cannot succeed, because addView is then called on null.
    View root = inflater.inflate(R.layout.item_account_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor. For instance, if
    // accountCheckBox is present but tvAccountBalance is missing, id is R.id.tvAccountBalance when
    // the error path runs.
    missingId: {
      id = R.id.accountCheckBox;
      CheckBox accountCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (accountCheckBox == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      return new ItemAccountSearchBinding((ConstraintLayout) rootView, accountCheckBox,
          tvAccountBalance, tvAccountName);
    }
    // Runs only after a break. getResourceName converts the numeric id into the name shown in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
