/*
 * Drives a product details bottom sheet through a sealed family of states, one per operation
 * (inventory, transfer, decommission, debit, supply) and per mode (add, edit by scan, edit by tap,
 * read-only details). Every state works on the same DialogProductDetailsBottomModalBinding, so
 * each one shows the view groups it needs and hides the others rather than relying on layout
 * defaults. The hierarchy is layered: a Base class per operation fills the shared fields in
 * setupCommonUI, Edit layers set up the input and the error list adapter, Common layers wire the
 * button to an edit callback, and leaf classes either wire it to an add callback or hide it. Leaf
 * overrides of setupCommonUI call super first and then change visibility, so their later writes
 * win. mapQuantity decides whether an entered amount is added to the earlier quantity or replaces
 * it.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.base

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import java.io.Serializable
import java.math.BigDecimal

import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorModel
import kz.pelnera.android.umag.base.tools.amount_editor.lifecycle.AmountEditorWithLifecycle
import kz.pelnera.android.umag.extensions.capitalizeFirstChar
import kz.pelnera.android.umag.extensions.getCompatColor
import kz.pelnera.android.umag.extensions.getCompatDrawable
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.setInputTypeByBarcode
import kz.pelnera.android.umag.extensions.setInputTypeIfWeight
import kz.pelnera.android.umag.extensions.showKeyboardForced
import kz.pelnera.android.umag.extensions.toLinkedText
import kz.pelnera.android.umag.extensions.zeroIfNegative
import kz.pelnera.android.umag.utils.CurrencyGlobal
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionDialogDelegate
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ErrorStatusAdapter
import kz.ixtanor.umag.cabinet.operations.databinding.DialogProductDetailsBottomModalBinding
import kz.ixtanor.umag.cabinet.operations.databinding.SupplyProductDetailsLayoutBinding
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.amountEditorDelegate.SupplyAmountEditorDelegate
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.InventoryMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductValidationStatusUI
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferedProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI
import kz.ixtanor.umag.cabinet.operations.utils.inventory.SumDiffer

/**
 * Item is the product UI model the state renders. Because the interface extends Serializable,
 * every field of a concrete state must also be serializable for an instance to serialize. Only
 * setupCommonUI and permissionUIType must be implemented. The other hooks default to no-ops or to
 * an empty amount editor, so a state opts in by overriding them.
 */
sealed interface ProductDetailsState<Item>: BaseUI, Serializable {
    /**
     * Default rule adds the new amount to the earlier one and passes the sum through
     * zeroIfNegative. Example: before 3, after 2 gives 5. The ByTap states override this to return
     * after alone, so the same input gives 2.
     */
    fun mapQuantity(before: BigDecimal, after: BigDecimal) = (before + after).zeroIfNegative()

    /**
     * No-op by default. The edit layers override it to fill, focus and select the quantity field
     * and to force the keyboard open.
     */
    fun setupEditText(binding: DialogProductDetailsBottomModalBinding, product: Item) {
    }

    /**
     * Implements BaseUI's hook. Here only the button colour depends on permission; click wiring is
     * done by the three-argument setupAddButton overload.
     */
    override fun setupBaseUi(
        binding: DialogProductDetailsBottomModalBinding,
        appPermission: AppPermissionDialogDelegate,
    ) {
        setupAddButton(binding, appPermission)
    }

    /**
     * Private two-argument overload, separate from the public three-argument setupAddButton below.
     * It only colours addButton and never installs a click listener.
     */
    private fun setupAddButton(
        binding: DialogProductDetailsBottomModalBinding,
        appPermission: AppPermissionDialogDelegate,
    ) {
        val context = binding.root.context
        // The colour reflects hasPermissionToEditDocument at the moment of this call. Nothing in
        // this code recolours the button afterwards.
        val colorRes =  if (appPermission.hasPermissionToEditDocument()) R.color.bgPositivePrimary else R.color.bgPositiveDisabled
        with(binding) {
            addButton.setBackgroundColor(context.getCompatColor(colorRes))
        }
    }

    /**
     * No-op by default. The AddNewProductTo... states override it to send the entered text to add.
     * A state that does not override it gets no listener from this overload.
     */
    fun setupAddButton(
        binding: DialogProductDetailsBottomModalBinding,
        appPermission: AppPermissionDialogDelegate,
        add: (String) -> Unit,
    ) {
    }

    /**
     * No-op by default. The Common edit layers and the Edit leaf states override it so that
     * pressing the button sends the entered quantity text to editQuantity.
     */
    fun setupEditButton(
        binding: DialogProductDetailsBottomModalBinding,
        appPermission: AppPermissionDialogDelegate,
        editQuantity: (String) -> Unit,
    ) {
    }

    /**
     * No-op by default, so the base and read-only states never attach an adapter to rvErrorStatus.
     * The edit layers attach the given adapter and forward its item clicks to errorInfoCallBack.
     */
    fun setupErrorAdapter(
        binding: DialogProductDetailsBottomModalBinding,
        adapter: ErrorStatusAdapter,
        errorInfoCallBack: (ProductValidationStatusUI) -> Unit,
    ) {
    }

    /**
     * Fills the shared labels and sets group visibility for the operation. quantityBefore is the
     * earlier quantity, which some states show as the scanned amount or prefill into the input.
     */
    fun setupCommonUI(
        binding: DialogProductDetailsBottomModalBinding,
        product: Item,
        quantityBefore: BigDecimal
    )

    /**
     * When shouldHide is true, the stock quantity row is hidden. The read-only decommission, debit
     * and supply details states ignore the flag and hide the row in either case.
     */
    fun permissionUIType(binding: DialogProductDetailsBottomModalBinding, shouldHide: Boolean)

    /**
     * Only the supply states override this; every other state gets
     * AmountEditorWithLifecycle.Empty().
     */
    fun provideAmountEditorWithLifecycle(
        lifecycleOwner: LifecycleOwner,
        binding: SupplyProductDetailsLayoutBinding,
        viewModel: AmountEditorModel,
    ): AmountEditorWithLifecycle = AmountEditorWithLifecycle.Empty()

    /**
     * Inventory base shows the scan-time stock, the scan time, the signed delta with its title and
     * icon, and the arrival and selling prices with their delta sums.
     */
    sealed class BaseInventoryProductUI : ProductDetailsState<InventoryProductUI> {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: InventoryProductUI,
            quantityBefore: BigDecimal
        ) {
            val context = binding.root.context
            // SumDiffer is built from product.delta. It supplies the delta title resource, the
            // sign prefix and an optional status icon used below.
            val differ = SumDiffer(product.delta)
            binding.tvName.text = product.title.toLinkedText(context)
            binding.tvBarcode.text = product.barcode.toString()
            binding.tvQuantity.text = product.scanTimeStockFormatted
            binding.tvScanTime.text = product.scanTimeFormatted
            binding.tvTitleDelta.text = context.getString(differ.deltaTextResId)
            // The sign from SumDiffer is prefixed to the already formatted delta text.
            binding.tvDelta.text = "${differ.sign}${product.deltaFormatted}"
            binding.tvScannedQuantity.text =
                InventoryMapper.formatQuantity(quantityBefore, product.measureUnitCode)
            binding.tvMeasure.text = product.measureUnit

            // The icon is set only when SumDiffer returns one. On null, ivDocStatus keeps whatever
            // image it already had.
            differ.drawable?.let {
                binding.ivDocStatus.setImageDrawable(context.getCompatDrawable(it))
            }
            binding.tvArrivalPriceSingle.text = product.arrivalCostFormatted
            binding.tvArrivalPriceSum.text = product.arrivalCostSumDeltaFormatted
            binding.tvSellingPriceSingle.text = product.sellingPriceFormatted
            binding.tvSellingPriceSum.text = product.sellingPriceSumDeltaFormatted
        }

        // Besides the quantity row, inventory also hides the stock difference block when
        // shouldHide is true.
        override fun permissionUIType(
            binding: DialogProductDetailsBottomModalBinding,
            shouldHide: Boolean
        ) = with(binding) {
            tvTitleQuantity.isVisible = !shouldHide
            tvQuantity.isVisible = !shouldHide
            stockDiffenceLayout.isVisible = !shouldHide
        }
    }

    /**
     * Transfer base hides the scan, difference and price blocks. It shows the moved-product block,
     * the error list and the button row, and leaf states then narrow this.
     */
    sealed class BaseTransferProductUI: ProductDetailsState<TransferedProductUI> {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: TransferedProductUI,
            quantityBefore: BigDecimal
        ) {
            val context = binding.root.context
            binding.tvName.text = product.title.toLinkedText(context)
            binding.tvBarcode.text = product.barcode.toString()

            binding.scannedTimeGroup.isGone = true
            binding.scannedQuantityGroup.isGone = true
            binding.stockDiffenceLayout.isGone = true
            binding.priceInfoLayout.isGone = true
            binding.foladablePriceLayout.isGone = true
            binding.foladableMovedLayout.isVisible = true
            binding.movedProductInfoLayout.isVisible = true
            binding.rvErrorStatus.isVisible = true
            binding.addButtonLayout.isVisible = true

            // The quantity row is relabelled as remaining stock. This reuses the same views that
            // inventory fills with scan-time stock.
            binding.tvTitleQuantity.text = context.getString(R.string.remain_stock)
            binding.tvQuantity.text = product.stockQuantityFormatted
            binding.tvMeasure.text = product.measure
            binding.tvMovedArivalValue.text = product.arrivalCostFormatted
            // markup is passed as the format argument of the percentage string resource.
            binding.tvMovedMarkupValue.text = context.getString(R.string.percentage, product.markup)
            binding.tvMovedSellingValue.text = product.sellingPriceFormatted
            binding.tvMovedTotalValue.text = product.totalArrivalCostFormatted
        }

        /**
         * Only the quantity row reacts to shouldHide; the other blocks keep what setupCommonUI
         * set.
         */
        override fun permissionUIType(
            binding: DialogProductDetailsBottomModalBinding,
            shouldHide: Boolean
        ) = with(binding) {
            tvTitleQuantity.isVisible = !shouldHide
            tvQuantity.isVisible = !shouldHide
        }
    }

    /**
     * Decommission base makes the same visibility choices as transfer and takes its values from
     * DecomProductUI.
     */
    sealed class BaseDecomProductUI: ProductDetailsState<DecomProductUI> {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: DecomProductUI,
            quantityBefore: BigDecimal
        ) {
            val context = binding.root.context
            binding.tvName.text = product.title.toLinkedText(context)
            binding.tvBarcode.text = product.barcode.toString()

            binding.foladableMovedLayout.isVisible = true
            binding.scannedTimeGroup.isGone = true
            binding.scannedQuantityGroup.isGone = true
            binding.stockDiffenceLayout.isGone = true
            binding.priceInfoLayout.isGone = true
            binding.foladablePriceLayout.isGone = true
            binding.movedProductInfoLayout.isVisible = true
            binding.rvErrorStatus.isVisible = true
            binding.addButtonLayout.isVisible = true

            binding.tvTitleQuantity.text = context.getString(R.string.remain_stock)
            binding.tvQuantity.text = product.stockQuantityFormatted
            binding.tvMeasure.text = product.measureUnit
            // Decommission fills the arrival and total fields of the moved block with
            // priceFormatted and amountFormatted, where transfer uses arrival cost and total
            // arrival cost.
            binding.tvMovedArivalValue.text = product.priceFormatted
            binding.tvMovedMarkupValue.text = context.getString(R.string.percentage, product.markup)
            binding.tvMovedSellingValue.text = product.sellingPriceFormatted
            binding.tvMovedTotalValue.text = product.amountFormatted
        }

        override fun permissionUIType(
            binding: DialogProductDetailsBottomModalBinding,
            shouldHide: Boolean
        ) = with(binding) {
            tvTitleQuantity.isVisible = !shouldHide
            tvQuantity.isVisible = shouldHide.not()
        }
    }

    /**
     * Debit base sets the same views as the decommission base, using the matching DebitProductUI
     * fields.
     */
    sealed class BaseDebitProductUI: ProductDetailsState<DebitProductUI> {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: DebitProductUI,
            quantityBefore: BigDecimal
        ) {
            val context = binding.root.context
            binding.tvName.text = product.title.toLinkedText(context)
            binding.tvBarcode.text = product.barcode.toString()

            binding.foladableMovedLayout.isVisible = true
            binding.scannedTimeGroup.isGone = true
            binding.scannedQuantityGroup.isGone = true
            binding.stockDiffenceLayout.isGone = true
            binding.priceInfoLayout.isGone = true
            binding.foladablePriceLayout.isGone = true
            binding.movedProductInfoLayout.isVisible = true
            binding.rvErrorStatus.isVisible = true
            binding.addButtonLayout.isVisible = true

            binding.tvTitleQuantity.text = context.getString(R.string.remain_stock)
            binding.tvQuantity.text = product.stockQuantityFormatted
            binding.tvMeasure.text = product.measureUnit
            binding.tvMovedArivalValue.text = product.priceFormatted
            binding.tvMovedMarkupValue.text = context.getString(R.string.percentage, product.markup)
            binding.tvMovedSellingValue.text = product.sellingPriceFormatted
            binding.tvMovedTotalValue.text = product.amountFormatted
        }

        override fun permissionUIType(
            binding: DialogProductDetailsBottomModalBinding,
            shouldHide: Boolean
        ) = with(binding) {
            tvTitleQuantity.isVisible = !shouldHide
            tvQuantity.isVisible = shouldHide.not()
        }
    }

    /**
     * Supply base hides the scan, difference and price blocks and fills the name, barcode and
     * remaining stock. It leaves rvErrorStatus, the button row and the moved block to its
     * subclasses.
     */
    sealed class BaseSupplyProductUI : ProductDetailsState<SupplyProductUI> {
        /**
         * Supply states get a SupplyAmountEditorDelegate bound to the supply layout, the given
         * model and the lifecycle owner, instead of the empty editor.
         */
        override fun provideAmountEditorWithLifecycle(
            lifecycleOwner: LifecycleOwner,
            binding: SupplyProductDetailsLayoutBinding,
            viewModel: AmountEditorModel,
        ): AmountEditorWithLifecycle {
            return SupplyAmountEditorDelegate(
                lifecycleOwner = lifecycleOwner,
                binding = binding,
                viewModel = viewModel,
            )
        }

        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: SupplyProductUI,
            quantityBefore: BigDecimal
        ) {
            val context = binding.root.context
            binding.scannedQuantityGroup.isGone = true
            binding.scannedTimeGroup.isGone = true
            binding.stockDiffenceLayout.isGone = true
            binding.foladablePriceLayout.isGone = true
            binding.priceInfoLayout.isGone = true

            binding.tvName.text = product.title.toLinkedText(context)
            binding.tvBarcode.text = product.barcode.toString()
            binding.tvTitleQuantity.text = context.getString(R.string.remain_stock)
            binding.tvQuantity.text = product.stockQuantityFormatted
            binding.tvMeasure.text = product.measureUnit
        }

        override fun permissionUIType(
            binding: DialogProductDetailsBottomModalBinding,
            shouldHide: Boolean
        ) = with(binding) {
            tvTitleQuantity.isVisible = !shouldHide
            tvQuantity.isVisible = shouldHide.not()
        }
    }

    /**
     * Decommission edit layer shows the reason and comment block and the quantity input, and it
     * attaches the error adapter.
     */
    sealed class BaseDecomProductEditUI: BaseDecomProductUI() {
        override fun setupEditText(
            binding: DialogProductDetailsBottomModalBinding,
            product: DecomProductUI
        ) {
            val context = binding.root.context
            binding.decomDebitCommonLayout.decomParentLayout.isVisible = true
            binding.inputEditText.isVisible = true

            // The reason dropdown gets the text resource of product.type, and the comment field is
            // prefilled from the product.
            with(binding.decomDebitCommonLayout){
                decomReasonDropdown.setText(product.type.nameResId)
                productCommentEditText.setText(product.comment)
            }
            binding.inputEditText.editText().setInputTypeByBarcode(product.barcode)
            binding.inputEditText.editText().setText(product.quantityFormatted)
            // After the text is filled, the field takes focus and its whole content is selected,
            // so the first keystroke replaces it. Then the keyboard is forced open.
            binding.inputEditText.requestFocus()
            binding.inputEditText.editText().selectAll()
            context.showKeyboardForced()
        }

        override fun setupErrorAdapter(
            binding: DialogProductDetailsBottomModalBinding,
            adapter: ErrorStatusAdapter,
            errorInfoCallBack: (ProductValidationStatusUI) -> Unit,
        ) {
            binding.rvErrorStatus.adapter = adapter
            adapter.setOnItemClickListener(errorInfoCallBack)
        }
    }

    /**
     * Debit edit layer follows the decommission one, except that it hides the reason dropdown and
     * fills only the comment.
     */
    sealed class BaseDebitProductEditUI: BaseDebitProductUI() {
        override fun setupEditText(
            binding: DialogProductDetailsBottomModalBinding,
            product: DebitProductUI
        ) {
            val context = binding.root.context
            binding.decomDebitCommonLayout.decomParentLayout.isVisible = true
            // Hidden so that debit lines show only the comment part of the shared decommission and
            // debit block.
            binding.decomDebitCommonLayout.decomReasonDropdown.isVisible = false
            binding.decomDebitCommonLayout.productCommentEditText.setText(product.comment)
            binding.inputEditText.isVisible = true
            binding.inputEditText.editText().setInputTypeByBarcode(product.barcode)
            binding.inputEditText.editText().setText(product.quantityFormatted)
            binding.inputEditText.requestFocus()
            binding.inputEditText.editText().selectAll()
            context.showKeyboardForced()
        }

        override fun setupErrorAdapter(
            binding: DialogProductDetailsBottomModalBinding,
            adapter: ErrorStatusAdapter,
            errorInfoCallBack: (ProductValidationStatusUI) -> Unit,
        ) {
            binding.rvErrorStatus.adapter = adapter
            adapter.setOnItemClickListener(errorInfoCallBack)
        }
    }



    /**
     * Inventory edit layer sets the input hint to the scanned-quantity label, then prefills,
     * focuses and selects the quantity. It does not make inputEditText visible; the inventory leaf
     * states do that in setupCommonUI.
     */
    sealed class BaseEditInventoryProductUI : BaseInventoryProductUI() {
        override fun setupEditText(
            binding: DialogProductDetailsBottomModalBinding,
            product: InventoryProductUI
        ) {
            val context = binding.root.context
            binding.inputEditText.setHint(context.getString(R.string.product_detail_scanned_quantity))
            binding.inputEditText.editText().setInputTypeByBarcode(product.barcode)
            binding.inputEditText.editText().setText(product.quantityFormatted)
            binding.inputEditText.requestFocus()
            binding.inputEditText.editText().selectAll()
            context.showKeyboardForced()
        }

        /**
         * The adapter is attached and its clicks are forwarded here. Whether rvErrorStatus is
         * visible is decided by the leaf state's setupCommonUI.
         */
        override fun setupErrorAdapter(
            binding: DialogProductDetailsBottomModalBinding,
            adapter: ErrorStatusAdapter,
            errorInfoCallBack: (ProductValidationStatusUI) -> Unit,
        ) {
            binding.rvErrorStatus.adapter = adapter
            adapter.setOnItemClickListener(errorInfoCallBack)
        }
    }

    /**
     * Transfer edit layer shows and prefills the quantity input and attaches the error adapter.
     */
    sealed class BaseEditTransferProductUI: BaseTransferProductUI() {
        override fun setupEditText(
            binding: DialogProductDetailsBottomModalBinding,
            product: TransferedProductUI
        ) {
            val context = binding.root.context
            binding.inputEditText.isVisible = true
            binding.inputEditText.editText().setInputTypeByBarcode(product.barcode)
            binding.inputEditText.editText().setText(product.quantityFormatted)
            binding.inputEditText.requestFocus()
            binding.inputEditText.editText().selectAll()
            context.showKeyboardForced()
        }

        override fun setupErrorAdapter(
            binding: DialogProductDetailsBottomModalBinding,
            adapter: ErrorStatusAdapter,
            errorInfoCallBack: (ProductValidationStatusUI) -> Unit,
        ) {
            binding.rvErrorStatus.adapter = adapter
            adapter.setOnItemClickListener(errorInfoCallBack)
        }
    }

    /**
     * Supply edit layer builds on the supply base. It shows the earlier quantity and
     * supplyPriceLayout, sets currency-suffixed hints and focuses the quantity field.
     */
    sealed class BaseEditSupplyProductUI: BaseSupplyProductUI() {

        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: SupplyProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)
            // The base hid scannedQuantityGroup, so it is shown again here with quantityBefore
            // formatted for the product's unit. Leaf states may hide it once more.
            binding.scannedQuantityGroup.isVisible = true
            binding.tvScannedQuantity.text = InventoryMapper.formatQuantity(quantityBefore, product.measureUnitCode)
            with(binding.supplyPriceLayout){
                root.isVisible = true

                // Set currency to hints
                val currency = CurrencyGlobal.shortName
                // Each hint is the label, a comma, then CurrencyGlobal.shortName as read at call
                // time. For label L and short name S, the hint reads "L, S".
                inputArrivalPrice.setHint("${root.context.getString(R.string.dialog_supply_product_normal_arrival_price)}, $currency")
                inputSellingPrice.setHint("${root.context.getString(R.string.dialog_supply_product_normal_selling_price)}, $currency")
                inputPriceWithDiscount.setHint("${root.context.getString(R.string.file_column_price)}, $currency")
                inputTotalAmount.setHint("${root.context.getString(R.string.label_total)}, $currency")

                // Set quantity input type
                inputQuantity.editText().setInputTypeIfWeight(product.measureUnitCode.isWeight())
                // The quantity field is focused and fully selected, and then the keyboard is
                // forced open using the field's context.
                inputQuantity.requestFocus()
                inputQuantity.editText().selectAll()
                inputQuantity.context.showKeyboardForced()
            }
        }

        /**
         * Has the same effect as the other edit layers: the adapter is attached to rvErrorStatus
         * and item clicks go to errorInfoCallBack.
         */
        override fun setupErrorAdapter(
            binding: DialogProductDetailsBottomModalBinding,
            adapter: ErrorStatusAdapter,
            errorInfoCallBack: (ProductValidationStatusUI) -> Unit
        ) {
            with(binding.rvErrorStatus){
                this.adapter = adapter
            }
            adapter.setOnItemClickListener(errorInfoCallBack)
        }

    }

    /**
     * Common decommission edit shows the earlier quantity, which the base hid, and wires the
     * button to editQuantity.
     */
    sealed class CommonEditDecomProductUI: BaseDecomProductEditUI() {

        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: DecomProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)
            binding.scannedQuantityGroup.isVisible = true
            binding.tvScannedQuantity.text = InventoryMapper.formatQuantity(quantityBefore, product.measureUnitCode)
        }

        /**
         * inputEditText is read when the button is clicked, not when the listener is wired, so the
         * latest typed text is passed on. editQuantity runs inside checkEditPermission's block.
         */
        override fun setupEditButton(
            binding: DialogProductDetailsBottomModalBinding,
            appPermission: AppPermissionDialogDelegate,
            editQuantity: (String) -> Unit,
        ) {
            binding.addButton.safeClickListener {
                appPermission.checkEditPermission {
                    editQuantity(binding.inputEditText.getText())
                }
            }
        }
    }

    /**
     * Debit counterpart of CommonEditDecomProductUI, with the same visibility and button wiring.
     */
    sealed class CommonEditDebitProductUI: BaseDebitProductEditUI() {

        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: DebitProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)
            binding.scannedQuantityGroup.isVisible = true
            binding.tvScannedQuantity.text = InventoryMapper.formatQuantity(quantityBefore, product.measureUnitCode)
        }

        override fun setupEditButton(
            binding: DialogProductDetailsBottomModalBinding,
            appPermission: AppPermissionDialogDelegate,
            editQuantity: (String) -> Unit,
        ) {
            binding.addButton.safeClickListener {
                appPermission.checkEditPermission {
                    editQuantity(binding.inputEditText.getText())
                }
            }
        }
    }

    /**
     * Supply edit states read the quantity from supplyPriceLayout.inputQuantity instead of
     * inputEditText.
     */
    sealed class CommonEditSupplyProduct: BaseEditSupplyProductUI() {
        override fun setupEditButton(
            binding: DialogProductDetailsBottomModalBinding,
            appPermission: AppPermissionDialogDelegate,
            editQuantity: (String) -> Unit
        ) {
            binding.addButton.safeClickListener {
                appPermission.checkEditPermission {
                    editQuantity(binding.supplyPriceLayout.inputQuantity.getText())
                }
            }
        }
    }

    /**
     * Adds a new product to an inventory. It shows the input and the button row, and it hides the
     * error list, scan time, scanned quantity and stock difference that the base showed or filled.
     */
    class AddNewProductToInventory: BaseEditInventoryProductUI() {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: InventoryProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)
            binding.inputEditText.isVisible = true
            binding.rvErrorStatus.isGone = true
            binding.addButtonLayout.isVisible = true

            binding.rvErrorStatus.isGone = true
            binding.scannedTimeGroup.isGone = true
            binding.scannedQuantityGroup.isGone = true
            binding.stockDiffenceLayout.isGone = true
        }

        /**
         * The add callback receives the raw text of inputEditText at click time, inside
         * checkEditPermission's block. The state passes a String and does no parsing.
         */
        override fun setupAddButton(
            binding: DialogProductDetailsBottomModalBinding,
            appPermission: AppPermissionDialogDelegate,
            add: (String) -> Unit,
        ) {
            binding.addButton.safeClickListener {
                appPermission.checkEditPermission {
                    add(binding.inputEditText.getText())
                }
            }
        }
    }

    /**
     * Edits an inventory line. The input, the error list and the button row are all visible, and
     * the button sends the text to editQuantity.
     */
    class EditInventoryProductUI: BaseEditInventoryProductUI() {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: InventoryProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)

            binding.inputEditText.isVisible = true
            binding.rvErrorStatus.isVisible = true
            binding.addButtonLayout.isVisible = true
        }

        override fun setupEditButton(
            binding: DialogProductDetailsBottomModalBinding,
            appPermission: AppPermissionDialogDelegate,
            editQuantity: (String) -> Unit,
        ) {
            binding.addButton.safeClickListener {
                appPermission.checkEditPermission {
                    editQuantity(binding.inputEditText.getText())
                }
            }
        }
    }

    /**
     * Scan-driven decommission edit. It uses CommonEditDecomProductUI unchanged, including the
     * additive mapQuantity.
     */
    class EditDecomProductByScan: CommonEditDecomProductUI()

    /**
     * Tap-driven decommission edit. It hands extra edit setup to commonEditUI and replaces the
     * quantity rather than adding to it. commonEditUI is a field of a Serializable state, so its
     * type must be serializable for the state to serialize.
     */
    class EditDecomProductByTap (
        private val commonEditUI: CommonEditUI = CommonEditUI.DecomDebitEditByTap()
    ): CommonEditDecomProductUI() {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: DecomProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)
            // Runs after the parent setup, so commonEditUI's changes apply on top of it. It
            // receives the unit code and the earlier quantity.
            commonEditUI.setupEditUI(binding, product.measureUnitCode, quantityBefore)
        }

        /**
         * Replaces the quantity: before 3, after 2 gives 2, where the default would give 5.
         */
        override fun mapQuantity(before: BigDecimal, after: BigDecimal) = after
    }

    /**
     * Scan-driven debit edit, identical to CommonEditDebitProductUI.
     */
    class EditDebitProductByScan: CommonEditDebitProductUI()

    /**
     * Tap-driven debit edit with the same structure as EditDecomProductByTap, also defaulting to
     * CommonEditUI.DecomDebitEditByTap.
     */
    class EditDebitProductByTap (
        private val commonEditUI: CommonEditUI = CommonEditUI.DecomDebitEditByTap()
    ): CommonEditDebitProductUI() {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: DebitProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)
            commonEditUI.setupEditUI(binding, product.measureUnitCode, quantityBefore)
        }

        override fun mapQuantity(before: BigDecimal, after: BigDecimal) = after
    }

    /**
     * Adds a product to a decommission. comment is text given at construction that can override
     * the product's own comment.
     */
    class AddNewProductToDecom(
        private val comment: String
    ) : BaseDecomProductEditUI() {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: DecomProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)

            binding.rvErrorStatus.isGone = true
        }

        override fun setupAddButton(
            binding: DialogProductDetailsBottomModalBinding,
            appPermission: AppPermissionDialogDelegate,
            add: (String) -> Unit,
        ) {
            binding.addButton.safeClickListener {
                appPermission.checkEditPermission {
                    add(binding.inputEditText.getText())
                }
            }
        }

        override fun setupEditText(
            binding: DialogProductDetailsBottomModalBinding,
            product: DecomProductUI
        ) {
            super.setupEditText(binding, product)
            // super has already filled the comment from the product. A non-empty constructor
            // comment overwrites it, while an empty one leaves the product's comment in place.
            if (comment.isNotEmpty())
                binding.decomDebitCommonLayout.productCommentEditText.setText(comment)
        }

    }

    /**
     * Adds a product to a transfer. It keeps the base layout without the error list, and the
     * button is wired to add.
     */
    class AddNewProductToTransfer: BaseEditTransferProductUI() {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: TransferedProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)
            binding.rvErrorStatus.isGone = true
        }

        override fun setupAddButton(
            binding: DialogProductDetailsBottomModalBinding,
            appPermission: AppPermissionDialogDelegate,
            add: (String) -> Unit,
        ) {
            binding.addButton.safeClickListener {
                appPermission.checkEditPermission {
                    add(binding.inputEditText.getText())
                }
            }
        }
    }

    /**
     * Edits a transfer line. It shows the earlier quantity and the error list, and it hides the
     * scan time label.
     */
    class EditTransferProductUI: BaseEditTransferProductUI() {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: TransferedProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)
            binding.scannedQuantityGroup.isVisible = true
            binding.tvScannedQuantity.text = InventoryMapper.formatQuantity(quantityBefore, product.measureUnit)
            binding.rvErrorStatus.isVisible = true
            binding.tvScanTime.isGone = true
        }

        override fun setupEditButton(
            binding: DialogProductDetailsBottomModalBinding,
            appPermission: AppPermissionDialogDelegate,
            editQuantity: (String) -> Unit
        ) {
            // The super call reaches the interface's no-op default, so the listener set below is
            // the only one installed here.
            super.setupEditButton(binding, appPermission, editQuantity)
            binding.addButton.safeClickListener {
                appPermission.checkEditPermission {
                    editQuantity(binding.inputEditText.getText())
                }
            }
        }

    }

    /**
     * Read-only inventory details. It hides the input, the error list and the button row, leaving
     * the base fields.
     */
    class DetailsOfInventoryProductUI: BaseInventoryProductUI() {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: InventoryProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)
            binding.inputEditText.isGone = true
            binding.rvErrorStatus.isGone = true
            binding.addButtonLayout.isGone = true
        }

    }

    /**
     * Read-only transfer details. It hides the input, errors and button, and it adds the current
     * quantity row.
     */
    class DetailsOfTransferProductUI: BaseTransferProductUI() {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: TransferedProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)
            binding.inputEditText.isGone = true
            binding.rvErrorStatus.isGone = true
            binding.addButtonLayout.isGone = true
            // The current quantity row is set visible only by the details states in this file; it
            // shows the product's quantity next to the remaining stock.
            binding.tvTitleCurrentQuantity.isVisible = true
            binding.tvCurrentQuantity.isVisible = true
            binding.tvCurrentQuantity.text = product.quantityFormatted
        }
    }

    /**
     * Read-only decommission details. It shows the decommission block with the comment and reason,
     * hides the errors and button, and adds the current quantity row.
     */
    class DetailsOfDecomProductUI: BaseDecomProductUI() {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: DecomProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)
            binding.decommissionLayout.isVisible = true
            binding.rvErrorStatus.isGone = true
            binding.addButtonLayout.isGone = true
            binding.tvTitleCurrentQuantity.isVisible = true
            binding.tvCurrentQuantity.isVisible = true
            binding.tvCurrentQuantity.text = product.quantityFormatted
            binding.tvCommentDecom.text = product.comment
            // The reason text comes from product.type's string resource, with its first character
            // capitalized.
            binding.tvReason.text = binding.root.context.getString(product.type.nameResId).capitalizeFirstChar()
        }

        /**
         * Ignores shouldHide, so the stock row is hidden in every case.
         */
        override fun permissionUIType(
            binding: DialogProductDetailsBottomModalBinding,
            shouldHide: Boolean
        ) = with(binding) {
            tvTitleQuantity.isGone = true
            tvQuantity.isGone = true
        }
    }

    /**
     * Read-only debit details. It is like the decommission details but shows the comment block
     * without a reason.
     */
    class DetailsOfDebitProduct: BaseDebitProductUI() {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: DebitProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)
            binding.commentLayout.isVisible = true
            binding.rvErrorStatus.isGone = true
            binding.addButtonLayout.isGone = true
            binding.tvTitleCurrentQuantity.isVisible = true
            binding.tvCurrentQuantity.isVisible = true
            binding.tvCurrentQuantity.text = product.quantityFormatted
            binding.tvCommentDecom.text = product.comment
        }

        /**
         * Ignores shouldHide, so the stock row stays hidden.
         */
        override fun permissionUIType(
            binding: DialogProductDetailsBottomModalBinding,
            shouldHide: Boolean
        ) = with(binding) {
            tvTitleQuantity.isGone = true
            tvQuantity.isGone = true
        }
    }

    /**
     * Adds a product to a debit. It uses the debit edit layout without the error list, and the
     * button sends the inputEditText text to add.
     */
    class AddNewProductToDebit: BaseDebitProductEditUI() {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: DebitProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)

            binding.rvErrorStatus.isGone = true
        }

        override fun setupAddButton(
            binding: DialogProductDetailsBottomModalBinding,
            appPermission: AppPermissionDialogDelegate,
            add: (String) -> Unit,
        ) {
            binding.addButton.safeClickListener {
                appPermission.checkEditPermission {
                    add(binding.inputEditText.getText())
                }
            }
        }
    }

    /**
     * Read-only supply details. It hides the errors and button, shows the current quantity, and
     * fills the moved block with arrival price, markup, discount, discounted price and total.
     */
    class DetailsSupplyProductUI: BaseSupplyProductUI() {

        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: SupplyProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)
            val context = binding.root.context

            binding.rvErrorStatus.isGone = true
            binding.addButtonLayout.isGone = true
            binding.tvTitleCurrentQuantity.isVisible = true
            binding.tvCurrentQuantity.isVisible = true
            // Keeps only the text before the first space. For "12.5 kg" this gives "12.5"; if
            // there is no space, substringBefore returns the whole text.
            binding.tvCurrentQuantity.text = product.quantityFormatted.substringBefore(" ")

            // Show supply price info
            binding.foladableMovedLayout.isVisible = true
            binding.movedProductInfoLayout.isVisible = true
            binding.supplyPriceGroup.isVisible = true
            binding.tvMovedArivalValue.text = product.arrivalCostFormatted
            binding.tvMovedMarkupValue.text = context.getString(R.string.percentage, product.markup)
            binding.tvMovedSellingValue.text = product.sellingPriceFormatted
            // The discount is shown without trailing zeros or an exponent. For example, 10.00
            // becomes "10" and 12.50 becomes "12.5". 100.00 strips to 1E+2 but still prints "100"
            // through toPlainString.
            binding.tvSupplyDiscountValue.text = context.getString(
                R.string.percentage,
                product.discount.stripTrailingZeros().toPlainString()
            )
            binding.tvSupplyDiscountedPriceValue.text = product.priceFormatted
            binding.tvMovedTotalValue.text = product.amountFormatted
        }

        /**
         * Ignores shouldHide, so the stock row stays hidden.
         */
        override fun permissionUIType(
            binding: DialogProductDetailsBottomModalBinding,
            shouldHide: Boolean
        ) = with(binding) {
            tvTitleQuantity.isGone = true
            tvQuantity.isGone = true
        }

    }

    /**
     * Adds a product to a supply. It hides the scanned quantity that the supply edit layer showed,
     * and it hides the error list.
     */
    class AddNewProductToSupply: BaseEditSupplyProductUI() {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: SupplyProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)
            binding.scannedQuantityGroup.isGone = true
            binding.rvErrorStatus.isGone = true
        }

        override fun setupAddButton(
            binding: DialogProductDetailsBottomModalBinding,
            appPermission: AppPermissionDialogDelegate,
            add: (String) -> Unit,
        ) {
            binding.addButton.safeClickListener {
                appPermission.checkEditPermission {
                    // Supply reads its quantity from supplyPriceLayout.inputQuantity, which the
                    // supply edit layer focused, not from inputEditText.
                    add(binding.supplyPriceLayout.inputQuantity.getText())
                }
            }
        }
    }

    /**
     * Scan-driven supply edit, using the additive mapQuantity default from the interface.
     */
    class EditSupplyProductByScan: CommonEditSupplyProduct()

    /**
     * Tap-driven supply edit. The quantity field is prefilled with the earlier quantity, and the
     * entered value replaces it instead of being added.
     */
    class EditSupplyProductByTap: CommonEditSupplyProduct() {
        override fun setupCommonUI(
            binding: DialogProductDetailsBottomModalBinding,
            product: SupplyProductUI,
            quantityBefore: BigDecimal
        ) {
            super.setupCommonUI(binding, product, quantityBefore)
            // Hidden because the earlier quantity is written into the input field itself below.
            binding.scannedQuantityGroup.isGone = true
            val quantityText = InventoryMapper.formatQuantity(quantityBefore, product.measureUnitCode)
            with(binding.supplyPriceLayout.inputQuantity) {
                setHint(binding.root.context.getString(R.string.label_scanned))
                setText(quantityText)
                // Runs after the parent's selectAll on the same field, with the text length as the
                // position.
                setSelection(quantityText.length)
            }
            // Only this state relabels the button, using the apply string.
            binding.addButton.setText(R.string.label_apply)
        }

        /**
         * Replaces rather than adds: before 4, after 6 gives 6, where the default would give 10.
         */
        override fun mapQuantity(before: BigDecimal, after: BigDecimal) = after

    }
}
