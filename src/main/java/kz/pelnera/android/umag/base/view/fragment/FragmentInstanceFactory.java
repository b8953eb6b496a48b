/*
 * Hides which Fragment gets built behind one no-argument factory method.
 */
package kz.pelnera.android.umag.base.view.fragment;

import androidx.fragment.app.Fragment;

public interface FragmentInstanceFactory {
    Fragment newInstance();
}
