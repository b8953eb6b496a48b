/*
 * Wraps the scan_barcode_btn_layout layout, whose root is a FrameLayout with no children looked up
 * by id. bind does no search: rootView and scanBarcodeParentLayout end up as the same FrameLayout
 * instance.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.pelnera.android.umag.R;

public final class ScanBarcodeBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout scanBarcodeParentLayout;

  private ScanBarcodeBtnLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout scanBarcodeParentLayout) {
    this.rootView = rootView;
    this.scanBarcodeParentLayout = scanBarcodeParentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanBarcodeBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so no layout params are generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanBarcodeBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_barcode_btn_layout, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent. Inflation itself passes false, so a given parent
      // supplies layout params without the view being attached to it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanBarcodeBtnLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    FrameLayout scanBarcodeParentLayout = (FrameLayout) rootView;

    return new ScanBarcodeBtnLayoutBinding((FrameLayout) rootView, scanBarcodeParentLayout);
  }
}
