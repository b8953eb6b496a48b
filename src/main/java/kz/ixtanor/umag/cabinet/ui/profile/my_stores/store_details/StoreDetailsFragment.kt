/*
 * Shows the details of one store, identified by the id and name that newInstance stores in the
 * arguments. onCreate asks the view model to find the store by id. onViewCreated sets the title
 * from the name, starts collecting storeInfoFlow and attaches the info icon listener. Each
 * non-null StoreUi emitted fills the text views, and a null emission is skipped.
 */
package kz.ixtanor.umag.cabinet.ui.profile.my_stores.store_details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import ixtanor.umag.cabinet.base.databinding.FragmentStoreDetatilsBinding

import kotlinx.coroutines.launch

import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.utils.time.DateFormats
import kz.ixtanor.umag.cabinet.injections.activityViewModelByFactory
import kz.ixtanor.umag.cabinet.pojo.profile.ui.StoreUi
import kz.ixtanor.umag.cabinet.ui.profile.base.BaseFragmentNavigator
import kz.ixtanor.umag.cabinet.ui.profile.dialogs.classification.StoreClassificationBottomModalDialog
import kz.ixtanor.umag.cabinet.ui.profile.my_stores.StoreGroupListViewModel
import kz.umag.android.R

class StoreDetailsFragment :
    BaseFragmentNavigator(R.layout.fragment_store_detatils) {
    private val binding by viewBinding(FragmentStoreDetatilsBinding::bind)
    private val viewModel by activityViewModelByFactory<StoreGroupListViewModel>()

    companion object {
        // The "storeId" and "storeName" keys must match the reads in onCreate and onViewCreated.
        fun newInstance(storeId: Long, storeName: String): StoreDetailsFragment =
            StoreDetailsFragment().apply {
                arguments = bundleOf(
                    Pair("storeId", storeId),
                    Pair("storeName", storeName)
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lookup runs on every creation, including when restoring from saved state. A missing
        // "storeId" key reads as 0, and null arguments pass null.
        viewModel.findStore(arguments?.getLong("storeId"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing name produces an empty title.
        setTitle(arguments?.getString("storeName") ?: "")
        collectors()
        setupListeners()
    }

    private fun collectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle defaults to STARTED, so collection stops when the view goes
            // below that state and restarts when it returns.
            viewModel.storeInfoFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    setupUi(it)
                }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupUi(store: StoreUi?) {
        // A null value leaves the previously shown details unchanged.
        store ?: return

        binding.apply {
            tvShopNameValue.text = store.name

            // createTime is shown as day.month.year with 24-hour time.
            tvCreateDateValue.text = DateFormats.formatDate(store.createTime, "dd.MM.yyyy HH:mm")

            tvShopStatusValue.text = getString(store.status.textResId)

            tvAddressValue.text = store.geoLocation

            tvActivityTypeValue.text = getString(store.type.textResId)

            tvClassificationValue.text = store.classification

            tvIndexValue.text = store.postcode
            // The postcode value and its title are hidden together when the postcode is empty, so
            // that no label appears without a value.
            tvIndexValue.isVisible = store.postcode.isNotEmpty()
            tvIndexTitle.isVisible = store.postcode.isNotEmpty()

            tvWorkTimeValue.text = store.workSchedule
        }
    }

    private fun setupListeners() {
        binding.apply {
            infoIcon.safeClickListener {
                // A new dialog is created on every tap. Its tag is still null when passed to show,
                // so the dialog is added without a tag.
                val dialog = StoreClassificationBottomModalDialog.newInstance()
                dialog.show(parentFragmentManager, dialog.tag)
            }
        }
    }

    data class CustomItem(
        override val customId: Long,
        override val customName: String
    ) : FieldCustom
}
