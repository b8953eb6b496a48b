/*
 * Gives typed access to the verification code dialog's root and its seven child views. Callers go
 * through inflate or bind: inflate builds the view tree and then calls bind, and bind looks up
 * each child by id, in a fixed order, before it creates the binding. If a lookup fails, bind
 * throws and names the missing id, so a binding only exists once every view has been found. The
 * fields are final and are assigned once in the private constructor.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.HeaderDragLine;
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.sms.very_code.VerificationCodeView;

/**
 * Holds the views of dialog_verification_code. All are looked up in bind and none may be null.
 */
public final class DialogVerificationCodeBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; each other view is found beneath it by
   * id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText decorEditText;

  @NonNull
  public final HeaderDragLine headerLayout;

  @NonNull
  public final VerificationCodeView inputVeryFields;

  @NonNull
  public final FramedProgressBar progressBar;

  @NonNull
  public final TextView tvResendSMS;

  @NonNull
  public final TextView tvResendSMSWithTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been looked up.
   */
  private DialogVerificationCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText decorEditText, @NonNull HeaderDragLine headerLayout,
      @NonNull VerificationCodeView inputVeryFields, @NonNull FramedProgressBar progressBar,
      @NonNull TextView tvResendSMS, @NonNull TextView tvResendSMSWithTimer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.decorEditText = decorEditText;
    this.headerLayout = headerLayout;
    this.inputVeryFields = inputVeryFields;
    this.progressBar = progressBar;
    this.tvResendSMS = tvResendSMS;
    this.tvResendSMSWithTimer = tvResendSMSWithTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's XML
    // layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so they fail in the same way when a view is missing.
    return bind(root);
  }

  @NonNull
  public static DialogVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a failed lookup breaks out with id still holding the id of the view that
    // was not found.
    missingId: {
      id = R.id.decorEditText;
      // findChildViewById searches beneath rootView. When several views are absent, the order of
      // these lookups decides which one is reported, here decorEditText first.
      EditText decorEditText = ViewBindings.findChildViewById(rootView, id);
      if (decorEditText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      HeaderDragLine headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.inputVeryFields;
      VerificationCodeView inputVeryFields = ViewBindings.findChildViewById(rootView, id);
      if (inputVeryFields == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FramedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvResendSMS;
      TextView tvResendSMS = ViewBindings.findChildViewById(rootView, id);
      if (tvResendSMS == null) {
        break missingId;
      }

      id = R.id.tvResendSMSWithTimer;
      TextView tvResendSMSWithTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvResendSMSWithTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast as well, so bind throws ClassCastException if it is given a view that is
      // not a LinearLayoutCompat.
      return new DialogVerificationCodeBinding((LinearLayoutCompat) rootView, decorEditText,
          headerLayout, inputVeryFields, progressBar, tvResendSMS, tvResendSMSWithTimer, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time and names the view, instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
