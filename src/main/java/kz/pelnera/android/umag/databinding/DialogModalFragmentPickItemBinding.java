/*
 * Wraps the pick-item bottom sheet layout, a LinearLayoutCompat root holding an add button, a
 * details text, a header drag line and a RecyclerView of items. Both inflate overloads end in
 * bind, which finds each child by id in a fixed order and either returns a binding with all fields
 * filled or throws naming the first missing child. parentBottomSheetLayout refers to the root
 * itself.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.view.customs.HeaderDragLine;
import kz.pelnera.android.umag.base.view.customs.buttons.FramedButton;

public final class DialogModalFragmentPickItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FramedButton btnAdd;

  @NonNull
  public final TextView details;

  @NonNull
  public final HeaderDragLine headerLayout;

  @NonNull
  public final LinearLayoutCompat parentBottomSheetLayout;

  @NonNull
  public final RecyclerView rvItems;

  private DialogModalFragmentPickItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FramedButton btnAdd, @NonNull TextView details,
      @NonNull HeaderDragLine headerLayout,
      @NonNull LinearLayoutCompat parentBottomSheetLayout, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.details = details;
    this.headerLayout = headerLayout;
    this.parentBottomSheetLayout = parentBottomSheetLayout;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalFragmentPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalFragmentPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens by hand
    // afterwards, so attachToParent set to true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.dialog_modal_fragment_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalFragmentPickItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break leaves it on the failing view; for example, if
    // btnAdd and details are present but headerLayout is missing, the thrown message names the
    // headerLayout resource and rvItems is never searched.
    missingId: {
      id = R.id.btnAdd;
      FramedButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      HeaderDragLine headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // parentBottomSheetLayout is the root cast to LinearLayoutCompat, not a looked-up child, so
      // it is the same object getRoot returns and this step cannot trigger the missing-view path.
      LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for both casts to succeed; otherwise
      // ClassCastException is thrown before any binding is built.
      return new DialogModalFragmentPickItemBinding((LinearLayoutCompat) rootView, btnAdd, details,
          headerLayout, parentBottomSheetLayout, rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
