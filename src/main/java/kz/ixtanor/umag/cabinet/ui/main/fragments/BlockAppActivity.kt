/*
 * Shows a blocking screen from FragmentBlockActivityBinding. Pressing back closes it with result
 * code 401, and the unlock button opens a subscription web page through an app chooser.
 */
package kz.ixtanor.umag.cabinet.ui.main.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import ixtanor.umag.cabinet.base.databinding.FragmentBlockActivityBinding
import kz.pelnera.android.umag.extensions.fetchBackPressedDispatcher
import kz.pelnera.android.umag.extensions.safeClickListener

class BlockAppActivity : AppCompatActivity() {

  private lateinit var binding: FragmentBlockActivityBinding

  /**
   * Resolved lazily, so the dispatcher is fetched on its first use in onCreate.
   */
  private val fetchedBackPressedDispatcher by lazy { fetchBackPressedDispatcher() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = FragmentBlockActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    fetchedBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        // This callback is enabled, so back presses reach it instead of the default handling, and
        // the activity always finishes with result 401.
        override fun handleOnBackPressed() {
          setResult(401)
          finish()
        }
      }
    )

    binding.buttonUnlock
      .safeClickListener {
        val openLink = Intent(Intent.ACTION_VIEW)
        openLink.data = Uri.parse("https://web.cabinet-app.example/store/0/subscription")
        // The chooser has an empty title, and each tap opens a new chooser.
        startActivity(Intent.createChooser(openLink, ""))
      }
  }
}
