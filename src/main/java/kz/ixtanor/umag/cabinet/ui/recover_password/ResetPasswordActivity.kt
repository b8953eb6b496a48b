/*
 * Hosts the password reset screens, starting with the AccountVerificationFragment handed to
 * BaseNavigationActivity through initFragment. Through the interfaces it implements, it sets the
 * header title, swaps the logo for a progress bar while loading, and asks for confirmation before
 * closing. The binding is created in onCreate, so title and loading calls must come after it.
 */
package kz.ixtanor.umag.cabinet.ui.recover_password

import android.os.Bundle
import android.view.View

import ixtanor.umag.cabinet.base.databinding.ActivityResetPasswordBinding

import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog
import kz.ixtanor.umag.cabinet.ui.BaseNavigationActivity
import kz.ixtanor.umag.cabinet.ui.profile.base.BaseUiSetup
import kz.ixtanor.umag.cabinet.ui.profile.base.Exit
import kz.ixtanor.umag.cabinet.ui.profile.base.Loading
import kz.ixtanor.umag.cabinet.ui.recover_password.fragments.AccountVerificationFragment
import kz.umag.android.R

class ResetPasswordActivity : BaseNavigationActivity(), BaseUiSetup, ConfirmationModalDialog.ConfirmationListener, Exit, Loading {

    override fun initFragment(): AccountVerificationFragment = AccountVerificationFragment.newInstance()

    /**
     * Assigned in setContentView; touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityResetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
    }

    private fun setContentView() {
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun title(title: Int) {
        setTitle(getString(title))
    }

    override fun title(title: String) {
        setTitle(title)
    }

    /**
     * An empty title hides the header with GONE so it takes no space, while "Reset" shows it.
     */
    private fun setTitle(title: String) {
        binding.tvHeader.apply {
            text = title
            visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        }
    }


    /**
     * Passing this activity as the listener lets onConfirmed close it once the user picks quit.
     */
    override fun performExit() {
        ConfirmationModalDialog.newInstance(
            titleText = getString(R.string.logout),
            descriptionText = getString(R.string.are_you_sure_to_quit),
            dismissBtnText = getString(R.string.close),
            cancelBtnText = getString(R.string.cancel),
            submitBtnText = getString(R.string.label_quit),
            autoDismissBtn = true,
            confirmationListener = this
        ).apply {
            show(
                supportFragmentManager, javaClass.canonicalName
            )
        }
    }

    override fun onConfirmed() {
        finish()
    }

    /**
     * The logo and progress bar toggle oppositely, so only one is visible at a time.
     */
    override fun loading(isLoading: Boolean) {
        binding.logo.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
