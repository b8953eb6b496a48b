/*
 * Shows the accounts tab as a refreshable list. The layout is inflated through data binding and
 * given the view model's model. The view model is built by a StoreChangeAwareViewModelFactory and
 * scoped to this fragment. The adapter is fed from the model's list. Tapping a row reports the
 * click to the view model and opens the account details screen for a result. Both pull-to-refresh
 * and onDocumentChanged reload the list through viewModel.loadList.
 */
package kz.ixtanor.umag.cabinet.finances.main.review_accounts

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.base.ui.main.tab.list.common.MainListTabFragment
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.constants.Keys
import kz.pelnera.android.umag.utils.list.ItemDividerDecorator
import kz.ixtanor.umag.cabinet.finances.R
import kz.ixtanor.umag.cabinet.finances.databinding.FragmentAccountsListBinding
import kz.ixtanor.umag.cabinet.finances.managment.review_accounts.details.AccountDetailsActivity
import kz.ixtanor.umag.cabinet.finances.managment.review_accounts.edit.AccountEditActivity
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account

class AccountsListFragment :
    MainListTabFragment<FragmentAccountsListBinding, AccountsListViewModel, AccountsListRVA>() {

    companion object {
        fun newInstance(): AccountsListFragment {
            return AccountsListFragment()
        }
    }

    /**
     * This reads viewModel while inflating, so the base class has to create the view model before
     * it asks for the binding.
     */
    override fun viewBindingInstance(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<FragmentAccountsListBinding>(
            inflater,
            R.layout.fragment_accounts_list,
            container,
            false
        ).apply { model = viewModel.model }

    override fun getViewModel(
        application: Application,
        storeLiveData: LiveData<Store>
    ): AccountsListViewModel {
        val factory = StoreChangeAwareViewModelFactory(application, storeLiveData)
        // ViewModelProvider keyed on this fragment returns the same AccountsListViewModel across
        // configuration changes, and the factory passes in the application and the store LiveData.
        return ViewModelProvider(this, factory)[AccountsListViewModel::class.java]
    }

    override fun getToolbar(viewBinding: FragmentAccountsListBinding) = viewBinding.toolbar

    override fun getTitleResId() = R.string.account_review_title

    override fun getRecyclerView(viewBinding: FragmentAccountsListBinding) =
        viewBinding.recyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        // Pulling down reloads through the view model, and the rows update through the observable
        // list the adapter holds.
        viewBinding.swipeLayout.setOnRefreshListener { viewModel.loadList() }
    }

    @Suppress("UNUSED")
    private fun createNewAccount() {
        val intent = Intent(activity, AccountEditActivity::class.java)
        // This uses the same CHANGE_DOCUMENT request code as the details screen, so returning from
        // either one takes the same path.
        startActivityForResult(intent, Keys.RequestCodes.CHANGE_DOCUMENT)
    }

    /**
     * The adapter holds viewModel.model.list directly, so list changes made by the view model
     * reach the rows without going through the fragment.
     */
    override fun getRecyclerViewAdapterInstance() = AccountsListRVA(viewModel.model.list).apply {
        setOnClickListener { _, account ->
            viewModel.viewClickedEvent()
            openAccount(account)
        }
    }

    override fun initRecyclerView(viewBinding: FragmentAccountsListBinding) {
        super.initRecyclerView(viewBinding)
        // A vertical divider is added on top of the base RecyclerView setup.
        viewBinding.recyclerView.addItemDecoration(ItemDividerDecorator(context, RecyclerView.VERTICAL))
    }

    private fun openAccount(account: Account) {
        val intent = Intent(activity, AccountDetailsActivity::class.java)
        // The id travels under the "account_id" extra, and the !! throws a NullPointerException if
        // the tapped account has no id.
        intent.putExtra("account_id", account.id!!)
        startActivityForResult(intent, Keys.RequestCodes.CHANGE_DOCUMENT)
    }

    /**
     * super runs first to keep the base handling, then the list is reloaded so that changes made
     * on other screens show up.
     */
    override fun onDocumentChanged() {
        super.onDocumentChanged()
        viewModel.loadList()
    }
}
