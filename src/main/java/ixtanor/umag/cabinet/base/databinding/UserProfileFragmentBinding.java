/*
 * Binds the views of the user profile layout: it finds each required child once by resource id and
 * exposes it as a final field, with the layout's ConstraintLayout as the root. The two inflate
 * methods build the view tree from the layout, add it to a parent only when asked, and pass the
 * result to bind. bind checks every lookup in a fixed order and reaches the private constructor
 * only when all of them succeed. If a view is missing, bind throws a NullPointerException that
 * names the resource, so callers never get a half-filled instance.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixtanor.umag.cabinet.base.R;

import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.pelnera.android.umag.base.view.customs.image.UmagCircledImageView;
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar;
import kz.pelnera.android.umag.base.view.customs.tag.InfoTagViewGroup;

/**
 * Instances exist only through bind, so every public field below holds a non-null view of the
 * matching type once an instance is obtained.
 */
public final class UserProfileFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind fills it by casting the view it was given, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePasswordButton;

  @NonNull
  public final TextView changeUserPhoto;

  @NonNull
  public final TextView companyActualAddressTitle;

  @NonNull
  public final TextView companyActualAddressValue;

  @NonNull
  public final TextView companyCreateDateTitle;

  @NonNull
  public final TextView companyCreateDateValue;

  @NonNull
  public final TextView companyIdTitle;

  @NonNull
  public final TextView companyIdValue;

  @NonNull
  public final TextView companyInfoTitle;

  @NonNull
  public final TextView companyLegalAddressTitle;

  @NonNull
  public final TextView companyLegalAddressValue;

  @NonNull
  public final TextView companyNameTitle;

  @NonNull
  public final TextView companyNameValue;

  @NonNull
  public final TextView companyOfficeTitle;

  @NonNull
  public final TextView companyOfficeValue;

  @NonNull
  public final TextView companyTechSupportTitle;

  @NonNull
  public final TextView companyTechSupportValue;

  @NonNull
  public final TextView companyTypeTitle;

  @NonNull
  public final TextView companyTypeValue;

  /**
   * The lookup result is assigned to this custom type, so a view with this id of any other class
   * fails with ClassCastException in bind instead of reaching this field.
   */
  @NonNull
  public final InfoTagViewGroup infoTag;

  /**
   * The three input fields are DecorInputLayout wrappers rather than plain text views, so callers
   * reach their contents through that type's API.
   */
  @NonNull
  public final DecorInputLayout inputUserEmail;

  @NonNull
  public final DecorInputLayout inputUserFirstName;

  @NonNull
  public final DecorInputLayout inputUserSecondName;

  @NonNull
  public final TextView myPointOfSalesButton;

  @NonNull
  public final FramedProgressBar progressBar;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView userPhoneNumber;

  @NonNull
  public final UmagCircledImageView userPhoto;

  @NonNull
  public final TextView userRole;

  /**
   * Private so that bind, after it has proved each argument non-null, is the only path to an
   * instance. Arguments are positional, so the call in bind must list them in exactly this order,
   * because a swap between two same-typed TextView parameters would still compile.
   */
  private UserProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePasswordButton, @NonNull TextView changeUserPhoto,
      @NonNull TextView companyActualAddressTitle, @NonNull TextView companyActualAddressValue,
      @NonNull TextView companyCreateDateTitle, @NonNull TextView companyCreateDateValue,
      @NonNull TextView companyIdTitle, @NonNull TextView companyIdValue,
      @NonNull TextView companyInfoTitle, @NonNull TextView companyLegalAddressTitle,
      @NonNull TextView companyLegalAddressValue, @NonNull TextView companyNameTitle,
      @NonNull TextView companyNameValue, @NonNull TextView companyOfficeTitle,
      @NonNull TextView companyOfficeValue, @NonNull TextView companyTechSupportTitle,
      @NonNull TextView companyTechSupportValue, @NonNull TextView companyTypeTitle,
      @NonNull TextView companyTypeValue, @NonNull InfoTagViewGroup infoTag,
      @NonNull DecorInputLayout inputUserEmail, @NonNull DecorInputLayout inputUserFirstName,
      @NonNull DecorInputLayout inputUserSecondName, @NonNull TextView myPointOfSalesButton,
      @NonNull FramedProgressBar progressBar, @NonNull TextView saveButton,
      @NonNull TextView userPhoneNumber, @NonNull UmagCircledImageView userPhoto,
      @NonNull TextView userRole) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.changeUserPhoto = changeUserPhoto;
    this.companyActualAddressTitle = companyActualAddressTitle;
    this.companyActualAddressValue = companyActualAddressValue;
    this.companyCreateDateTitle = companyCreateDateTitle;
    this.companyCreateDateValue = companyCreateDateValue;
    this.companyIdTitle = companyIdTitle;
    this.companyIdValue = companyIdValue;
    this.companyInfoTitle = companyInfoTitle;
    this.companyLegalAddressTitle = companyLegalAddressTitle;
    this.companyLegalAddressValue = companyLegalAddressValue;
    this.companyNameTitle = companyNameTitle;
    this.companyNameValue = companyNameValue;
    this.companyOfficeTitle = companyOfficeTitle;
    this.companyOfficeValue = companyOfficeValue;
    this.companyTechSupportTitle = companyTechSupportTitle;
    this.companyTechSupportValue = companyTechSupportValue;
    this.companyTypeTitle = companyTypeTitle;
    this.companyTypeValue = companyTypeValue;
    this.infoTag = infoTag;
    this.inputUserEmail = inputUserEmail;
    this.inputUserFirstName = inputUserFirstName;
    this.inputUserSecondName = inputUserSecondName;
    this.myPointOfSalesButton = myPointOfSalesButton;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.userPhoneNumber = userPhoneNumber;
    this.userPhoto = userPhoto;
    this.userRole = userRole;
  }

  /**
   * Returns the same layout object that bind received, typed as ConstraintLayout, so callers such
   * as a fragment can hand it back as the content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to create layout params from, so the root's
   * own layout width, height and margins from the XML are not applied. Use the three-argument form
   * when a parent is known.
   */
  @NonNull
  public static UserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true then parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static UserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are built for it, but attaching is always false
    // here so that inflate returns the layout's own root rather than the parent, which bind must
    // receive in order to cast it.
    View root = inflater.inflate(R.layout.user_profile_fragment, parent, false);
    // The view is attached only after inflation, so the returned binding wraps the same view that
    // now sits inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id that failed and the
    // message can name that view.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, landing
    // on the throw below. The order of checks decides which missing view is reported: if both
    // info_tag and save_button were absent, info_tag is named because it is checked first.
    missingId: {
      id = R.id.change_password_button;
      // Searches the children under rootView for this id, and a null result means the layout has
      // no such view. The first null stops the checks, so the later views are not looked up.
      TextView changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.change_user_photo;
      TextView changeUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (changeUserPhoto == null) {
        break missingId;
      }

      id = R.id.company_actual_address_title;
      TextView companyActualAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyActualAddressTitle == null) {
        break missingId;
      }

      id = R.id.company_actual_address_value;
      TextView companyActualAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (companyActualAddressValue == null) {
        break missingId;
      }

      id = R.id.company_create_date_title;
      TextView companyCreateDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyCreateDateTitle == null) {
        break missingId;
      }

      id = R.id.company_create_date_value;
      TextView companyCreateDateValue = ViewBindings.findChildViewById(rootView, id);
      if (companyCreateDateValue == null) {
        break missingId;
      }

      id = R.id.company_id_title;
      TextView companyIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyIdTitle == null) {
        break missingId;
      }

      id = R.id.company_id_value;
      TextView companyIdValue = ViewBindings.findChildViewById(rootView, id);
      if (companyIdValue == null) {
        break missingId;
      }

      id = R.id.company_info_title;
      TextView companyInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoTitle == null) {
        break missingId;
      }

      id = R.id.company_legal_address_title;
      TextView companyLegalAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyLegalAddressTitle == null) {
        break missingId;
      }

      id = R.id.company_legal_address_value;
      TextView companyLegalAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (companyLegalAddressValue == null) {
        break missingId;
      }

      id = R.id.company_name_title;
      TextView companyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTitle == null) {
        break missingId;
      }

      id = R.id.company_name_value;
      TextView companyNameValue = ViewBindings.findChildViewById(rootView, id);
      if (companyNameValue == null) {
        break missingId;
      }

      id = R.id.company_office_title;
      TextView companyOfficeTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyOfficeTitle == null) {
        break missingId;
      }

      id = R.id.company_office_value;
      TextView companyOfficeValue = ViewBindings.findChildViewById(rootView, id);
      if (companyOfficeValue == null) {
        break missingId;
      }

      id = R.id.company_tech_support_title;
      TextView companyTechSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTechSupportTitle == null) {
        break missingId;
      }

      id = R.id.company_tech_support_value;
      TextView companyTechSupportValue = ViewBindings.findChildViewById(rootView, id);
      if (companyTechSupportValue == null) {
        break missingId;
      }

      id = R.id.company_type_title;
      TextView companyTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeTitle == null) {
        break missingId;
      }

      id = R.id.company_type_value;
      TextView companyTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeValue == null) {
        break missingId;
      }

      id = R.id.info_tag;
      // The generic result is cast to InfoTagViewGroup at this assignment, so a mismatched view
      // type throws ClassCastException here and not at the null check.
      InfoTagViewGroup infoTag = ViewBindings.findChildViewById(rootView, id);
      if (infoTag == null) {
        break missingId;
      }

      id = R.id.input_user_email;
      DecorInputLayout inputUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputUserEmail == null) {
        break missingId;
      }

      id = R.id.input_user_first_name;
      DecorInputLayout inputUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputUserFirstName == null) {
        break missingId;
      }

      id = R.id.input_user_second_name;
      DecorInputLayout inputUserSecondName = ViewBindings.findChildViewById(rootView, id);
      if (inputUserSecondName == null) {
        break missingId;
      }

      id = R.id.my_point_of_sales_button;
      TextView myPointOfSalesButton = ViewBindings.findChildViewById(rootView, id);
      if (myPointOfSalesButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FramedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.user_phone_number;
      TextView userPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNumber == null) {
        break missingId;
      }

      id = R.id.user_photo;
      UmagCircledImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_role;
      TextView userRole = ViewBindings.findChildViewById(rootView, id);
      if (userRole == null) {
        break missingId;
      }

      // Runs only when all twenty-nine child lookups succeeded. The cast throws ClassCastException
      // if the view passed to bind is not a ConstraintLayout.
      return new UserProfileFragmentBinding((ConstraintLayout) rootView, changePasswordButton,
          changeUserPhoto, companyActualAddressTitle, companyActualAddressValue,
          companyCreateDateTitle, companyCreateDateValue, companyIdTitle, companyIdValue,
          companyInfoTitle, companyLegalAddressTitle, companyLegalAddressValue, companyNameTitle,
          companyNameValue, companyOfficeTitle, companyOfficeValue, companyTechSupportTitle,
          companyTechSupportValue, companyTypeTitle, companyTypeValue, infoTag, inputUserEmail,
          inputUserFirstName, inputUserSecondName, myPointOfSalesButton, progressBar, saveButton,
          userPhoneNumber, userPhoto, userRole);
    }
    // getResourceName turns the numeric id into the readable package:id/entry form, so a failure
    // reads, for example, as a missing id/user_role rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for a missing view, and bind never returns null, so every
    // non-throwing call yields a fully filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
