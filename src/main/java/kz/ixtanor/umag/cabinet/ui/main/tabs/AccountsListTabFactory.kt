/*
 * Implements MainTabFragmentFactory, building the accounts list tab through
 * MainTab.createAccountsListFragment.
 */
package kz.ixtanor.umag.cabinet.ui.main.tabs

import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabFragment

class AccountsListTabFactory : MainTabFragmentFactory {
  override fun newInstance(): MainTabFragment<*, *> = MainTab.createAccountsListFragment()
}
