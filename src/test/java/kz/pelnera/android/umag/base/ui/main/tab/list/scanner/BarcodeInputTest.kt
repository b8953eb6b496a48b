/*
 * Feeds barcodes from every input source of a bare activity into one list and checks the order
 * they arrive in. The camera scanner registers its result callback before the activity is set up.
 * ActivityScanner then registers its key, broadcast and clipboard listeners with a callback that
 * appends each code. Typed keys, a scanner broadcast, a clipboard copy and a camera result must
 * each yield one entry, and the main looper is run after each step so that queued work happens.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.scanner

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.CaptureActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BarcodeInputTest {

    @Test
    fun codesFromEveryInputReachTheScreen() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        val codes = mutableListOf<String>()
        val camera = CameraScanner.ForActivity()
        // Runs before setup(), while the activity is not yet started, which is when a result
        // callback can still be registered.
        with(camera) { activity.initRegisterForActivityResult { codes += "camera $it" } }
        controller.setup()
        val scanners = ApiHolder.ActivityScanner(activity)
        scanners.registerScanners(activity) { codes += it }
        val looper = shadowOf(Looper.getMainLooper())

        // A keyboard-wedge scanner types the code key by key; it arrives once typing stops.
        "4870".forEach { digit ->
            val keyCode = KeyEvent.KEYCODE_0 + (digit - '0')
            scanners.processKeyEvent(keyCode, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        }
        // Nothing arrives while keys are still coming in.
        assertEquals(emptyList<String>(), codes)
        // Moving the paused main looper's clock on by a second delivers the typed keys as the
        // single code "4870".
        looper.idleFor(Duration.ofSeconds(1))

        activity.sendBroadcast(Intent("com.scanner.broadcast").putExtra("data", "4870001001501"))
        looper.idle()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "2770001001501"))
        looper.idle()

        camera.launchCameraScannerForResult()
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scan.intent.component?.className)
        // Returns RESULT_OK from the scanner screen, with the code in the zxing result extra; the
        // camera callback above adds the "camera " prefix.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "4601234567893"))
        looper.idle()

        assertEquals(listOf("4870", "4870001001501", "2770001001501", "camera 4601234567893"), codes)
        scanners.unregisterScanners()
    }
}
