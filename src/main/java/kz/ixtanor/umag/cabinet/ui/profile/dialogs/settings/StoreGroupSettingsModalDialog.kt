/*
 * Shows a bottom sheet for editing a store group's name and its global-products switch.
 * onViewCreated configures the sheet and keyboard handling, then setupUI binds view events to the
 * view model, then collectors() starts one coroutine per view-model flow. Each coroutine hands its
 * emissions to a collector class in this package, and those collectors write back through the
 * internal binding and loading().
 */
package kz.ixtanor.umag.cabinet.ui.profile.dialogs.settings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ixtanor.umag.cabinet.base.databinding.DialogModalStoreGroupSettingsBinding
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.extensions.adjustToKeyboard
import kz.pelnera.android.umag.extensions.hideKeyboard
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.setupDialogOptions
import kz.ixtanor.umag.cabinet.injections.viewModelByFactory
import kz.umag.android.R

/**
 * A modal dialog for managing store group details such as name and toggle global config
 */

class StoreGroupSettingsModalDialog : BottomSheetDialogFragment(R.layout.dialog_modal_store_group_settings) {
    /**
     * This is internal so the collector classes can reach the switch, save button and progress
     * bar.
     */
    internal val binding by viewBinding(DialogModalStoreGroupSettingsBinding::bind)
    private val viewModel: StoreGroupSettingsViewModel by viewModelByFactory()

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptions(view)
        // Keyboard adjustment needs both the dialog and its window, so it is skipped if either is
        // null.
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                binding.root.rootView.adjustToKeyboard(window)
            }
        }
        setupUI()
        collectors()
    }

    private fun setupUI() {
        // This is launched in the fragment's lifecycleScope, so the currency call is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch {
            binding.tvCurrency.text = viewModel.currencyCode()
        }
        // The current name is written before the text listener below is attached.
        updateGroupNameInputField(viewModel.currentGroupName)
        binding.headerLayout.closeButtonClickListener { dismiss() }
        binding.switchCompat.safeClickListener {
            // The switch state read here is the one after the click toggled it, so the requested
            // mode matches what the user now sees.
            viewModel.updateGlobalProductsMode(binding.switchCompat.isChecked)
        }
        binding.inputName.setOnTextChangeListener { text ->
            viewModel.updateGroupName(text)
        }
        binding.buttonSave.safeClickListener {
            // Saving starts in the view model; its outcome arrives through
            // groupStoreNameChangesResponseFlow.
            viewModel.editStoreGroup()
            hideKeyboard()
        }
    }

    private fun collectors() {
        lifecycleScope.launch {
            // This flow is collected without flowWithLifecycle, so unlike the three below it keeps
            // collecting while the dialog is stopped.
            viewModel.isGlobalProductEnabledResponseFlow.collect(GlobalProductResponseCollector(this@StoreGroupSettingsModalDialog, this@StoreGroupSettingsModalDialog))
        }
        lifecycleScope.launch {
            viewModel.editGlobalProductConfigResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect(EditGlobalProductResponseCollector(this@StoreGroupSettingsModalDialog, ::loading, this@StoreGroupSettingsModalDialog))
        }
        lifecycleScope.launch {
            viewModel.enableSaveButtonFlow.flowWithLifecycle(lifecycle).collect(
                SaveButtonEnabledCollector(this@StoreGroupSettingsModalDialog)
            )
        }
        lifecycleScope.launch {
            viewModel.groupStoreNameChangesResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect(GroupStoreNameResponseCollector(this@StoreGroupSettingsModalDialog, this@StoreGroupSettingsModalDialog))
        }
    }

    private fun updateGroupNameInputField(value: String) {
        binding.inputName.setText(value)
    }

    internal fun loading(isLoading: Boolean) {
        binding.progressBar.setProgressVisible(isLoading)
    }

    companion object {
        /**
         * Packs the three values into arguments under these exact keys. Note that companyId is
         * stored under "company_id", while the other two keys use camel case.
         */
        fun newInstance(storeGroupName: String, storeGroupId: Long, companyId: Long): StoreGroupSettingsModalDialog {
            return StoreGroupSettingsModalDialog().apply {
                arguments = bundleOf("storeGroupName" to storeGroupName, "storeGroupId" to storeGroupId, "company_id" to companyId)
            }
        }
    }
}
