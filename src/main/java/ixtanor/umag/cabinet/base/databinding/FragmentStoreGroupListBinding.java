/*
 * Binds the fragment_store_group_list layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView. inflate creates the tree detached, optionally adds it to a parent, and calls bind.
 * bind needs only one child lookup, because the swipe layout is the root itself. The swipeLayout
 * field and getRoot therefore return the same object.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixtanor.umag.cabinet.base.R;

public final class FragmentStoreGroupListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvStoreGroups;

  /**
   * This holds the same instance as rootView, since bind fills both from the one root cast.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentStoreGroupListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvStoreGroups, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvStoreGroups = rvStoreGroups;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, which bind depends
    // on.
    View root = inflater.inflate(R.layout.fragment_store_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreGroupListBinding bind(@NonNull View rootView) {
    // There is a single required child, so it is checked directly and no labeled block is used; a
    // missing list throws with its resource name.
    int id = R.id.rvStoreGroups;
    RecyclerView rvStoreGroups = ViewBindings.findChildViewById(rootView, id);
    if (rvStoreGroups == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself is the swipe layout.
    SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

    // The root must be a SwipeRefreshLayout, or the cast throws ClassCastException; both the root
    // and the swipeLayout arguments are that same cast view.
    return new FragmentStoreGroupListBinding((SwipeRefreshLayout) rootView, rvStoreGroups,
        swipeLayout);
  }
}
