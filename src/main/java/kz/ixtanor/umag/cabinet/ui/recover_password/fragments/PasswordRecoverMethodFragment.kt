/*
 * Lets the user choose whether a password-recovery code goes by SMS to the phone or by e-mail,
 * then opens the confirmation screen with that choice. newInstance packs the phone and an optional
 * e-mail into the fragment arguments, and onViewCreated reads them back. With no e-mail it hides
 * the e-mail button and rewords the subtitle and SMS button. Each delivery button then calls
 * navigateWithType, which passes the phone, the method and its destination to
 * CodeConfirmationFragment.
 */
package kz.ixtanor.umag.cabinet.ui.recover_password.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import ixtanor.umag.cabinet.base.databinding.FragmentPasswordRecoverMethodBinding
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.pojos.RecoveryCodeMethod
import kz.ixtanor.umag.cabinet.ui.profile.base.BaseFragmentNavigator
import kz.umag.android.R

class PasswordRecoverMethodFragment : BaseFragmentNavigator(R.layout.fragment_password_recover_method) {

    private val binding: FragmentPasswordRecoverMethodBinding by viewBinding()

    /**
     * Read once from the arguments on first use, so it stays the same for the fragment's lifetime.
     */
    private val phone: String? by lazy {
        arguments?.getString(PHONE)
    }

    companion object {

        private const val PHONE = "phone_value"
        private const val EMAIL = "email_value"

        fun newInstance(phone: String, email: String?) = PasswordRecoverMethodFragment().apply {
            arguments = bundleOf(
                PHONE to phone,
                EMAIL to email
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.label_recover_password)
        with(binding) {
            buttonGetSms.safeClickListener {
                // newInstance takes a non-null phone, which the assertion relies on; for SMS the
                // phone is both the account key and the destination.
                navigateWithType(phone!!, RecoveryCodeMethod.SMS, phone)
            }
            val email = arguments?.getString(EMAIL)
            // Without an e-mail only the SMS option is offered
            if (email.isNullOrEmpty()) {
                tvSubtitle.text = getString(R.string.info_code_would_be_send_on_phone, phone)
                buttonGetSms.text = getString(R.string.action_get_code)
            }
            // An empty string counts the same as null, so a blank e-mail also hides this button.
            buttonGetEmail.isVisible = !email.isNullOrEmpty()
            buttonGetEmail.safeClickListener {
                // Here the phone still identifies the account, while the e-mail is the address the
                // code goes to.
                navigateWithType(phone!!, RecoveryCodeMethod.EMAIL, email)
            }
            buttonExit.safeClickListener {
                finishActivity()
            }
        }
    }

    override fun backPressed() {}

    override fun popBackStackCustomBehavior() = true

    /**
     * The value passed on is the destination for the chosen method, the phone for SMS and the
     * e-mail for EMAIL.
     */
    private fun navigateWithType(phone: String, type: RecoveryCodeMethod, value: String?) =
        navigateTo(CodeConfirmationFragment.newInstance(phone, type, value))
}
