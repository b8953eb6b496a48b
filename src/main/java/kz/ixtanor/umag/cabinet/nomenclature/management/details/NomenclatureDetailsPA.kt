/*
 * Supplies a ViewPager2 with the pages of the nomenclature details screen: one page, the main data
 * fragment, built from the bundle given to the constructor.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import kz.ixtanor.umag.cabinet.nomenclature.management.details.info.NomenclatureMainDataFragment

class NomenclatureDetailsPA(
    private  val  bundle: Bundle?,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Fixed at one, so createFragment is only ever asked for position 0.
     */
    override fun getItemCount(): Int = 1

    /**
     * Ignores position and passes the same bundle, which may be null, to every fragment it
     * creates.
     */
    override fun createFragment(position: Int): Fragment =
        NomenclatureMainDataFragment.newInstance(bundle)
}
