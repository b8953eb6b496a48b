/*
 * Wraps the transaction-info dialog layout. bind looks up each child view by id, binds the nested
 * header layout with its own binding class, and returns an instance holding them with the
 * ConstraintLayout root. Both inflate overloads inflate R.layout.dialog_transaction_info and then
 * go through bind. A layout lacking any required id therefore fails when the binding is created,
 * not later when a field is used.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.ixtanor.umag.cabinet.finances.R;

/**
 * Has no bindable variables or observers; every field is set once in the constructor and never
 * changes.
 */
public final class DialogTransactionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included header layout, through which its own child views are reached.
   */
  @NonNull
  public final ModalDialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleValue;

  private DialogTransactionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModalDialogHeaderLayoutBinding headerLayout, @NonNull TextView okButton,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountValue, @NonNull TextView tvDate,
      @NonNull TextView tvDateValue, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSubtitleValue, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleValue) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.okButton = okButton;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleValue = tvSubtitleValue;
    this.tvTitle = tvTitle;
    this.tvTitleValue = tvTitleValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller adds the returned root wherever it belongs.
   */
  @NonNull
  public static DialogTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, because inflating attached would
    // return the parent instead of the layout's own root that bind expects.
    View root = inflater.inflate(R.layout.dialog_transaction_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break on the first missing view
    // leaves id naming that view for the error below.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is an included layout, so its children are resolved by its own binding rather
      // than looked up here.
      ModalDialogHeaderLayoutBinding binding_headerLayout = ModalDialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountValue;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitleValue;
      TextView tvSubtitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleValue;
      TextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new DialogTransactionInfoBinding((ConstraintLayout) rootView, binding_headerLayout,
          okButton, tvAmount, tvAmountValue, tvDate, tvDateValue, tvSubtitle, tvSubtitleValue,
          tvTitle, tvTitleValue);
    }
    // Example: if tvDate is absent, id still holds R.id.tvDate, and the exception message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
