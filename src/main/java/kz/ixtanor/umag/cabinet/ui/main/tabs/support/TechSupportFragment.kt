/*
 * Shows a support screen where the user writes a question for technical support and can reach
 * support or a manager by phone or WhatsApp. The fragment binds its view model's TechSupportModel
 * to the layout and observes that model's LiveData to toggle views, show errors and react to send
 * results. Click listeners read phone numbers from the same model. onViewCreated registers the
 * observers before the listeners. One-shot values such as the error text and the send result are
 * reset to null after they are handled.
 */
package kz.ixtanor.umag.cabinet.ui.main.tabs.support

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import ixtanor.umag.cabinet.base.databinding.FragmentTechSupportBinding
import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabFragment
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory
import kz.pelnera.android.umag.extensions.loadCircledImage
import kz.pelnera.android.umag.extensions.makePhoneCall
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.extensions.startWhatsup
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.pojo.profile.ProfileIconProperties
import kz.ixtanor.umag.cabinet.ui.main.tabs.support.dialog.CallCentersDialog
import kz.ixtanor.umag.cabinet.util.ProfileIconUtil
import kz.umag.android.R

class TechSupportFragment: MainTabFragment<FragmentTechSupportBinding, TechSupportViewModel>(),
    CallCentersDialog.OnCallCentersCallback {

    override fun viewBindingInstance(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): FragmentTechSupportBinding {
        // Inflates without attaching to the container. Setting the view lifecycle owner lets the
        // layout's LiveData bindings update only while the view exists.
        return DataBindingUtil.inflate<FragmentTechSupportBinding>(
            inflater, R.layout.fragment_tech_support, container, false
        ).apply { lifecycleOwner = viewLifecycleOwner }
    }

    override fun getToolbar(viewBinding: FragmentTechSupportBinding): Toolbar {
        return viewBinding.toolbar
    }

    override fun getViewModel(
        application: Application,
        storeLiveData: LiveData<Store>
    ): TechSupportViewModel {
        val factory = StoreChangeAwareViewModelFactory(application, storeLiveData)
        // The provider is scoped to this fragment, so the same TechSupportViewModel is returned
        // across configuration changes. The factory passes in the application and the store
        // LiveData.
        return ViewModelProvider(this, factory)[TechSupportViewModel::class.java]
    }

    override fun onViewBound(viewBinding: FragmentTechSupportBinding) {
        super.onViewBound(viewBinding)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.model = viewModel.model
        viewBinding.messageInputLayout.hint = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setListeners()
    }

    private fun observeViewModel() {
        // A null photo is ignored, so the manager label and card stay as the layout defines them
        // until a non-null value arrives. Nothing here hides them again.
        viewModel.model.photoUrl.observe(viewLifecycleOwner) {
            it?.let {
                viewBinding.tvManager.visibility = View.VISIBLE
                viewBinding.materialCardView.visibility = View.VISIBLE
                loadSupportAvatar(it)
            }
        }

        viewModel.model.questionMessage.observe(viewLifecycleOwner) {
            // The clear-text icon shows only for non-empty text, and null or empty text hides it.
            // Typing any character also removes a previously shown error.
            viewBinding.icRemoveText.visibility = if (it?.isNotEmpty() == true) View.VISIBLE else View.GONE
            if (it?.isNotEmpty() == true) viewBinding.messageInputLayout.error = null
        }

        viewModel.model.questionMessageError.observe(viewLifecycleOwner) {
            it?.let {
                viewBinding.messageInputLayout.error = it
                viewBinding.messageInputLayout.requestFocus()
                // Resetting to null stops LiveData from redelivering the same error to a new
                // observer after the view is recreated. The null that follows is skipped by let.
                viewModel.model.questionMessageError.value = null
            }
        }

        viewModel.model.requestResult.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (viewBinding == null) return@let

                // True clears the input and shows a thank-you dialog with its header hidden and
                // two empty string arguments. False shows an error toast instead.
                if(response) {
                    viewBinding.messageInput.setText("")
                    val title = getString(R.string.thank_you_message)
                    val description = getString(R.string.thank_you_description)
                    val buttonLabel = getString(R.string.label_continue)
                    ConfirmationModalDialog.newInstance(
                        title,
                        description,
                        "",
                        "",
                        buttonLabel,
                        hideHeader = true
                    ).show(childFragmentManager, ConfirmationModalDialog::class.java.canonicalName)
                } else {
                    showToast(R.string.tech_support_message_error_send)
                }
                // Reset so that a recreated view does not replay the dialog or the toast for an
                // old result.
                viewModel.model.requestResult.value = null
            }
        }
    }

    private fun setListeners() {
        viewBinding.btnSend.safeClickListener {
            trySendQuestion()
        }

        viewBinding.icPhone.safeClickListener {
            // Taps do nothing until a support phone number has been loaded into the model.
            viewModel.model.supportCompanyPhoneNumber.value?.let {
                makePhoneCall(it)
            }
        }

        viewBinding.icWatsup.safeClickListener {
            viewModel.model.supportCompanyPhoneNumber.value?.let { phoneNumber ->
                requireActivity().startWhatsup(
                    phoneNumber,
                    R.string.whatsApp_not_installed
                )
            }
        }

        viewBinding.icPhoneManager.safeClickListener {
            viewModel.model.managerPhoneNumber.value?.let {
                makePhoneCall(it)
            }
        }

        viewBinding.icRemoveText.safeClickListener {
            viewBinding.messageInput.text?.clear()
        }
    }

    private fun trySendQuestion() {
        // Validation is done by the view model. On failure the error is posted through LiveData,
        // and the observer above shows it and focuses the field. The keyboard is hidden in both
        // cases.
        if (viewModel.isMessageValid()) {
            viewModel.sendQuestion()
        } else {
            viewModel.model.questionMessageError.value =
                getString(R.string.tech_support_message_error)
        }
        hideKeyboard(viewBinding.messageInput)
    }


    override fun getTitleResId(): Int = R.string.tech_support

    /**
     * This is the CallCentersDialog callback, and it dials the chosen number directly.
     */
    override fun onCallCenterSelected(phoneNumber: String) {
        makePhoneCall(phoneNumber)
    }

    private fun loadSupportAvatar(iconProperties: ProfileIconProperties) {
        // The full icon path is built from the properties. loadCircledImage is given the default
        // manager drawable as a fallback image.
        val iconPath = ProfileIconUtil.getFullIconPath(iconProperties)
        viewBinding.ivManager.loadCircledImage(iconPath, R.drawable.ic_manager_default_image)
    }

    companion object {
        /**
         * Lets Java callers use newInstance as a static method.
         */
        @JvmStatic
        fun newInstance() = TechSupportFragment()
    }
}
