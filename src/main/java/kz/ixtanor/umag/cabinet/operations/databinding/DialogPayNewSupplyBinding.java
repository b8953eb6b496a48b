/*
 * Holds typed references to the views of the dialog_pay_new_supply layout, so callers need no
 * per-view lookups. Both inflate overloads inflate the layout and pass its root to bind, which
 * resolves all thirteen child references in one pass and stops at the first absent ID. The nested
 * total-sum area is wrapped in its own LayoutTotalSumWithInfoBinding. Every field is final and set
 * once by the private constructor, which only bind calls, so an instance never changes after
 * creation.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kz.pelnera.android.umag.base.view.customs.buttons.FramedButton;
import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar;
import kz.pelnera.android.umag.databinding.LayoutTotalSumWithInfoBinding;
import kz.ixtanor.umag.cabinet.operations.R;

public final class DialogPayNewSupplyBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed only through getRoot, so the
   * ViewBinding contract returns the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FramedButton actionButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomContentLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DecorInputLayout dropdownAccount;

  @NonNull
  public final DecorInputLayout inputAmount;

  @NonNull
  public final FramedProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a nested binding over the child view with ID totalSumLayout, not a view, so the inner
   * views of that area are reached through its own fields.
   */
  @NonNull
  public final LayoutTotalSumWithInfoBinding totalSumLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeftToPay;

  @NonNull
  public final TextView tvTitleDate;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private DialogPayNewSupplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FramedButton actionButton, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout bottomContentLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull DecorInputLayout dropdownAccount, @NonNull DecorInputLayout inputAmount,
      @NonNull FramedProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull LayoutTotalSumWithInfoBinding totalSumLayout, @NonNull TextView tvDate,
      @NonNull TextView tvHint, @NonNull TextView tvLeftToPay, @NonNull TextView tvTitleDate) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appBar = appBar;
    this.bottomContentLayout = bottomContentLayout;
    this.contentLayout = contentLayout;
    this.dropdownAccount = dropdownAccount;
    this.inputAmount = inputAmount;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.totalSumLayout = totalSumLayout;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
    this.tvLeftToPay = tvLeftToPay;
    this.tvTitleDate = tvTitleDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayNewSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayNewSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with the parent only supplying layout params.
    // Attaching is done by hand below so that bind receives the layout's own root; inflating with
    // attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_pay_new_supply, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayNewSupplyBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Any break jumps past the return to the error path, and id still holds the ID that failed.
    // For example, if actionButton is found but appBar is not, id equals R.id.appBar when the
    // break happens.
    missingId: {
      id = R.id.actionButton;
      FramedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomContentLayout;
      LinearLayout bottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dropdownAccount;
      DecorInputLayout dropdownAccount = ViewBindings.findChildViewById(rootView, id);
      if (dropdownAccount == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      DecorInputLayout inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FramedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalSumLayout;
      View totalSumLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalSumLayout == null) {
        break missingId;
      }
      // Wrapping comes only after the null check, so LayoutTotalSumWithInfoBinding.bind is never
      // handed null.
      LayoutTotalSumWithInfoBinding binding_totalSumLayout = LayoutTotalSumWithInfoBinding.bind(totalSumLayout);

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLeftToPay;
      TextView tvLeftToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftToPay == null) {
        break missingId;
      }

      id = R.id.tvTitleDate;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of another type throws
      // ClassCastException here, after all the children have already been found.
      return new DialogPayNewSupplyBinding((ConstraintLayout) rootView, actionButton, appBar,
          bottomContentLayout, contentLayout, dropdownAccount, inputAmount, progressBar, toolbar,
          binding_totalSumLayout, tvDate, tvHint, tvLeftToPay, tvTitleDate);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/appBar, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
