/*
 * Shows a bottom-sheet list of product categories that the user can filter, pick one or several
 * from, or add to, and reports the outcome to a registered listener. A newInstance overload packs
 * the arguments; the view model is built from that bundle and exposes the category flow, the
 * cached list and the selection. onViewCreated wires the UI, the listeners and then the collector,
 * and the collector pushes loading, success and error states into the view. A tap, the submit
 * button or the create callback each passes a result to the listener and then dismisses the sheet.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.select_category

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.concurrent.CancellationException
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.adjustToKeyboard
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.setupDialogOptionsWithFullHeight
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.extensions.textWatcher
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.list.ItemDividerDecorator
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.CategoryWrapper
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.select.SelectCategoryStrategy
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogSearchProductCategoryBinding
import kz.ixtanor.umag.cabinet.nomenclature.injections.Injection
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category
import retrofit2.HttpException

class SelectProductCategoryBottomModalDialog :
    BottomSheetDialogFragment(kz.ixtanor.umag.cabinet.nomenclature.R.layout.dialog_search_product_category) {

    companion object {
        const val SEARCH_STATE = "search_state"
        const val PARENT_ID = "parent_id"
        const val PARENT_NAME = "parent_name"

        const val SELECTED_ITEMS = "selected_items"
        const val IS_MULTI_SELECTION_ON = "isMultiSelectionOn"

        /**
         * Single-selection entry point: the selected id goes under the plain key "itemsSelected",
         * and IS_MULTI_SELECTION_ON is never written, so isMultiSelectionOn reads false and the
         * submit button stays hidden.
         */
        fun newInstance(
            state: SelectCategoryStrategy,
            selectedItemId: Long? = null,
            parentId: Long? = null,
            parentName: String? = null
        ): SelectProductCategoryBottomModalDialog {
            val args = bundleOf(
                SEARCH_STATE to state,
                "itemsSelected" to selectedItemId,
                PARENT_ID to parentId,
                PARENT_NAME to parentName
            )
            return SelectProductCategoryBottomModalDialog().apply {
                arguments = args
            }
        }

        /**
         * Multi-selection entry point: the preselected categories go under SELECTED_ITEMS, and the
         * flag defaults to true unless the caller passes false.
         */
        fun newInstance(
            state: SelectCategoryStrategy,
            selectedItemIds: List<Category>,
            parentId: Long? = null,
            parentName: String? = null,
            isMultiSelectionOn: Boolean = true
        ): SelectProductCategoryBottomModalDialog {
            val args = bundleOf(
                SEARCH_STATE to state,
                SELECTED_ITEMS to selectedItemIds,
                PARENT_ID to parentId,
                PARENT_NAME to parentName,
                IS_MULTI_SELECTION_ON to isMultiSelectionOn,
            )
            return SelectProductCategoryBottomModalDialog().apply {
                arguments = args
            }
        }
    }

    /**
     * Plain field, so it is null until setOnSelectedCategoryListener is called and again after the
     * fragment is recreated; every call through it is a safe call, so results are dropped while it
     * is null.
     */
    private var selectedCategoryListener: SelectedCategoryListener? = null

    /**
     * Kept so that onDestroyView can detach the watcher from the search field.
     */
    private var textChangeWatcher: TextWatcher? = null

    fun setOnSelectedCategoryListener(listener: SelectedCategoryListener) {
        selectedCategoryListener = listener
    }

    private val binding by viewBinding(DialogSearchProductCategoryBinding::bind)

    /**
     * The fragment's arguments bundle is passed to the factory together with this fragment as
     * owner.
     */
    private val viewModel: SelectProductCategoryViewModel by viewModels(
        factoryProducer = {
            Injection.injectAbstractVMFactory(
                application = requireActivity().application,
                bundle = arguments,
                owner = this
            )
        }
    )
    /**
     * getBoolean gives false for a missing key, so a null bundle or the single-selection overload
     * both yield false.
     */
    private val isMultiSelectionOn by lazy {
        arguments?.getBoolean(IS_MULTI_SELECTION_ON) == true
    }

    /**
     * Lazy so that setupUI and setupListeners share one adapter, built with the same selection
     * mode as the submit button.
     */
    private val categoryAdapter: SelectProductListAdapter by lazy {
        SelectProductListAdapter(viewModel, isMultiSelectionOn)
    }

    override fun getTheme(): Int {
        return kz.ixtanor.umag.cabinet.nomenclature.R.style.AppBottomSheetDialogTheme
    }

    /**
     * Order matters: the adapter is attached in setupUI before setupListeners registers its click
     * handler, and the collector starts last, once the views are ready; the `!!` throws if no
     * dialog exists yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptionsWithFullHeight(view)
        binding.root.adjustToKeyboard(dialog?.window!!)
        setupUI()
        setupListeners()
        setupCollectors()
    }


    private fun setupUI() {
        binding.btnSubmit.isVisible = isMultiSelectionOn
        binding.rvItems.adapter = categoryAdapter
        binding.rvItems.addItemDecoration(
            ItemDividerDecorator(requireContext(), 1)
        )
        viewModel.strategyUi?.bind(binding)

        // Filtering always starts from the view model's full cached list, not from what the
        // adapter shows, so deleting characters widens the result again; for example, "dri"
        // matches a category named "Drinks" because the name is lowercased before the substring
        // test.
        textChangeWatcher = binding.layoutSearchField.textWatcher(
            textChanged = { text ->
                viewModel.categories
                    .filter { category -> category.name.lowercase().contains(text) }
                    .also {
                        emptyLayoutVisibility(categories = it)
                        categoryAdapter.submitList(it)
                    }
            },
            textEmpty = {
                emptyLayoutVisibility(categories = viewModel.categories)
                categoryAdapter.submitList(viewModel.categories)
            }
        )
    }

    /**
     * The empty-state box and the list are mutually exclusive: an empty list shows the box and
     * removes the RecyclerView from layout, and a non-empty one does the opposite.
     */
    private fun emptyLayoutVisibility(categories: List<Category>) {
        binding.emptyLayout.parentEmptyBox.isVisible = categories.isEmpty()
        binding.rvItems.isGone = categories.isEmpty()
    }

    private fun setupListeners() {
        binding.headerLayout.tvReset.safeClickListener {
            dismiss()
        }

        // Only reachable in multi-selection mode, where the button is visible; it sends no single
        // category and the view model's current selection instead.
        binding.btnSubmit.setOnButtonClickListener {
            submitCategories(null, viewModel.listOfSelectedItems())
        }

        // A tap on a row reports just that category with an empty selection list and closes the
        // sheet.
        categoryAdapter.setOnItemClickListener { selectedCategory ->
            submitCategories(selectedCategory)
        }

        // If strategyUi is null nothing opens; otherwise the created item is reported through
        // onCategoryCreated and this sheet closes as well.
        binding.addItem.safeClickListener {
            viewModel.strategyUi?.openCreateDialog(
                childFragmentManager,
                viewModel.parentId,
                viewModel.parentName,
            ) { updatedItem ->
                selectedCategoryListener?.onCategoryCreated(updatedItem)
                dismiss()
            }
        }
    }


    /**
     * The strategy turns the single category or the list into a CategoryWrapper.Type, and the
     * listener receives null if strategyUi is null; the sheet is dismissed in every case.
     */
    private fun submitCategories(
        category: Category?,
        categories: List<Category> = emptyList()
    ) {
        selectedCategoryListener?.onCategorySelected(
            viewModel.strategyUi?.wrapperType(
                category = category,
                selectedCategories = categories
            )
        )
        dismiss()
    }

    /**
     * repeatOnLifecycle cancels collection when the fragment drops below STARTED and starts it
     * again on return, so the context is re-read on each restart.
     */
    private fun setupCollectors() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val context = requireContext()
                viewModel.categoriesFlowResponse.collect { response ->
                    val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                    val connectivityManager =
                        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    when (response) {
                        is Response.Loading -> {
                            // The progress overlay follows the flag carried by the Loading state,
                            // so a Loading(false) hides it again.
                            binding.progressBarLayout.isVisible = response.isLoading
                        }
                        is Response.Success -> {
                            val categories = response.data
                            // Only the empty box is toggled here; the list visibility is updated
                            // by emptyLayoutVisibility during filtering.
                            binding.emptyLayout.parentEmptyBox.isVisible = categories.isEmpty()
                            categoryAdapter.submitList(categories)
                        }
                        is Response.Error -> {
                            val errorMessageParser: TypeParser<String?, ErrorMessage> =
                                TypeParser.ErrorMessageParser()
                            val errorResponseParser: TypeParser<String, Response.APIError> =
                                TypeParser.ApiErrorParser()
                            // Cancelled requests are ignored
                            when {
                                response.exception is CancellationException -> Unit
                                response.isSessionExpired -> doNothing()
                                response.isNetworkError -> {
                                    // A genuine loss of connectivity gives the fixed no-internet
                                    // text; any other network failure falls back to
                                    // dispatchMessage.
                                    showToast(if (NetworkUtils.isNoConnectionException(
                                            t = response.exception,
                                            connectivityManager = connectivityManager,
                                        )
                                    ) resourceManager.string(R.string.no_internet_connection)
                                    else dispatchMessage(
                                        resourceManager,
                                        response.exception,
                                    ))
                                }
                                // The cast relies on isApiException; a toast appears only for an
                                // unsuccessful response that carries neither a server error
                                // message nor an exception message, and nothing happens when the
                                // response is null.
                                response.isApiException -> {
                                    val exception = response.exception as ApiException
                                    exception.response?.let { apiResponse ->
                                        if (apiResponse.isSuccessful.not()
                                            && apiResponse.errorMessage == null
                                            && exception.message == null
                                        ) {
                                            showToast(dispatchMessage(resourceManager, exception))
                                        }
                                    }
                                }
                                response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                    showToast(resourceManager.string(R.string.message_updating_server))
                                }
                                // The error body is parsed into an ErrorMessage; the server text
                                // wins when present, and dispatchMessage supplies the fallback
                                // both inside messageOrDefault and when parsing yields null.
                                response.isBadRequest -> {
                                    val message = errorMessageParser.parse(
                                        (response.exception as HttpException).response()
                                            ?.errorBody()?.string()
                                    )
                                    val default = dispatchMessage(
                                        resourceManager,
                                        response.exception,
                                    )
                                    showToast(message?.messageOrDefault(default = default) ?: default)
                                }
                                // Unlike the bad-request branch, this one parses the
                                // HttpException's status message rather than the error body.
                                response.isUnprocessableEntity -> {
                                    val message = errorMessageParser.parse(
                                        (response.exception as HttpException).message()
                                    )
                                    val default = dispatchMessage(
                                        resourceManager,
                                        response.exception,
                                    )
                                    showToast(message?.messageOrDefault(default = default) ?: default)
                                }
                                // dispatchMessage is called only when the status message cannot be
                                // parsed into an API error or the parsed error field is null.
                                response.isHttpException -> {
                                    val apiError = errorResponseParser.parse(
                                        (response.exception as HttpException).message()
                                    )
                                    if (apiError == null
                                        || apiError.error == null
                                    ) dispatchMessage(resourceManager, response.exception)
                                }
                                else -> {
                                    dispatchMessage(resourceManager, response.exception)
                                }
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The watcher is removed before super.onDestroyView(), while the binding still points at the
     * current view.
     */
    override fun onDestroyView() {
        binding.layoutSearchField.editTextItemSearch.removeTextChangedListener(textChangeWatcher)
        super.onDestroyView()
    }

    interface SelectedCategoryListener {
        fun onCategorySelected(categoryType: CategoryWrapper.Type?)
        /**
         * Empty default, so implementers only have to handle selection; the selection argument may
         * be null when the strategy is missing.
         */
        fun onCategoryCreated(categoryType: CategoryWrapper.Type) {}
    }
}
