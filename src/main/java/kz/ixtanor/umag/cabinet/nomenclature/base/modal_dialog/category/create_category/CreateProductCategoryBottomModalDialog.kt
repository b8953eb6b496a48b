/*
 * Shows a full-height bottom sheet where the user enters a new product category's name and markup
 * and can pick a parent category; creation is delegated to the view model. The values from
 * newInstance reach the view model through the fragment arguments. After the view exists, the
 * state is bound to the layout, listeners are wired and the flow of results is collected. Choosing
 * a parent opens a child selection dialog, which reports back through onCategorySelected. On
 * success the wrapped category goes to the registered listener and the sheet closes. Each kind of
 * failure is turned into a toast.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.create_category

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R as CoreR
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.repository.tools.ApiResponse
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.setupDialogOptionsWithFullHeight
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.extensions.adjustToKeyboard
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.nomenclature.R
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.CategoryWrapper
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.create.CreateProductCategoryState
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.select.SelectCategoryStrategy
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.select_category.SelectProductCategoryBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogCreateProductCategoryBinding
import kz.ixtanor.umag.cabinet.nomenclature.injections.Injection
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * Implements the selection dialog's listener so this sheet can receive the parent category picked
 * in the child dialog.
 */
class CreateProductCategoryBottomModalDialog :
    BottomSheetDialogFragment(R.layout.dialog_create_product_category),
    SelectProductCategoryBottomModalDialog.SelectedCategoryListener {

    private val binding by viewBinding(DialogCreateProductCategoryBinding::bind)
    /**
     * The factory receives this fragment's arguments, so the state, parent name and parent id
     * packed by newInstance are available to the view model.
     */
    private val viewModel: CreateProductCategoryViewModel by viewModels {
        Injection.injectAbstractVMFactory(requireActivity().application, arguments, this)
    }

    /**
     * Kept only in this field and not in the arguments; while it is null, a successful creation
     * just closes the sheet.
     */
    private var createdCategoryCallBack: CreateProductCategoryListener? = null

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * Must be called before a success result is collected, or that result is not reported to
     * anyone.
     */
    fun setCreatedCategoryCallBack(listener: CreateProductCategoryListener) {
        createdCategoryCallBack = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptionsWithFullHeight(view)
        // The non-null assertion requires the fragment to be showing as a dialog with a window at
        // this point.
        binding.root.adjustToKeyboard(dialog?.window!!)
        setupUI()
    }

    private fun setupUI() {
        // Binding the state comes first so the views are configured before the parent field is
        // filled.
        viewModel.state.bind(binding)
        // With no parent name in the arguments, the field starts empty.
        binding.inputParentCategory.setText(viewModel.parentName ?: "")
        setupListeners()
        setupCollectors()
    }

    private fun setupListeners() {
        // Closes the sheet without creating anything.
        binding.headerLayout.tvReset.setOnClickListener {
            dismiss()
        }
        binding.addButton.setOnButtonClickListener {
            // A tap with an empty name is ignored with no message; markup is not checked here and
            // is passed on as raw text.
            if (isCategoryNameFieldNotEmpty) {
                viewModel.createCategory(
                    name = binding.inputCategoryName.getText(),
                    markup = binding.inputMarkup.getText()
                )
            }
        }
        binding.inputParentCategory.setDropdownClickListener {
            // The selection dialog is shown on the child fragment manager, with this sheet as its
            // listener.
            SelectProductCategoryBottomModalDialog.newInstance(SelectCategoryStrategy.SelectCategory()).apply {
                setOnSelectedCategoryListener(this@CreateProductCategoryBottomModalDialog)
            }
                .let { it.show(childFragmentManager, it.tag) }
        }
    }

    /**
     * Only a Parent type that carries a category changes anything. Null, other types, or a Parent
     * without a category leave both the field and the view model's parent id as they were.
     */
    override fun onCategorySelected(categoryType: CategoryWrapper.Type?) {
        if (categoryType is CategoryWrapper.Type.Parent) {
            val category = categoryType.category ?: return
            binding.inputParentCategory.setText(category.name)
            viewModel.setParentId(category.id)
        }
    }

    private fun setupCollectors() {
        // Collection runs only while the fragment is at least STARTED, stops when it is stopped,
        // and starts again on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The context is read once per start, while the fragment is attached.
                val context = requireContext()
                viewModel.resultingCategoryIdFlow.collect { response ->
                    val resourceManager: ResourceManager = ResourceManager.AppResourceManager(context)
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Null values in the flow produce no UI change.
                    if (response != null) {
                        when (response) {
                            is Response.Loading -> response.isLoading
                            is Response.Success -> {
                                // The created category from the response is wrapped by the state
                                // before it goes to the listener, then the sheet is dismissed.
                                val data = response.data
                                createdCategoryCallBack?.productCategoryCreated(
                                    viewModel.state.wrapperType(data.category)
                                )
                                dismiss()
                            }
                            is Response.Error -> {
                                val errorMessageParser: TypeParser<String?, ErrorMessage> =
                                    TypeParser.ErrorMessageParser()
                                val apiErrorParser: TypeParser<String, Response.APIError> =
                                    TypeParser.ApiErrorParser()
                                // Pick the message to show depending on the kind of failure
                                when {
                                    // The branches are checked in order and the first match wins,
                                    // so a session-expired failure shows nothing even if a later
                                    // flag would also be true.
                                    response.exception is CancellationException -> showToast("")
                                    // A failure with an expired session shows no toast.
                                    response.isSessionExpired -> doNothing()
                                    response.isNetworkError -> {
                                        // A missing connection gets the fixed no-internet message;
                                        // any other network failure gets the message that
                                        // dispatchMessage builds for the exception.
                                        val message = if (NetworkUtils.isNoConnectionException(
                                                response.exception,
                                                connectivityManager
                                            )
                                        ) {
                                            resourceManager.string(CoreR.string.no_internet_connection)
                                        } else {
                                            resourceManager.dispatchMessage(response.exception)
                                        }
                                        showToast(message)
                                    }
                                    response.isApiException -> {
                                        // The cast depends on isApiException meaning the exception
                                        // is an ApiException.
                                        val exception = response.exception as ApiException
                                        val apiResponse: ApiResponse<*>? = exception.response
                                        // A toast appears only when a wrapped API response exists
                                        // and failed. Its text is the response's error message,
                                        // then the exception message, then the dispatched default.
                                        if (apiResponse != null && !apiResponse.isSuccessful) {
                                            val error = apiResponse.errorMessage
                                                ?: exception.message
                                                ?: resourceManager.dispatchMessage(exception)
                                            showToast(error)
                                        }
                                    }
                                    // An update in progress and an unavailable service both show
                                    // the same server-update message.
                                    response.isServerUpdateInProgress || response.isServiceUnavailable -> {
                                        showToast(resourceManager.string(CoreR.string.message_updating_server))
                                    }
                                    response.isBadRequest -> {
                                        // The raw error body is read as a string; with no response
                                        // or body, null is passed to the parser.
                                        val body = (response.exception as HttpException).response()
                                            ?.errorBody()
                                            ?.string()
                                        val errorMessage = errorMessageParser.parse(body)
                                        val default = resourceManager.dispatchMessage(response.exception)
                                        // The parsed message is used when there is one; otherwise
                                        // the dispatched text for the exception is shown.
                                        showToast(errorMessage?.messageOrDefault(default) ?: default)
                                    }
                                    response.isUnprocessableEntity -> {
                                        // Unlike the bad-request case, the parser gets the
                                        // exception's HTTP message here rather than the error
                                        // body.
                                        val errorMessage = errorMessageParser.parse(
                                            (response.exception as HttpException).message()
                                        )
                                        val default = resourceManager.dispatchMessage(response.exception)
                                        showToast(errorMessage?.messageOrDefault(default) ?: default)
                                    }
                                    response.isHttpException -> {
                                        // Any other HTTP failure shows the parsed API error text,
                                        // or the dispatched message when parsing yields nothing.
                                        val apiError = apiErrorParser.parse(
                                            (response.exception as HttpException).message()
                                        )
                                        showToast(
                                            apiError?.error ?: resourceManager.dispatchMessage(response.exception)
                                        )
                                    }
                                    else -> showToast(resourceManager.dispatchMessage(response.exception))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Implemented by the caller to receive the newly created category once the server confirms it.
     */
    interface CreateProductCategoryListener {
        fun productCategoryCreated(type: CategoryWrapper.Type)
    }

    companion object {
        /**
         * Argument keys shared with the view model factory, which reads the values placed by
         * newInstance.
         */
        const val UI_STATE = "ui_state"
        const val PARENT_NAME = "parent_name"
        const val PARENT_ID = "parent_id"

        /**
         * Parent name and id default to null, which leaves the parent field empty until the user
         * picks one.
         */
        fun newInstance(
            state: CreateProductCategoryState,
            parentName: String? = null,
            parentId: Long? = null
        ): CreateProductCategoryBottomModalDialog {
            val fragment = CreateProductCategoryBottomModalDialog()
            fragment.arguments = bundleOf(
                UI_STATE to state,
                PARENT_NAME to parentName,
                PARENT_ID to parentId
            )
            return fragment
        }
    }

    /**
     * Counts characters only, so a name made only of spaces still passes.
     */
    private val isCategoryNameFieldNotEmpty: Boolean
        get() = binding.inputCategoryName.getText().length > 0
}
