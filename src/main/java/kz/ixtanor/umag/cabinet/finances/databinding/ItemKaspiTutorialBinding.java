/*
 * Exposes the text and image views of one tutorial slide and offers static ways to get a binding
 * for it. The inflate forms create a view from item_kaspi_tutorial, with or without a parent. The
 * bind forms wrap a view already inflated from that layout. Forms without a component argument
 * pass DataBindingUtil's default component, and those taking a component are deprecated.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.finances.R;

/**
 * Binding for item_kaspi_tutorial, one tutorial slide. It declares no variables.
 */
public abstract class ItemKaspiTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  protected ItemKaspiTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.imageView = imageView;
  }

  @NonNull
  public static ItemKaspiTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKaspiTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. With a null root no parent
    // layout params are applied.
    return ViewDataBinding.<ItemKaspiTutorialBinding>inflateInternal(inflater, R.layout.item_kaspi_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKaspiTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKaspiTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemKaspiTutorialBinding>inflateInternal(inflater, R.layout.item_kaspi_tutorial, null, false, component);
  }

  public static ItemKaspiTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKaspiTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id item_kaspi_tutorial, and the result is cast
    // to this type.
    return (ItemKaspiTutorialBinding)bind(component, view, R.layout.item_kaspi_tutorial);
  }
}
