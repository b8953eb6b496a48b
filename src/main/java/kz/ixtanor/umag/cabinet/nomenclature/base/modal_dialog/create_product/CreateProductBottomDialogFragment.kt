/*
 * A bottom sheet for creating a new product: the user enters a name, main and additional barcodes,
 * prices, a markup, a quantity, a measure, a category and subcategory, a supplier and a quick
 * product group, then presses add. Typed text goes into the live data on EditProductViewModel's
 * model and into the amount editors on AmountEditorFlowViewModel, and observers write model values
 * back into the fields only when the text differs. Child dialogs report their choices through
 * listener interfaces this fragment implements, and each handler writes the choice into the
 * model's selection live data. When the model's close value turns true, the typed quantity and
 * comment go to the registered NewProductQuantityCallback and the sheet dismisses itself.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.journeyapps.barcodescanner.ScanContract
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.tools.Validation
import kz.pelnera.android.umag.base.ui.main.tab.list.scanner.UmagScannerOption
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ActionClosableDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.BottomModalStateUI
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.TypeListBottomModalDialog
import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout
import kz.pelnera.android.umag.extensions.adjustToKeyboard
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.setupDialogOptionsWithFullHeight
import kz.pelnera.android.umag.extensions.showKeyboardForced
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.utils.DecimalDigitsInputFilter
import kz.pelnera.android.umag.utils.NestedScrollUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.nomenclature.R
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.CategoryWrapper
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.create.CreateProductCategoryState
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.select.SelectCategoryStrategy
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.create_category.CreateProductCategoryBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.select_category.SelectProductCategoryBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.quick_product.create.CreateQuickProductGroupBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.quick_product.select.SelectQuickProductBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogCreateProductBottomModalBinding
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductViewModel
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category
import kz.ixtanor.umag.cabinet.nomenclature.pojo.mapper.toItemFields
import kz.ixtanor.umag.cabinet.nomenclature.pojo.mapper.toMeasure
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2
import kz.ixtanor.umag.cabinet.organizations.management.agent.dialog.agents.AgentSearchBottomModalDialog
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent

/**
 * Implements five child-dialog listener interfaces, so each picker or creator dialog, shown on
 * childFragmentManager, reports its result straight back to this fragment.
 */
class CreateProductBottomDialogFragment :
    BottomSheetDialogFragment(R.layout.dialog_create_product_bottom_modal),
    CreateProductCategoryBottomModalDialog.CreateProductCategoryListener,
    SelectProductCategoryBottomModalDialog.SelectedCategoryListener,
    AgentSearchBottomModalDialog.AgentSelector, SelectQuickProductBottomModalDialog.SelectedQuickProductListener,
    CreateQuickProductGroupBottomModalDialog.SubmitNewQuickProductGroupListener {

    /**
     * The view models are scoped to this fragment, so their state survives a configuration change
     * but is not shared with the host. The product editor's view model gets the host's intent with
     * the scanned barcode; the amount editors come from the nomenclature view model factory.
     */
    internal val binding by viewBinding(DialogCreateProductBottomModalBinding::bind)
    internal val viewModel by viewModels<EditProductViewModel>(factoryProducer = ActivityFactoryProvider(this, this))
    internal val amountViewModel by viewModels<AmountEditorFlowViewModel>(factoryProducer = InjectedViewModelFactory(this, this))

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptionsWithFullHeight(view)
        // The dialog window must exist at this point: the !! throws when the fragment is not shown
        // as a dialog.
        binding.root.adjustToKeyboard(dialog?.window!!)
        setupUi()
        // Runs after setupUi, so it comes after every listener and observer has been registered.
        viewModel.setValidationDependencies(ResourceManager.AppResourceManager(requireContext()))
    }

    /**
     * Built on first use in setupAdapter from the model's additionalCodes list, which is the same
     * list the click handler below removes entries from.
     */
    private val additionalCodeAdapter: AdditionalCodeListAdapter by lazy {
        AdditionalCodeListAdapter(viewModel.model.additionalCodes)
    }

    /**
     * Created lazily because it needs binding.nestedScrollView; only the validation error handler
     * uses it, to scroll an invalid field into view.
     */
    private val scrollUtils: NestedScrollUtils.Base by lazy { NestedScrollUtils.Base(binding.nestedScrollView) }

    /**
     * The order matters: initUI seeds values before any text listener exists, and the observers
     * are registered after the text listeners. Each observer writes a field only when its text
     * differs, and updateLiveDataWhenTextChanged writes live data only when the value differs, so
     * a value passed between field and model stops after one round.
     */
    private fun setupUi() {
        initUI()
        setupAdapter()
        setupCurrency()
        setupHeader()
        setupListeners()
        setupTextChangeListeners()
        setupNextFocusEditText()
        setupEditTextSettings()
        observers()
        observeValidation()
    }

    private fun initUI() {
        // Reset at the start; beforeApplyNomenclature sets it again from the quick product name
        // just before saving.
        viewModel.model.isQuickProduct.value = false
        // The quantity listener is attached later in setupTextChangeListeners, so this initial
        // text does not reach amountViewModel.quantity through it.
        binding.inputScannedCount.setText(amountViewModel.initWeightQuantity)
    }

    private fun setupNextFocusEditText() {
        // The name field gets focus and the keyboard is forced open. Pressing next then moves
        // through name, arrival price, selling price, markup and scanned count.
        binding.inputProductName.requestEditTextFocus()
        requireContext().showKeyboardForced()

        binding.inputProductName.setNextEditText(binding.inputArrivalPrice.editText())
        binding.inputArrivalPrice.setNextEditText(binding.inputSellingPrice.editText())
        binding.inputSellingPrice.setNextEditText(binding.inputMarkup.editText())
        binding.inputMarkup.setNextEditText(binding.inputScannedCount.editText())
    }

    private fun setupAdapter() = with(binding) {
        rvAdditionalCodes.adapter = additionalCodeAdapter
        // The position is captured when the item is clicked; for an existing product, that index
        // is removed only later, if the user confirms the dialog.
        additionalCodeAdapter.setOnItemClickListener { position: Int ->
            val model = viewModel.model
            // Existing nomenclature asks for confirmation before removing a code
            if (model.isNewNomenclature.value == false) {
                // The dialog text shows the barcode at the clicked position, so the user sees
                // which code would be removed.
                ActionClosableDialog.newInstance(
                    ActionClosableDialog.DialogSettings(
                        getString(R.string.additional_code_delete_dialog_title),
                        getString(R.string.additional_code_delete_dialog_details, model.additionalCodes[position].barcode),
                    ),
                ).apply {
                    setCallBack { model.additionalCodes.removeAt(position) }
                }.let { it.show(childFragmentManager, it.tag) }
            } else {
                model.additionalCodes.removeAt(position)
            }
        }
    }

    /**
     * The currency text from app resources becomes the suffix of both price fields; the markup
     * field gets no suffix.
     */
    private fun setupCurrency() =
        ResourceManager.AppResourceManager(requireActivity().application).currency().let { currency ->
            binding.inputArrivalPrice.setEndText(currency)
            binding.inputSellingPrice.setEndText(currency)
        }

    private fun setupHeader() {
        binding.headerLayout.tvModalTitle.text = getString(R.string.lable_adding_new_product)
        binding.headerLayout.tvReset.text = getString(R.string.close)
        binding.headerLayout.tvReset.setOnClickListener { dismiss() }
    }

    private fun setupListeners() {
        // On the main barcode field, the end button scans, the decor button asks the view model to
        // generate a code, and the end icon clears the model value, which the observer then copies
        // into the field.
        binding.inputBarcode.setOnEndIconButtonListener { scanCode(true) }
        binding.inputBarcode.setOnDecorIconButtonListener { viewModel.generateCode() }
        binding.inputBarcode.setOnEndIconListener { viewModel.model.nomenclatureCode.value = "" }
        // Scanning from this field passes false, so the result is handled as an additional code
        // instead of the main barcode.
        binding.inputAdditionalBarcode.setOnEndIconButtonListener { scanCode(false) }
        // The decor icon switches between generator and plus in setupTextChangeListeners, so one
        // button covers both adding typed text and generating a code.
        binding.inputAdditionalBarcode.setOnDecorIconButtonListener { viewModel.addOrGenerateAdditionalCode() }
        binding.inputAdditionalBarcode.setOnEndIconListener { viewModel.model.additionalCode.value = "" }
        // While the additional field has focus, codes from codeFullyRead go to the additional
        // codes; once focus leaves, they go to the main barcode again.
        binding.inputAdditionalBarcode.setOnFocusListener { hasFocus -> viewModel.model.isBarcodeScanning = !hasFocus }
        binding.inputMeasure.setDropdownClickListener { showMeasureDialog() }
        binding.inputCategory.setDropdownClickListener {
            // The currently selected category id, or null, is passed so the picker can mark it.
            viewModel.model.categoryAutoCompleteModel.selection.value.let { category ->
                showSelectCategory(
                    state = SelectCategoryStrategy.SelectCategory(),
                    selectedId = category?.id,
                )
            }
        }
        binding.inputCategory.setOnEndIconButtonListener { showCreateCategory(CreateProductCategoryState.CreateCategory()) }

        binding.inputSubCategory.setDropdownClickListener {
            // The subcategory picker gets the current subcategory and the parent category's id and
            // name; both may be null.
            viewModel.model.subcategoryAutoCompleteModel.selection.value.let { category ->
                viewModel.model.categoryAutoCompleteModel.selection.value.let { parentCategory ->
                    showSelectCategory(
                        state = SelectCategoryStrategy.SelectSubcategory(),
                        selectedId = category?.id,
                        parentId = parentCategory?.id,
                        parentName = parentCategory?.name,
                    )
                }
            }
        }
        binding.inputSubCategory.setOnEndIconButtonListener {
            // May be null when no category is chosen, in which case the creator gets null parent
            // name and id.
            val parentCategory = viewModel.model.categoryAutoCompleteModel.selection.value
            showCreateCategory(
                state = CreateProductCategoryState.CreateSubcategory(),
                category = parentCategory,
            )
        }

        binding.inputSupplier.setDropdownClickListener { showCreateSupplierDialog() }
        binding.inputQuickProductGroup.setDropdownClickListener { showSelectQuickProductsDialog() }
        binding.inputQuickProductGroup.setOnEndIconButtonListener { showQuickProductGroupCreateDialog() }
        // The switch only stores its state in the model; nothing here reads it back into the
        // switch.
        binding.showInAllShopsSwitcher.setOnCheckedChangeListener { _, checked -> viewModel.model.duplicateQuickProducts = (checked) }

        binding.addButton.setOnButtonClickListener {
            // Must run before applyNomenclature, so the model already holds the latest editor
            // amounts and the quick product flag when saving starts.
            beforeApplyNomenclature()
            viewModel.applyNomenclature()
        }
    }

    private fun scanCode(isBarcode: Boolean) {
        // The flag is set before the scanner starts, because loadDataByBarcode reads it when the
        // result comes back.
        viewModel.model.isBarcodeScanning = isBarcode
        cameraScanActivityResult.launch(UmagScannerOption())
    }

    /**
     * Copies values the model does not get from listeners: showProductOnScales is always false for
     * products made here, isQuickProduct is true only when a quick product name was typed, and the
     * three amounts are read from their editors. Example: an empty quick product name gives
     * isQuickProduct false.
     */
    private fun beforeApplyNomenclature() {
        val model = viewModel.model
        model.showProductOnScales.value = false
        model.isQuickProduct.value = binding.inputQuickProductName.getText().isNotEmpty()
        model.arrivalCost.setValue(amountViewModel.arrivalEditor.getValue())
        model.sellingPrice.setValue(amountViewModel.sellingEditor.getValue())
        model.markUp.setValue(amountViewModel.markupEditor.getValue())
    }

    private fun setupTextChangeListeners() {
        updateLiveDataWhenTextChanged(binding.inputProductName, viewModel.model.nomenclatureName)
        updateLiveDataWhenTextChanged(binding.inputBarcode, viewModel.model.nomenclatureCode)
        // Empty text shows the generator icon, and any typed text shows the plus icon.
        updateLiveDataWhenTextChanged(binding.inputAdditionalBarcode, viewModel.model.additionalCode) { barcode ->
            binding.inputAdditionalBarcode.setIconDecor(if (barcode.isNotEmpty()) R.drawable.ic_plus else R.drawable.ic_generator)
        }
        updateLiveDataWhenTextChanged(binding.inputQuickProductName, viewModel.model.quickProductName)

        // Price and markup text goes only to the amount editors, not to the model; the model gets
        // these amounts in beforeApplyNomenclature.
        binding.inputArrivalPrice.setOnTextChangeListener { text -> amountViewModel.arrivalEditor.setValueString(text) }
        // The arrival price field passes both the selling and the markup editors, while the
        // selling and markup fields each pass only their own editor.
        binding.inputArrivalPrice.switchLocksForAmountEditorWithFocusListener(amountViewModel.sellingEditor, amountViewModel.markupEditor)

        binding.inputSellingPrice.setOnTextChangeListener { text -> amountViewModel.sellingEditor.setValueString(text) }
        binding.inputSellingPrice.switchLocksForAmountEditorWithFocusListener(amountViewModel.sellingEditor)

        binding.inputMarkup.setOnTextChangeListener { text -> amountViewModel.markupEditor.setValueString(text) }
        binding.inputMarkup.switchLocksForAmountEditorWithFocusListener(amountViewModel.markupEditor)

        // The quantity is kept as raw text and only turned into a BigDecimal in the close
        // observer.
        binding.inputScannedCount.setOnTextChangeListener { text -> amountViewModel.quantity = text }

        // The comment field is visible only when the isDecommission argument is true; missing
        // arguments or the default false from newInstance hide it.
        binding.productCommentEditText.visibility = if (arguments?.getBoolean("isDecommission") != true) View.GONE else View.VISIBLE
        binding.productCommentEditText.setOnTextChangeListener { text -> viewModel.model.productComment = text }
    }

    // Pushes typed text into the live data only when it actually differs
    private fun updateLiveDataWhenTextChanged(
        inputLayout: DecorInputLayout,
        liveData: MutableLiveData<String>,
        onTextChanged: (String) -> Unit = {},
    ) {
        // The extra callback runs on every text change, even when the live data was not written.
        inputLayout.setOnTextChangeListener { value ->
            if (value != liveData.value) liveData.value = value
            onTextChanged(value)
        }
    }

    /**
     * The decimal input filter is set on the three amount fields only; the scanned count field
     * does not get it.
     */
    private fun setupEditTextSettings() {
        editTextSettings(binding.inputArrivalPrice)
        editTextSettings(binding.inputSellingPrice)
        editTextSettings(binding.inputMarkup)
    }

    private fun editTextSettings(editText: DecorInputLayout) {
        editText.setInputFilter(DecimalDigitsInputFilter.klass())
    }

    private fun observers() = with(viewModel.model) {
        // The cursor is moved to the end after replacing the text, and the text is left alone when
        // it already matches, so the cursor does not jump while the user is typing.
        nomenclatureName.observe(
            this@CreateProductBottomDialogFragment,
            { value ->
                if (binding.inputProductName.getText() != value) {
                    binding.inputProductName.setText(value)
                    binding.inputProductName.setSelection(value.length)
                }
            },
        )
        sellingPrice.observe(
            this@CreateProductBottomDialogFragment,
            { price ->
                if (binding.inputSellingPrice.getText() != price) {
                    binding.inputSellingPrice.setText(price)
                    binding.inputSellingPrice.setSelection(price.length)
                }
            },
        )
        arrivalCost.observe(
            this@CreateProductBottomDialogFragment,
            { arrivalPrice ->
                if (binding.inputArrivalPrice.getText() != arrivalPrice) {
                    binding.inputArrivalPrice.setText(arrivalPrice)
                    binding.inputArrivalPrice.setSelection(arrivalPrice.length)
                }
            },
        )
        // The arrival price and markup fields are shown or hidden together; the selling price
        // field stays visible.
        canObserveArrivalCost.observe(
            this@CreateProductBottomDialogFragment,
            { canDo: Boolean ->
                binding.inputArrivalPrice.visibility = if (canDo) View.VISIBLE else View.GONE
                binding.inputMarkup.visibility = if (canDo) View.VISIBLE else View.GONE
            },
        )

        canObserveQuickProduct.observe(
            this@CreateProductBottomDialogFragment,
            { canDo: Boolean ->
                binding.quickProductsTitleLayout.visibility = if (canDo) View.VISIBLE else View.GONE
                binding.quickProductsWrapper.visibility = if (canDo) View.VISIBLE else View.GONE
            },
        )

        // An empty resolved message is ignored, so no empty toast appears.
        message.observe(
            this@CreateProductBottomDialogFragment,
            { message ->
                message.asString(requireContext()).let {
                    if (it.isNotEmpty()) {
                        showToast(it)
                    }
                }
            },
        )

        // Each collector needs its own launch because repeatOnLifecycle suspends until the
        // lifecycle is destroyed, so a second call in the same coroutine would never start.
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. Each editor writes into its
            // field only when the amount differs, so there is no loop with the text listeners.
            repeatOnLifecycle(Lifecycle.State.STARTED) { collectArrivalEditor() }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { collectSellingEditor() }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { collectMarkupEditor() }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { collectWeightFlow() }
        }

        measure.observe(
            this@CreateProductBottomDialogFragment,
            {
                // A null measure is shown as the name of Measure.ALL.
                binding.inputMeasure.setText(getString((it ?: Measure.ALL).nameResId()))
            },
        )

        // A null code is written as an empty string, and only when isTextNotSame reports a
        // difference.
        nomenclatureCode.observe(this@CreateProductBottomDialogFragment, { if (binding.inputBarcode.isTextNotSame(it)) binding.inputBarcode.setText(it ?: "") })
        additionalCode.observe(this@CreateProductBottomDialogFragment, { if (binding.inputAdditionalBarcode.isTextNotSame(it)) binding.inputAdditionalBarcode.setText(it ?: "") })
        // Clearing the category also disables the subcategory field, so a subcategory can only be
        // picked under a chosen category.
        categoryAutoCompleteModel.selection.observe(
            this@CreateProductBottomDialogFragment,
            { category ->
                if (category != null) {
                    binding.inputCategory.setText(category.name)
                    binding.inputSubCategory.wholeViewEnabled(true)
                } else {
                    binding.inputCategory.setText("")
                    binding.inputSubCategory.wholeViewEnabled(false)
                }
            },
        )
        subcategoryAutoCompleteModel.selection.observe(this@CreateProductBottomDialogFragment, { binding.inputSubCategory.setText(it?.name ?: "") })
        supplierAutoCompleteModel.selection.observe(this@CreateProductBottomDialogFragment, { binding.inputSupplier.setText(it?.name ?: "") })
        quickProductGroupAutoCompleteModel.selection.observe(this@CreateProductBottomDialogFragment, { binding.inputQuickProductGroup.setText(it?.name ?: "") })

        close.observe(
            this@CreateProductBottomDialogFragment,
            {
                // Only a true value closes; false values are ignored.
                if (!it) return@observe
                // An empty quantity becomes "0". Example: "" gives BigDecimal 0, and "2.5" gives
                // 2.5.
                val stringQuantity = amountViewModel.quantity.let { quantity ->
                    if (quantity.isEmpty()) {
                        "0"
                    } else {
                        quantity.toString()
                    }
                }
                val newQuantityInNomenclature = BigDecimal(stringQuantity)
                // When no callback is registered, nothing is reported, but the sheet still
                // dismisses.
                newProductQuantityCallback?.onProductChangedInNomenclature(
                    newQuantityInNomenclature,
                    productComment,
                )
                dismiss()
            },
        )
    }

    /**
     * Four validations are wired to their fields. Their order here does not decide which field
     * scrolls; that check is left to previousFieldHasError.
     */
    private fun observeValidation() = with(viewModel.model) {
        nameValidation.handleObservableError(binding.inputProductName)
        codeValidation.handleObservableError(binding.inputBarcode)
        quickProductNameValidation.handleObservableError(binding.inputQuickProductName)
        quickProductGroupValidation.handleObservableError(binding.inputQuickProductGroup)
    }

    // Scrolls to the first invalid field and shows its error text
    private fun <T> Validation<T>.handleObservableError(inputField: DecorInputLayout) =
        observe(
            this@CreateProductBottomDialogFragment,
            { error ->

                val errorMessage = error ?: ""

                // A null error counts as empty, which hides the message. The scroll happens only
                // when no earlier field already has an error, so several errors at once scroll
                // just once.
                if (errorMessage.isNotEmpty() && !viewModel.model.previousFieldHasError(this)) {
                    scrollUtils.scrollToView(binding.contentContainer, inputField)
                }
                inputField.errorMessageVisibility(visibility = errorMessage.isNotEmpty(), errorMessage = errorMessage)
            },
        )

    private fun showMeasureDialog() {
        // The current measure is marked by its ordinal as a Long. A null result from the dialog
        // keeps the old measure, and any other result is turned back into a measure with
        // toMeasure.
        TypeListBottomModalDialog.newInstance(
            items = viewModel.model.measures.value.toItemFields(requireContext()),
            selectedItemId = viewModel.model.measure.value?.ordinal?.toLong(),
            dialogStateUI = BottomModalStateUI.CustomSingleSelection(
                titleResId = R.string.select_item,
                dismissBtnResId = R.string.close,
            ),
            listener = {
                val field = it ?: return@newInstance
                viewModel.model.measure.value = field.toMeasure()
            },
        ).let { it.show(childFragmentManager, it.tag) }
    }

    private fun showSelectCategory(
        state: SelectCategoryStrategy,
        selectedId: Long? = null,
        parentId: Long? = null,
        parentName: String? = null,
    ) {
        // The picker reports back through onCategorySelected on this fragment.
        SelectProductCategoryBottomModalDialog.newInstance(
            state = state,
            selectedItemId = selectedId,
            parentId = parentId,
            parentName = parentName,
        ).apply {
            setOnSelectedCategoryListener(this@CreateProductBottomDialogFragment)
        }.let { it.show(childFragmentManager, it.tag) }
    }

    /**
     * Picking and creating, through both creator callbacks, all lead to handleCreatedCategory, so
     * every route applies the same parent and child rules.
     */
    override fun onCategorySelected(categoryType: CategoryWrapper.Type?) {
        handleCreatedCategory(categoryType)
    }

    override fun onCategoryCreated(categoryType: CategoryWrapper.Type) {
        handleCreatedCategory(categoryType)
    }

    private fun showCreateCategory(
        state: CreateProductCategoryState,
        category: Category? = null,
    ) {
        CreateProductCategoryBottomModalDialog.newInstance(
            state = state,
            parentName = category?.name,
            parentId = category?.id,
        ).apply {
            setCreatedCategoryCallBack(this@CreateProductBottomDialogFragment)
        }.let { it.show(childFragmentManager, it.tag) }
    }

    override fun productCategoryCreated(type: CategoryWrapper.Type) {
        handleCreatedCategory(type)
    }

    private fun handleCreatedCategory(categoryType: CategoryWrapper.Type?) {
        when (categoryType) {
            is CategoryWrapper.Type.Parent -> {
                // Choosing a parent always clears the subcategory, because the old subcategory may
                // belong to another parent.
                viewModel.model.categoryAutoCompleteModel.selection.value = categoryType.category
                viewModel.model.subcategoryAutoCompleteModel.selection.value = null
            }

            is CategoryWrapper.Type.Child -> {
                // A subcategory is kept only if it belongs to the selected category
                if (viewModel.model.categoryAutoCompleteModel.selection.value?.id == categoryType.category?.parentId) {
                    viewModel.model.subcategoryAutoCompleteModel.selection.value = categoryType.category
                } else {
                    viewModel.model.subcategoryAutoCompleteModel.selection.value = null
                }
            }

            null -> doNothing()
        }
    }

    private fun showCreateSupplierDialog() {
        // The current supplier is passed so the search dialog can show it; the result arrives in
        // selectedAgent.
        AgentSearchBottomModalDialog.newInstanceSearchSupplier(
            agentSelector = this,
            selectedSupplier = viewModel.model.supplierAutoCompleteModel.selection.value,
        ).let { it.show(childFragmentManager, it.tag) }
    }

    /**
     * Only the chosen agent is used and the agents list is ignored; a null agent clears the
     * supplier.
     */
    override fun selectedAgent(agent: Agent?, agents: List<Agent>?) {
        viewModel.model.supplierAutoCompleteModel.selection.value = agent
    }

    private fun showSelectQuickProductsDialog() {
        // The selected group's id is turned into a Long, or null when there is no group.
        SelectQuickProductBottomModalDialog.newInstance(
            viewModel.model.quickProductGroupAutoCompleteModel.selection.value?.id?.toLong(),
        ).apply {
            setOnSelectedQuickProductListener(this@CreateProductBottomDialogFragment)
        }.let { it.show(childFragmentManager, it.tag) }
    }

    /**
     * A null product clears the group selection.
     */
    override fun onQuickProductSelected(product: QuickProductV2?) {
        viewModel.model.quickProductGroupAutoCompleteModel.selection.value = product
    }

    private fun showQuickProductGroupCreateDialog() {
        CreateQuickProductGroupBottomModalDialog.newInstance().apply {
            setOnSubmitNewQuickProductGroupListener(this@CreateProductBottomDialogFragment)
        }.let { it.show(childFragmentManager, it.tag) }
    }

    /**
     * A newly created group becomes the selection right away.
     */
    override fun onSubmitGroup(quickProduct: QuickProductV2) {
        viewModel.model.quickProductGroupAutoCompleteModel.selection.value = quickProduct
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. A cancelled scan gives null contents and is ignored.
     */
    private val cameraScanActivityResult = registerForActivityResult(ScanContract()) {
        it?.contents?.apply {
            loadDataByBarcode(this)
        }
    }

    /**
     * The public entry point for codes read outside the camera scanner; null is ignored, and all
     * other codes are routed in the same way as camera results.
     */
    fun codeFullyRead(code: String?) {
        code ?: return
        loadDataByBarcode(code)
    }

    // A scanned code goes either to the main barcode or to the additional codes
    private fun loadDataByBarcode(barcode: String) {
        with(viewModel) {
            // The flag is set by scanCode, or by focus leaving or entering the additional barcode
            // field.
            if (viewModel.model.isBarcodeScanning) {
                loadProductByBarcode(barcode)
            } else {
                checkAndAddTypedAdditionalCode(barcode)
            }
        }
    }

    /**
     * A plain field set by the host. After the fragment is recreated it is null until set again,
     * and it is only called in the close observer.
     */
    private var newProductQuantityCallback: NewProductQuantityCallback? = null
    fun setOnNewProductQuantityCallback(callback: NewProductQuantityCallback) {
        newProductQuantityCallback = callback
    }

    interface NewProductQuantityCallback {

        /**
         * Receives the parsed quantity and the model's productComment right before the sheet
         * dismisses.
         */
        fun onProductChangedInNomenclature(quantity: BigDecimal, comment: String)
    }

    companion object {
        /**
         * Stores the barcode and the isDecommission flag as arguments; in this class only
         * isDecommission is read, to decide whether the comment field is shown.
         */
        fun newInstance(barcode: String, isDecommission: Boolean = false): CreateProductBottomDialogFragment {
            return CreateProductBottomDialogFragment().apply {
                arguments = bundleOf(
                    "barcode" to barcode,
                    "isDecommission" to isDecommission,
                )
            }
        }
    }
}
