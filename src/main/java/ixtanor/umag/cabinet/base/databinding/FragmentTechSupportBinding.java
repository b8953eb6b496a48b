/*
 * Declares the data-binding holder for the fragment_tech_support screen: one public final
 * reference per view with an id, plus a bindable TechSupportModel that a subclass applies to those
 * views. Every static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. They use DataBindingUtil's default component unless a
 * component is passed in explicitly. Callers work through this abstract type, while the object
 * returned is a subclass such as FragmentTechSupportBindingImpl that implements setModel and the
 * binding pass.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ixtanor.umag.cabinet.base.R;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.CustomErrorDrawableTextInputLayout;
import kz.pelnera.android.umag.base.view.customs.LineView;
import kz.ixtanor.umag.cabinet.ui.main.tabs.support.TechSupportModel;

/**
 * Abstract because applying the model to the views depends on the layout's expressions; this type
 * only exposes the views and the model slot.
 */
public abstract class FragmentTechSupportBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final AppCompatImageView icPhone;

  @NonNull
  public final AppCompatImageView icPhoneManager;

  @NonNull
  public final AppCompatImageView icRemoveText;

  @NonNull
  public final AppCompatImageView icWatsup;

  @NonNull
  public final AppCompatImageView ivManager;

  @NonNull
  public final AppCompatImageView ivShop;

  @NonNull
  public final LineView line;

  @NonNull
  public final LineView line2;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final DeviceCompatTextInputEditText messageInput;

  @NonNull
  public final CustomErrorDrawableTextInputLayout messageInputLayout;

  @NonNull
  public final NestedScrollView nestedScrollView5;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyPhoneNumber;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFranchise;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerPhoneNumber;

  @NonNull
  public final TextView tvPhoneManagerTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvWatsupTitle;

  @NonNull
  public final AppBarLayout appBar;

  @Bindable
  protected TechSupportModel mModel;

  /**
   * _localFieldCount is handed to ViewDataBinding so it can keep one slot per observed value; the
   * subclass passes the number of LiveData values it registers. The view parameters arrive in an
   * order that differs from the field declarations, so callers must follow this parameter list,
   * not the field order.
   */
  protected FragmentTechSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton btnSend, AppCompatImageView icPhone,
      AppCompatImageView icPhoneManager, AppCompatImageView icRemoveText,
      AppCompatImageView icWatsup, AppCompatImageView ivManager, AppCompatImageView ivShop,
      LineView line, LineView line2, MaterialCardView materialCardView,
      MaterialCardView materialCardView4, DeviceCompatTextInputEditText messageInput,
      CustomErrorDrawableTextInputLayout messageInputLayout, NestedScrollView nestedScrollView5,
      TextView textView92, Toolbar toolbar, TextView tvCompanyName, TextView tvCompanyPhoneNumber,
      TextView tvDetails, TextView tvFranchise, TextView tvHint, TextView tvManager,
      TextView tvManagerName, TextView tvManagerPhoneNumber, TextView tvPhoneManagerTitle,
      TextView tvPhoneTitle, TextView tvWatsupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnSend = btnSend;
    this.icPhone = icPhone;
    this.icPhoneManager = icPhoneManager;
    this.icRemoveText = icRemoveText;
    this.icWatsup = icWatsup;
    this.ivManager = ivManager;
    this.ivShop = ivShop;
    this.line = line;
    this.line2 = line2;
    this.materialCardView = materialCardView;
    this.materialCardView4 = materialCardView4;
    this.messageInput = messageInput;
    this.messageInputLayout = messageInputLayout;
    this.nestedScrollView5 = nestedScrollView5;
    this.textView92 = textView92;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyPhoneNumber = tvCompanyPhoneNumber;
    this.tvDetails = tvDetails;
    this.tvFranchise = tvFranchise;
    this.tvHint = tvHint;
    this.tvManager = tvManager;
    this.tvManagerName = tvManagerName;
    this.tvManagerPhoneNumber = tvManagerPhoneNumber;
    this.tvPhoneManagerTitle = tvPhoneManagerTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvWatsupTitle = tvWatsupTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; the views change on a later binding
   * pass, not inside this call.
   */
  public abstract void setModel(TechSupportModel model);

  /**
   * Returns the field as stored, with no copy and no rebind.
   */
  public TechSupportModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTechSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set on DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTechSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the given parent only when attachToRoot is true. The generic result
    // is typed as this class, so the layout must map to a FragmentTechSupportBinding subclass.
    return ViewDataBinding.<FragmentTechSupportBinding>inflateInternal(inflater, R.layout.fragment_tech_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTechSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTechSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTechSupportBinding>inflateInternal(inflater, R.layout.fragment_tech_support, null, false, component);
  }

  /**
   * Binds an already inflated tree; view must be the root of a fragment_tech_support layout.
   */
  public static FragmentTechSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTechSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast relies on that
    // binding being a FragmentTechSupportBinding.
    return (FragmentTechSupportBinding)bind(component, view, R.layout.fragment_tech_support);
  }
}
