/*
 * Narrows the inherited factory method, so implementations return a MainTabFragment and callers
 * need no cast.
 */
package kz.ixtanor.umag.cabinet.ui.main.tabs;

import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabFragment;
import kz.pelnera.android.umag.base.view.fragment.FragmentInstanceFactory;

public interface MainTabFragmentFactory extends FragmentInstanceFactory {

    @Override
    MainTabFragment newInstance();
}
