/*
 * Holds references to the navigation header's views: the version and host texts, the profile icon
 * and its layout, the store spinner and selector, the user name and type texts, and three plain
 * views. inflate builds nav_header_main, may add it to a parent, and passes it to bind. bind looks
 * up eleven children by id in a fixed order. It either returns a holder with all of them set or
 * throws, naming the first one missing, and the root must be a LinearLayout.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixtanor.umag.cabinet.base.R;

import kz.pelnera.android.umag.base.view.customs.image.UmagCircledImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final UmagCircledImageView profileIcon;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final Spinner spinnerStore;

  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final LinearLayout storeSelector;

  @NonNull
  public final TextView testerHostIp;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userType;

  @NonNull
  public final View view11;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull TextView appVer,
      @NonNull View bottomDivider, @NonNull UmagCircledImageView profileIcon,
      @NonNull ConstraintLayout profileLayout, @NonNull Spinner spinnerStore,
      @NonNull View statusBarPlaceholder, @NonNull LinearLayout storeSelector,
      @NonNull TextView testerHostIp, @NonNull TextView userName, @NonNull TextView userType,
      @NonNull View view11) {
    this.rootView = rootView;
    this.appVer = appVer;
    this.bottomDivider = bottomDivider;
    this.profileIcon = profileIcon;
    this.profileLayout = profileLayout;
    this.spinnerStore = spinnerStore;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.storeSelector = storeSelector;
    this.testerHostIp = testerHostIp;
    this.userName = userName;
    this.userType = userType;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is not attached during inflation.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      // This throws when attachToParent is true but parent is null, since addView is then called
      // on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first null lookup, and id keeps that id for the message. If
    // both user_name and view11 are missing, only user_name is reported because it is checked
    // first.
    missingId: {
      id = R.id.app_ver;
      TextView appVer = ViewBindings.findChildViewById(rootView, id);
      if (appVer == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      // Children typed as plain View accept a widget of any class. The typed ones, such as the
      // Spinner and the ConstraintLayout, throw ClassCastException at assignment when the view
      // under that id has another class.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      UmagCircledImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.spinnerStore;
      Spinner spinnerStore = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStore == null) {
        break missingId;
      }

      id = R.id.status_bar_placeholder;
      View statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlaceholder == null) {
        break missingId;
      }

      id = R.id.store_selector;
      LinearLayout storeSelector = ViewBindings.findChildViewById(rootView, id);
      if (storeSelector == null) {
        break missingId;
      }

      id = R.id.tester_host_ip;
      TextView testerHostIp = ViewBindings.findChildViewById(rootView, id);
      if (testerHostIp == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_type;
      TextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // even when all eleven children were found.
      return new NavHeaderMainBinding((LinearLayout) rootView, appVer, bottomDivider, profileIcon,
          profileLayout, spinnerStore, statusBarPlaceholder, storeSelector, testerHostIp, userName,
          userType, view11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its full resource name, taken from the id kept at the
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
