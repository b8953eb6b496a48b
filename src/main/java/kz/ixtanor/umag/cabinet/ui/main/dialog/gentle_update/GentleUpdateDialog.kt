/*
 * Shows an update prompt that the back key and outside touches can't dismiss, offering to open the
 * app's store page or to close. Its timer length grows with the time since the outdated version
 * was first seen. That moment is read from or saved to storage through context extensions, turned
 * into a day factor and handed to the view model. The view model is created in onCreate so
 * inflateView can bind it. delayMillis is set during inflation, before onViewCreated starts the
 * timer, and onPause and onResume pause and resume it.
 */
package kz.ixtanor.umag.cabinet.ui.main.dialog.gentle_update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.TimeUnit
import ixtanor.umag.cabinet.base.databinding.DialogUpdateAppGentleBinding
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment
import kz.pelnera.android.umag.extensions.getFirstSeenOutdatedState
import kz.pelnera.android.umag.extensions.setFirstSeenOutdatedState
import kz.pelnera.android.umag.utils.time.TimeUtils
import kz.umag.android.R

class GentleUpdateDialog : BaseDialogNoFrameFragment() {

    companion object {
        /**
         * Base unit multiplied by the day factor to give delayMillis.
         */
        private const val DELAY = 10000

        fun newInstance() = GentleUpdateDialog()
    }

    private lateinit var binding: DialogUpdateAppGentleBinding

    private lateinit var viewModel: GentleUpdateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(GentleUpdateViewModel::class.java)
    }

    override fun isCancelable(): Boolean = false

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.setCancelable(false)

        dialog?.setCanceledOnTouchOutside(false)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_update_app_gentle,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel


        initDelayTimer()

        setListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.startTimer()
    }

    private fun setListeners() {
        binding.update.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            try {
                // Tries the store app's scheme first; if no activity handles it, the same intent
                // is sent again with the web address.
                intent.data = Uri.parse("market://details?id=kz.umag.android")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=kz.umag.android")
                startActivity(intent)
            }
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    private fun initDelayTimer() {
        val currentTime = TimeUtils.getCurrentTimeMillis()
        // -1 stands for no stored first-seen time.
        var firstTimeSeenMillis = requireContext().getFirstSeenOutdatedState() ?: -1L

        if (firstTimeSeenMillis == -1L) {
            // The save runs in a coroutine, so the local value is set directly instead of waiting
            // for the stored one.
            lifecycleScope.launch {
                requireContext().setFirstSeenOutdatedState(currentTime)
            }
            firstTimeSeenMillis = TimeUtils.getCurrentTimeMillis()
        }

        // On the first run this is the gap between two clock reads, about zero, and toDays
        // truncates anything under a day to 0.
        val delayMillis = currentTime - firstTimeSeenMillis

        // The first day keeps the base delay; later days count triple
        val delayDays = TimeUnit.MILLISECONDS.toDays(delayMillis).let {
            val days = it + 1L
            // Elapsed 0 days gives a factor of 1 and 10000; 1 day gives 2, tripled to 6 and 60000;
            // 2 days gives 9 and 90000.
            if (days != 1L) days * 3L else days
        }

        // Must be set before onViewCreated calls startTimer, which this inflation step guarantees.
        viewModel.delayMillis = delayDays * DELAY
    }

    override fun onPause() {
        super.onPause()
        viewModel.pauseTimer()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumeTimer()
    }
}
