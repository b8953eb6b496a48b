package kz.pelnera.android.umag

import androidx.core.content.FileProvider
import kz.pelnera.android.umag.rest.RetrofitInstance

/**
 * The app keeps some objects once per process (its Retrofit, its settings DataStore, FileProvider's
 * roots), made with the first test's context and folders; each test starts without them.
 */
fun freshAppState() {
    RetrofitInstance::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    val settings = Class.forName("kz.pelnera.android.umag.extensions.ContextExtKt")
        .getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
    settings.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(settings, null)
    val roots = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    (roots.get(null) as MutableMap<*, *>).clear()
}
