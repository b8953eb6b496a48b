/*
 * Declares the views and the Document variable for the dashboard document row, plus the static
 * factories. The concrete subclass implements setDocument. The inflate methods create views from
 * R.layout.item_dash_board_document, bind wraps views already inflated from it, and the shorter
 * overloads delegate with DataBindingUtil's default component.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.dash.doc.Document;

public abstract class ItemDashBoardDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentName;

  @NonNull
  public final TextView status;

  /**
   * The image view is driven by the same document status as the status text.
   */
  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final TextView storeName;

  /**
   * Held for the subclass's executeBindings, which reads the status, store and name from it;
   * getDocument returns the last value set, possibly null.
   */
  @Bindable
  protected Document mDocument;

  protected ItemDashBoardDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentName, TextView status, AppCompatImageView statusImage,
      TextView storeName) {
    // The subclass passes 0 here because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.documentName = documentName;
    this.status = status;
    this.statusImage = statusImage;
    this.storeName = storeName;
  }

  public abstract void setDocument(@Nullable Document document);

  public Document getDocument() {
    return mDocument;
  }

  @NonNull
  public static ItemDashBoardDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashBoardDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDashBoardDocumentBinding>inflateInternal(inflater, R.layout.item_dash_board_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashBoardDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashBoardDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no container layout parameters until it is added.
    return ViewDataBinding.<ItemDashBoardDocumentBinding>inflateInternal(inflater, R.layout.item_dash_board_document, null, false, component);
  }

  public static ItemDashBoardDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashBoardDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout.
    return (ItemDashBoardDocumentBinding)bind(component, view, R.layout.item_dash_board_document);
  }
}
