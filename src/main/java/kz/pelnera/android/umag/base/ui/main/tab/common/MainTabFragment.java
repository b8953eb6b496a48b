/*
 * Builds a tab's data-bound view and ties its lifecycle to the fragment's view lifecycle. It also
 * watches the model's server-update flag and forwards each value to the hosting activity through
 * reflection, and installs the subclass's toolbar and title as the action bar. Subclasses supply
 * the binding, toolbar and title. The toolbar setup in onViewCreated reads viewBinding, so it
 * depends on onCreateView having assigned it first.
 */
package kz.pelnera.android.umag.base.ui.main.tab.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Method;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.view.fragment.StoreChangeAwareFragment;
import kz.pelnera.android.umag.base.view_model.StoreChangeAwareViewModel;

public abstract class MainTabFragment<VDB extends ViewDataBinding, VM extends StoreChangeAwareViewModel>
        extends  StoreChangeAwareFragment<VM> {

    /**
     * Gates both the action bar setup in onViewCreated and the drawer toggle in
     * getFragmentDrawerToggle.
     */
    private boolean hasToolbar = true;
    /**
     * Null until onCreateView runs, which is why preGetToolbar guards against null.
     */
    public VDB viewBinding;

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewBinding = viewBindingInstance(inflater, container, savedInstanceState);
        // Lets LiveData bound in the layout update the views, and stop when the view is destroyed
        // rather than when the fragment is.
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        onViewBound(viewBinding);
        return viewBinding.getRoot();
    }

    /**
     * Subclasses that override this must call super, or the server-update warning is never
     * observed.
     */
    protected void onViewBound(VDB viewBinding) {
        observeServerUpdateStatus();
    }

    private void observeServerUpdateStatus(){
        // With no loadingState the tab simply shows no server-update warning.
        if(viewModel.model.loadingState != null){
            // Observing with the view lifecycle owner registers a fresh observer for each new view
            // and drops it when that view is destroyed.
            viewModel.model.loadingState.isServerUpdating.observe(getViewLifecycleOwner(),
                    this::showServerUpdateWarning);
        }
    }

    // The main activity lives in another module, so it is reached by reflection
    private void showServerUpdateWarning(Boolean updateInProcess) {
        // Any failure is printed and ignored, and the tab keeps working without the warning.
        // Failures include a missing class, no public routeStatus(Boolean), or an activity of
        // another type.
        try {
            Class<?> mainActivityClass = Class.forName("kz.ixtanor.umag.cabinet.ui.main.MainActivity");
            Method routeStatusMethod = mainActivityClass.getMethod("routeStatus", Boolean.class);
            routeStatusMethod.invoke(getActivity(), updateInProcess);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (hasToolbar) {
            // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
            initActionBar((AppCompatActivity) requireActivity());
        }
    }

    protected void initActionBar(AppCompatActivity activity) {

        // The action bar is replaced before the title is set so the title lands on the new bar,
        // then the options menu is rebuilt for it.
        activity.setSupportActionBar(preGetToolbar(viewBinding));
        activity.setTitle(getTitleResId());
        activity.supportInvalidateOptionsMenu();
    }

    @Nullable
    protected Toolbar preGetToolbar(VDB viewBinding) {
        // Returns null instead of asking the subclass when no binding exists yet.
        return viewBinding == null ? null : getToolbar(viewBinding);
    }

    @Nullable
    public ActionBarDrawerToggle getFragmentDrawerToggle(DrawerLayout drawerLayout) {
        // Callers get null when the tab has no toolbar and must then skip the drawer toggle.
        if (!hasToolbar) return null;

        // Binds the drawer to this tab's toolbar navigation button, using the two strings as the
        // open and close descriptions.
        return new ActionBarDrawerToggle(
                getActivity(),
                drawerLayout,
                preGetToolbar(viewBinding),
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
    }


    protected abstract Toolbar getToolbar(VDB viewBinding);

    protected abstract @StringRes int getTitleResId();

    protected abstract VDB
    viewBindingInstance(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Reports the back press as not handled, so a subclass returns true only when it consumes it.
     */
    public boolean onBackPressed() {
        return false;
    }
}
