/*
 * Extension helpers over Context, Fragment and Activity, most of which read and write one
 * Preferences DataStore of user, store, language, push and download settings. Reads come in four
 * shapes: a Flow, a LiveData, a one-shot suspend read through first(), or a stateIn snapshot tied
 * to a caller's scope. Every reader maps a missing key to a fixed default such as "", -1 or 0, and
 * writes go through edit transactions. The rest of the file wraps toasts, the soft keyboard,
 * compat resources, dialogs, CSV export, broadcast registration, the download service, file
 * sharing and opening a WhatsApp chat.
 */
package kz.pelnera.android.umag.extensions

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.format.DateFormat
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toDrawable
import androidx.core.net.toUri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.preference.PreferenceManager

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.webPages.InfoWebPageActivity
import kz.pelnera.android.umag.base.model.Mime
import kz.pelnera.android.umag.base.model.UriString
import kz.pelnera.android.umag.files.csv.CSVWriter
import kz.pelnera.android.umag.pojos.settings.LanguageSyncing
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.constants.Keys
import kz.pelnera.android.umag.utils.json.parseJsonToMap
import kz.pelnera.android.umag.utils.json.parseMapToJson
import kz.pelnera.android.umag.utils.time.DateFormats

/**
 * The delegate gives one DataStore per process for this file name. Before the first read or write
 * completes, the migration moves values from the default SharedPreferences into it.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "UMAG_USER_SETTINGS",
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration({
            // Inside a lambda so the SharedPreferences are opened only when the migration actually
            // runs.
            PreferenceManager.getDefaultSharedPreferences(context)
        }))
    }
)

/**
 * Extension function to store last logged in user id in DataStore
 */
suspend fun Context.setUserId(id: String){
    // edit suspends until the change is written and applies it as a single transaction.
    dataStore.edit { preferences ->
        preferences[Keys.DataStorePreferenceKeys.LAST_USER_ID] = id
    }
}

/**
 * @return value of the id of the last logged in user
 */
fun Context.userIdFlow(): Flow<String>{
    // An unset key and an empty id both come out as "", so callers cannot tell them apart.
    return dataStore.data.map { preferences ->
        preferences[Keys.DataStorePreferenceKeys.LAST_USER_ID] ?: ""
    }
}

/**
 * @return value of the id of the last logged in user
 */
fun Context.userIdLiveData(): LiveData<String> {
    return dataStore.data.map { preferences ->
        preferences[Keys.DataStorePreferenceKeys.LAST_USER_ID] ?: ""
    }.asLiveData()
}


/**
 * @return value of the id of the last logged in user
 */
fun Context.userId(scope: CoroutineScope): String{
    // Eagerly starts a collection in the given scope that lives as long as the scope. The returned
    // value is whatever the StateFlow holds at the moment of the call, which is the initial ""
    // until the first DataStore emission reaches it.
    return dataStore.data.map { preferences ->
        preferences[Keys.DataStorePreferenceKeys.LAST_USER_ID] ?: ""
    }.stateIn(scope, SharingStarted.Eagerly, "").value
}

/**
 * -1 is returned while no store has been saved through setSelectedStore.
 */
fun Context.selectedStoreIdFlow(): Flow<Long>{
    return dataStore.data.map { preferences ->
        preferences[Keys.DataStorePreferenceKeys.CURRENT_STORE_ID] ?: -1
    }
}

/**
 * The pair is (company id, store id), and each side falls back to -1 on its own.
 */
fun Context.selectedStoreFlow(): Flow<Pair<Long, Long>>{
    return dataStore.data.map {
        (it[Keys.DataStorePreferenceKeys.COMPANY_ID] ?: -1) to
        (it[Keys.DataStorePreferenceKeys.CURRENT_STORE_ID] ?: -1)
    }
}

/**
 * Good for places where it's used only once. Throws exception if flow collection
 * will be cancelled or will produce error, so use with caution and alternate approach
 * if necessarily
 * @return first result of the flow
 */
suspend fun Context.selectedStoreIdTakeFirst(): Long{
    // first() suspends until the DataStore emits once, then cancels the collection.
    return selectedStoreIdFlow().first()
}

fun Context.selectedStoreNameFlow(): Flow<String>{
    return dataStore.data.map { preferences ->
        preferences[Keys.DataStorePreferenceKeys.CURRENT_STORE_NAME] ?: ""
    }
}


/**
 * @return name of the current selected store
 */
suspend fun Context.selectedStoreNameTakeFirst(): String{
    return selectedStoreNameFlow().first()
}

/**
 * @return store group id of the current selected store
 */
fun Context.selectedStoreGroupIdFlow(): Flow<Long>{
    // The default here is 0, not the -1 used for the store and company ids.
    return dataStore.data.map { preferences ->
        preferences[Keys.DataStorePreferenceKeys.CURRENT_STORE_GROUP_ID] ?: 0
    }
}

/**
 * @return store group id of the current selected store
 */
suspend fun Context.selectedStoreGroupIdTakeFirst(): Long{
    return selectedStoreGroupIdFlow().first()
}

/**
 * Saving selected ip to datastore
 */
suspend fun Context.setSelectedIp(ip: String){
    dataStore.edit { preferences ->
        preferences[Keys.DataStorePreferenceKeys.SELECTED_IP] = ip
    }
}

/**
 * Saving user data to datastore
 */
suspend fun Context.saveUserIdAndPhone(userId: Long, phone: String){
    dataStore.edit { preferences ->
        preferences[Keys.DataStorePreferenceKeys.USER_ID] = userId.toString()
        // Both keys are set in one edit, so readers see either both new values or neither. The
        // numeric id is stored as a string under USER_ID, a separate key from LAST_USER_ID.
        preferences[Keys.DataStorePreferenceKeys.LOGIN_PHONE_NUMBER] = phone
    }
}

/**
 * Saving user data to datastore
 */
suspend fun Context.saveUserPhone(phone: String){
    dataStore.edit { preferences ->
        preferences[Keys.DataStorePreferenceKeys.LOGIN_PHONE_NUMBER] = phone
    }
}

/**
 * @return login phone number of the user
 */
suspend fun Context.selectedUserPhone(scope: CoroutineScope): String{
    // This stateIn overload suspends until the first value arrives, so it returns the stored phone
    // or "". The collection then keeps running in the scope.
    return dataStore.data.map { preferences ->
        preferences[Keys.DataStorePreferenceKeys.LOGIN_PHONE_NUMBER] ?: ""
    }.stateIn(scope).value
}

/**
 * @return selected ip address from backend server
 */
fun Context.selectedIpFlow(): Flow<String>{
    return dataStore.data.map { preferences ->
        preferences[Keys.DataStorePreferenceKeys.SELECTED_IP] ?: ""
    }
}

/**
 * @return currency symbol of the current selected store
 */
fun Context.selectedStoreCurrencySymbolLiveData(): LiveData<String>{
    return dataStore.data.map { preferences ->
        preferences[Keys.DataStorePreferenceKeys.CURRENT_STORE_CURRENCY] ?: ""
    }.asLiveData()
}

/**
 * @return currency symbol of the current selected store
 */
suspend fun Context.selectedStoreCurrencySymbol(scope: CoroutineScope): String{
    return dataStore.data.map { preferences ->
        preferences[Keys.DataStorePreferenceKeys.CURRENT_STORE_CURRENCY] ?: ""
    }.stateIn(scope).value
}

suspend fun Context.selectedStoreCurrencyShortName(scope: CoroutineScope): String{
    return dataStore.data.map { preferences ->
        preferences[Keys.DataStorePreferenceKeys.CURRENT_STORE_CURRENCY_CODE] ?: ""
    }.stateIn(scope).value
}

suspend fun Context.setSelectedStore(store: Store){
    // All six store fields change in one transaction, so selectedStoreFlow never pairs a company
    // id with a store id taken from a different store.
    dataStore.edit { preferences ->
        preferences[Keys.DataStorePreferenceKeys.CURRENT_STORE_ID] = store.id
        preferences[Keys.DataStorePreferenceKeys.COMPANY_ID] = store.companyId
        preferences[Keys.DataStorePreferenceKeys.CURRENT_STORE_CURRENCY] = store.currency.symbol
        preferences[Keys.DataStorePreferenceKeys.CURRENT_STORE_NAME] = store.name
        preferences[Keys.DataStorePreferenceKeys.CURRENT_STORE_GROUP_ID] = store.storeGroupId
        preferences[Keys.DataStorePreferenceKeys.CURRENT_STORE_CURRENCY_CODE] = store.currency.code
    }
}

/**
 * -1 when no store has been selected yet.
 */
fun Context.companyIdFlow(): Flow<Long>{
    return dataStore.data.map { preferences ->
        preferences[Keys.DataStorePreferenceKeys.COMPANY_ID] ?: -1
    }
}

/**
 * Same mapping as companyIdFlow, but emitted as LiveData that only collects while observed.
 */
fun Context.companyId(): LiveData<Long>{
    return dataStore.data.map { preferences ->
        preferences[Keys.DataStorePreferenceKeys.COMPANY_ID] ?: -1
    }.asLiveData()
}

/**
 * Clearing whole data of the datastore
 */
suspend fun Context.clearDataStore(){
    dataStore.edit {
        // Removes every key, including the FCM token, language and download map, so all readers
        // fall back to their defaults.
        it.clear()
    }
}

suspend fun Context.editCountryName(countryName: String){
    dataStore.edit {
        it[Keys.DataStorePreferenceKeys.COUNTRY_NAME] = countryName
    }
}

fun Context.countryNameFlow(): Flow<String>{
    return dataStore.data.map {
        it[Keys.DataStorePreferenceKeys.COUNTRY_NAME] ?: ""
    }
}

suspend fun Context.setFCMToken(token: String){
    dataStore.edit {
        it[Keys.DataStorePreferenceKeys.FCM_TOKEN] = token
    }
}

/**
 * @return fcm token from datastore
 */
suspend fun Context.fcmToken(): String{
    // One-shot read that returns "" when no token has been saved.
    return dataStore.data.map {
        it[Keys.DataStorePreferenceKeys.FCM_TOKEN] ?: ""
    }.first()
}

/**
 * @return device reg id
 */
suspend fun Context.pushDeviceRegId(): Long{
    return dataStore.data.map {
        // -1 when no registration id has been stored.
        it[Keys.DataStorePreferenceKeys.PUSH_DEVICE_REG_ID] ?: -1
    }.first()
}

/**
 * @return device reg id
 */
fun Context.pushDeviceRegIdFlow(): Flow<Long>{
    return dataStore.data.map {
        it[Keys.DataStorePreferenceKeys.PUSH_DEVICE_REG_ID] ?: -1
    }
}


/**
 * Saving device reg id
 */
suspend fun Context.setPushDeviceRegId(regId: Long){
    dataStore.edit {
        it[Keys.DataStorePreferenceKeys.PUSH_DEVICE_REG_ID] = regId
    }
}

/**
 * Extension function to store the selected language's id
 */
suspend fun Context.setLanguageId(id: String) {
    dataStore.edit {
        it[Keys.DataStorePreferenceKeys.APP_LANGUAGE_ID] = id
    }
}

/**
 * @return the selected language's id
 */
fun Context.selectedLanguageIdFlow(): Flow<String?> {
    // Unlike the other readers, no default is applied: null means no language has been chosen.
    return dataStore.data.map {
        it[Keys.DataStorePreferenceKeys.APP_LANGUAGE_ID]
    }
}

/**
 * @return the selected language's id
 */
fun Context.selectedLanguageId(scope: CoroutineScope): String {
    // The device locale's language code is used twice, as the StateFlow's initial value and as the
    // fallback when the stored id is null.
    return selectedLanguageIdFlow().stateIn(scope, started = SharingStarted.Eagerly, Locale.getDefault().language).value
        ?: Locale.getDefault().language
}

/**
 * Save language sync status to datastore
 */
suspend fun Context.setLanguageSync(sync: LanguageSyncing){
    dataStore.edit {
        it[Keys.DataStorePreferenceKeys.APP_LANGUAGE_SYNC] = sync.status
    }
}

/**
 * @return language sync status from datastore
 */
fun Context.languageSyncFlow(): Flow<LanguageSyncing>{
    return dataStore.data.map {
        // byStatus is handed null when the status key has never been written.
        LanguageSyncing.byStatus(it[Keys.DataStorePreferenceKeys.APP_LANGUAGE_SYNC])
    }
}

/**
 * @return language sync status from datastore
 */
suspend fun Context.languageSync(scope: CoroutineScope): LanguageSyncing{
    // Suspends until the first value, then returns the mapped LanguageSyncing.
    return languageSyncFlow().stateIn(scope).value
}

/**
 * Delete first seen outdated state
 */
suspend fun Context.removeFirstSeenOutdatedState(){
    dataStore.edit {
        // Removing the key, rather than writing 0, makes the reader see null.
        it.remove(Keys.DataStorePreferenceKeys.FIRST_SEEN_OUTDATED_TIMESTAMP)
    }
}

/**
 * Save first seen outdated state
 */
suspend fun Context.setFirstSeenOutdatedState(currentTime: Long){
    dataStore.edit {
        it[Keys.DataStorePreferenceKeys.FIRST_SEEN_OUTDATED_TIMESTAMP] = currentTime
    }
}

/**
 * Get first seen outdated state
 */
fun Context.getFirstSeenOutdatedState(): Long?{
    return this.dataStore.data
        .map {
            it[Keys.DataStorePreferenceKeys.FIRST_SEEN_OUTDATED_TIMESTAMP]
        }
        .asLiveData()
        .value
}

/**
 * Set downloadIds
 */
suspend fun Context.setDownloadIds(map: Map<Long, Long>){
    dataStore.edit {
        // Preferences have no map type, so the map is stored as a JSON string.
        it[Keys.DataStorePreferenceKeys.DOWNLOAD_IDS_JSON] = parseMapToJson(map)
    }
}

/**
 * Set downloadIds key-value pair
 */
suspend fun Context.addDownloadByKey(scope: CoroutineScope, key: Long, value: Long){
    // Read-modify-write: the current map is read, then replaced whole. plus overwrites an existing
    // key, so {5=10} plus 5 to 7 is saved as {5=7}.
    setDownloadIds(
        downloadIds(scope).plus(key to value)
    )
}

/**
 * Map of download ids
 */
suspend fun Context.downloadIds(scope: CoroutineScope): Map<Long, Long>{
    return dataStore.data.map {
        // The "{}" default lets an unset key parse to an empty map.
        parseJsonToMap(it[Keys.DataStorePreferenceKeys.DOWNLOAD_IDS_JSON] ?: "{}")
    }.stateIn(scope).value
}

/**
 * Remove download key
 */
suspend fun Context.removeDownloadByKey(scope: CoroutineScope, key: Long){
    // Removing a key that is not present writes the same map back unchanged.
    setDownloadIds(
        downloadIds(scope).filterKeys {
            it != key
        }
    )
}

/**
 * find download key
 */
suspend fun Context.downloadByKeyOrNull(scope: CoroutineScope, key: Long): Long?{
    // Null when the key has no entry.
    return downloadIds(scope)[key]
}

/** -----------------------------------------
 *          Toast display utilities
 *  -----------------------------------------
 */

private fun toast(context: Context, message: String, duration: Int) {
    // The toast is built and shown immediately on the given context.
    Toast.makeText(context, message, duration).show()
}

private fun toastFromResource(context: Context, messageId: Int, duration: Int = Toast.LENGTH_SHORT) {
    // The string resource is resolved through the given context, so its current locale decides the
    // text.
    val message = context.getString(messageId)
    toast(context, message, duration)
}

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT){
    toast(this, message, duration)
}

fun Context.showToast(messageId: Int, duration: Int = Toast.LENGTH_SHORT){
    toastFromResource(this, messageId, duration)
}

/**
 * requireContext throws IllegalStateException if the fragment is not attached.
 */
fun Fragment.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    toast(requireContext(), message, duration)
}

fun Fragment.showToast(messageId: Int, duration: Int = Toast.LENGTH_SHORT) {
    toastFromResource(requireContext(), messageId, duration)
}

fun Activity.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    toast(this, message, duration)
}

fun Activity.showToast(messageId: Int, duration: Int = Toast.LENGTH_SHORT) {
    toastFromResource(this, messageId, duration)
}

/**
 * Same as showToast but with the long duration.
 */
fun Context.showMessageToast(message: String) {
    showToast(message, Toast.LENGTH_LONG)
}

/**
 * Returns the "tomorrow" or "day after tomorrow" string when the date matches, otherwise the date
 * formatted as dd.MM.yyyy. Only day and month are compared, not the year, and today's date gets
 * the formatted string.
 */
fun Context.toDayOfTheWeek(date: Date, isUpperCase: Boolean = false): String {

    var dateString: String

    // Day of month and month number of the given date as ints, e.g. 05.03 gives 5 and 3.
    val dayDate = DateFormat.format("dd", date).toString().toInt()
    val monthDate = DateFormat.format("MM", date).toString().toInt()

    var calendar = Calendar.getInstance()
    // Tomorrow is measured from the current time in the default time zone.
    calendar.add(Calendar.DATE, 1)
    val day = DateFormat.format("dd", calendar.time).toString().toInt()
    val month = DateFormat.format("MM", calendar.time).toString().toInt()

    // A fresh instance is taken so the two-day offset counts from now, not from tomorrow.
    calendar = Calendar.getInstance()
    calendar.add(Calendar.DATE, 2)
    val dayAfterTomorrow = DateFormat.format("dd", calendar.time).toString().toInt()
    val monthAfterTomorrow = DateFormat.format("MM", calendar.time).toString().toInt()

    val dateFormated = DateFormats.withFormat("dd.MM.yyyy").format(date)

    // Example: if now is 30.04, tomorrow is 1 and 5, so a date of 01.05 matches the first branch.
    // A date of 02.05 matches the second.
    dateString = if (dayDate == day && month == monthDate) {
        getString(R.string.tomorrow)
    } else if (dayDate == dayAfterTomorrow && monthDate == monthAfterTomorrow) {
        getString(R.string.day_after_tomorrow)
    } else dateFormated

    // Capitalisation is applied to whichever of the three strings was chosen.
    return if (isUpperCase) dateString.capitalizeFirstChar()
    else dateString
}

/**
 * @param view any view in the layout
 */
fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        view.windowToken,
        0
    )
}

/**
 * SHOW_IMPLICIT asks the input method to show for this view. The view is expected to be the one
 * holding input focus.
 */
fun Context.showKeyboard(view: View){
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
        view,
        InputMethodManager.SHOW_IMPLICIT
    )
}

/**
 * toggleSoftInput flips the current state, so if the keyboard is already shown this call hides it.
 */
fun Context.showKeyboardForced(){
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
        InputMethodManager.SHOW_FORCED, 0
    )
}

/**
 * ContextCompat resolves the color against this context's theme on every API level.
 */
fun Context.getCompatColor(colorId: Int): Int{
    return ContextCompat.getColor(this, colorId)
}

/**
 * Nullable because ContextCompat.getDrawable declares a nullable result.
 */
fun Context.getCompatDrawable(drawId: Int): Drawable?{
    return ContextCompat.getDrawable(this, drawId)
}

/**
 * Thin wrapper over ContextCompat.getColorStateList for this context.
 */
fun Context.getCompatColorStateList(colorId: Int): ColorStateList?{
    return ContextCompat.getColorStateList(this,colorId)
}

/**
 * A transparent window background lets the dialog's own layout shape show. The safe call skips
 * this if the dialog has no window.
 */
fun Context.getDialogWindow(): Dialog{
    return Dialog(this).also {
        it.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    }
}

/**
 * For an empty list the writer is never called: loading is set false and a toast is shown.
 * Otherwise loading goes true, and the writer's callback forwards its own loading states.
 */
suspend fun <T> Context.generateCSV(data: List<T>, csvWriter: CSVWriter<T>, loading: (Boolean) -> Unit){
    if (data.isNotEmpty()) {
        loading(true)
        csvWriter.generateCSV(data) { loading(it) }
    } else {
        loading(false)
        showToast(getString(R.string.file_generator_empty_list))
    }
}

/**
 * The URL travels to InfoWebPageActivity as a string extra under the key "web_endpoint".
 */
fun Context.openWebPage(url: String){
    Intent(
        this, InfoWebPageActivity::class.java
    ).let {
        it.putExtra("web_endpoint",url)
        startActivity(it)
    }
}

/**
 * On API 26 and above the receiver is registered with RECEIVER_EXPORTED. Older versions use the
 * two-argument overload without flags.
 */
fun Context.registerReceiver(receiver: BroadcastReceiver, intentFilterPath: String) {
    val filter = IntentFilter(intentFilterPath)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    } else {
        registerReceiver(receiver, filter)
    }
}

/**
 * The typed lookup is used from API 23. !! throws NullPointerException if the service is
 * unavailable.
 */
fun Context.downloadManager(): DownloadManager {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getSystemService(DownloadManager::class.java)!!
    } else {
        getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
}

/**
 * Sharing happens only while the fragment is resumed. In any other state the call does nothing.
 */
fun Fragment.shareDownloadedFile(fileUri: UriString, mimeType: Mime) {
    if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
        requireContext().shareDownloadedFile(fileUri.uri.toUri(), mimeType.mime)
    }
}

/**
 * Same resumed-state check as the Fragment variant, then delegates to the Context overload.
 */
fun AppCompatActivity.shareDownloadedFile(fileUri: UriString, mimeType: Mime) {
    if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
        this.shareDownloadedFile(fileUri.uri.toUri(), mimeType.mime)
    }
}

/**
 * The send intent is wrapped in a chooser whose title comes from share_file_with.
 */
fun Context.shareDownloadedFile(fileUri: Uri, mimeType: String) {
    val shareIntent = Intent.createChooser(
        Intent().apply {
            action = Intent.ACTION_SEND
            type = mimeType
            // This extra is used as given below API 29.
            putExtra(
                Intent.EXTRA_STREAM,
                fileUri
            )
            // Grants the receiving app read access to the shared URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // From API 29 the stream extra is replaced by a FileProvider content URI built from
            // the file path. The authority "<packageName>.fileprovider" must match a provider
            // declared in the manifest. fileUri.path!! throws if the URI has no path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(this@shareDownloadedFile ,"$packageName.fileprovider", File(fileUri.path!!)))
        }, getString(R.string.share_file_with)
    )
    startActivity(shareIntent)
}

/**
 * The intent is pinned to the WhatsApp package with a wa.me link for the number. If nothing
 * resolves it, or any exception is thrown, the error string is toasted instead.
 */
fun Context.startWhatsup(packageManager: PackageManager, phoneNumber: String, errorMessageResId: Int) {
    try {
        Intent(Intent.ACTION_VIEW).let {
            val url = "https://wa.me/$phoneNumber"
            it.setPackage("com.whatsapp")
            it.data = url.toUri()
            // resolveActivity returns null when no installed app handles the pinned intent.
            if (it.resolveActivity(packageManager) != null) {
                startActivity(it)
            } else {
                showToast(errorMessageResId)
            }
        }
    } catch (e: Exception) {
        showToast(errorMessageResId)
    }
}

/**
 * Empty body: calling it has no effect.
 */
fun doNothing(){

}
