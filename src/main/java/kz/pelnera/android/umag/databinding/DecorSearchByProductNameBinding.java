/*
 * Wraps the decor_search_by_product_name layout so callers get typed references to its root linear
 * layout and its hint text view instead of looking them up by id. Both inflate overloads end in
 * bind, which looks up the one required child and throws if it is absent.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class DecorSearchByProductNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat parentSearchLayout;

  @NonNull
  public final TextView tvHint;

  private DecorSearchByProductNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat parentSearchLayout, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.parentSearchLayout = parentSearchLayout;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorSearchByProductNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorSearchByProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the returned view is the
    // layout's own root and the parent only supplies layout params. Attaching happens on the next
    // line when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.decor_search_by_product_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorSearchByProductNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayoutCompat _rootView_ = (LinearLayoutCompat) rootView;
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new DecorSearchByProductNameBinding((LinearLayoutCompat) rootView, _rootView_, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
