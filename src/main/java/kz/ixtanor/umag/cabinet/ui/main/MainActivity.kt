/*
 * Hosts the home screen: a navigation drawer whose menu items swap tab fragments inside one
 * container, plus a header with user info, a store picker and a profile link. onCreate first
 * checks the account and permissions, then inflates the views. It then wires notifications, the
 * header, the loading overlay and model observers, and finally installs the drawer selection
 * listener. Every tab change goes through navigateToTab, which detaches the fragment tagged in
 * model.currentTabTag and adds or reattaches the next one by its tag. Notifications arrive through
 * launch or new-intent extras. Two flags steer the shared selection listener so a notification tab
 * is opened once, with its payload.
 */
package kz.ixtanor.umag.cabinet.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import ixtanor.umag.cabinet.base.databinding.ActivityMainBinding
import ixtanor.umag.cabinet.base.databinding.NavHeaderMainBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kz.pelnera.android.umag.base.bugfix_components.StateLossFixActivity
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData
import kz.pelnera.android.umag.base.tools.livedata.IntLiveData
import kz.pelnera.android.umag.base.tools.locale.AppLocaleController
import kz.pelnera.android.umag.base.ui.main.InitDrawerToggleOnFragmentStartObserver
import kz.pelnera.android.umag.base.ui.main.MenuCallBack
import kz.pelnera.android.umag.base.ui.main.MenuListener
import kz.pelnera.android.umag.base.ui.main.OnDrawerOpenListener
import kz.pelnera.android.umag.base.ui.main.OnNavigationItemSelectionChangedListener
import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabFragment
import kz.pelnera.android.umag.base.ui.main.tab.list.scanner.OnKeyEventListener
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.BottomModalStateUI
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.TypeListBottomModalDialog
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.registerForRequestPermission
import kz.pelnera.android.umag.extensions.removeFirstSeenOutdatedState
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.selectedIpFlow
import kz.pelnera.android.umag.extensions.selectedLanguageId
import kz.pelnera.android.umag.extensions.setForegroundColorSpan
import kz.pelnera.android.umag.extensions.setUserId
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.extensions.userIdFlow
import kz.pelnera.android.umag.navigator.NotificationData
import kz.pelnera.android.umag.pojos.settings.Lang
import kz.pelnera.android.umag.pojos.settings.Language
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.rest.tools.TokenStatus
import kz.pelnera.android.umag.rest.tools.TokenStatusLiveData
import kz.pelnera.android.umag.utils.AccountUtil
import kz.pelnera.android.umag.utils.StringValue
import kz.ixtanor.umag.cabinet.firebase.setupNotificationChannel
import kz.ixtanor.umag.cabinet.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.pojo.profile.ProfileIconProperties
import kz.ixtanor.umag.cabinet.ui.about_app.AboutAppActivity
import kz.ixtanor.umag.cabinet.ui.main.dialog.PolicyUpdate
import kz.ixtanor.umag.cabinet.ui.main.dialog.force_update.ForceUpdateDialog
import kz.ixtanor.umag.cabinet.ui.main.dialog.gentle_update.GentleUpdateDialog
import kz.ixtanor.umag.cabinet.ui.main.dialog.no_stores.NoStoresLoadedDialog
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.ixtanor.umag.cabinet.ui.profile.ProfileActivity
import kz.ixtanor.umag.cabinet.util.ProfileIconUtil
import kz.umag.android.R

/**
 * Homescreen that shows every [MainTab]'s and user's control tools which are allocated inside NavDrawer.
 */
class MainActivity : StateLossFixActivity(),
    NoStoresLoadedDialog.NoStoreLoadedCallback,
    ConfirmationModalDialog.ConfirmationListener,
    MenuCallBack {
    private val viewModel: MainViewModel by viewModelByFactory()
    /**
     * Resolved lazily, so the view model is created on first access rather than at construction.
     */
    internal val model: MainModel by lazy { viewModel.model }

    /**
     * Assigned in bindNavHeaderMain; reading it before onCreate reaches that call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var navHeaderBinding: NavHeaderMainBinding

    /**
     * Assigned in onCreate after checkUserLogin, so that check must not touch any view.
     */
    internal lateinit var binding: ActivityMainBinding
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val requestPermissionLauncher = registerForRequestPermission()

    /**
     * Receives the result of ProfileActivity, launched from the header. Result code 222 reloads
     * the profile icon and user data, and 401 asks the view model to log out. The two checks are
     * independent ifs, and any other code is ignored.
     */
    internal val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 222) {
                viewModel.loadProfileIconPath()
                viewModel.loadUserData()
            }
            if (result.resultCode == 401) {
                viewModel.logoutRequest()
            }
        }

    /**
     * Lazy because binding does not exist at construction. One shared instance is added to each
     * shown tab fragment's lifecycle and removed when that tab is hidden.
     */
    private val initToggleOnStartObserver: InitDrawerToggleOnFragmentStartObserver by lazy {
        InitDrawerToggleOnFragmentStartObserver(binding.drawerLayout)
    }
    /**
     * Starts empty and is filled once by the one-shot store list observer in observeModel.
     */
    internal val spinnerAdapter: ArrayAdapter<Store> by lazy {
        ArrayAdapter(
            this,
            R.layout.spinner_adapter,
            arrayListOf()
        )
    }


    internal var noStoresLoadedDialog: NoStoresLoadedDialog? = null
    /**
     * Set only by containsNotificationExtra for a notification carried in the launch intent.
     * onSelectionChanged consumes it once to pass the RemoteMessage payload to the opened tab.
     */
    private var isNavItemOpensByBackgroundNotification = false
    /**
     * True only when handleNotification ran while the selection listener already existed. The next
     * onSelectionChanged call then returns early because handleNotification navigates by itself.
     */
    private var isNavItemOpensByForegroundNotification = false

    /**
     * Looked up on every access; the platform returns 0 when the name is not found, and
     * getDimensionPixelSize then throws Resources.NotFoundException.
     */
    private val statusBarHeightResId: Int
        get() = this.resources.getIdentifier("status_bar_height", "dimen", "android")

    /**
     * Null until setListeners runs, so selectMenuItem and showFirstTab called earlier select
     * nothing.
     */
    private var itemSelectionChangedListener: OnNavigationItemSelectionChangedListener? = null

    /**
     * Kept so onStart can cancel the previous collector, leaving at most one user id collector
     * running.
     */
    private var userIdJob: Job? = null

    private val navigationMenu: Menu
        get() {
            return binding.navigationView.menu
        }

    /**
     * Returns null when the id is not in the drawer menu; callers use safe calls.
     */
    private fun menuItem(id: Int) = navigationMenu.findItem(id)

    /**
     * Supplied by a fragment through onMenuClicked; a later call replaces the earlier listener.
     */
    private var menuListener: MenuListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window and every view inflated later use AppTheme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        checkUserLogin(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        setContentView(binding.root)

        // Order matters: bindNavHeaderMain must precede invalidateStatusBar and observeModel,
        // which both use navHeaderBinding. setListeners runs last, so handleNotification inside
        // initFirebaseMessaging still sees a null selection listener.
        initFirebaseMessaging()
        bindNavHeaderMain()
        initLoadingStateForeground()
        invalidateStatusBar()
        observeModel()
        setListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The registered fragment listener may adjust items after the menu is inflated.
        menuInflater.inflate(R.menu.knowledge_menu, menu)
        menuListener?.onMenuOptions(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the download and knowledge items are forwarded, debounced through
        // safeClickListener. The super result is returned for every item.
        when (item.itemId) {
            R.id.download,
            R.id.knowledge -> {
                item.safeClickListener {
                    menuListener?.onItemClicked(item)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onMenuClicked(listener: MenuListener) {
        menuListener = listener
    }

    private fun checkUserLogin(savedInstanceState: Bundle?) {
        // A null bundle means a fresh start rather than a recreation, so permissions are asked and
        // the account checked once per launch, not after rotation.
        if (savedInstanceState == null) {
            requestNotificationPermission()
            requestWriteToExternalStoragePermission()
            if (AccountUtil.userLoggedIn(this)) {
                performAccountDependentRefresh()
            } else {
                addAccount()
            }
        }
    }

    private fun requestNotificationPermission() {
        // Requests only when the permission is currently denied.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_DENIED
        ) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun requestWriteToExternalStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun performAccountDependentRefresh() {
        viewModel.refreshCabinetData()
    }

    private fun addAccount() {
        // Starts the add-account flow for the "authtoken" type; if it does not succeed, the
        // activity finishes instead of showing an empty cabinet.
        AccountUtil.addNewAccount(this, "authtoken") { result ->
            if (AccountUtil.isSuccessful(result)) {
                performAccountDependentRefresh()
            } else {
                finish()
            }
        }
    }

    override fun onBackPressedHandled() {
        // Back first closes an open drawer. Otherwise it bumps a counter that the backPressCount
        // observer turns into a toast on the first press and finish on the second.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
        } else {
            model.incrementBackPressCount()
        }
    }

    private fun initLoadingStateForeground() {
        // The overlay needs a lifecycle owner to observe model.loadingState.
        binding.loadingStateForeground.setLifecycleOwner(this)
        binding.loadingStateForeground.setLoadingState(model.loadingState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handles two extra forms. "notification_fragment" must hold a RemoteMessage, or the cast
        // throws. "notificationType" carries no payload here. Both record the optional title
        // (default "") for analytics and select the PUSH_NOTIFICATIONS item through the shared
        // listener. Extras with neither key are ignored.
        intent.extras?.let { notificationExtras ->
            if (notificationExtras.containsKey("notification_fragment")) {
                val data =
                    notificationExtras.get("notification_fragment") as RemoteMessage
                val title = notificationExtras.get("notification_title") as String? ?: ""
                viewModel.pushNotificationClickedEvent(title)
                // Converts the message's data map using the NotificationData companion extension.
                val notificationData = with(NotificationData) { data.data.toNotificationData() }
                correctMainTab(notificationData).apply {
                    selectMenuItem(inMenuId())
                }
            } else if (notificationExtras.containsKey("notificationType")) {
                val title = notificationExtras.get("notification_title") as String? ?: ""
                viewModel.pushNotificationClickedEvent(title)
                //now we support single one activity
                correctMainTab(null).apply {
                    selectMenuItem(inMenuId())
                }
            }
        }

    }

    /**
     * Returns PUSH_NOTIFICATIONS for every input, including null.
     */
    private fun correctMainTab(notificationData: NotificationData?): MainTab {
        //now we support single one activity
        return MainTab.PUSH_NOTIFICATIONS
    }

    private fun invalidateStatusBar() {
        // Sizes the header placeholder to the system status bar height so header content starts
        // below it.
        with(navHeaderBinding.statusBarPlaceholder) {
            (layoutParams as LinearLayout.LayoutParams).height =
                resources.getDimensionPixelSize(statusBarHeightResId)
            invalidate()
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
    }

    private fun bindNavHeaderMain() {
        navHeaderBinding =
            NavHeaderMainBinding.bind(binding.navigationView.inflateHeaderView(R.layout.nav_header_main))
        navHeaderBinding.appVer.text =
            getString(R.string.app_version, "2.26.2")
        navHeaderBinding.spinnerStore.adapter = spinnerAdapter
        spinnerAdapter.notifyDataSetChanged()
        // Maps the chosen spinner position to its Store in the adapter and pushes it to the view
        // model; a null item is skipped.
        navHeaderBinding.spinnerStore.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    spinnerAdapter.getItem(position)?.let { viewModel.updateSelectedStoreFlow(it) }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    private fun observeModel() {
        // flowWithLifecycle pauses collection below STARTED, and collectLatest drops handling of
        // an older IP when a newer one arrives.
        lifecycleScope.launch {
            this@MainActivity.selectedIpFlow()
                .flowWithLifecycle(lifecycle)
                .collectLatest(selectedIpCollector(this@MainActivity))
        }
        lifecycleScope.launch {
            // Uses collect rather than collectLatest, so each emission is handled to completion.
            model.redirectToBlockedScreen
                .flowWithLifecycle(lifecycle)
                .collect(redirectToBlockedScreenCollector(this@MainActivity))
        }
        model.userName.observe(this) { name ->
            navHeaderBinding.userName.text = name
        }
        model.userStatus.observe(this) {
            navHeaderBinding.userType.text = it
        }
        // One-shot observer. Empty arrays are skipped, and the first non-empty list fills the
        // spinner and selects the saved store. For example, list [A, B, C] with B saved gives
        // setSelection(1). The observer then removes itself, so later list changes do not refresh
        // the spinner.
        model.storeLiveData.observeStoreList(
            this,
            object : Observer<Array<Store>> {
                override fun onChanged(value: Array<Store>) {
                    if (value.isEmpty()) return
                    spinnerAdapter.run {
                        clear()
                        addAll(value.toList())
                    }
                    navHeaderBinding.spinnerStore.setSelection(value.indexOf(model.storeLiveData.value))
                    model.storeLiveData.removeStoreListObserver(this)
                }
            })
        // A re-enqueued token triggers the same data refresh as a successful login.
        TokenStatusLiveData.get().observe(this) { tokenStatus ->
            if (tokenStatus == TokenStatus.RE_ENQUEUING) performAccountDependentRefresh()
        }
        // Permissions arriving unlock the drawer and update menu visibility. If no tab is shown
        // yet, the first allowed one is opened.
        model.permissions.observe(this) {
            manageNavDrawerMenuVisibility()
            tryShowFirstTab()
        }
        model.profileIconProps.observe(this) {
            loadIcon(it)
        }
        // Not wrapped in flowWithLifecycle, so this collector keeps running while the activity is
        // stopped, until lifecycleScope is cancelled.
        lifecycleScope.launch {
            model.showNoStoresLoaded.collectLatest(showNoStoresLoadedCollector(this@MainActivity))
        }

        // Count 1 shows the pre-close toast; count 2 finishes the activity and resets the counter.
        // Other values, such as 0 after a reset, do nothing.
        model.backPressCount.observe(this, IntLiveData.IntObserver { count ->
            when (count) {
                1 -> showToast(R.string.pre_close_message)
                2 -> {
                    finish()
                    model.resetBackPressCount()
                }
                else -> doNothing()
            }
        })
        model.isLoggedOut.observe(this, BooleanLiveData.BoolObserver { logout ->
            if (logout) {
                performLogout()
            }
        })
        // Clearing to StringValue.Empty after showing keeps a re-subscribing observer from showing
        // the same message again. The reset itself delivers Empty to this observer once more.
        model.message.observe(this) { message ->
            ToastBindingAdapters.handleStringValue(this, message)
            model.message.value = StringValue.Empty
        }
        model.policyUpdateState.observe(this, MainActivityEventObserver(this))
    }

    internal fun handlePolicyUpdate(policyUpdateState: PolicyUpdate) {
        // Exhaustive over the three states. OK clears the stored first-seen outdated marker,
        // OUTDATED shows GentleUpdateDialog, and UNSUPPORTED shows ForceUpdateDialog.
        when (policyUpdateState) {
            PolicyUpdate.OK -> proceedOkUpdatePolicy()
            PolicyUpdate.OUTDATED -> showGentleUpdateDialog()
            PolicyUpdate.UNSUPPORTED -> showForceUpdateDialog()
        }
    }

    private fun proceedOkUpdatePolicy() {
        lifecycleScope.launch { this@MainActivity.removeFirstSeenOutdatedState() }
    }

    private fun showGentleUpdateDialog() {
        val gentleUpdateDialog = GentleUpdateDialog.newInstance()
        showDialog(gentleUpdateDialog, gentleUpdateDialog.tag)
    }

    private fun showForceUpdateDialog() {
        val forceUpdateDialog = ForceUpdateDialog.newInstance()
        showDialog(forceUpdateDialog, forceUpdateDialog.tag)
    }

    private fun loadIcon(iconProperties: ProfileIconProperties) {
        // A null path skips loading, so the header keeps whatever image it already shows.
        ProfileIconUtil.getFullIconPath(iconProperties)?.let { path ->
            navHeaderBinding.profileIcon.loadImage(path)
        }
    }

    private fun manageNavDrawerMenuVisibility() {
        //Enable possibility of opening nav drawer when this data has arrived
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        // Each tab's menu item is shown only if its permissions allow observing it. Enabled items
        // get full icon alpha (255) and the primary text colour. Disabled items get half alpha
        // (128) and the selectedItem colour. Tabs whose menu id is not in the menu are skipped.
        MainTab.values().forEach { mainTab ->
            menuItem(mainTab.inMenuId())?.let { menuItem ->
                menuItem.run {
                    isVisible = mainTab.canBeObserved(viewModel.permissionsProvide)
                    if (mainTab.enableMenu(viewModel.permissionsProvide)) {
                        setEnabled(true)
                        icon?.alpha = 255
                        // The span is rebuilt from the plain title string, so a colour set on an
                        // earlier pass is replaced, not stacked.
                        title = this.title?.toString()
                            ?.setForegroundColorSpan(
                                this@MainActivity,
                                R.color.textNeutralPrimary
                            )
                    } else {
                        setEnabled(false)
                        icon?.alpha = 128
                        title = this.title?.toString()
                            ?.setForegroundColorSpan(this@MainActivity, R.color.selectedItem)
                    }
                }
            }
        }


    }

    private fun setListeners() {
        itemSelectionChangedListener =
            object : OnNavigationItemSelectionChangedListener() {
                override fun onSelectionChanged(menuItem: MenuItem) {
                    // Stays null unless a launch notification payload is pending, so normal
                    // selections open tabs without arguments.
                    var extras: Bundle? = null
                    if (isNavItemOpensByBackgroundNotification) {
                        intent.extras?.let { notificationExtras ->
                            if (notificationExtras.containsKey("notification_fragment")) {
                                val data =
                                    notificationExtras.get("notification_fragment") as RemoteMessage
                                val notificationData = with(NotificationData) { data.data.toNotificationData() }
                                extras = bundleOf("notificationType" to notificationData)
                                // Nulls the extra so later selections, and the
                                // notificationFragment check in tryShowFirstTab, do not reuse the
                                // payload.
                                notificationExtras.putSerializable("notification_fragment", null)
                            }
                        }
                        isNavItemOpensByBackgroundNotification = false
                    }
                    if (isNavItemOpensByForegroundNotification) {
                        isNavItemOpensByForegroundNotification = false
                        // Returns before closing the drawer or navigating, because
                        // handleNotification already opened the tab with its data.
                        return
                    }
                    closeDrawer()
                    // About, language and logout open a screen or dialog and leave the current tab
                    // as it is; every other item is a tab id.
                    when (menuItem.itemId) {
                        R.id.about_app -> {
                            openAboutAppScreen()
                        }

                        R.id.app_language -> {
                            changeLanguageDialog()
                        }

                        R.id.logout -> {
                            logout()
                        }

                        else -> navigateToMenuItemId(
                            menuItem,
                            firstNavigation = model.isFirstNavigation,
                            bundle = extras
                        )
                    }
                }
            }
        // The cast throws ClassCastException unless OnNavigationItemSelectionChangedListener
        // implements NavigationView.OnNavigationItemSelectedListener.
        binding.navigationView.setNavigationItemSelectedListener(itemSelectionChangedListener as NavigationView.OnNavigationItemSelectedListener)
        binding.drawerLayout.addDrawerListener(OnDrawerOpenListener { view ->
            hideKeyboard(view)
        })
        navHeaderBinding.profileLayout.safeClickListener {
            val intent = Intent(this@MainActivity, ProfileActivity::class.java)
            // Launched through startForResult so the profile screen's result codes reach the
            // handler above.
            startForResult.launch(intent)
        }
        binding.btnSupport.safeClickListener {
            // Goes straight to TECH_SUPPORT through navigateTo, bypassing the menu listener and
            // its notification flags.
            navigateTo(MainTab.TECH_SUPPORT, model.isFirstNavigation)
            closeDrawer()
        }

    }

    private fun openAboutAppScreen() {
        viewModel.pushSettingsNavigateEvent("about_app")
        startActivity(Intent(this@MainActivity, AboutAppActivity::class.java))
    }

    private fun changeLanguageDialog() {
        // The current language id preselects its entry in the list dialog.
        val languageCode = this.selectedLanguageId(lifecycleScope)
        val languages = Language.languages
        val currentLang = Lang.languageById(languageCode)?.id
        TypeListBottomModalDialog.newInstance(
            languages,
            currentLang,
            dialogStateUI = BottomModalStateUI.CustomSingleSelection(
                R.string.select_app_language,
                R.string.close
            )
        ) { lang ->
            lang?.let {
                val analyticsLanguage = Lang.languageById(it.customId)
                val languageCode: String = analyticsLanguage?.stringId ?: it.customName
                viewModel.pushLanguageAnalytic(languageCode)
                sendNewLanguage(analyticsLanguage)
                recreateActivityToChangeLocale(it.customId)
            }
        }.also {
            showDialog(it, it.tag)
            // Analytics are sent when the dialog is opened, not when a language is chosen.
            viewModel.changeLanguageMenuClicked()
            viewModel.pushSettingsNavigateEvent("language")
        }

    }


    private fun sendNewLanguage(language: Lang?) {
        if (language != null) {
            viewModel.sendNewLanguage(language)
        }
    }

    private fun recreateActivityToChangeLocale(languageId: Long) {
        // updateLocale is run in lifecycleScope, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            AppLocaleController
                .Base(this@MainActivity, appLocaleControllerCallback(this@MainActivity))
                .updateLocale(languageId)
        }
    }

    private fun navigateTo(destinationTab: MainTab, firstNavigation: Boolean) {
        // Read before navigating, since navigateToTab overwrites currentTabTag with the
        // destination.
        val currentMainTab =
            model.currentTabTag.value?.let { MainTab.getByTag(it) }
        destinationTab.apply {
            navigateToTab(destinationTab)
            // No analytics on the very first tab, because there is no previous tab to report.
            currentMainTab?.let {
                pushNavigateAnalytics(
                    fromTab = it,
                    toTab = this,
                    firstNavigation = firstNavigation
                )
            }
        }
        // Unlike navigateToMenuItemId, this clears the flag only when the caller passed true.
        if (firstNavigation) model.isFirstNavigation = false
    }

    private fun initFirebaseMessaging() {
        setupNotificationChannel()

        // The token is fetched asynchronously and handled only on success; a failed or null result
        // is silently skipped.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) task.result?.let {
                lifecycleScope.launch {
                    handleFirebaseToken(this@MainActivity, it)
                }
            }
        }
        // Runs during onCreate, before setListeners, to open a tab for a notification in the
        // launch intent.
        handleNotification(intent)

    }

    private fun handleNotification(intent: Intent) {
        val notificationExtras = intent.extras
        // Acts only when "notificationType" is present and non-null; the extras bundle itself is
        // converted to NotificationData.
        if (notificationExtras != null
            && notificationExtras.containsKey("notificationType")
            && notificationExtras.get("notificationType") != null
        ) {
            //this logic is executed only for foreground notifications
            val data = with(NotificationData) { notificationExtras.toNotificationData() }
            // During onCreate the listener is still null, so this stays false. selectMenuItem then
            // only sets isFirstNavigation, and the navigateToTab call below does the actual
            // navigation with the data as the "notificationType" argument.
            isNavItemOpensByForegroundNotification = itemSelectionChangedListener != null
            //now we support single one activity
            correctMainTab(data).apply {
                selectMenuItem(inMenuId())
                navigateToTab(tab = this) {
                    Bundle().apply {
                        putSerializable("notificationType", data)
                    }
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Each start cancels the previous job, stores the current user id, and collects userIdFlow
        // against that id. Any exception, for example from getUserId, is printed and ignored.
        try {
            val userId = AccountUtil.getUserId(this).toString()
            userIdJob?.cancel()
            userIdJob = lifecycleScope.launch {
                this@MainActivity.setUserId(userId)
                this@MainActivity.userIdFlow()
                    .collectLatest(userIdChangedCollector(userId, this@MainActivity))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Re-adds the drawer toggle observer to the current tab; adding an observer already
        // registered on the same lifecycle has no effect.
        supportFragmentManager.findFragmentByTag(model.currentTabTag.value)
            ?.lifecycle
            ?.addObserver(initToggleOnStartObserver)
    }

    private fun tryShowFirstTab() {
        // Runs only when no tab is shown yet and a user is logged in. A pending non-null launch
        // payload takes priority over the default first tab.
        if (model.currentTabTag.value == null && AccountUtil.userLoggedIn(this)) {
            val containsNotificationExtra =
                intent.extras?.containsKey("notification_fragment") ?: false
            val notificationFragment = intent.extras?.get("notification_fragment")
            if (containsNotificationExtra && notificationFragment != null) {
                containsNotificationExtra()
            } else {
                showFirstTab()
            }
        }
    }

    private fun showFirstTab() {
        var firstTab: MenuItem? = null
        // Picks the first MainTab in enum order that is both visible and enabled; if none
        // qualifies, no tab is shown.
        for (mainTab in MainTab.values()) {
            if (mainTab.canBeObserved(viewModel.permissionsProvide) &&
                mainTab.enableMenu(viewModel.permissionsProvide)
            ) {

                firstTab = menuItem(mainTab.inMenuId())
                break
            }
        }
        firstTab?.let {
            itemSelectionChangedListener?.onNavigationItemSelected(it)
            // Set after the listener navigates. That navigation therefore reports the previous
            // flag value, and the next user navigation is reported as the first one and then
            // clears it.
            model.isFirstNavigation = true
        }

    }

    private fun containsNotificationExtra() {
        val notificationExtras = intent.extras
        if (notificationExtras != null) {
            if (notificationExtras.containsKey("notification_fragment")) {
                // Raises the background flag, then replays the activity's own intent through
                // onNewIntent. That selects PUSH_NOTIFICATIONS through the listener, which
                // attaches the RemoteMessage payload.
                isNavItemOpensByBackgroundNotification = true
                onNewIntent(intent)
            }
        }
    }

    private fun navigateToMenuItemId(
        destinationItem: MenuItem,
        firstNavigation: Boolean,
        bundle: Bundle? = null
    ) {
        val currentMainTab =
            model.currentTabTag.value?.let { MainTab.getByTag(it) }
        // The menu id is mapped back to its MainTab, and the bundle is passed lazily so it is read
        // only when arguments are set.
        MainTab.getByInMenuId(destinationItem.itemId).apply {
            navigateToTab(this) { bundle }
            currentMainTab?.let {
                pushNavigateAnalytics(
                    fromTab = it,
                    toTab = this,
                    firstNavigation = firstNavigation
                )
            }
        }
        // Cleared after analytics, so only one navigation is ever reported as the first.
        if (model.isFirstNavigation) model.isFirstNavigation = false
    }

    private fun navigateToTab(tab: MainTab, block: () -> Bundle? = { null }) {
        // The current tab is detached synchronously before the new transaction, so two tab
        // fragments never sit in the container at once.
        hideCurrentTab()
        val nextTabTag = tab.fragmentTag()
        val existingFragment = supportFragmentManager.findFragmentByTag(nextTabTag)
        val transaction = supportFragmentManager.beginTransaction()
        if (existingFragment == null) {
            tab.newInstanceFactory().newInstance().also {
                it.lifecycle.addObserver(initToggleOnStartObserver)
                // New fragments get the observer and arguments before they are added; the add is
                // committed asynchronously.
                it.arguments = block()
                transaction.add(
                    binding.container.id,
                    it,
                    nextTabTag
                ).commit()
            }
        } else {
            // Arguments are replaced on every reattach. The default block yields null, so data
            // from an earlier notification is not kept when switching back normally.
            existingFragment.arguments = block()
            transaction.attach(existingFragment).commit()
            existingFragment.lifecycle.addObserver(initToggleOnStartObserver)
            // The cast throws if the tab fragment is not a MainTabFragment. The toggle is
            // initialised immediately here as well as through the observer.
            initToggleOnStartObserver.initDrawerToggle(existingFragment as MainTabFragment<*, *>)
        }
        // Updated last; tab analytics and hideCurrentTab rely on this tag naming the visible tab.
        model.currentTabTag.value = nextTabTag
    }

    private fun hideCurrentTab() {
        val current = supportFragmentManager.findFragmentByTag(model.currentTabTag.value)
        current?.let { currentFragment ->
            supportFragmentManager.beginTransaction().run {
                detach(currentFragment)
                // commitNow finishes the detach before the caller begins its own transaction.
                commitNow()
            }
            currentFragment.lifecycle.removeObserver(initToggleOnStartObserver)
        }
    }

    private fun closeDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Called by reflection from the tabs (MainTabFragment, BaseListFragment) while the server is
     * being updated.
     */
    fun routeStatus(updateInProcess: Boolean?) {
        // Null or false shows nothing; only true shows the updating-server toast.
        if (updateInProcess == true) showToast(R.string.message_updating_server)
    }

    override fun onUserUnauthorized() {
        // Logs out at once, without the confirmation dialog shown for the menu logout.
        performLogout()
    }

    private fun logout() {
        // Asks for confirmation first; confirming reaches onConfirmed, which starts the logout in
        // the view model.
        val confirmationLogoutDialog = ConfirmationModalDialog.newInstance(
            titleText = getString(R.string.logout),
            descriptionText = getString(R.string.are_you_sure_to_quit),
            dismissBtnText = getString(R.string.close),
            cancelBtnText = getString(R.string.cancel),
            submitBtnText = getString(R.string.label_quit),
            confirmationListener = this@MainActivity
        )
        showDialog(confirmationLogoutDialog, confirmationLogoutDialog.javaClass.canonicalName)
    }

    override fun onConfirmed() {
        viewModel.logout()
    }

    private fun performLogout() {
        // The store list is cleared before the account is removed and restored only if logout
        // fails, so a failed logout leaves the spinner data as it was.
        val existingStores = model.storeLiveData.getStoreList()
        model.storeLiveData.setStoreList(arrayOf())
        AccountUtil.logout(this, object : AccountUtil.OnLogoutResult {
            override fun onSuccessLogout() {
                // Successful logout is handled in a coroutine so its suspend work is tied to this
                // activity's lifecycle.
                lifecycleScope.launch {
                    handleSuccessfulLogout(this@MainActivity)
                }
            }

            override fun onErrorLogout() {
                model.storeLiveData.setStoreList(existingStores)
                this@MainActivity.showToast(R.string.app_quit_error)
            }
        })
    }

    internal fun restartApp() {
        // Relaunches the app's launcher entry with CLEAR_TOP and SINGLE_TOP after finishing this
        // activity.
        val packageManager = baseContext.packageManager
        val intent = packageManager.getLaunchIntentForPackage(baseContext.packageName)
        intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        finish()
        startActivity(intent)
    }

    private fun pushNavigateAnalytics(
        fromTab: MainTab,
        toTab: MainTab,
        firstNavigation: Boolean
    ) {
        // Each tab change records two events: one carrying the first-navigation flag and one
        // without it.
        viewModel.pushMenuItemNavigationEvent(fromTab, toTab, firstNavigation)
        viewModel.pushMenuNavigationEvent(fromTab, toTab)
    }

    /**
     * Called from NoStoresLoadedDialog; it hides the warning and repeats the account-dependent
     * data refresh.
     */
    override fun forceLoadStores() {
        viewModel.hideNoStoresLoadedWarningDialog()
        performAccountDependentRefresh()
    }

    private fun selectMenuItem(itemResId: Int) {
        // Navigation goes through the shared listener so notification flags and drawer closing
        // apply. The flag is then set, so the next navigation is reported as the first.
        itemSelectionChangedListener?.onNavigationItemSelected(menuItem(itemResId))
        model.isFirstNavigation = true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key events go to the fragment in the container when it implements OnKeyEventListener. If
        // it returns false, the default activity handling runs.
        val fragment = supportFragmentManager.findFragmentById(R.id.container)

        if (fragment != null && fragment is OnKeyEventListener) {
            return fragment.keyDown(keyCode, event) || super.onKeyDown(keyCode, event)
        }

        return super.onKeyDown(keyCode, event)
    }

}
