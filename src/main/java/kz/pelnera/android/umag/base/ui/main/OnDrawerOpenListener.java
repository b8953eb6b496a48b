/*
 * DrawerLayout.DrawerListener reduced to its open event. The slide, close and state callbacks
 * default to no-ops, which leaves onDrawerOpened as the single abstract method, so a lambda can
 * implement it.
 */
package kz.pelnera.android.umag.base.ui.main;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public interface OnDrawerOpenListener extends DrawerLayout.DrawerListener{

    @Override
    default void onDrawerSlide(View drawerView, float slideOffset) {}

    @Override
    void onDrawerOpened(View drawerView);

    @Override
    default void onDrawerClosed(View drawerView) {}

    @Override
    default void onDrawerStateChanged(int newState) {}
}
