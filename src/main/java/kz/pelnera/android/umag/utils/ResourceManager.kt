/*
 * Gives non-UI code access to strings, currency, the selected store and network state behind one
 * interface. Every member except string has a default, so a bare implementation such as Test
 * returns empty text and -1 ids, has no context and reports being connected. AppResourceManager
 * backs each member with a Context and reads store data through suspend extension helpers.
 */
package kz.pelnera.android.umag.utils

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kz.pelnera.android.umag.extensions.selectedStoreCurrencyShortName
import kz.pelnera.android.umag.extensions.selectedStoreGroupIdTakeFirst
import kz.pelnera.android.umag.extensions.selectedStoreIdTakeFirst
import kz.pelnera.android.umag.extensions.selectedStoreNameTakeFirst

interface ResourceManager {
    fun string(resId: Int, vararg values: Any): String
    fun currency(): String {
        return ""
    }

    suspend fun currencyCode(scope: CoroutineScope): String = ""
    /**
     * Defaults to -1 here and in storeGroupId, so callers of a bare implementation get that value.
     */
    suspend fun storeId(): Long = -1L
    suspend fun storeName(): String = ""
    suspend fun storeGroupId(): Long = -1L
    fun applicationContext(): Context? = null
    fun isDisconnectedFromNetwork(): Boolean = false

    class AppResourceManager(private val context: Context) : ResourceManager {

        override fun string(resId: Int, vararg values: Any) = context.getString(resId, *values)

        override fun currency() = CurrencyGlobal.shortName

        override suspend fun currencyCode(scope: CoroutineScope): String =
            context.selectedStoreCurrencyShortName(scope)

        override suspend fun storeId(): Long = context.selectedStoreIdTakeFirst()

        override suspend fun storeName(): String = context.selectedStoreNameTakeFirst()

        override suspend fun storeGroupId(): Long = context.selectedStoreGroupIdTakeFirst()

        override fun applicationContext(): Context = context

        override fun isDisconnectedFromNetwork(): Boolean {
            // A missing ConnectivityManager gives false, so the device is then treated as
            // connected.
            val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return (manager != null && NetworkUtils.isDisconnectedFromNetwork(manager))
        }
    }

    /**
     * Overrides only string, which ignores its arguments.
     */
    class Test : ResourceManager {
        override fun string(resId: Int, vararg values: Any): String = ""
    }
}
