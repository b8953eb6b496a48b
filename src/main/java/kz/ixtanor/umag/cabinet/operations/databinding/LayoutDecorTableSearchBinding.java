/*
 * Binds a search decor layout whose root is a LinearLayoutCompat holding an add button and a tab
 * layout. Each inflate call inflates without attaching, adds the root to the parent itself only
 * when asked, and then hands the view to bind. bind looks up each required child by id and throws,
 * naming the first missing id, if any is absent. The binding keeps direct references, so callers
 * avoid repeated view lookups.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import kz.pelnera.android.umag.base.view.customs.buttons.ButtonWithIcon;
import kz.ixtanor.umag.cabinet.operations.R;

public final class LayoutDecorTableSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ButtonWithIcon btnAddFromUnScanned;

  @NonNull
  public final TabLayout tabLayout;

  private LayoutDecorTableSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ButtonWithIcon btnAddFromUnScanned, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnAddFromUnScanned = btnAddFromUnScanned;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDecorTableSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecorTableSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach set to false gives the root the parent's layout
    // parameters, while bind still receives the root itself; with attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_decor_table_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecorTableSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing view's
    // id; reaching the return means both views were found.
    missingId: {
      id = R.id.btnAddFromUnScanned;
      ButtonWithIcon btnAddFromUnScanned = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFromUnScanned == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws
      // ClassCastException.
      return new LayoutDecorTableSearchBinding((LinearLayoutCompat) rootView, btnAddFromUnScanned,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
