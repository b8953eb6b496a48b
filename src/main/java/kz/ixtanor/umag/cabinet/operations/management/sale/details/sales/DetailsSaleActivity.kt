/*
 * Shows one sale, read from SaleRepository by the "wholesaleId" extra, and keeps its state in a
 * DetailsSaleModel that the activity creates itself, so every recreation reads the sale again.
 * loadSale fetches the details, and showSale spreads them over the model, the title, the
 * add-payment button and the menu. An edit result, a new payment and a paid-sale callback all go
 * through changed(), which sets DOCUMENT_CHANGED and reloads. A delete sets the same result and
 * finishes.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.details.sales

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import java.math.BigDecimal
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.base.bugfix_components.StateLossFixActivity
import kz.pelnera.android.umag.base.list.adapter.BaseSelectableItemsRVA
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteDialog
import kz.pelnera.android.umag.utils.Permissions
import kz.pelnera.android.umag.utils.constants.Keys
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.MultiTabPA
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalInfoBottomModal
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.base.pos.OnPosPaymentChangedCallback
import kz.ixtanor.umag.cabinet.operations.base.pos.PosPaymentsRVA
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityDetailsSaleBinding
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.OnSalePaidCallback
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.PaySaleDialog
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.EditSaleActivity
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.SaleProductRVA
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.analytics.SaleDetailsAnalyticsEvent
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleResponse
import kz.ixtanor.umag.cabinet.operations.repository.SaleRepository
import kz.ixtanor.umag.cabinet.operations.usecase.PosPaymentUseCase
import kz.ixtanor.umag.cabinet.operations.usecase.SaleUseCase
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter

/**
 * One sale ("wholesaleId" extra): its customer, comment, custom fields, and its products and
 * payments in two tabs. A sale with a debt takes a further payment; with the permissions it is
 * edited or deleted. Any change is reported to the caller with result 222.
 */
class DetailsSaleActivity : StateLossFixActivity(), OnPosPaymentChangedCallback, OnSalePaidCallback,
    DeleteDialog.OnDeleteDialogCallback {

    /**
     * Created with the activity rather than through ViewModelProvider, so it does not survive a
     * configuration change; onCreate loads the sale again.
     */
    private val model = DetailsSaleModel()
    private lateinit var binding: ActivityDetailsSaleBinding
    private lateinit var repository: SaleRepository
    private lateinit var permissions: Permissions
    private val saleUseCase = SaleUseCase()
    private val events = SaleDetailsAnalyticsEvent.Base(AnalyticParamsEvent.WithoutEventName())
    /**
     * Read from the intent on each access. It is 0 when the extra is missing, and that 0 is then
     * passed to every repository call.
     */
    private val saleId get() = intent.getLongExtra("wholesaleId", 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repository = SaleRepository(this)
        permissions = Permissions(this)
        // Linked before loadSale runs, so the model follows the loading state of the first request
        // as well.
        model.setLoadingState(repository.loadingState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details_sale)
        binding.lifecycleOwner = this
        binding.model = model
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initTabs()
        // The binding field is nullable, which data binding produces when some layout variants
        // lack the view; the safe call skips the list then.
        binding.customFieldRecyclerView?.adapter = SaleDetailsCustomFieldRVA(model.saleCustomFields)
        binding.addPayment.setOnClickListener {
            events.addPaymentClickEvent()
            // Taps before the sale has loaded are ignored.
            val sale = model.sale.value ?: return@setOnClickListener
            // The dialog gets the debt as the amount to pay, plus the customer and sale ids. Its
            // outcome comes back through posPaymentChanged or onSalePaid.
            val dialog = PaySaleDialog.newInstance(sale.debt, sale.customerId, null, null, sale.id)
            showDialog(dialog, dialog.tag)
        }
        binding.ivInfo.setOnClickListener {
            val modal = TotalInfoBottomModal.newInstance(totalSums())
            modal.show(supportFragmentManager, modal.tag)
        }
        loadSale()
    }

    private fun initTabs() {
        val adapters = listOf<BaseSelectableItemsRVA<*, *>>(
            SaleProductRVA(this, this, model.saleProducts, model.selectionMode, false),
            PosPaymentsRVA(this, this, model.posPayments, model.selectionMode, false)
        )
        binding.viewPager.adapter = MultiTabPA(resources.getStringArray(R.array.sale_titles), adapters) { }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun loadSale() {
        // Only a non-null body is shown. Without one, the screen keeps its previous state and
        // nothing is reported.
        repository.getSaleDetails(saleId) { response -> response.body()?.let { showSale(it) } }
    }

    private fun showSale(details: SaleResponse) {
        val sale = details.sale
        // The sale is stored first, so the menu rebuilt at the end of this method sees it as
        // loaded.
        model.sale.value = sale
        model.amount.setValue(sale.amount)
        model.agent.value = details.agent
        model.isAgentLayoutVisible.value = details.agent != null
        // Falls back to the sale id when the sale has no receipt number.
        supportActionBar?.title = getString(R.string.customer_sale, sale.receiptNo ?: sale.id)
        // Products are joined with the stock array, and a missing product list or stock array
        // becomes empty instead of null.
        val products = DiscountedSaleProduct.getDiscountedProductsFromSaleProduct(
            details.saleProducts.orEmpty(), details.stock ?: emptyArray()
        )
        model.saleProducts.update(saleUseCase.setProductInfo(products, details.products))
        model.posPayments.update(PosPaymentUseCase().setUserAndAccountName(details))
        // Custom fields are replaced only when the response has some, so a reload that returns
        // none keeps the rows from before.
        if (!details.saleCustomFields.isNullOrEmpty()) {
            model.saleCustomFields.update(saleUseCase.setCustomFieldNameAndItemName(details))
        }
        // A null debt counts as zero. Example: a debt of 150 shows the add-payment button, and a
        // debt of 0 or null hides it.
        val hasDebt = (sale.debt ?: BigDecimal.ZERO) > BigDecimal.ZERO
        binding.addPayment.visibility = if (hasDebt) View.VISIBLE else View.GONE
        invalidateOptionsMenu()
    }

    /**
     * Paid is total minus debt. Example: an amount of 1000 with a debt of 250 gives paid 750, left
     * 250 and total 1000. Before the sale loads, all three are 0.
     */
    private fun totalSums(): List<TotalSumItem> {
        val sale = model.sale.value
        val total = sale?.amount ?: BigDecimal.ZERO
        val debt = sale?.debt ?: BigDecimal.ZERO
        val currency = TextConverter.currencySymbol()
        return listOf(
            TotalSumItem(R.string.payment_type_paid, total.subtract(debt), currency),
            TotalSumItem(R.string.label_left_to_pay, debt, currency),
            TotalSumItem(R.string.label_total, total, currency)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.details_sale, menu)
        // Edit and delete appear only after the sale has loaded and only with the matching
        // permission.
        val loaded = model.sale.value != null
        menu.findItem(R.id.edit_sale).isVisible = loaded && permissions.canEditSale()
        menu.findItem(R.id.delete_sale).isVisible = loaded && permissions.canDeleteSale()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.edit_sale -> {
                events.editClickEvent()
                startActivityForResult(
                    Intent(this, EditSaleActivity::class.java).putExtra("wholesaleId", saleId), Keys.RequestCodes.CHANGE_DOCUMENT
                )
            }
            R.id.delete_sale -> {
                events.deleteClickEvent()
                val dialog = DeleteDialog.newInstance()
                dialog.show(supportFragmentManager, dialog.tag)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only DOCUMENT_CHANGED from the edit screen triggers a reload; cancelling does nothing.
        if (requestCode == Keys.RequestCodes.CHANGE_DOCUMENT && resultCode == Keys.ResultCodes.DOCUMENT_CHANGED) changed()
    }

    override fun onDeleteItem() {
        // The message, the result and finish run only when the repository invokes this callback.
        repository.deleteWholesale(saleId) {
            model.sendMessage(R.string.wholesale_success_deleted)
            setResult(Keys.ResultCodes.DOCUMENT_CHANGED)
            finish()
        }
    }

    /** A payment made in the pay dialog is added to the sale on the server. */
    override fun posPaymentChanged(posPayment: PosPayment, position: Int) {
        // Ignored before the sale has loaded. A missing customer id is sent as -1.
        val sale = model.sale.value ?: return
        repository.addSalePayment(
            saleId, posPayment.payeeAccountId, sale.customerId ?: -1L, posPayment.amount, false
        ) { changed() }
    }

    /** A bonus payment confirmed by SMS is already stored; the sale is read again. */
    override fun onSalePaid() = changed()

    /**
     * The result is set before the reload, so the caller learns of the change even if the user
     * leaves before the reload ends.
     */
    private fun changed() {
        setResult(Keys.ResultCodes.DOCUMENT_CHANGED)
        loadSale()
    }
}
