/*
 * Base list-tab fragment that adds camera barcode scanning to the filterable list tab and passes
 * each scanned text to a subclass through onScannedByCameraResult.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.scanner

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import kz.pelnera.android.umag.base.list.adapter.diff.DiffRVA
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterFragmentNew
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabFragment
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabViewModel

abstract class BarcodeScannerByCameraFragment<
        VDB : ViewDataBinding,
        VM : MainFilterableListTabViewModel<*, *>,
        RVA : DiffRVA<*, *>,
        FF : BaseFilterFragmentNew,
        >(

) : MainFilterableListTabFragment<
        VDB, VM, RVA, FF,
        >(),
    CameraScanner<Fragment> by CameraScanner.ForFragment() {


    /**
     * Registering in the constructor sets up the launcher before the fragment is created, which
     * registerForActivityResult requires. The fragment itself is the receiver of the delegated
     * extension.
     */
    init {
        initRegisterForActivityResult { barcode ->
            onScannedByCameraResult(barcode)
        }
    }


    abstract fun onScannedByCameraResult(barcode: String)
}
