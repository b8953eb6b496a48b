/*
 * Implements MainTabFragmentFactory for the sale statistics tab. Unlike the other tab factories
 * here, it calls SaleStatisticsFragment.newInstance directly instead of going through MainTab.
 */
package kz.ixtanor.umag.cabinet.ui.main.tabs

import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabFragment
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.main.SaleStatisticsFragment

class SaleStatisticsTabFactory : MainTabFragmentFactory {
  override fun newInstance(): MainTabFragment<*, *> = SaleStatisticsFragment.newInstance()
}
