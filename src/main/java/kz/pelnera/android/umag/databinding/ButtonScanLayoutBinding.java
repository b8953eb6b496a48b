/*
 * Binds button_scan_layout, whose root FrameLayout is also its only named view, so
 * scanBarcodeParentLayout and getRoot return the same object. bind needs no id lookup: it rejects
 * a null root and casts it.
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

public final class ButtonScanLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout scanBarcodeParentLayout;

  private ButtonScanLayoutBinding(@NonNull FrameLayout rootView,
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
  public static ButtonScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually, so the view passed to bind is the FrameLayout root;
    // a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.button_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonScanLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root stops being a FrameLayout.
    FrameLayout scanBarcodeParentLayout = (FrameLayout) rootView;

    return new ButtonScanLayoutBinding((FrameLayout) rootView, scanBarcodeParentLayout);
  }
}
