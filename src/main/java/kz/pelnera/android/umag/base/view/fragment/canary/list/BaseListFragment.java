/*
 * Base list screen that gets its view model on attach, inflates a data binding bound to the view
 * lifecycle, and sets the recycler adapter once the view is created. When the model has a loading
 * state, its server-updating flag is forwarded to a routeStatus method on the host activity, found
 * by reflection. The order matters: viewModel is set in onAttach before onCreateView reads it, and
 * viewBinding is set in onCreateView before onViewCreated passes it to initRecyclerView.
 */
package kz.pelnera.android.umag.base.view.fragment.canary.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;

import kz.pelnera.android.umag.base.ui.main.tab.list.ListFragment;
import kz.pelnera.android.umag.base.view.fragment.BaseFragment;
import kz.pelnera.android.umag.base.view_model.BaseViewModel;

public abstract class BaseListFragment<
        VDB extends ViewDataBinding,
        VM extends BaseViewModel,
        RVA extends RecyclerView.Adapter>
        extends BaseFragment implements ListFragment<VDB, RVA> {

    protected VM viewModel;
    protected VDB viewBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = getViewModel();
    }

    protected abstract VM getViewModel();

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        viewBinding = viewBindingInstance(inflater, container, savedInstanceState);
        // Without a lifecycle owner, LiveData values used in the layout would not update the bound
        // views.
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        onViewBound(viewBinding);
        return viewBinding.getRoot();
    }

    protected void onViewBound(VDB viewBinding) {
        // Subclasses that override this must call super to keep the server update warning.
        observeServerUpdateStatus();
    }

    private void observeServerUpdateStatus() {
        // Models without a loading state skip the warning completely.
        if (viewModel.model.loadingState != null)
            viewModel.model.loadingState.isServerUpdating.observe(getViewLifecycleOwner(), b -> {
                try {
                    showServerUpdateWarning(b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
    }

    // Calls MainActivity.routeStatus of the hosting activity via reflection
    private void showServerUpdateWarning(Boolean aBoolean)
            throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException,
            InvocationTargetException {
        // A missing class or method, or a host activity of another type, ends in an exception that
        // is caught and printed by the observer above.
        Class.forName("kz.ixtanor.umag.cabinet.ui.main.MainActivity")
                .getMethod("routeStatus", Boolean.class)
                .invoke(getActivity(), aBoolean);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the binding created in onCreateView, so that must run first.
        initRecyclerView(viewBinding);
    }

    @Override
    public void initRecyclerView(VDB viewBinding) {
        getRecyclerView(viewBinding).setAdapter(getRecyclerViewAdapter());
    }

    protected abstract VDB viewBindingInstance(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

}
