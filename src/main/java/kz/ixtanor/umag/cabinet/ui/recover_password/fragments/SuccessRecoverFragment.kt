/*
 * Shows the final screen after a successful password recovery; its sign-in button finishes the
 * hosting activity, closing the whole recovery flow rather than going back step by step.
 */
package kz.ixtanor.umag.cabinet.ui.recover_password.fragments

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ixtanor.umag.cabinet.base.databinding.FragmentSuccessRecoverBinding
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.ixtanor.umag.cabinet.ui.profile.base.BaseFragmentNavigator
import kz.umag.android.R

class SuccessRecoverFragment : BaseFragmentNavigator(R.layout.fragment_success_recover) {

    private val binding: FragmentSuccessRecoverBinding by viewBinding()

    companion object {
        fun newInstance() = SuccessRecoverFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.signInButton.safeClickListener {
            finishActivity()
        }
    }

    /**
     * Returns true here, the same as PasswordRecoverMethodFragment, so both recovery screens
     * answer the base navigator's back-stack check alike.
     */
    override fun popBackStackCustomBehavior() = true
}
