/*
 * Checks that showSupplyKnowledgeDialog, called on a fragment attached to a bare activity, starts
 * InfoWebPageActivity. That activity, built from the captured intent, must load the supply
 * knowledge page into its WebView.
 */
package kz.pelnera.android.umag.base.webPages

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.showSupplyKnowledgeDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoWebPageTest {

    @Test
    fun knowledgeQuestionOpensItsPageInTheWebScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it already has its activity when the
        // extension runs.
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()

        fragment.showSupplyKnowledgeDialog()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(InfoWebPageActivity::class.java.name, intent.component?.className)
        // The started intent is only recorded, not launched, so the page activity is built from it
        // by hand.
        val page = Robolectric.buildActivity(InfoWebPageActivity::class.java, intent).setup().get()
        val webView = page.findViewById<WebView>(R.id.root_web_view)!!
        assertEquals("https://vendor.example/knowledge-base-new/priemka/android", shadowOf(webView).lastLoadedUrl)
    }
}
