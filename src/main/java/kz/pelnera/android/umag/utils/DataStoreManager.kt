/*
 * Declares one interface for reading and writing the selected store, the language, the push token
 * and registration id, the country name and the user's phone, plus two implementations of it. App
 * forwards every call to a Context extension function, so all storage behaviour lives in those
 * extensions. Test keeps no state and answers with constants, empty flows or nothing, so code
 * typed against the interface can run without a Context.
 */
package kz.pelnera.android.umag.utils

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kz.pelnera.android.umag.extensions.editCountryName
import kz.pelnera.android.umag.extensions.fcmToken
import kz.pelnera.android.umag.extensions.languageSync
import kz.pelnera.android.umag.extensions.pushDeviceRegId
import kz.pelnera.android.umag.extensions.pushDeviceRegIdFlow
import kz.pelnera.android.umag.extensions.saveUserIdAndPhone
import kz.pelnera.android.umag.extensions.selectedLanguageId
import kz.pelnera.android.umag.extensions.selectedLanguageIdFlow
import kz.pelnera.android.umag.extensions.selectedStoreFlow
import kz.pelnera.android.umag.extensions.selectedStoreIdFlow
import kz.pelnera.android.umag.extensions.selectedUserPhone
import kz.pelnera.android.umag.extensions.setFCMToken
import kz.pelnera.android.umag.extensions.setLanguageId
import kz.pelnera.android.umag.extensions.setPushDeviceRegId
import kz.pelnera.android.umag.extensions.setSelectedStore
import kz.pelnera.android.umag.pojos.settings.LanguageSyncing
import kz.pelnera.android.umag.pojos.store.Store

interface DataStoreManager {
    suspend fun setSelectedStore(store: Store)
    fun selectedStoreIdFlow(): Flow<Long>
    fun selectedStoreFlow(): Flow<Pair<Long, Long>>
    /**
     * The scope is handed on unchanged to the implementation; Test ignores it and always answers
     * LanguageSyncing.INIT.
     */
    suspend fun languageSync(scope: CoroutineScope): LanguageSyncing
    fun selectedLanguageIdFlow(): Flow<String?>
    /**
     * Not suspending but still given a scope, unlike selectedLanguageIdFlow; it returns a plain
     * non-null String, which Test makes empty.
     */
    fun selectedLanguageId(scope: CoroutineScope): String
    suspend fun setLanguageId(id: String)
    suspend fun setFCMToken(fcmToken: String)
    /**
     * Nullable result: Test returns null here and from pushDeviceRegId, so callers must handle a
     * missing token or registration id.
     */
    suspend fun fcmToken(): String?
    suspend fun pushDeviceRegId(): Long?
    suspend fun setPushDeviceRegId(regId: Long)
    fun pushDeviceRegIdFlow(): Flow<Long>
    suspend fun editCountryName(name: String)

    // phone
    suspend fun saveUserIdAndPhone(userID: Long, phone: String)
    suspend fun userPhone(scope: CoroutineScope): String

    /**
     * Each override is a single expression whose return type is inferred from the extension it
     * calls, so it compiles only while that extension's signature still matches the interface.
     */
    class App(private val context: Context): DataStoreManager {
        override suspend fun setSelectedStore(store: Store) =
            context.setSelectedStore(store)

        override fun selectedStoreIdFlow() =
            context.selectedStoreIdFlow()

        override fun selectedStoreFlow() =
            context.selectedStoreFlow()

        override suspend fun languageSync(scope: CoroutineScope) =
            context.languageSync(scope)

        override fun selectedLanguageIdFlow() =
            context.selectedLanguageIdFlow()

        override fun selectedLanguageId(scope: CoroutineScope) =
            context.selectedLanguageId(scope)

        override suspend fun setLanguageId(id: String) =
            context.setLanguageId(id)

        override suspend fun setFCMToken(fcmToken: String) =
            context.setFCMToken(fcmToken)

        override suspend fun fcmToken() =
            context.fcmToken()

        override suspend fun pushDeviceRegId() =
            context.pushDeviceRegId()

        override suspend fun setPushDeviceRegId(regId: Long) =
            context.setPushDeviceRegId(regId)

        override fun pushDeviceRegIdFlow() =
            context.pushDeviceRegIdFlow()

        override suspend fun editCountryName(name: String) =
            context.editCountryName(name)

        // phone
        override suspend fun saveUserIdAndPhone(userID: Long, phone: String) =
            context.saveUserIdAndPhone(userID, phone)

        /**
         * The only override that calls an extension with a different name from its own: userPhone
         * goes to selectedUserPhone.
         */
        override suspend fun userPhone(scope: CoroutineScope) =
            context.selectedUserPhone(scope)

    }

    /**
     * Setters discard their arguments, so nothing written through Test is ever read back.
     */
    class Test: DataStoreManager {
        override suspend fun setSelectedStore(store: Store) {}

        /**
         * flow with an empty block completes without emitting, so a collector finishes at once and
         * never receives a store id.
         */
        override fun selectedStoreIdFlow() = flow<Long> {}

        override fun selectedStoreFlow() = flow<Pair<Long, Long>> {}

        override suspend fun languageSync(scope: CoroutineScope) = LanguageSyncing.INIT

        /**
         * Declared as Flow<String>, which still satisfies Flow<String?> because Flow is covariant
         * in its element type; it emits nothing.
         */
        override fun selectedLanguageIdFlow() = flow<String> {}

        override fun selectedLanguageId(scope: CoroutineScope) = ""

        override suspend fun setLanguageId(id: String) {}

        override suspend fun setFCMToken(fcmToken: String) {}

        /**
         * The inferred type Nothing? fits the interface's String? return type.
         */
        override suspend fun fcmToken() = null

        override suspend fun pushDeviceRegId() = null

        override suspend fun setPushDeviceRegId(regId: Long) {}

        override fun pushDeviceRegIdFlow() = flow<Long> {}

        override suspend fun editCountryName(name: String) {}

        override suspend fun saveUserIdAndPhone(userID: Long, phone: String) {}

        override suspend fun userPhone(scope: CoroutineScope) = ""
    }

}
