/*
 * Wraps the fragment_list_of_transactions layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView with the id rvTransactions. inflate builds the view tree, and bind looks up that
 * child and wraps both views, with rootView and swipeLayout referring to the same object.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.ixtanor.umag.cabinet.finances.R;

public final class FragmentListOfTransactionsBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView rvTransactions;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    private FragmentListOfTransactionsBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView rvTransactions, @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.rvTransactions = rvTransactions;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListOfTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListOfTransactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the parent supplies only layout parameters,
        // and then adds the view itself. When attachToParent is true the parent must be non-null,
        // otherwise addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_list_of_transactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListOfTransactionsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a missing view jump straight to the error below, with id still
        // holding the view that failed.
        missingId: {
            id = R.id.rvTransactions;
            RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
            if (rvTransactions == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so bind on a view that is not a
            // SwipeRefreshLayout throws ClassCastException.
            SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

            return new FragmentListOfTransactionsBinding((SwipeRefreshLayout) rootView, rvTransactions,
                    swipeLayout);
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
