/*
 * Maps each kind of store-selection screen to the factory that creates its fragment and to that
 * fragment's class; SIMPLE is the only kind, backed by SimpleSelectionFragment.
 */
package kz.ixtanor.umag.cabinet.reports.main.dash.dialog.fragments;

import androidx.fragment.app.Fragment;

import kz.pelnera.android.umag.base.view.fragment.FragmentInstanceFactory;

public enum SelectionType {

    SIMPLE(
            SimpleSelectionFragment::newInstance,
            SimpleSelectionFragment.class
    )
    ;

    /**
     * Creates the fragment instance for this kind; it is kept beside the class so both are looked
     * up together.
     */
    private final FragmentInstanceFactory fragmentFactory;
    private final Class<? extends Fragment> fragmentClassType;

    SelectionType(FragmentInstanceFactory fragmentFactory, Class<? extends Fragment> fragmentClassType) {
        this.fragmentFactory = fragmentFactory;
        this.fragmentClassType = fragmentClassType;
    }

    public FragmentInstanceFactory fragmentFactory() {
        return fragmentFactory;
    }

    public Class<? extends Fragment> fragmentClass() {
        return fragmentClassType;
    }

}
