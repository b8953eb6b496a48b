/*
 * Wraps the views of the create_supplier_bottom_modal_dialog layout in typed, non-null fields so
 * callers reach them without their own id lookups. Either inflate overload produces the view tree
 * and hands it to bind. bind looks up each required child by id, wraps the two nested layouts
 * (header and loading) in their own binding objects, and reuses the root as
 * parentBottomSheetLayout. If any child is absent, bind throws instead of returning a partly
 * filled object, so every field of a returned instance is set.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.pelnera.android.umag.base.view.customs.edit_text.phone_masked.MaskedInputLayout;
import kz.pelnera.android.umag.databinding.LoadingFrameLayoutViewBindingBinding;
import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.ixtanor.umag.cabinet.organizations.R;

public final class CreateSupplierBottomModalDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same CoordinatorLayout object that parentBottomSheetLayout
   * holds, so the two fields always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryCodeTitle;

  @NonNull
  public final DecorInputLayout editComment;

  @NonNull
  public final DecorInputLayout editSupplierBin;

  @NonNull
  public final DecorInputLayout editSupplierCurrentAddress;

  @NonNull
  public final DecorInputLayout editSupplierFullName;

  @NonNull
  public final DecorInputLayout editSupplierLegalAddress;

  @NonNull
  public final DecorInputLayout editSupplierName;

  @NonNull
  public final DecorInputLayout editSupplierType;

  /**
   * A nested binding rather than a view, so callers reach the header's own children through it;
   * bind creates it from the view found under the headerLayout id.
   */
  @NonNull
  public final ModalDialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final AppCompatImageView icCommentArrow;

  @NonNull
  public final AppCompatImageView icLegalContentArrow;

  /**
   * Found under the id input_phone, which differs in spelling from the field name, so searching
   * the layout for the field name will not find it.
   */
  @NonNull
  public final MaskedInputLayout inputPhone;

  @NonNull
  public final LinearLayoutCompat legalContentLayout;

  /**
   * Like headerLayout, a nested binding built from the view under the loadingLayout id, giving
   * typed access to that layout's children.
   */
  @NonNull
  public final LoadingFrameLayoutViewBindingBinding loadingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it equals rootView.
   */
  @NonNull
  public final CoordinatorLayout parentBottomSheetLayout;

  @NonNull
  public final Space spacer;

  /**
   * Found under the id spinner_country_selector rather than a name matching the field.
   */
  @NonNull
  public final LinearLayout spinnerCountrySelector;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private CreateSupplierBottomModalDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnCreate, @NonNull LinearLayout contact, @NonNull TextView countryCode,
      @NonNull TextView countryCodeTitle, @NonNull DecorInputLayout editComment,
      @NonNull DecorInputLayout editSupplierBin,
      @NonNull DecorInputLayout editSupplierCurrentAddress,
      @NonNull DecorInputLayout editSupplierFullName,
      @NonNull DecorInputLayout editSupplierLegalAddress,
      @NonNull DecorInputLayout editSupplierName, @NonNull DecorInputLayout editSupplierType,
      @NonNull ModalDialogHeaderLayoutBinding headerLayout,
      @NonNull AppCompatImageView icCommentArrow, @NonNull AppCompatImageView icLegalContentArrow,
      @NonNull MaskedInputLayout inputPhone, @NonNull LinearLayoutCompat legalContentLayout,
      @NonNull LoadingFrameLayoutViewBindingBinding loadingLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull CoordinatorLayout parentBottomSheetLayout, @NonNull Space spacer,
      @NonNull LinearLayout spinnerCountrySelector) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.contact = contact;
    this.countryCode = countryCode;
    this.countryCodeTitle = countryCodeTitle;
    this.editComment = editComment;
    this.editSupplierBin = editSupplierBin;
    this.editSupplierCurrentAddress = editSupplierCurrentAddress;
    this.editSupplierFullName = editSupplierFullName;
    this.editSupplierLegalAddress = editSupplierLegalAddress;
    this.editSupplierName = editSupplierName;
    this.editSupplierType = editSupplierType;
    this.headerLayout = headerLayout;
    this.icCommentArrow = icCommentArrow;
    this.icLegalContentArrow = icLegalContentArrow;
    this.inputPhone = inputPhone;
    this.legalContentLayout = legalContentLayout;
    this.loadingLayout = loadingLayout;
    this.nestedScrollView = nestedScrollView;
    this.parentBottomSheetLayout = parentBottomSheetLayout;
    this.spacer = spacer;
    this.spinnerCountrySelector = spinnerCountrySelector;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateSupplierBottomModalDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is left detached for the caller, for
    // example a dialog, to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSupplierBottomModalDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and then added to parent only when asked; passing
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.create_supplier_bottom_modal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSupplierBottomModalDialogBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so when several are
      // missing only the earliest id in this sequence is reported.
      id = R.id.btnCreate;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.contact;
      LinearLayout contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryCodeTitle;
      TextView countryCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTitle == null) {
        break missingId;
      }

      id = R.id.editComment;
      DecorInputLayout editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.editSupplierBin;
      DecorInputLayout editSupplierBin = ViewBindings.findChildViewById(rootView, id);
      if (editSupplierBin == null) {
        break missingId;
      }

      id = R.id.editSupplierCurrentAddress;
      DecorInputLayout editSupplierCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (editSupplierCurrentAddress == null) {
        break missingId;
      }

      id = R.id.editSupplierFullName;
      DecorInputLayout editSupplierFullName = ViewBindings.findChildViewById(rootView, id);
      if (editSupplierFullName == null) {
        break missingId;
      }

      id = R.id.editSupplierLegalAddress;
      DecorInputLayout editSupplierLegalAddress = ViewBindings.findChildViewById(rootView, id);
      if (editSupplierLegalAddress == null) {
        break missingId;
      }

      id = R.id.editSupplierName;
      DecorInputLayout editSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (editSupplierName == null) {
        break missingId;
      }

      id = R.id.editSupplierType;
      DecorInputLayout editSupplierType = ViewBindings.findChildViewById(rootView, id);
      if (editSupplierType == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header view must exist before it can be wrapped; ModalDialogHeaderLayoutBinding.bind
      // then does its own child lookups inside that view.
      ModalDialogHeaderLayoutBinding binding_headerLayout =
          ModalDialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.icCommentArrow;
      AppCompatImageView icCommentArrow = ViewBindings.findChildViewById(rootView, id);
      if (icCommentArrow == null) {
        break missingId;
      }

      id = R.id.icLegalContentArrow;
      AppCompatImageView icLegalContentArrow = ViewBindings.findChildViewById(rootView, id);
      if (icLegalContentArrow == null) {
        break missingId;
      }

      id = R.id.input_phone;
      MaskedInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.legalContentLayout;
      LinearLayoutCompat legalContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalContentLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Same pattern as the header: the loading view is wrapped only after its null check passes.
      LoadingFrameLayoutViewBindingBinding binding_loadingLayout =
          LoadingFrameLayoutViewBindingBinding.bind(loadingLayout);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; binding any other root view
      // fails here with a ClassCastException rather than a missing-id error.
      CoordinatorLayout parentBottomSheetLayout = (CoordinatorLayout) rootView;

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.spinner_country_selector;
      LinearLayout spinnerCountrySelector = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountrySelector == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so all constructor arguments are non-null.
      return new CreateSupplierBottomModalDialogBinding((CoordinatorLayout) rootView, btnCreate,
          contact, countryCode, countryCodeTitle, editComment, editSupplierBin,
          editSupplierCurrentAddress, editSupplierFullName, editSupplierLegalAddress, editSupplierName,
          editSupplierType, binding_headerLayout, icCommentArrow, icLegalContentArrow, inputPhone,
          legalContentLayout, binding_loadingLayout, nestedScrollView, parentBottomSheetLayout,
          spacer, spinnerCountrySelector);
    }
    // Only reached through a break, with id holding the failing lookup; getResourceName turns it
    // into a readable package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
