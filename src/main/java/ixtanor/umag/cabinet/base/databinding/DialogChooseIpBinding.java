/*
 * Declares the data-binding class for the IP selection dialog. Its public fields expose the
 * layout's two buttons, the included spinner binding, the new-IP row and its four text inputs, and
 * it holds a bindable ChooseIpModel. The static inflate and bind methods only resolve the layout
 * and binding component and defer to ViewDataBinding, which supplies the concrete subclass; that
 * subclass implements setModel and pushes model data into the views.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ixtanor.umag.cabinet.base.R;

import kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding;
import kz.ixtanor.umag.cabinet.ui.login.ChooseIpModel;

public abstract class DialogChooseIpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton choose;

  /**
   * This is the binding object of the included spinner layout rather than a plain view, so its own
   * views and setters are reached through it.
   */
  @NonNull
  public final SpinnerOutlinedBoxBinding ips;

  @NonNull
  public final LinearLayout newIp;

  @NonNull
  public final TextInputEditText newIpPart1;

  @NonNull
  public final TextInputEditText newIpPart2;

  @NonNull
  public final TextInputEditText newIpTv1;

  @NonNull
  public final TextInputEditText newIpTv2;

  /**
   * Read by getModel and written in the subclass's setModel, which also marks the bindings dirty
   * and requests a rebind.
   */
  @Bindable
  protected ChooseIpModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; DialogChooseIpBindingImpl
   * passes 2, one for the include and one for the model's items.
   */
  protected DialogChooseIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancel, MaterialButton choose, SpinnerOutlinedBoxBinding ips,
      LinearLayout newIp, TextInputEditText newIpPart1, TextInputEditText newIpPart2,
      TextInputEditText newIpTv1, TextInputEditText newIpTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.choose = choose;
    this.ips = ips;
    this.newIp = newIp;
    this.newIpPart1 = newIpPart1;
    this.newIpPart2 = newIpPart2;
    this.newIpTv1 = newIpTv1;
    this.newIpTv2 = newIpTv2;
  }

  public abstract void setModel(@Nullable ChooseIpModel model);

  @Nullable
  public ChooseIpModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogChooseIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers without one can use the
    // non-deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseIpBinding>inflateInternal(inflater, R.layout.dialog_choose_ip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseIpBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches, since no parent is involved; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseIpBinding>inflateInternal(inflater, R.layout.dialog_choose_ip, null, false, component);
  }

  /**
   * Binds to a view already inflated from dialog_choose_ip instead of inflating a new one.
   */
  public static DialogChooseIpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseIpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseIpBinding)bind(component, view, R.layout.dialog_choose_ip);
  }
}
