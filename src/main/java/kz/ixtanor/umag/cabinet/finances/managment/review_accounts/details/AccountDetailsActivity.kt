/*
 * Shows one account's name, balance and negative-balance flag by binding the layout to the view
 * model's AccountDetailsModel, and keeps the toolbar title in step with the account name. onCreate
 * must inflate the binding before initToolbar, because the toolbar comes from the binding. When a
 * document-change screen returns an updated account, the model is refilled and the change is
 * reported to this activity's caller.
 */
package kz.ixtanor.umag.cabinet.finances.managment.review_accounts.details

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import kz.pelnera.android.umag.utils.ObserverUtil
import kz.pelnera.android.umag.utils.constants.Keys
import kz.ixtanor.umag.cabinet.finances.R
import kz.ixtanor.umag.cabinet.finances.databinding.ActivityAccountDetailsBinding
import kz.ixtanor.umag.cabinet.finances.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account

class AccountDetailsActivity : AppCompatActivity() {

    private var _binding: ActivityAccountDetailsBinding? = null
    /**
     * Throws if read before setContentView assigns _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: AccountDetailsViewModel by viewModelByFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
        initToolbar()
    }

    private fun setContentView() {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_account_details)
        binding.model = viewModel.model
        // Lets the binding observe the model's LiveData fields for as long as this activity's
        // lifecycle allows.
        binding.lifecycleOwner = this
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        // Without an action bar, neither the up button nor the title observer is set up.
        val supportActionBar = supportActionBar ?: return
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        viewModel.model.accountName.observe(this, ObserverUtil.IfNotNull<String> {
            supportActionBar.title = it
        })
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            viewModel.backClickedEvent()
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a CHANGE_DOCUMENT request with a DOCUMENT_CHANGED result and non-null data is
        // handled.
        if (requestCode == Keys.RequestCodes.CHANGE_DOCUMENT && resultCode == Keys.ResultCodes.DOCUMENT_CHANGED && data != null) {
            // A missing or null extra ends handling early and leaves the result unset.
            val account = data.getSerializableExtra("accountDetails") as Account? ?: return
            viewModel.model.stripData(account)
            // Passes DOCUMENT_CHANGED on to this activity's caller.
            setResult(Keys.ResultCodes.DOCUMENT_CHANGED)
        }
    }
}
