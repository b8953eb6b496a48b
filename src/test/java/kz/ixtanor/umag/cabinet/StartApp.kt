package kz.ixtanor.umag.cabinet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import backend.StandInRule
import backend.texts
import kz.ixtanor.umag.cabinet.ui.login.LoginActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test suite): starts the stand-in backend, points the
 * app's tester address at it, launches the launcher activity and follows it to the screen it
 * shows, then saves that screen as target/start-screen.png and prints its texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val host = StandInRule(signedIn = false)

    @Test
    fun start() {
        val login = host.follow(host.launch(), LoginActivity::class.java)
        val screen = login.window.decorView
        save(screen, File("target/start-screen.png"))
        println("Stand-in backend: ${host.server.url()}")
        println("Screen: ${login.javaClass.simpleName} (target/start-screen.png)")
        texts(screen).forEach { println("  $it") }
    }

    private fun save(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
