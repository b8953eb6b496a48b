/*
 * Typed binding for the fragment_agent_info layout. It exposes seven views from that layout as
 * final fields and holds an AgentDetailsModel for layout expressions. The inflate and bind methods
 * build the views from the resource, or attach to views already built from it. They return an
 * instance whose concrete class implements setModel, and callers then reach the cards, text views
 * and frames through the fields.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel;

public abstract class FragmentAgentInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialCardView nameCardView;

  @NonNull
  public final TextView tvLabelComment;

  @NonNull
  public final FrameLayout tvLegalBin;

  @NonNull
  public final TextView tvLegalCreate;

  @NonNull
  public final FrameLayout tvLegalFullName;

  /**
   * Stays null until setModel runs, so getModel may return null.
   */
  @Bindable
  protected AgentDetailsModel mModel;

  /**
   * Receives views already located in the inflated tree and keeps them, so callers reach them
   * without searching; _localFieldCount goes to the base unchanged.
   */
  protected FragmentAgentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView materialCardView, MaterialCardView materialCardView2,
      MaterialCardView nameCardView, TextView tvLabelComment, FrameLayout tvLegalBin,
      TextView tvLegalCreate, FrameLayout tvLegalFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialCardView = materialCardView;
    this.materialCardView2 = materialCardView2;
    this.nameCardView = nameCardView;
    this.tvLabelComment = tvLabelComment;
    this.tvLegalBin = tvLegalBin;
    this.tvLegalCreate = tvLegalCreate;
    this.tvLegalFullName = tvLegalFullName;
  }

  public abstract void setModel(@Nullable AgentDetailsModel model);

  @Nullable
  public AgentDetailsModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAgentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgentInfoBinding>inflateInternal(inflater, R.layout.fragment_agent_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the root is neither attached nor given layout parameters
    // by a container.
    return ViewDataBinding.<FragmentAgentInfoBinding>inflateInternal(inflater, R.layout.fragment_agent_info, null, false, component);
  }

  public static FragmentAgentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the fragment_agent_info layout for the cast to this type to hold.
    return (FragmentAgentInfoBinding)bind(component, view, R.layout.fragment_agent_info);
  }
}
