/*
 * Binds the fragment_store_detatils layout, whose root is a NestedScrollView, to nineteen typed
 * child references: one AppCompatImageView and eighteen TextViews, named in title and value pairs
 * plus two section titles. inflate creates the tree detached, optionally adds it to a parent, and
 * hands the root to bind. bind resolves every child by ID in the same order as the fields and
 * passes them positionally to the private constructor. If any child is missing, nothing is kept
 * and a NullPointerException names the first absent ID. A returned instance therefore always holds
 * all nineteen views.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixtanor.umag.cabinet.base.R;

/**
 * Instances come only from bind, so every public field is non-null and fixed for the lifetime of
 * the object.
 */
public final class FragmentStoreDetatilsBinding implements ViewBinding {
  /**
   * The root is typed as NestedScrollView, and getRoot returns that narrower type, so callers get
   * scroll-view methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The one field that is not a TextView; its lookup in bind is typed as AppCompatImageView to
   * match.
   */
  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final TextView tvActivityTypeTitle;

  @NonNull
  public final TextView tvActivityTypeValue;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvClassificationTitle;

  @NonNull
  public final TextView tvClassificationValue;

  @NonNull
  public final TextView tvCreateDateTitle;

  @NonNull
  public final TextView tvCreateDateValue;

  @NonNull
  public final TextView tvIndexTitle;

  @NonNull
  public final TextView tvIndexValue;

  @NonNull
  public final TextView tvShopNameTitle;

  @NonNull
  public final TextView tvShopNameValue;

  @NonNull
  public final TextView tvShopStatusTitle;

  @NonNull
  public final TextView tvShopStatusValue;

  @NonNull
  public final TextView tvTitleAdditionalInfo;

  @NonNull
  public final TextView tvTitleMainInfo;

  @NonNull
  public final TextView tvWorkTimeTitle;

  @NonNull
  public final TextView tvWorkTimeValue;

  /**
   * Eighteen of the parameters share the TextView type, so swapping two of them, here or in bind's
   * call, still compiles but points a field at the wrong view; keep the argument order identical
   * to the field order.
   */
  private FragmentStoreDetatilsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView infoIcon, @NonNull TextView tvActivityTypeTitle,
      @NonNull TextView tvActivityTypeValue, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvAddressValue, @NonNull TextView tvClassificationTitle,
      @NonNull TextView tvClassificationValue, @NonNull TextView tvCreateDateTitle,
      @NonNull TextView tvCreateDateValue, @NonNull TextView tvIndexTitle,
      @NonNull TextView tvIndexValue, @NonNull TextView tvShopNameTitle,
      @NonNull TextView tvShopNameValue, @NonNull TextView tvShopStatusTitle,
      @NonNull TextView tvShopStatusValue, @NonNull TextView tvTitleAdditionalInfo,
      @NonNull TextView tvTitleMainInfo, @NonNull TextView tvWorkTimeTitle,
      @NonNull TextView tvWorkTimeValue) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.tvActivityTypeTitle = tvActivityTypeTitle;
    this.tvActivityTypeValue = tvActivityTypeValue;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressValue = tvAddressValue;
    this.tvClassificationTitle = tvClassificationTitle;
    this.tvClassificationValue = tvClassificationValue;
    this.tvCreateDateTitle = tvCreateDateTitle;
    this.tvCreateDateValue = tvCreateDateValue;
    this.tvIndexTitle = tvIndexTitle;
    this.tvIndexValue = tvIndexValue;
    this.tvShopNameTitle = tvShopNameTitle;
    this.tvShopNameValue = tvShopNameValue;
    this.tvShopStatusTitle = tvShopStatusTitle;
    this.tvShopStatusValue = tvShopStatusValue;
    this.tvTitleAdditionalInfo = tvTitleAdditionalInfo;
    this.tvTitleMainInfo = tvTitleMainInfo;
    this.tvWorkTimeTitle = tvWorkTimeTitle;
    this.tvWorkTimeValue = tvWorkTimeValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDetatilsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root; the parent, when
    // given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_store_detatils, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run below the given root, so rootView must be the layout's top view as inflated, not
   * one of its children.
   */
  @NonNull
  public static FragmentStoreDetatilsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.infoIcon;
      // The result is assigned to an AppCompatImageView, so a view of another class under this ID
      // throws ClassCastException here instead of reaching the null check.
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.tvActivityTypeTitle;
      TextView tvActivityTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvActivityTypeValue;
      TextView tvActivityTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTypeValue == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvAddressValue;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tvClassificationTitle;
      TextView tvClassificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassificationTitle == null) {
        break missingId;
      }

      id = R.id.tvClassificationValue;
      TextView tvClassificationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClassificationValue == null) {
        break missingId;
      }

      id = R.id.tvCreateDateTitle;
      TextView tvCreateDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDateTitle == null) {
        break missingId;
      }

      id = R.id.tvCreateDateValue;
      TextView tvCreateDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDateValue == null) {
        break missingId;
      }

      id = R.id.tvIndexTitle;
      TextView tvIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTitle == null) {
        break missingId;
      }

      id = R.id.tvIndexValue;
      TextView tvIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexValue == null) {
        break missingId;
      }

      id = R.id.tvShopNameTitle;
      TextView tvShopNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameTitle == null) {
        break missingId;
      }

      id = R.id.tvShopNameValue;
      TextView tvShopNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameValue == null) {
        break missingId;
      }

      id = R.id.tvShopStatusTitle;
      TextView tvShopStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvShopStatusValue;
      TextView tvShopStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatusValue == null) {
        break missingId;
      }

      id = R.id.tvTitleAdditionalInfo;
      TextView tvTitleAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleMainInfo;
      TextView tvTitleMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMainInfo == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeTitle;
      TextView tvWorkTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeTitle == null) {
        break missingId;
      }

      // This is the last of nineteen lookups, so a missing view here means all the earlier
      // searches ran and their results are discarded by the break.
      id = R.id.tvWorkTimeValue;
      TextView tvWorkTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeValue == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups are non-null. The cast fails with
      // ClassCastException unless the root is a NestedScrollView, and the arguments follow the
      // constructor's parameter order exactly.
      return new FragmentStoreDetatilsBinding((NestedScrollView) rootView, infoIcon,
          tvActivityTypeTitle, tvActivityTypeValue, tvAddressTitle, tvAddressValue,
          tvClassificationTitle, tvClassificationValue, tvCreateDateTitle, tvCreateDateValue,
          tvIndexTitle, tvIndexValue, tvShopNameTitle, tvShopNameValue, tvShopStatusTitle,
          tvShopStatusValue, tvTitleAdditionalInfo, tvTitleMainInfo, tvWorkTimeTitle,
          tvWorkTimeValue);
    }
    // id still holds the ID set just before the failing lookup. For example, if tvIndexTitle and
    // tvWorkTimeValue are both absent, the search stops at tvIndexTitle, and only
    // R.id.tvIndexTitle is reported, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
