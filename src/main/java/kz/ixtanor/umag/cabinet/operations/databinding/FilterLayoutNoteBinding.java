/*
 * Gives typed access to a layout that includes one custom input field, exposed as the nested
 * binding commentLayout, and holds a FilterByNoteModel as its variable. Callers obtain an instance
 * from the inflate overloads for filter_layout_note or from bind on an inflated root. The
 * library's concrete subclass implements setModel and passes the model's hint and note into the
 * nested field. The model stays in mModel until it is replaced.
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
import kz.ixtanor.umag.cabinet.operations.filters.by_note.FilterByNoteModel;
import kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding;

/**
 * Binding for filter_layout_note: the note field of the list filters, a custom input field bound to the model.
 */
public abstract class FilterLayoutNoteBinding extends ViewDataBinding {
  /**
   * Nested binding of the included input field; its views are reached through it, not directly.
   */
  @NonNull
  public final LayoutCustomInputFieldBinding commentLayout;

  /**
   * Set by the subclass's setModel; may be null, in which case the field receives null hint and
   * content.
   */
  @Bindable
  protected FilterByNoteModel mModel;

  protected FilterLayoutNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCustomInputFieldBinding commentLayout) {
    // The subclass passes 1, one observer slot for the model's hint LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
  }

  public abstract void setModel(@Nullable FilterByNoteModel model);

  @Nullable
  public FilterByNoteModel getModel() {
    return mModel;
  }

  @NonNull
  public static FilterLayoutNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<FilterLayoutNoteBinding>inflateInternal(inflater, R.layout.filter_layout_note, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<FilterLayoutNoteBinding>inflateInternal(inflater, R.layout.filter_layout_note, null, false, component);
  }

  public static FilterLayoutNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of filter_layout_note, or the cast to this type fails.
    return (FilterLayoutNoteBinding)bind(component, view, R.layout.filter_layout_note);
  }
}
