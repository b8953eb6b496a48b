/*
 * Binds the dialog_store_classification layout to typed references. inflate builds the views, and
 * bind finds a header drag line and a RecyclerView by id and keeps them with the
 * LinearLayoutCompat root. The object is built only through inflate or bind, and it holds nothing
 * beyond these three final references.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixtanor.umag.cabinet.base.R;

import kz.pelnera.android.umag.base.view.customs.HeaderDragLine;

public final class DialogStoreClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HeaderDragLine headerDragLine;

  @NonNull
  public final RecyclerView rvStoreClassTypes;

  private DialogStoreClassificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HeaderDragLine headerDragLine, @NonNull RecyclerView rvStoreClassTypes) {
    this.rootView = rootView;
    this.headerDragLine = headerDragLine;
    this.rvStoreClassTypes = rvStoreClassTypes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so this call returns the layout root rather than the
    // parent. The root is added by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_store_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreClassificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.headerDragLine;
      HeaderDragLine headerDragLine = ViewBindings.findChildViewById(rootView, id);
      if (headerDragLine == null) {
        break missingId;
      }

      id = R.id.rvStoreClassTypes;
      RecyclerView rvStoreClassTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreClassTypes == null) {
        break missingId;
      }

      return new DialogStoreClassificationBinding((LinearLayoutCompat) rootView, headerDragLine,
          rvStoreClassTypes);
    }
    // Only a break reaches here. id is the first view not found, checked in header-then-list
    // order, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
