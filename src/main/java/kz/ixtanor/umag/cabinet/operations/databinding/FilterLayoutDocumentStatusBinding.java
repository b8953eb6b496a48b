/*
 * Gives typed access to a layout with a button row holding three MaterialButtons, and holds a
 * FilterByDocumentStatusModel as its data variable. Callers get an instance in one of two ways: an
 * inflate overload, which inflates filter_layout_document_status, or bind on a root view that is
 * already inflated. In both cases the data binding library builds the concrete subclass, which
 * implements setModel. The view fields are set once in the constructor and stay fixed, while the
 * model lives in mModel and is read back through getModel.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.filters.by_document_status.FilterByDocumentStatusModel;

/**
 * Binding for filter_layout_document_status: the all / executed / draft buttons of the document status filter.
 */
public abstract class FilterLayoutDocumentStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final MaterialButton btnAll;

  @NonNull
  public final MaterialButton btnExecuted;

  @NonNull
  public final MaterialButton btnDraft;

  @Bindable
  protected FilterByDocumentStatusModel mModel;

  protected FilterLayoutDocumentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layoutButtons,
      MaterialButton btnAll,
      MaterialButton btnExecuted,
      MaterialButton btnDraft) {
    // The local field count sizes the library's table of observed values. The subclass passes 0,
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtons = layoutButtons;
    this.btnAll = btnAll;
    this.btnExecuted = btnExecuted;
    this.btnDraft = btnDraft;
  }

  public abstract void setModel(@Nullable FilterByDocumentStatusModel model);

  @Nullable
  public FilterByDocumentStatusModel getModel() {
    return mModel;
  }

  @NonNull
  public static FilterLayoutDocumentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set globally through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutDocumentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated root is not
    // added to it.
    return ViewDataBinding.<FilterLayoutDocumentStatusBinding>inflateInternal(inflater, R.layout.filter_layout_document_status, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutDocumentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutDocumentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FilterLayoutDocumentStatusBinding>inflateInternal(inflater, R.layout.filter_layout_document_status, null, false, component);
  }

  public static FilterLayoutDocumentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutDocumentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of filter_layout_document_status, or the cast to this type fails.
    return (FilterLayoutDocumentStatusBinding)bind(component, view, R.layout.filter_layout_document_status);
  }
}
