/*
 * Binds the fragment_subgroup_store_list layout, whose root is a LinearLayoutCompat, to two
 * required children: a TextView and a RecyclerView. inflate builds the tree without letting the
 * inflater attach it, adds it to the parent only on request, then calls bind. bind finds the two
 * children by ID in order and returns an instance only if both exist. Otherwise it throws, naming
 * the first missing ID.
 */
package ixtanor.umag.cabinet.base.databinding;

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

import ixtanor.umag.cabinet.base.R;

/**
 * bind alone calls the private constructor, so both public fields are always non-null once an
 * instance exists.
 */
public final class FragmentSubgroupStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView buttonStoreGroup;

  @NonNull
  public final RecyclerView rvStores;

  private FragmentSubgroupStoreListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView buttonStoreGroup, @NonNull RecyclerView rvStores) {
    this.rootView = rootView;
    this.buttonStoreGroup = buttonStoreGroup;
    this.rvStores = rvStores;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubgroupStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubgroupStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which is the view bind expects, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_subgroup_store_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubgroupStoreListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.buttonStoreGroup;
      TextView buttonStoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonStoreGroup == null) {
        break missingId;
      }

      id = R.id.rvStores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new FragmentSubgroupStoreListBinding((LinearLayoutCompat) rootView, buttonStoreGroup,
          rvStores);
    }
    // If buttonStoreGroup is missing, the break skips the rvStores lookup, and
    // R.id.buttonStoreGroup is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
