/*
 * Shows a customer refund through DetailsRefundViewModel, which ActivityViewModelFactory builds
 * from the launching intent; this activity never starts the first load itself. It wires the model
 * into the layout, two tabs of products and payments, and the custom field list, then reacts to
 * LiveData. Each refund update recomputes leftToPay, toggles the comment block and the add-payment
 * button, and rebuilds the menu. A payment, an edit or a true close marks the result as
 * DOCUMENT_CHANGED so the caller can reload.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.details

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import java.math.BigDecimal
import kz.pelnera.android.umag.base.bugfix_components.StateLossFixActivity
import kz.pelnera.android.umag.base.list.adapter.BaseSelectableItemsRVA
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteDialog
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory
import kz.pelnera.android.umag.utils.constants.Keys
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.MultiTabPA
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalInfoBottomModal
import kz.ixtanor.umag.cabinet.operations.base.pos.PosPaymentsRVA
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityRefundDetailsBinding
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.ExecuteRefundDialog
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.OnRefundExecutedCallback
import kz.ixtanor.umag.cabinet.operations.management.refund.edit_refund.EditRefundActivity
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.SaleProductRVA

/**
 * One customer refund ("customerRefundId" extra, "refundAgentName" for the customer's name until
 * the refund is read): products and payments in two tabs, further payments while something is
 * left to pay, edit and delete while the store's day limit allows. Changes give result 222.
 */
class DetailsRefundActivity : StateLossFixActivity(), OnRefundExecutedCallback,
    DeleteDialog.OnDeleteDialogCallback {

    private lateinit var viewModel: DetailsRefundViewModel
    private lateinit var binding: ActivityRefundDetailsBinding
    private val model get() = viewModel.model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory receives the intent, so the view model reads the refund's extras itself. The
        // provider returns the same instance after a configuration change.
        viewModel = ViewModelProvider(this, ActivityViewModelFactory(application, intent))[DetailsRefundViewModel::class.java]
        // Runs on every creation, including recreation, and replaces whatever agentName held with
        // the extra when the extra is present.
        intent.getStringExtra("refundAgentName")?.let { model.agentName.value = it }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund_details)
        binding.lifecycleOwner = this
        binding.model = model
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Both adapters share model.selectionMode with the model's own lists.
        val adapters = listOf<BaseSelectableItemsRVA<*, *>>(
            SaleProductRVA(this, this, model.saleProducts, model.selectionMode, false),
            PosPaymentsRVA(this, this, model.posPayments, model.selectionMode, false)
        )
        binding.viewPager.adapter = MultiTabPA(resources.getStringArray(R.array.sale_titles), adapters) { }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.customFieldRecyclerView.adapter = RefundDetailsCustomFieldRVA(model.refundCustomFields)
        setListeners()
        observeModel()
    }

    private fun setListeners() {
        binding.addPayment.setOnClickListener {
            viewModel.nextClickedEvent()
            // Only the amount left to pay and the loyalty flag are passed; the other amounts are
            // zero. The outcome comes back through onRefundExecuted.
            val dialog = ExecuteRefundDialog.newInstance(
                model.leftToPay.amount, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                model.isRefundWithLoyaltySystem.value == true, false
            )
            showDialog(dialog, dialog.tag)
        }
        binding.ivInfo.setOnClickListener {
            // The sums are built from the view model's state at the moment of the tap.
            val modal = TotalInfoBottomModal.newInstance(viewModel.setupTotalSums())
            modal.show(supportFragmentManager, modal.tag)
        }
    }

    private fun observeModel() {
        model.refund.observe(this) { refund ->
            model.leftToPay.setValue(viewModel.calculateLeftToPay())
            model.commentLayoutVisibility.value = !refund.comment.isNullOrEmpty()
            supportActionBar?.title = getString(R.string.customer_payment_refund)
            // Example: a saved refund with 1000 left to pay shows the button. A refund whose id is
            // null, or with 0 left, hides it.
            binding.addPayment.visibility =
                if (refund.id != null && model.leftToPay.amount > BigDecimal.ZERO) View.VISIBLE else View.GONE
            // Menu visibility depends on refund.id, so the menu is rebuilt on every refund change.
            invalidateOptionsMenu()
        }
        // A null or empty name hides the customer block.
        model.agentName.observe(this) { name -> model.agentLayoutVisibility.value = !name.isNullOrEmpty() }
        model.isEditable.observe(this, BooleanLiveData.BoolObserver { invalidateOptionsMenu() })
        // Only a true value acts, and closing always reports DOCUMENT_CHANGED.
        model.close.observe(this, BooleanLiveData.BoolObserver { close ->
            if (close) {
                setResult(Keys.ResultCodes.DOCUMENT_CHANGED)
                finish()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.details_refund, menu)
        // Example: a loaded refund with isEditable true, for a user without delete permission,
        // shows edit only. Before the refund arrives, neither item appears.
        val editable = model.refund.value?.id != null && model.isEditable.value == true
        menu.findItem(R.id.edit_refund).isVisible = editable && viewModel.permissions.canEditRefund()
        menu.findItem(R.id.delete_refund).isVisible = editable && viewModel.permissions.canDeleteRefund()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.edit_refund -> {
                viewModel.editClickedEvent()
                val intent = Intent(this, EditRefundActivity::class.java)
                    .putExtra("customerRefundId", model.refund.value!!.id)
                    .putExtra("refundAgentName", model.agentName.value)
                startActivityForResult(intent, Keys.RequestCodes.CHANGE_DOCUMENT)
            }
            R.id.delete_refund -> {
                viewModel.deleteClickedEvent()
                val dialog = DeleteDialog.newInstance()
                dialog.show(supportFragmentManager, dialog.tag)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a change reported by the edit screen marks this screen changed and reloads the
        // refund by its id; cancelling leaves everything as it is.
        if (requestCode == Keys.RequestCodes.CHANGE_DOCUMENT && resultCode == Keys.ResultCodes.DOCUMENT_CHANGED) {
            setResult(Keys.ResultCodes.DOCUMENT_CHANGED)
            viewModel.loadRefund(model.refund.value!!.id)
        }
    }

    /**
     * Called when the delete dialog is confirmed; the deletion itself is left to the view model.
     */
    override fun onDeleteItem() = viewModel.deleteRefund()

    override fun onRefundExecuted(accountId: Long, paidAmount: BigDecimal) {
        // The result is set before the payment is added, so the caller still reloads if the screen
        // closes before the request finishes.
        setResult(Keys.ResultCodes.DOCUMENT_CHANGED)
        viewModel.addPayment(accountId, paidAmount)
    }
}
