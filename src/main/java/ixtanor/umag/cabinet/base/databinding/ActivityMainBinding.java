/*
 * Gives typed access to the main screen's layout: a DrawerLayout root with a navigation view, a
 * support button, a content container, the toolbar and an included loading overlay. bind looks up
 * each required view by id in order, stops at the first one missing and throws with its resource
 * name. The included overlay is wrapped in its own nested binding. The drawerLayout field is the
 * root itself, so drawerLayout and getRoot return the same object. Both inflate overloads build
 * the view tree and then call bind.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

import ixtanor.umag.cabinet.base.R;

import kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding;

/**
 * Binding for activity_main: the drawer, the tab container and the toolbar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialButton btnSupport;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LoadingStateForegroundBinding loadingStateForeground;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull MaterialButton btnSupport, @NonNull FrameLayout container, @NonNull DrawerLayout drawerLayout, @NonNull LoadingStateForegroundBinding loadingStateForeground, @NonNull NavigationView navigationView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.loadingStateForeground = loadingStateForeground;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params to the inflated root. If attachToParent is true, a null
   * parent makes the addView call throw.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the id of the missing view for the message built
    // after the block.
    int id;
    // Optional views (absent from some configurations) are looked up without a check.
    missingId: {
      id = R.id.btnSupport;
      MaterialButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loadingStateForeground;
      View loadingStateForeground = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateForeground == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped in
      // LoadingStateForegroundBinding rather than stored as a plain View. The field then gives
      // typed access to the views inside the include.
      LoadingStateForegroundBinding binding_loadingStateForeground = LoadingStateForegroundBinding.bind(loadingStateForeground);

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is used directly for drawerLayout, because the child lookup searches only below
      // the root and would never return the root.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityMainBinding((DrawerLayout) rootView, btnSupport, container, drawerLayout, binding_loadingStateForeground, navigationView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
