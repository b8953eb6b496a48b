/*
 * Shows a bottom sheet listing the countries emitted by CountryListViewModel and reports the
 * tapped one to the host. newInstance puts the currently selected code into the arguments, and the
 * adapter reads it lazily to compare against each row. Once the view exists, the country flow is
 * collected into the adapter. A tap passes the item's CountryEnum to the host's CountrySelector,
 * when the host implements it, and then closes the sheet.
 */
package kz.pelnera.android.umag.base.view.dialog.country

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.DialogModalCountryPickerBinding
import kz.pelnera.android.umag.extensions.setupDialogOptions

/**
 * Dialog fragment that provides an interface for selecting a country.
 */
class CountryBottomModalDialog() : BottomSheetDialogFragment() {

    private var _binding: DialogModalCountryPickerBinding? = null
    /**
     * This uses the non-null assertion, so reading it before onCreateView sets _binding, or after
     * onDestroy clears it, throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private var countrySelector: CountrySelector? = null
    private val viewModel: CountryListViewModel by viewModels()
    /**
     * It is created lazily, so the arguments are read on first use, after newInstance has already
     * attached them.
     */
    private val countryAdapter by lazy {
        CountryListAdapter(selectedCountryDataId = arguments?.getString(BUNDLE_SELECTED_COUNTRY_CODE))
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CountrySelector) {
            countrySelector = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogModalCountryPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptions(view)
        setupUI()
        setupListeners()
        setupCollectors()
    }

    private fun setupCollectors() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each list the view model emits replaces the adapter contents through submitList.
                // Collection restarts whenever the lifecycle climbs back to CREATED.
                viewModel.countries.collect(countryAdapter::submitList)
            }
        }
    }

    private fun setupUI() = binding.apply {
        rvCountries.adapter = countryAdapter
        // The header's reset label is relabelled as a close action, matching its dismiss-only
        // click handler.
        binding.layoutHeader.tvReset.text = getString(R.string.close)
        binding.layoutHeader.tvModalTitle.text = getString(R.string.country_code)
    }

    private fun setupListeners() = binding.apply {
        layoutHeader.tvReset.setOnClickListener { dismiss() }
        // The selection is delivered before the dialog closes.
        countryAdapter.setOnItemClickListener { countryItem ->
            countrySelector?.selectedCountry(countryItem.countryType)
            dismiss()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        const val BUNDLE_SELECTED_COUNTRY_CODE = "selectedCode"

        fun newInstance(selectedCode: String?): CountryBottomModalDialog =
            CountryBottomModalDialog().apply {
                // A null selected code is still stored under the key, as a null string value.
                arguments = bundleOf(BUNDLE_SELECTED_COUNTRY_CODE to selectedCode)
            }
    }
}
