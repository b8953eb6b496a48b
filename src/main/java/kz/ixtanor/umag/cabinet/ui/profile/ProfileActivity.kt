/*
 * Hosts the user profile screen. It inflates the view binding, uses its toolbar as the action bar
 * with an up button, and closes itself as soon as the shared token status reports UNAUTHORIZED.
 * Fragments set its title through the two title overrides.
 */
package kz.ixtanor.umag.cabinet.ui.profile

import android.os.Bundle
import android.view.MenuItem
import ixtanor.umag.cabinet.base.databinding.ActivityUserProfileBinding
import kz.pelnera.android.umag.rest.tools.TokenStatus
import kz.pelnera.android.umag.rest.tools.TokenStatusLiveData
import kz.ixtanor.umag.cabinet.ui.BaseNavigationActivity
import kz.ixtanor.umag.cabinet.ui.profile.base.BaseUiSetup
import kz.ixtanor.umag.cabinet.ui.profile.profile_fragment.UserProfileFragment

class ProfileActivity : BaseNavigationActivity(), BaseUiSetup {

    private lateinit var binding: ActivityUserProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupActionBar, which reads the lateinit binding and would throw if it
        // were not yet assigned.
        setContentView()
        setupActionBar()
        tokenObserver()
    }

    private fun tokenObserver() {
        // Observation is tied to this activity's lifecycle, so finishing happens only while it is
        // alive.
        TokenStatusLiveData.get().observe(this) {
            if (it == TokenStatus.UNAUTHORIZED) {
                finish()
            }
        }
    }

    private fun setContentView() {
        binding = ActivityUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is routed to backPressed, and the call still falls through to the
        // superclass result.
        if (item.itemId == android.R.id.home) {
            backPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun title(title: Int) = setTitle(title)

    override fun title(title: String) = setTitle(title)

    override fun initFragment() = UserProfileFragment.newInstance()
}
