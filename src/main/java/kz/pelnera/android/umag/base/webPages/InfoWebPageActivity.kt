/*
 * Shows a web page in a WebView under a toolbar with a back arrow. The page address comes from the
 * intent's "web_endpoint" extra, with a fixed fallback address. A loading overlay stays visible
 * from setup until a page finishes or fails, and it reappears whenever a new page starts.
 */
package kz.pelnera.android.umag.base.webPages

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import kz.pelnera.android.umag.databinding.ActivityWebInfoBinding

class InfoWebPageActivity : AppCompatActivity() {
    private var _binding: ActivityWebInfoBinding? = null
    /**
     * Throws if accessed before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWebInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        // The client must be installed before stripData() loads the URL, or the first page's
        // callbacks would not toggle the overlay.
        setupWebView()
        stripData()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
       // Shown before any page event, so the screen reads as loading until the first page finishes
       // or fails.
       binding.loadingLayout.parentFrameLayout.visibility = View.VISIBLE

        binding.rootWebView.initSettings()

        binding.rootWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                loading(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                loading(false)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Hides the overlay on a load error too, so a failed request cannot leave the
                // spinner showing.
                loading(false)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun WebView.initSettings() {
        settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            allowContentAccess = true
            javaScriptEnabled = true
        }
    }

    private fun stripData() {
        // With no extras at all, the activity closes; with extras but no "web_endpoint", the
        // fallback address is used.
        val extras = intent.extras ?: return finish()
        val rootWebEndpoint = extras.getString("web_endpoint") ?: "https://web.shop.example"

        binding.rootWebView.loadUrl(rootWebEndpoint)
    }

    private fun loading(needs: Boolean) {
        // Passing false uses GONE, so the overlay takes no layout space.
        if(needs) binding.loadingLayout.parentFrameLayout.visibility = View.VISIBLE
        else binding.loadingLayout.parentFrameLayout.visibility = View.GONE
    }
}
