package kz.ixtanor.umag.cabinet.ui.about_app

import android.os.Bundle
import android.view.MenuItem
import ixtanor.umag.cabinet.base.databinding.ActivityAboutAppBinding
import kz.pelnera.android.umag.base.bugfix_components.StateLossFixActivity
import kz.pelnera.android.umag.extensions.openWebPage
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.utils.time.DateFormats
import kz.umag.android.R

class AboutAppActivity : StateLossFixActivity() {

    private lateinit var binding: ActivityAboutAppBinding

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // super is still called afterwards, so the returned value is whatever the base class
        // reports for the item, including the home item.
        if (item.itemId == android.R.id.home) backPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
        setupActionBar()
        setupUI()
        setupListeners()
    }

    private fun setContentView() {
        binding = ActivityAboutAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupUI() {
        binding.tvAppVersion.text = getString(
            R.string.app_version,
            "2.26.2"
        )
        // The "yyyy" pattern gives the current four-digit year, which fills the argument of the
        // copy_right string.
        binding.tvCopyRight.text =
            getString(R.string.copy_right, DateFormats.currentDateByPattern("yyyy"))
    }

    private fun setupListeners() {
        binding.buttonPrivacyPolicy.safeClickListener {
            openWebPage("https://vendor.example/privacy-policy")
        }
        binding.buttonLicenceAgreement.safeClickListener {
            openWebPage("https://vendor.example/legal/terms-of-use")
        }
    }
}
