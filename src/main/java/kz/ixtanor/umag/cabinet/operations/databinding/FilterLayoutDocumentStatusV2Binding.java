/*
 * Gives typed access to a layout whose only content is an included field-with-arrow layout. That
 * layout is exposed as a nested binding, layoutStatusField, not as a plain view. Instances come
 * from the inflate overloads, which inflate filter_layout_document_status_v2, or from bind on an
 * existing root view; the library supplies the concrete subclass. No data variable is declared, so
 * the nested binding is driven only by the subclass and by callers through layoutStatusField.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding;

/**
 * Binding for filter_layout_document_status_v2: one drop-down field that shows the chosen document statuses.
 */
public abstract class FilterLayoutDocumentStatusV2Binding extends ViewDataBinding {
  /**
   * This is the binding of the included layout, not a View. Its own root and views are reached
   * through it.
   */
  @NonNull
  public final LayoutDecorFieldWithArrowBinding layoutStatusField;

  protected FilterLayoutDocumentStatusV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDecorFieldWithArrowBinding layoutStatusField) {
    // The subclass passes 0, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStatusField = layoutStatusField;
  }

  @NonNull
  public static FilterLayoutDocumentStatusV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutDocumentStatusV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. Otherwise root is used only
    // for layout parameters.
    return ViewDataBinding.<FilterLayoutDocumentStatusV2Binding>inflateInternal(inflater, R.layout.filter_layout_document_status_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutDocumentStatusV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutDocumentStatusV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FilterLayoutDocumentStatusV2Binding>inflateInternal(inflater, R.layout.filter_layout_document_status_v2, null, false, component);
  }

  public static FilterLayoutDocumentStatusV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutDocumentStatusV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of filter_layout_document_status_v2, or the cast to this type
    // fails.
    return (FilterLayoutDocumentStatusV2Binding)bind(component, view, R.layout.filter_layout_document_status_v2);
  }
}
