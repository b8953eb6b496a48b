/*
 * Keeps one DrawerLayout listened to by the drawer toggle of whichever MainTabFragment started
 * last. On ON_START the owner must be a MainTabFragment, or onStart throws IllegalStateException.
 * initDrawerToggle removes the toggle this observer attached before it adds the new one, so this
 * observer never has more than one toggle registered.
 */
package kz.pelnera.android.umag.base.ui.main;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabFragment;

/** On each start of a {@link MainTabFragment} attaches its drawer toggle to the {@link DrawerLayout} */
public class InitDrawerToggleOnFragmentStartObserver implements LifecycleObserver {
    private final DrawerLayout drawerLayout;
    /**
     * Toggle last attached here; null until the first initDrawerToggle call.
     */
    private ActionBarDrawerToggle currentDrawerToggle;

    public InitDrawerToggleOnFragmentStartObserver(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        if (!(owner instanceof MainTabFragment))
            throw new IllegalStateException("Fragment is not instance of MainTabFragment");
        MainTabFragment fragment = (MainTabFragment) owner;
        initDrawerToggle(fragment);
    }

    /**
     * Public, so a fragment's toggle can be attached without waiting for ON_START; the same
     * remove-then-add order applies.
     */
    public void initDrawerToggle(MainTabFragment fragment) {
        if (currentDrawerToggle != null) {
            drawerLayout.removeDrawerListener(currentDrawerToggle);
        }
        currentDrawerToggle = fragment.getFragmentDrawerToggle(drawerLayout);
        drawerLayout.addDrawerListener(currentDrawerToggle);
        // Aligns the new toggle's indicator with whether the drawer is open right now.
        currentDrawerToggle.syncState();
    }
}
