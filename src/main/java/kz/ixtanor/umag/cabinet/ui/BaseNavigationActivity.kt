/*
 * Hosts one fragment container: its first screen comes from the subclass's initFragment, and later
 * screens come through navigate. The initial fragment is added without a back-stack entry. Each
 * navigate replaces the container content and pushes an entry named after the fragment's class.
 * Every back press goes through one dispatcher callback into onBackPressedHandled. That method
 * hands the press to a registered listener if one is set, and otherwise pops the fragment back
 * stack. Fragments set or clear that listener, and can close the activity through finishActivity.
 */
package kz.ixtanor.umag.cabinet.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kz.pelnera.android.umag.extensions.fetchBackPressedDispatcher
import kz.ixtanor.umag.cabinet.ui.profile.base.ActivityBackPressListener
import kz.ixtanor.umag.cabinet.ui.profile.base.FragmentNavigationListener
import kz.umag.android.R

/**
 * Базовое активити для навигации экранов
 */
abstract class BaseNavigationActivity : AppCompatActivity(), FragmentNavigationListener {

    /**
     * Only one listener is held at a time. Registering replaces any earlier one, and it stays
     * until it is unregistered.
     */
    private var _onBackPressListener: ActivityBackPressListener? = null

    private val fetchedBackPressedDispatcher: OnBackPressedDispatcher by lazy {
        fetchBackPressedDispatcher()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation because the fragment manager restores the fragments it already
        // had. Adding again would put a second initial fragment in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .apply { setReorderingAllowed(true) }
                .add(R.id.fragment_container_view, initFragment())
                .commit()
        }
        setupBackPressedHandle()
    }

    private fun setupBackPressedHandle() {
        // The callback is always enabled and tied to this activity's lifecycle, so every back
        // press while the activity lives reaches onBackPressedHandled instead of the default
        // handling.
        fetchedBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressedHandled()
                }
            }
        )
    }

    protected open fun onBackPressedHandled() {
        if (_onBackPressListener == null) {
            // The initial fragment has no back-stack entry, so on the first screen this pop finds
            // nothing to undo and the activity stays open.
            supportFragmentManager.popBackStack()
        } else {
            _onBackPressListener?.onBackPressed()
        }
    }

    /**
     * Goes through the dispatcher rather than calling onBackPressedHandled directly, so any
     * callback added later with higher priority sees the press first.
     */
    protected fun backPressed() {
        fetchedBackPressedDispatcher.onBackPressed()
    }

    override fun navigate(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .addToBackStack(fragment.javaClass.canonicalName)
            .replace(R.id.fragment_container_view, fragment)
            .commit()
    }

    override fun registerActivityBackPressListener(listener: ActivityBackPressListener) {
        _onBackPressListener = listener
    }

    override fun unregisterActivityBackPressListener() {
        _onBackPressListener = null
    }

    override fun finishActivity() {
        finish()
    }

    abstract fun initFragment(): Fragment
}
