/*
 * Shows a full-height bottom sheet listing quick product groups and lets the user pick one, filter
 * the list by search text, or create a new group in a child dialog. onViewCreated sets up the
 * sheet, then the list and search field, then the click handlers, then collection of the view
 * model's response flow. Success responses fill the shared productAdapter, while search edits
 * filter viewModel.quickProducts locally and resubmit to the same adapter. A picked or newly
 * created group goes to the registered listener, and then the sheet closes. Errors become a toast
 * text when one can be derived.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.quick_product.select

import android.content.Context
import android.os.Bundle
import android.net.ConnectivityManager
import android.view.View
import android.text.TextWatcher

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.launch

import kz.pelnera.android.umag.R as CoreR
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.adjustToKeyboard
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.setupDialogOptionsWithFullHeight
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.extensions.textWatcher
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.nomenclature.R
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.quick_product.create.CreateQuickProductGroupBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogSearchQuickProductBinding
import kz.ixtanor.umag.cabinet.nomenclature.injections.Injection
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2

import retrofit2.HttpException

import java.util.concurrent.CancellationException

class SelectQuickProductBottomModalDialog :
    BottomSheetDialogFragment(R.layout.dialog_search_quick_product),
    CreateQuickProductGroupBottomModalDialog.SubmitNewQuickProductGroupListener {
    /**
     * SELECTED_ITEM is the only argument key; the adapter reads it back to learn which group is
     * preselected.
     */
    companion object {
        private const val SELECTED_ITEM = "selected_id"

        /**
         * With no id, bundleOf stores a null under the key, and Bundle.getLong later turns that
         * into 0, so the adapter receives 0 rather than null; it only gets null when arguments
         * itself is missing.
         */
        fun newInstance(selectedCategoryId: Long? = null) =
            SelectQuickProductBottomModalDialog().apply {
                arguments = bundleOf(SELECTED_ITEM to selectedCategoryId)
            }
    }

    /**
     * Kept only in this instance and not in arguments, so a recreated fragment has no listener
     * until one is set again; selection then just dismisses.
     */
    private var selectedQuickProductListener: SelectedQuickProductListener? = null

    fun setOnSelectedQuickProductListener(listener: SelectedQuickProductListener) {
        this.selectedQuickProductListener = listener
    }

    private val binding by viewBinding(DialogSearchQuickProductBinding::bind)
    /**
     * The fragment arguments are handed to the factory, so the view model is built with the same
     * bundle that carries the preselected id.
     */
    internal val viewModel: QuickProductGroupViewModel by viewModels {
        Injection.injectAbstractVMFactory(
            requireActivity().application,
            arguments, this
        )
    }

    /**
     * адаптер для категорий товаров
     */
    internal val productAdapter by lazy {
        // Created on first access, which happens in setupUi, so the adapter holds the preselected
        // id from the arguments for the whole life of the fragment.
        SelectQuickProductCategoriesListAdapter(
            arguments?.getLong(SELECTED_ITEM)
        )
    }

    override fun getTheme(): Int =
        R.style.AppBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptionsWithFullHeight(view)
        // The non-null assertion requires this fragment to be shown as a dialog; used as a plain
        // fragment, dialog is null and this throws.
        binding.root.adjustToKeyboard(dialog?.window!!)
        setupUi()
        setupListeners()
        setupCollectors()
    }

    private fun setupUi() {
        binding.rvItems.apply {
            adapter = productAdapter
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        binding.headerLayout.tvReset.text = getString(R.string.close)
        binding.headerLayout.tvModalTitle.text = getString(R.string.label_quick_product_group)

        binding.layoutSearchField.run {
            // The first callback receives the typed text and shows only the group names whose
            // lowercased form contains it; the second gets no text and restores the full
            // viewModel.quickProducts list.
            textChangeWatcher = textWatcher(
                { text ->
                    viewModel.quickProducts.filter {
                        // Only the name is lowercased, so a match depends on the text already
                        // being lowercase: "milk" matches a group named "Milk", but "Milk" does
                        // not.
                        it.name.lowercase().contains(text)
                    }.apply {
                        // The empty state is decided from the filtered list, so a search with no
                        // hits shows the empty box instead of an empty list.
                        emptyLayoutVisibility(this)
                        /**
                         * слушаем изменения в листе
                         * используем коммит листа для того чтобы отслеживать и
                         * перепрыгивать в начало списка после публикации результата
                         */
                        productAdapter.submitList(this) {
                            scrollToFirstPosition()
                        }
                    }
                },
                {
                    viewModel.quickProducts.apply {
                        emptyLayoutVisibility(this)
                        productAdapter.submitList(this) {
                            scrollToFirstPosition()
                        }
                    }
                }
            )
        }
    }


    /**
     * после получения ответов с продуктами и анимации в адаптере прокручиваем лист в начало
     */
    private fun scrollToFirstPosition() {
        binding.rvItems.scrollToPosition(0)
    }

    /**
     * Exactly one of the two views is visible: an empty list shows the empty box and hides the
     * list, and a list with 3 items does the reverse.
     */
    internal fun <T> emptyLayoutVisibility(items: List<T>) {
        binding.emptyLayout.parentEmptyBox.visibility =
            if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.rvItems.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupListeners() {
        binding.headerLayout.tvReset.setOnClickListener {
            dismiss()
        }

        // A tapped row ends the dialog the same way as a newly created group does.
        productAdapter.setOnItemClickListener {
            selectAndDismiss(it)
        }


        binding.addItem.safeClickListener {
            showQuickProductGroupCreateDialog()
        }
    }

    private fun setupCollectors() {
        /**
         * получаем продукты
         */
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to that state, so the latest response may be handled again after the sheet comes
            // back to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val context = requireContext()
                viewModel.quickProductsCategoriesFlowResponse.collect { response ->
                    val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    when (response) {
                        is Response.Loading -> loading(response.isLoading)
                        is Response.Success -> {
                            /**
                             * подаем ответ с продуктами в адаптер
                             */
                            productAdapter.submitList(response.data)
                            // A Success replaces the adapter content with the unfiltered data,
                            // whatever text the search field holds at that moment.
                            emptyLayoutVisibility(response.data)
                        }
                        is Response.Error -> with(response) {

                            /**
                             * парсер тела ошибки
                             */
                            val errorMessageParser = TypeParser.ErrorMessageParser()
                            /**
                             * парсер error тела ошибки
                             */
                            val apiErrorParser = TypeParser.ApiErrorParser()

                            /**
                             * обрабатываем все ошибки, предвидимые и непредвидимые
                             */
                            val message = when {
                                // The branches are checked top to bottom and the first true one
                                // wins, so isHttpException and else only see errors that no
                                // earlier check took. A coroutine cancellation yields Unit, and a
                                // non-String result never produces a toast.
                                exception is CancellationException -> Unit
                                isSessionExpired -> doNothing()
                                isNetworkError -> {
                                        // Without a connection the user gets the fixed no-internet
                                        // text; other network failures get the text that
                                        // dispatchMessage derives from the exception.
                                        if (NetworkUtils.isNoConnectionException(exception, connectivityManager)) {
                                            resourceManager.string(CoreR.string.no_internet_connection)
                                        } else {
                                            resourceManager.dispatchMessage(exception)
                                        }
                                }
                                isApiException -> {
                                    val apiException = exception as ApiException
                                    // A message is produced only when there is a response, it was
                                    // unsuccessful, it carries no errorMessage, and the exception
                                    // message is null. In every other case the empty else yields
                                    // Unit, so nothing is shown.
                                    if ((apiException.response != null
                                                && !apiException.response!!.isSuccessful
                                                && apiException.response!!.errorMessage == null)
                                        && apiException.message == null
                                    ) {
                                        resourceManager.dispatchMessage(apiException)
                                    } else {}
                                }
                                isServerUpdateInProgress ->
                                    resourceManager.string(CoreR.string.message_updating_server)
                                isServiceUnavailable ->
                                    resourceManager.string(CoreR.string.message_updating_server)
                                isBadRequest -> {
                                    // The error body stream can be read only once, so its string
                                    // is taken here a single time and then parsed.
                                    val errorString =
                                        (exception as HttpException).response()?.errorBody()
                                            ?.string()
                                    val errorData = errorMessageParser.parse(errorString)
                                    val defaultMessage = resourceManager.dispatchMessage(exception)
                                    // If the parser returns null the whole branch yields null and
                                    // no toast appears; otherwise the parsed message is used,
                                    // falling back to the dispatched default.
                                    errorData?.messageOrDefault(defaultMessage)
                                }
                                isUnprocessableEntity -> {
                                    // Here the parser gets the exception's message() text instead
                                    // of the error body, and the result is handled the same way as
                                    // for a bad request.
                                    val errorData =
                                        errorMessageParser.parse((exception as HttpException).message())
                                    val defaultMessage = resourceManager.dispatchMessage(exception)
                                    errorData?.messageOrDefault(defaultMessage)
                                }
                                isHttpException -> {
                                    val error =
                                        apiErrorParser.parse((exception as HttpException).message())
                                    // The generic error text is used only when the parser
                                    // recognises the structure and its error field is set; in both
                                    // other cases the dispatched text is used.
                                    if (error != null) {
                                        if (error.error != null) {
                                            error.error
                                        } else {

                                            /**
                                             * если тело обобщенной ошибки тоже пустое, показываем конкретную ошибку
                                             */
                                            resourceManager.dispatchMessage(exception)
                                        }

                                        /**
                                         * если зацепить конкретное тело обобщенной ошибки тоже не удалось ошибка
                                         * показываем конкретную ошибку
                                         */
                                    } else {
                                        resourceManager.dispatchMessage(exception)
                                    }
                                }
                                else -> {
                                    resourceManager.dispatchMessage(exception)
                                }
                            }
                            (message as? String)?.let {
                                context.showToast(it)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Toggles the progress overlay that sits over the list; it is driven only by Loading
     * responses.
     */
    private fun loading(isLoading: Boolean) {
        with(binding.progressBarLayout.parentFrameLayout) {
            visibility = if (isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun showQuickProductGroupCreateDialog() {
        /**
         * вызываем диалог создания категории
         */
        CreateQuickProductGroupBottomModalDialog.newInstance().apply {
            // Registering this sheet as the submit listener sends a created group back through
            // onSubmitGroup; using childFragmentManager ties the child dialog to this fragment.
            setOnSubmitNewQuickProductGroupListener(this@SelectQuickProductBottomModalDialog)
        }.let { it.show(childFragmentManager, it.tag) }
    }

    override fun onSubmitGroup(quickProduct: QuickProductV2) {
        /**
         * по успешному ответу на создание категории вызываем выбор и дисмисс
         */
        selectAndDismiss(quickProduct)
    }

    /**
     * The listener is told before dismiss, so it receives the group while this sheet is still
     * attached; a null product is passed on unchanged.
     */
    private fun selectAndDismiss(quickProduct: QuickProductV2?) {
        selectedQuickProductListener?.onQuickProductSelected(quickProduct)
        dismiss()
    }

    interface SelectedQuickProductListener {
        fun onQuickProductSelected(product: QuickProductV2?)
    }

    /**
     * объект слушателя изменений в тексте поискового поля
     */
    private var textChangeWatcher: TextWatcher? = null

    /**
     * при уничтожении вида в фрагменте необходимо убирать слушатель изменений в тексте поискового
     * поля
     */
    override fun onDestroyView() {
        // The watcher is removed before super.onDestroyView, while binding still refers to the
        // current view.
        binding.layoutSearchField.editTextItemSearch.removeTextChangedListener(textChangeWatcher)
        super.onDestroyView()
    }
}
