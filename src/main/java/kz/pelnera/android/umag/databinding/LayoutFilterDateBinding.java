/*
 * Wraps an inflated date-filter layout, exposing its buttons, two image views, three edit texts
 * and a divider text as typed fields. Both inflate overloads load the layout and pass the root to
 * bind, which searches for each of the eleven required children in turn and stops at the first
 * absent one. Only when every lookup succeeds is the private constructor called, so all fields of
 * a live instance are non-null and fixed for its lifetime. A missing child surfaces as a
 * NullPointerException carrying that child's resource name rather than as a later failure when a
 * field is used.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.R;

public final class LayoutFilterDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the ten child fields below are final and set once by the constructor; they refer to
   * views inside the tree returned by getRoot.
   */
  @NonNull
  public final MaterialButton buttonMonth;

  @NonNull
  public final AppCompatImageView buttonShiftToLeft;

  @NonNull
  public final AppCompatImageView buttonShiftToRight;

  @NonNull
  public final MaterialButton buttonShow;

  @NonNull
  public final MaterialButton buttonToday;

  @NonNull
  public final MaterialButton buttonWeek;

  @NonNull
  public final MaterialButton buttonYesterday;

  @NonNull
  public final AppCompatEditText editTextFrom;

  @NonNull
  public final AppCompatEditText editTextMonth;

  @NonNull
  public final AppCompatEditText editTextTo;

  @NonNull
  public final TextView textDividerFromTo;

  /**
   * Private so that instances come only from bind; the argument order here must match the order
   * used in the return statement of bind.
   */
  private LayoutFilterDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonMonth, @NonNull AppCompatImageView buttonShiftToLeft,
      @NonNull AppCompatImageView buttonShiftToRight, @NonNull MaterialButton buttonShow,
      @NonNull MaterialButton buttonToday, @NonNull MaterialButton buttonWeek,
      @NonNull MaterialButton buttonYesterday, @NonNull AppCompatEditText editTextFrom,
      @NonNull AppCompatEditText editTextMonth, @NonNull AppCompatEditText editTextTo,
      @NonNull TextView textDividerFromTo) {
    this.rootView = rootView;
    this.buttonMonth = buttonMonth;
    this.buttonShiftToLeft = buttonShiftToLeft;
    this.buttonShiftToRight = buttonShiftToRight;
    this.buttonShow = buttonShow;
    this.buttonToday = buttonToday;
    this.buttonWeek = buttonWeek;
    this.buttonYesterday = buttonYesterday;
    this.editTextFrom = editTextFrom;
    this.editTextMonth = editTextMonth;
    this.editTextTo = editTextTo;
    this.textDividerFromTo = textDividerFromTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, which is what bind expects; a
    // non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.layout_filter_date, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterDateBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in field order; if several views are absent, only the earliest in this
      // sequence is reported.
      id = R.id.button_month;
      MaterialButton buttonMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonMonth == null) {
        break missingId;
      }

      id = R.id.button_shift_to_left;
      AppCompatImageView buttonShiftToLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonShiftToLeft == null) {
        break missingId;
      }

      id = R.id.button_shift_to_right;
      AppCompatImageView buttonShiftToRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonShiftToRight == null) {
        break missingId;
      }

      id = R.id.button_show;
      MaterialButton buttonShow = ViewBindings.findChildViewById(rootView, id);
      if (buttonShow == null) {
        break missingId;
      }

      id = R.id.button_today;
      MaterialButton buttonToday = ViewBindings.findChildViewById(rootView, id);
      if (buttonToday == null) {
        break missingId;
      }

      id = R.id.button_week;
      MaterialButton buttonWeek = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeek == null) {
        break missingId;
      }

      id = R.id.button_yesterday;
      MaterialButton buttonYesterday = ViewBindings.findChildViewById(rootView, id);
      if (buttonYesterday == null) {
        break missingId;
      }

      id = R.id.edit_text_from;
      AppCompatEditText editTextFrom = ViewBindings.findChildViewById(rootView, id);
      if (editTextFrom == null) {
        break missingId;
      }

      id = R.id.edit_text_month;
      AppCompatEditText editTextMonth = ViewBindings.findChildViewById(rootView, id);
      if (editTextMonth == null) {
        break missingId;
      }

      id = R.id.edit_text_to;
      AppCompatEditText editTextTo = ViewBindings.findChildViewById(rootView, id);
      if (editTextTo == null) {
        break missingId;
      }

      id = R.id.text_divider_from_to;
      TextView textDividerFromTo = ViewBindings.findChildViewById(rootView, id);
      if (textDividerFromTo == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutFilterDateBinding((ConstraintLayout) rootView, buttonMonth,
          buttonShiftToLeft, buttonShiftToRight, buttonShow, buttonToday, buttonWeek,
          buttonYesterday, editTextFrom, editTextMonth, editTextTo, textDividerFromTo);
    }
    // Reached only through a break. For example: "Missing required view with ID:
    // kz.pelnera.android.umag:id/edit_text_to".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
