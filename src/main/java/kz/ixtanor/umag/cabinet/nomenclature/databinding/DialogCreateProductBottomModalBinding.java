/*
 * Holds typed references to every view of the create-product bottom sheet layout. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each required child by id,
 * wraps the header in its own binding, and uses the root itself as parentBottomSheetLayout. If any
 * required view is absent, no instance is built and bind throws with that view's resource name.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.FoldableContentView;
import kz.pelnera.android.umag.base.view.customs.buttons.FramedButton;
import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.ixtanor.umag.cabinet.nomenclature.R;

/**
 * The class is immutable once built: every reference is final and is set by the private
 * constructor from the views bind has found.
 */
public final class DialogCreateProductBottomModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FramedButton addButton;

  @NonNull
  public final FoldableContentView barcodeTitleLayout;

  @NonNull
  public final ConstraintLayout barcodesWrapper;

  @NonNull
  public final FoldableContentView categoriesTitleLayout;

  @NonNull
  public final ConstraintLayout categoriesWrapper;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ModalDialogHeaderLayoutBinding headerLayout;

  @NonNull
  public final DecorInputLayout inputAdditionalBarcode;

  @NonNull
  public final DecorInputLayout inputArrivalPrice;

  @NonNull
  public final DecorInputLayout inputBarcode;

  @NonNull
  public final DecorInputLayout inputCategory;

  @NonNull
  public final DecorInputLayout inputMarkup;

  @NonNull
  public final DecorInputLayout inputMeasure;

  @NonNull
  public final DecorInputLayout inputProductName;

  @NonNull
  public final DecorInputLayout inputQuickProductGroup;

  @NonNull
  public final DecorInputLayout inputQuickProductName;

  @NonNull
  public final DecorInputLayout inputScannedCount;

  @NonNull
  public final DecorInputLayout inputSellingPrice;

  @NonNull
  public final DecorInputLayout inputSubCategory;

  @NonNull
  public final DecorInputLayout inputSupplier;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayoutCompat parentBottomSheetLayout;

  @NonNull
  public final DecorInputLayout productCommentEditText;

  @NonNull
  public final FoldableContentView quickProductsTitleLayout;

  @NonNull
  public final ConstraintLayout quickProductsWrapper;

  @NonNull
  public final RecyclerView rvAdditionalCodes;

  @NonNull
  public final SwitchCompat showInAllShopsSwitcher;

  @NonNull
  public final TextView tvTitleSwitcher;

  /**
   * Private, so instances come only from bind. Every argument has already been checked as non-null
   * there.
   */
  private DialogCreateProductBottomModalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FramedButton addButton, @NonNull FoldableContentView barcodeTitleLayout,
      @NonNull ConstraintLayout barcodesWrapper, @NonNull FoldableContentView categoriesTitleLayout,
      @NonNull ConstraintLayout categoriesWrapper, @NonNull ConstraintLayout contentContainer,
      @NonNull ModalDialogHeaderLayoutBinding headerLayout,
      @NonNull DecorInputLayout inputAdditionalBarcode,
      @NonNull DecorInputLayout inputArrivalPrice, @NonNull DecorInputLayout inputBarcode,
      @NonNull DecorInputLayout inputCategory, @NonNull DecorInputLayout inputMarkup,
      @NonNull DecorInputLayout inputMeasure, @NonNull DecorInputLayout inputProductName,
      @NonNull DecorInputLayout inputQuickProductGroup,
      @NonNull DecorInputLayout inputQuickProductName,
      @NonNull DecorInputLayout inputScannedCount, @NonNull DecorInputLayout inputSellingPrice,
      @NonNull DecorInputLayout inputSubCategory, @NonNull DecorInputLayout inputSupplier,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayoutCompat parentBottomSheetLayout,
      @NonNull DecorInputLayout productCommentEditText,
      @NonNull FoldableContentView quickProductsTitleLayout,
      @NonNull ConstraintLayout quickProductsWrapper, @NonNull RecyclerView rvAdditionalCodes,
      @NonNull SwitchCompat showInAllShopsSwitcher, @NonNull TextView tvTitleSwitcher) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.barcodeTitleLayout = barcodeTitleLayout;
    this.barcodesWrapper = barcodesWrapper;
    this.categoriesTitleLayout = categoriesTitleLayout;
    this.categoriesWrapper = categoriesWrapper;
    this.contentContainer = contentContainer;
    this.headerLayout = headerLayout;
    this.inputAdditionalBarcode = inputAdditionalBarcode;
    this.inputArrivalPrice = inputArrivalPrice;
    this.inputBarcode = inputBarcode;
    this.inputCategory = inputCategory;
    this.inputMarkup = inputMarkup;
    this.inputMeasure = inputMeasure;
    this.inputProductName = inputProductName;
    this.inputQuickProductGroup = inputQuickProductGroup;
    this.inputQuickProductName = inputQuickProductName;
    this.inputScannedCount = inputScannedCount;
    this.inputSellingPrice = inputSellingPrice;
    this.inputSubCategory = inputSubCategory;
    this.inputSupplier = inputSupplier;
    this.nestedScrollView = nestedScrollView;
    this.parentBottomSheetLayout = parentBottomSheetLayout;
    this.productCommentEditText = productCommentEditText;
    this.quickProductsTitleLayout = quickProductsTitleLayout;
    this.quickProductsWrapper = quickProductsWrapper;
    this.rvAdditionalCodes = rvAdditionalCodes;
    this.showInAllShopsSwitcher = showInAllShopsSwitcher;
    this.tvTitleSwitcher = tvTitleSwitcher;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateProductBottomModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateProductBottomModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, and the view is added manually below. This keeps the
    // returned root equal to the inflated layout itself, whatever the flag says.
    View root = inflater.inflate(R.layout.dialog_create_product_bottom_modal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. A null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateProductBottomModalBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Exiting the block early skips the return, so control reaches the exception below with id
    // still holding the last id tried.
    missingId: {
      id = R.id.addButton;
      // findChildViewById searches rootView's descendants for the id. It returns null when nothing
      // matches, which is what every check below relies on.
      FramedButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.barcodeTitleLayout;
      FoldableContentView barcodeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTitleLayout == null) {
        break missingId;
      }

      id = R.id.barcodesWrapper;
      ConstraintLayout barcodesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (barcodesWrapper == null) {
        break missingId;
      }

      id = R.id.categoriesTitleLayout;
      FoldableContentView categoriesTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitleLayout == null) {
        break missingId;
      }

      id = R.id.categoriesWrapper;
      ConstraintLayout categoriesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (categoriesWrapper == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Found as a plain View because only its presence is checked here. Its children are then
      // bound by ModalDialogHeaderLayoutBinding.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header binding is created in the middle of the lookup sequence. If a later view is
      // missing, this object is thrown away with the rest.
      ModalDialogHeaderLayoutBinding binding_headerLayout = ModalDialogHeaderLayoutBinding.bind(headerLayout);

      id = R.id.inputAdditionalBarcode;
      DecorInputLayout inputAdditionalBarcode = ViewBindings.findChildViewById(rootView, id);
      if (inputAdditionalBarcode == null) {
        break missingId;
      }

      id = R.id.inputArrivalPrice;
      DecorInputLayout inputArrivalPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputArrivalPrice == null) {
        break missingId;
      }

      id = R.id.inputBarcode;
      // Lookups run in a fixed order, so only the first absence is reported. If both inputBarcode
      // and inputSupplier are missing, the message names inputBarcode.
      DecorInputLayout inputBarcode = ViewBindings.findChildViewById(rootView, id);
      if (inputBarcode == null) {
        break missingId;
      }

      id = R.id.inputCategory;
      DecorInputLayout inputCategory = ViewBindings.findChildViewById(rootView, id);
      if (inputCategory == null) {
        break missingId;
      }

      id = R.id.inputMarkup;
      DecorInputLayout inputMarkup = ViewBindings.findChildViewById(rootView, id);
      if (inputMarkup == null) {
        break missingId;
      }

      id = R.id.inputMeasure;
      DecorInputLayout inputMeasure = ViewBindings.findChildViewById(rootView, id);
      if (inputMeasure == null) {
        break missingId;
      }

      id = R.id.inputProductName;
      DecorInputLayout inputProductName = ViewBindings.findChildViewById(rootView, id);
      if (inputProductName == null) {
        break missingId;
      }

      id = R.id.inputQuickProductGroup;
      DecorInputLayout inputQuickProductGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputQuickProductGroup == null) {
        break missingId;
      }

      id = R.id.inputQuickProductName;
      DecorInputLayout inputQuickProductName = ViewBindings.findChildViewById(rootView, id);
      if (inputQuickProductName == null) {
        break missingId;
      }

      id = R.id.inputScannedCount;
      DecorInputLayout inputScannedCount = ViewBindings.findChildViewById(rootView, id);
      if (inputScannedCount == null) {
        break missingId;
      }

      id = R.id.inputSellingPrice;
      DecorInputLayout inputSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputSellingPrice == null) {
        break missingId;
      }

      id = R.id.inputSubCategory;
      DecorInputLayout inputSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (inputSubCategory == null) {
        break missingId;
      }

      id = R.id.inputSupplier;
      DecorInputLayout inputSupplier = ViewBindings.findChildViewById(rootView, id);
      if (inputSupplier == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The scroll container is required even though the inputs inside it are found directly from
      // rootView.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root is cast without a lookup. A layout whose top view is not a LinearLayoutCompat
      // fails here with ClassCastException rather than the missing-view message.
      LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

      id = R.id.productCommentEditText;
      DecorInputLayout productCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (productCommentEditText == null) {
        break missingId;
      }

      id = R.id.quickProductsTitleLayout;
      FoldableContentView quickProductsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickProductsTitleLayout == null) {
        break missingId;
      }

      id = R.id.quickProductsWrapper;
      ConstraintLayout quickProductsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (quickProductsWrapper == null) {
        break missingId;
      }

      id = R.id.rvAdditionalCodes;
      // The list of additional codes is only located here. Its adapter and layout manager are not
      // set by this binding.
      RecyclerView rvAdditionalCodes = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalCodes == null) {
        break missingId;
      }

      id = R.id.showInAllShopsSwitcher;
      SwitchCompat showInAllShopsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (showInAllShopsSwitcher == null) {
        break missingId;
      }

      id = R.id.tvTitleSwitcher;
      TextView tvTitleSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSwitcher == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no constructor argument is null.
      return new DialogCreateProductBottomModalBinding((LinearLayoutCompat) rootView, addButton,
          barcodeTitleLayout, barcodesWrapper, categoriesTitleLayout, categoriesWrapper,
          contentContainer, binding_headerLayout, inputAdditionalBarcode, inputArrivalPrice,
          inputBarcode, inputCategory, inputMarkup, inputMeasure, inputProductName,
          inputQuickProductGroup, inputQuickProductName, inputScannedCount, inputSellingPrice,
          inputSubCategory, inputSupplier, nestedScrollView, parentBottomSheetLayout,
          productCommentEditText, quickProductsTitleLayout, quickProductsWrapper, rvAdditionalCodes,
          showInAllShopsSwitcher, tvTitleSwitcher);
    }
    // Converts the numeric id into its full resource name, in the form package:type/entry, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for any absent required view, whichever id is named in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
