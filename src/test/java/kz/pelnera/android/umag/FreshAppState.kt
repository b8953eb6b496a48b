package kz.pelnera.android.umag

import androidx.core.content.FileProvider
import kz.pelnera.android.umag.extensions.inceptionTime
import kz.pelnera.android.umag.rest.RetrofitInstance
import kz.pelnera.android.umag.rest.tools.TokenStatusLiveData
import kz.pelnera.android.umag.utils.OnSafeClickListener
import kz.pelnera.android.umag.utils.paging.PagingScrollListener
import java.util.Locale

/** The locale the process starts with. */
private val processLocale: Locale = Locale.getDefault()

/**
 * The app keeps some objects once per process (its Retrofit, its settings DataStore, the selected
 * store and token status it shares, FileProvider's roots), made with the first test's context and
 * folders; each test starts without them.
 */
fun freshAppState() {
    // The language the user picks becomes the JVM's default locale (AppLocaleController).
    Locale.setDefault(processLocale)
    listOf(RetrofitInstance::class.java, LastSelectedStore::class.java, TokenStatusLiveData::class.java).forEach {
        it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
    val settings = Class.forName("kz.pelnera.android.umag.extensions.ContextExtKt")
        .getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
    settings.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(settings, null)
    // The application's own start may have opened this test's settings file already; the DataStore
    // made from here on opens it anew.
    (Class.forName("androidx.datastore.core.SingleProcessDataStore").getDeclaredField("activeFiles")
        .apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
    // WorkManager, which the host starts anew with each process (StandInRule).
    Class.forName("androidx.work.impl.WorkManagerImpl").run {
        listOf("sDelegatedInstance", "sDefaultInstance").forEach { getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
    }
    val roots = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    (roots.get(null) as MutableMap<*, *>).clear()
    // The click guards and the paging throttle keep their last time for the process, read on the
    // looper's clock, which each test starts anew: an older test's later time would block every click.
    inceptionTime = 0
    PagingScrollListener.inceptionTime = 0
    OnSafeClickListener::class.java.getDeclaredField("inceptionTime").apply { isAccessible = true }.setLong(null, 0)
}
