/*
 * Holds typed references to the views of the bottom_modal_account_search sheet. These are a search
 * input, an account list, a progress bar, label and close texts, and two included layouts wrapped
 * in their own bindings. bind resolves each required child by id in a fixed order and stops at the
 * first missing one, reporting its resource name. Included layouts are found as plain views and
 * then wrapped by their own binding class. The root LinearLayoutCompat serves both as getRoot and
 * as parentBottomSheetLayout.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.pelnera.android.umag.databinding.EmptyListByQueryLayoutBinding;
import kz.pelnera.android.umag.databinding.RoundedPullPartBinding;
import kz.ixtanor.umag.cabinet.operations.R;

public final class BottomModalAccountSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DecorInputLayout editTextProductSearch;

  /**
   * Holds the included layout's binding rather than the raw view; bind wraps the found view before
   * storing it.
   */
  @NonNull
  public final EmptyListByQueryLayoutBinding emptyLayout;

  /**
   * Same object as the root view; bind assigns it without any id lookup.
   */
  @NonNull
  public final LinearLayoutCompat parentBottomSheetLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView tvAccountsLabel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final RoundedPullPartBinding viewPullPart;

  private BottomModalAccountSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DecorInputLayout editTextProductSearch,
      @NonNull EmptyListByQueryLayoutBinding emptyLayout,
      @NonNull LinearLayoutCompat parentBottomSheetLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAccount, @NonNull TextView tvAccountsLabel, @NonNull TextView tvClose,
      @NonNull RoundedPullPartBinding viewPullPart) {
    this.rootView = rootView;
    this.editTextProductSearch = editTextProductSearch;
    this.emptyLayout = emptyLayout;
    this.parentBottomSheetLayout = parentBottomSheetLayout;
    this.progressBar = progressBar;
    this.rvAccount = rvAccount;
    this.tvAccountsLabel = tvAccountsLabel;
    this.tvClose = tvClose;
    this.viewPullPart = viewPullPart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomModalAccountSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomModalAccountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind works on the layout's own root; attaching with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_modal_account_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomModalAccountSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editTextProductSearch;
      DecorInputLayout editTextProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextProductSearch == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The found view is wrapped by the included layout's binding, so the field receives that
      // wrapper.
      EmptyListByQueryLayoutBinding binding_emptyLayout = EmptyListByQueryLayoutBinding.bind(emptyLayout);

      // No lookup is needed because the root is this view, so this step can never produce a
      // missing-id error.
      LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAccount;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountsLabel;
      TextView tvAccountsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountsLabel == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.viewPullPart;
      View viewPullPart = ViewBindings.findChildViewById(rootView, id);
      if (viewPullPart == null) {
        break missingId;
      }
      // Like emptyLayout, the pull part is stored as its included binding, not as the view found
      // by id.
      RoundedPullPartBinding binding_viewPullPart = RoundedPullPartBinding.bind(viewPullPart);

      // The root is cast again here for the private field, so rootView and parentBottomSheetLayout
      // refer to the same LinearLayoutCompat.
      return new BottomModalAccountSearchBinding((LinearLayoutCompat) rootView,
          editTextProductSearch, binding_emptyLayout, parentBottomSheetLayout, progressBar,
          rvAccount, tvAccountsLabel, tvClose, binding_viewPullPart);
    }
    // id still holds the last id assigned before the break; for example, with the first four
    // lookups found and the list absent, it is R.id.rvAccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
