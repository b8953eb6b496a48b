package kz.ixtanor.umag.cabinet

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.ShellApi
import backend.StandInRule
import backend.texts
import ixtanor.umag.cabinet.base.databinding.DialogModalChangePasswordBinding
import ixtanor.umag.cabinet.base.databinding.FragmentTechSupportBinding
import ixtanor.umag.cabinet.base.databinding.UserProfileFragmentBinding
import kz.ixtanor.umag.cabinet.ui.about_app.AboutAppActivity
import kz.ixtanor.umag.cabinet.ui.main.tabs.support.TechSupportFragment
import kz.ixtanor.umag.cabinet.ui.profile.ProfileActivity
import kz.ixtanor.umag.cabinet.ui.profile.dialogs.change_password.ChangePasswordBottomModalDialog
import kz.ixtanor.umag.cabinet.ui.profile.dialogs.change_photo.ChangePhotoModalDialog
import kz.ixtanor.umag.cabinet.ui.profile.dialogs.classification.StoreClassificationBottomModalDialog
import kz.ixtanor.umag.cabinet.ui.profile.dialogs.select_avatar.SelectAvatarModalDialog
import kz.ixtanor.umag.cabinet.ui.profile.dialogs.settings.StoreGroupSettingsModalDialog
import kz.ixtanor.umag.cabinet.ui.profile.my_stores.StoreGroupListFragment
import kz.ixtanor.umag.cabinet.ui.profile.my_stores.store_details.StoreDetailsFragment
import kz.ixtanor.umag.cabinet.ui.profile.my_stores.stores.StoreListFragment
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.TypeListBottomModalDialog
import kz.umag.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Locale
import org.robolectric.RobolectricTestRunner

/** The jobs the drawer opens (11–14), signed in as the seed user of a paid company. */
@RunWith(RobolectricTestRunner::class)
class DrawerJobsTest {
    @get:Rule
    val host = StandInRule(signedIn = false)

    /**
     * Polls until a fragment of type T is attached to the main activity's own fragment manager. It
     * finds only dialogs shown by the activity itself, not child fragments of a tab or screen. The
     * type's simple name goes into the timeout message.
     */
    private inline fun <reified T> dialog(): T = host.waitFor(T::class.java.simpleName) {
        host.main.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
    }

    /** The profile, opened from the drawer's header. */
    private fun profile(): ProfileActivity {
        // host.main and its drawer header binding are read only after host.mainScreen() has
        // brought the main screen up.
        host.mainScreen()
        host.tap(host.main.navHeaderBinding.profileLayout)
        // follow waits for the ProfileActivity intent that the header tap started and builds the
        // activity from it. It fails after 30 seconds if no such intent comes.
        return host.follow(host.main, ProfileActivity::class.java)
    }

    @Test
    fun theProfileShowsTheUserAndSavesAnEditedName() {
        val screen = profile().supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        val binding = UserProfileFragmentBinding.bind(screen.requireView())
        // The first-name field is filled only when the profile's load answers, so the test waits
        // for the seed name before editing. An edit made earlier could be overwritten by the
        // loaded value.
        host.waitUntil { binding.inputUserFirstName.getText() == "Айгерим" }

        binding.inputUserFirstName.setText("Айжан")
        // The save button's state follows the edit through the looper, so the test waits for it to
        // be enabled before tapping.
        host.waitUntil { binding.saveButton.isEnabled }
        host.tap(binding.saveButton)
        host.waitUntil { host.server.data().users[0].firstName == "Айжан" }
    }

    @Test
    fun aNewPasswordIsRatedAndReplacesTheOldOneOnlyAfterTheCurrentPassword() {
        val screen = profile().supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        host.tap(UserProfileFragmentBinding.bind(screen.requireView()).changePasswordButton)
        // The sheet is a child of the profile fragment. The isResumed filter skips a sheet that is
        // still being added and whose view is not there yet for bind.
        val sheet = host.waitFor("the password sheet") {
            screen.childFragmentManager.fragments.filterIsInstance<ChangePasswordBottomModalDialog>().firstOrNull { it.isResumed }
        }
        val binding = DialogModalChangePasswordBinding.bind(sheet.requireView())
        // The change button is an included layout; the clickable view inside it is actionButton.
        val change = binding.buttonChangePassword.findViewById<View>(R.id.actionButton)!!
        // A wrong current password goes first. The server must refuse it, and the sheet shows an
        // error under the old-password field while the seed password stays unchanged.
        binding.inputOldPassword.setText("Secret124")
        binding.inputNewPassword.setText("Kalina-2024x")
        host.waitUntil { change.isEnabled }
        host.tap(change)
        // The error view sits inside the old-password field's layout. isShown is true only when
        // the view and all its parents are visible.
        host.waitUntil { binding.inputOldPassword.findViewById<View>(R.id.tvErrorMessage)!!.isShown }

        binding.inputOldPassword.setText("Secret123")
        host.tap(change)
        // Both conditions must hold: the server has the new password, and the sheet has removed
        // itself after the success.
        host.waitUntil { host.server.data().users[0].password == "Kalina-2024x" && !sheet.isAdded }
    }

    @Test
    fun myPointsOfSaleShowTheGroupsStoresAndDetailsAndSaveTheGroupsSettings() {
        val profile = profile()
        // screen() is read anew on each call because the profile swaps fragments in its container
        // as the user moves to groups, stores and details.
        fun screen() = profile.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        // Waits until the container holds a resumed fragment of the given type whose list has at
        // least one row, so that host.row finds a view holder to tap.
        fun list(type: Class<*>, id: Int) = host.waitFor(type.simpleName) {
            screen().takeIf { type.isInstance(it) && it.isResumed }?.requireView()?.findViewById<RecyclerView>(id)
                ?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        host.tap(UserProfileFragmentBinding.bind(screen().requireView()).myPointOfSalesButton)
        host.tap(host.row(list(StoreGroupListFragment::class.java, R.id.rvStoreGroups), 0))
        val stores = list(StoreListFragment::class.java, R.id.rvStores)
        assertEquals(2, stores.adapter!!.itemCount)

        // group keeps the store list fragment, whose child manager holds the settings sheet;
        // screen() changes once a store is opened.
        val group = screen()
        host.tap(group.requireView().findViewById(R.id.buttonStoreGroup)!!)
        val settings = host.waitFor("the group's settings") {
            group.childFragmentManager.fragments.filterIsInstance<StoreGroupSettingsModalDialog>().firstOrNull { it.isResumed }
        }
        settings.binding.inputName.setText("Береке")
        host.tap(settings.binding.buttonSave)
        host.waitUntil { host.server.data().storeGroup(1).name == "Береке" }
        // Each switch tap is confirmed in the server's config for store 1 before the next tap:
        // first on, then off. This keeps the second call from racing the first.
        host.tap(settings.binding.switchCompat)
        host.waitUntil { host.server.data().storeConfigs[1L]?.get("isGlobalProductSearchOnPosEnabled")?.asBoolean == true }
        host.tap(settings.binding.switchCompat)
        host.waitUntil { host.server.data().storeConfigs[1L]?.get("isGlobalProductSearchOnPosEnabled")?.asBoolean == false }
        // The sheet is dismissed in code so the store rows under it can be tapped.
        settings.dismiss()

        host.tap(host.row(stores, 0))
        host.waitUntil { screen() is StoreDetailsFragment && screen().isResumed }
        assertTrue("Береке Абая" in texts(screen().requireView()))
        // The info icon's sheet is looked up in the profile activity's manager, not in the details
        // fragment's manager.
        host.tap(screen().requireView().findViewById(R.id.infoIcon)!!)
        // The sheet's list is filled by a call, so the test waits until it shows five
        // classification types.
        host.waitUntil {
            profile.supportFragmentManager.fragments.filterIsInstance<StoreClassificationBottomModalDialog>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.rvStoreClassTypes)?.adapter?.itemCount == 5
        }
    }

    /** Native graphics: the app decodes the picked picture with ImageDecoder. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePhotoBecomesAPresetAvatarOrAnOwnPicture() {
        val profile = profile()
        val screen = profile.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        val binding = UserProfileFragmentBinding.bind(screen.requireView())
        // The photo sheet closes after each choice, and a new one is added on the next tap, so
        // sheet() is called once per opening.
        fun sheet() = host.waitFor("the photo sheet") {
            screen.childFragmentManager.fragments.filterIsInstance<ChangePhotoModalDialog>().firstOrNull { it.isResumed }
        }

        host.tap(binding.changeUserPhoto)
        val presets = sheet()
        // Presets are chosen in a second sheet nested in the photo sheet.
        host.tap(presets.requireView().findViewById<View>(R.id.buttonPickAvatar)!!)
        val avatars = host.waitFor("the avatars") {
            presets.childFragmentManager.fragments.filterIsInstance<SelectAvatarModalDialog>().firstOrNull()?.view
        }
        val list = avatars.findViewById<RecyclerView>(R.id.rvAvatars)!!
        // Waits for at least three rows so that position 2 exists.
        host.waitUntil { (list.adapter?.itemCount ?: 0) > 2 }
        host.tap(host.row(list, 2))
        // The row at position 2 is saved on the server as standard photo 3, and the photo sheet
        // closes after the pick.
        host.waitUntil { host.server.data().users[0].standardPhoto == 3 && !presets.isAdded }

        host.tap(binding.changeUserPhoto)
        host.tap(sheet().requireView().findViewById<View>(R.id.buttonUploadPhoto)!!)
        // The upload button starts an activity for a result. The test answers that recorded
        // request itself, and no picker runs.
        val picker = shadowOf(profile).nextStartedActivityForResult
        // An 8 by 8 PNG written to the app's cache is the picture handed back; native graphics
        // mode lets the app decode it.
        val picture = File(host.app.cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // receiveResult delivers RESULT_OK with the file URI to the same request, as a picker
        // would after a choice.
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Any non-empty custom photo on the server passes; the picture's bytes are not compared.
        host.waitUntil { host.server.data().users[0].customPhoto?.isNotEmpty() == true }
    }

    @Test
    fun techSupportShowsTheServiceCompanyAndSendsAQuestion() {
        host.mainScreen()
        host.tap(host.main.binding.btnSupport)
        // Support opens as a tab of the main screen. Its binding is taken from the tab's view with
        // DataBindingUtil once the tab is resumed.
        host.waitUntil { host.main.tab is TechSupportFragment && host.main.tab!!.isResumed }
        val binding = DataBindingUtil.getBinding<FragmentTechSupportBinding>(host.main.tab!!.requireView())!!
        host.waitUntil { binding.tvCompanyName.text.isNotEmpty() }

        binding.messageInput.setText("Как добавить кассу?")
        host.tap(binding.btnSend)
        // ShellApi.state lists each question the server received; the check matches on the message
        // text.
        host.waitUntil { ShellApi.state(host.server).questions.any { it["message"].asString == "Как добавить кассу?" } }
    }

    @Test
    fun aboutAppShowsTheVersionAndAnotherLanguageReachesTheServer() {
        host.mainScreen()
        host.pickInDrawer(R.id.about_app)
        val about = host.follow(host.main, AboutAppActivity::class.java)
        // The check uses contains, so it passes when the version is part of a longer text.
        assertTrue(texts(about.window.decorView).any { it.contains("2.26.2") })

        host.pickInDrawer(R.id.app_language)
        val languages = dialog<TypeListBottomModalDialog>()
        // before holds the current main activity, so a recreated one can be told apart by
        // identity.
        val before = host.main
        // Row 1 is the second language in the list.
        host.row(languages.requireView().findViewById<RecyclerView>(R.id.rvItems)!!, 1).performClick()
        // The app takes the language too: it recreates the main screen (the test ends after that).
        host.waitUntil {
            // Three conditions: the server stores the new language, the default locale has
            // changed, and host.main is a different activity object than before.
            host.server.data().users[0].language == "kk" && Locale.getDefault().language == "kk" && host.main !== before
        }
    }

    @Test
    fun loggingOutEndsTheSessionAndRemovesTheAccount() {
        host.mainScreen()
        val accounts = AccountManager.get(host.app)
        // single() fails unless exactly one account of the app's type exists at this point.
        val account = accounts.getAccountsByType("kz.pelnera.android.umag").single()
        // The token is read before logging out, because the account and its token are gone
        // afterwards.
        val token = accounts.peekAuthToken(account, account.type)

        host.pickInDrawer(R.id.logout)
        // Logout asks for confirmation; the submit button confirms it.
        host.tap(dialog<ConfirmationModalDialog>().requireView().findViewById<android.view.View>(R.id.buttonSubmit)!!)
        // The app clears its data and restarts after the account goes; the test ends after that.
        host.waitUntil { accounts.getAccountsByType("kz.pelnera.android.umag").isEmpty() && host.main.isFinishing }
        // session(token) returns null once the server has ended the session that this token named.
        assertNull(host.server.data().session(token))
    }
}
