/*
 * Full-screen dialog for editing one POS payment in a sale: its amount, account and date-time. The
 * arguments, which hold the payment and its position in the list, go to EditPosPaymentViewModel
 * through BundledViewModelFactory, and the view model's model is bound to the data-binding layout.
 * On save, a valid edit goes back with its position to the host's OnPosPaymentChangedCallback.
 * Delete asks for confirmation and then hands the payment to the host's PosPaymentRemover. The
 * account is chosen through AccountSearchBottomModal, which calls back into onAccountSelected, and
 * the date is picked before the time.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteItemsDialog
import kz.pelnera.android.umag.base.view.fragment.BaseDialogFragment
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory
import kz.pelnera.android.umag.utils.setupEditTextBehavior
import kz.pelnera.android.umag.utils.time.pickers.DatePickerDialogBuilder
import kz.pelnera.android.umag.utils.time.pickers.TimePickerDialogBuilder
import kz.ixtanor.umag.cabinet.operations.base.pos.OnPosPaymentChangedCallback
import kz.ixtanor.umag.cabinet.operations.databinding.DialogEditPosPaymentBinding
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search.AccountSearchBottomModal
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search.AccountSelector
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account

class EditPosPaymentDialog : BaseDialogFragment(),
    AccountSelector,
    DeleteDialog.OnDeleteDialogCallback {

    private var _binding: DialogEditPosPaymentBinding? = null
    private val binding: DialogEditPosPaymentBinding
        get() = _binding!!

    /**
     * Both are set in onAttach, before any view exists, and the listeners later read them with !!.
     */
    private var viewModel: EditPosPaymentViewModel? = null
    private var model: EditPosPaymentModel? = null

    private var callback: OnPosPaymentChangedCallback? = null
    private var deleteItemCallback: PosPaymentRemover? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Called here, before the dialog is created, so the full-screen style takes effect.
        setStyle(STYLE_NORMAL, R.style.DialogFragment_FullScreen)
        catchCallback(context)
        // Created in onAttach so that model is ready when onCreateView binds it; the view model is
        // scoped to this fragment.
        initViewModel()
    }

    override fun setDialogWindowProperties(dialogWindow: Window) {
        super.setDialogWindowProperties(dialogWindow)
        dialogWindow.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Resize lets the layout shrink above the keyboard, and the visible state opens the
            // keyboard when the dialog appears.
            setSoftInputMode(softInputMode)
        }
    }

    private fun catchCallback(context: Context) {
        // Either interface is optional; when one is absent, the matching action still dismisses
        // the dialog without reporting anything.
        if (context is OnPosPaymentChangedCallback) {
            callback = context
        }
        if (context is PosPaymentRemover) {
            deleteItemCallback = context
        }
    }

    private fun initViewModel() {
        val factory = BundledViewModelFactory(requireActivity().application, arguments)
        viewModel = ViewModelProvider(this, factory)[EditPosPaymentViewModel::class.java]
        model = viewModel!!.model
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            kz.ixtanor.umag.cabinet.operations.R.layout.dialog_edit_pos_payment,
            container,
            false
        )
        binding.apply {
            // A lifecycle owner lets the observable model fields update the layout; the view
            // lifecycle is used because the binding is dropped in onDestroyView.
            lifecycleOwner = viewLifecycleOwner
            model = this@EditPosPaymentDialog.model
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() = binding.run {
        ivBackArrow.setOnClickListener {
            dismiss()
        }
        ivDeleteItem.setOnClickListener {
            showDeleteDialog()
        }
        save.setOnClickListener {
            // Without a host callback this dismisses at once.
            callback ?: dismiss()

            if (viewModel!!.canSavePosPayment()) {
                // stripPosPayment gives the payment that is sent back, and the position tells the
                // host which list entry it belongs to.
                callback?.posPaymentChanged(
                    this@EditPosPaymentDialog.model!!.stripPosPayment(),
                    this@EditPosPaymentDialog.model!!.positionInList
                )
                dismiss()
            } else
                showWarnings()
        }
        tvDatePicker.setOnClickListener {
            openDateTimePickers()
        }
        // Passes this dialog as the selector, along with the current account and the loaded list;
        // the sheet reports back through onAccountSelected, which stores both in the model.
        account.decorContentParent.setOnClickListener {
            val accountSelector = this@EditPosPaymentDialog
            val selectedAccount = this@EditPosPaymentDialog.model!!.selectedAccount.value
            val accounts = this@EditPosPaymentDialog.model!!.accounts.value
            val accountBtmModal = AccountSearchBottomModal.newInstance(
                accountSelector,
                selectedAccount,
                accounts
            )
            accountBtmModal.show(childFragmentManager, accountBtmModal.tag)
        }

        // Focus changes are written into the amount field's focusTracker in the model.
        paymentLayout.setupEditTextBehavior(
            onFocus = { hasFocus ->
                this@EditPosPaymentDialog.model?.paymentAmount?.focusTracker?.value = hasFocus
            }
        )
    }

    private fun showDeleteDialog() {
        val dialog = DeleteItemsDialog.newInstance()
        dialog.titleContent = getString(kz.ixtanor.umag.cabinet.operations.R.string.pos_payment_removal)
        dialog.detailsContent = getString(kz.ixtanor.umag.cabinet.operations.R.string.pos_payment_removal_confirmation)
        dialog.setOnDeleteDialogCallback(this)
        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun showWarnings() {
        var focusedEt: View? = null

        // Only the amount gets a message here; when the amount is valid, the error text is
        // cleared.
        val amountValid = model!!.isAmountValid()

        if (!amountValid) {
            binding.paymentLayout.tvErrorMessage.visibility = View.VISIBLE
            binding.paymentLayout.tvErrorMessage.text =
                resources.getString(kz.ixtanor.umag.cabinet.operations.R.string.payment_requirement_error)
            focusedEt = binding.paymentLayout.etContent
        } else {
            binding.paymentLayout.tvErrorMessage.text = ""
        }

        // Focus moves to the invalid field so it can be corrected right away.
        focusedEt?.let {
            it.visibility = View.VISIBLE
            it.requestFocus()
        }
    }

    private fun openDateTimePickers() {
        // The time picker opens only from the date callback, so the date is stored first and the
        // time follows.
        openDatePicker { year, month, dayOfMonth ->
            viewModel!!.setNewEditDate(year, month, dayOfMonth)
            openTimePicker()
        }
    }

    private fun openTimePicker() {
        TimePickerDialogBuilder(context)
            .setListener { minuteOfHour, hourOfDay ->
                viewModel!!.setNewEditTime(minuteOfHour, hourOfDay)
            }
            .setInitialTime(viewModel!!.model.time.value)
            .create()
            .show()
    }

    private fun openDatePicker(onDateListener: DatePickerDialogBuilder.OnDate) {
        DatePickerDialogBuilder(context)
            .setListener(onDateListener)
            .setNotFurtherThanToday(true)
            .setInitialDate(viewModel!!.model.time.value)
            .create()
            .show()
    }

    override fun onAccountSelected(account: Account?, accounts: List<Account>) {
        viewModel!!.model.selectedAccount.value = account
        viewModel!!.model.accounts.value = accounts
    }

    override fun onDeleteItem() {
        // The value may be null, and the remover's parameter accepts null.
        deleteItemCallback?.removePosPayment(model?.posPayment?.value)
        dismiss()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Combined flags applied in setDialogWindowProperties.
         */
        private const val softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE

        @JvmStatic
        fun newInstance(
            posPayment: PosPayment?,
            position: Int
        ): EditPosPaymentDialog {
            val args = Bundle()
            // A null payment is left out of the bundle, while the position is always stored.
            posPayment?.let { args.putSerializable("posPayment", it) }
            args.putInt("positionInList", position)

            val dialog = EditPosPaymentDialog()
            dialog.arguments = args

            return dialog
        }
    }
}
