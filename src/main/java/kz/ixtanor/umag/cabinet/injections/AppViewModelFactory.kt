/*
 * Builds the app's ViewModels by hand, choosing the constructor from the requested class and
 * wiring each one from Injection's factory functions. Because it extends
 * AbstractSavedStateViewModelFactory, create receives a SavedStateHandle bound to the owner's
 * saved-state registry and seeded from defaultArgs. Only the ViewModels whose constructors take a
 * handle receive it. When TestValues.testMode is set, every request goes to provideTestBuild
 * instead, which supplies TestAppInjections doubles for some classes. Requests for classes not
 * listed in the active branch throw IllegalArgumentException.
 */
package kz.ixtanor.umag.cabinet.injections

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import kz.ixtanor.umag.cabinet.operations.injections.Injection as OperationsInjection
import kz.ixtanor.umag.cabinet.repositories.TestValues
import kz.ixtanor.umag.cabinet.ui.login.LoginViewModel
import kz.ixtanor.umag.cabinet.ui.main.MainViewModel
import kz.ixtanor.umag.cabinet.ui.profile.dialogs.change_password.ChangePasswordViewModel
import kz.ixtanor.umag.cabinet.ui.profile.dialogs.select_avatar.SelectAvatarViewModel
import kz.ixtanor.umag.cabinet.ui.profile.dialogs.settings.StoreGroupSettingsViewModel
import kz.ixtanor.umag.cabinet.ui.profile.my_stores.StoreGroupListViewModel
import kz.ixtanor.umag.cabinet.ui.profile.profile_fragment.UserProfileViewModel
import kz.ixtanor.umag.cabinet.ui.recover_password.fragments.AccountVerificationViewModel
import kz.ixtanor.umag.cabinet.ui.recover_password.fragments.CodeConfirmationViewModel

/**
 * application is kept because every dependency is built from it at creation time; owner and
 * defaultArgs go straight to the superclass.
 */
class AppViewModelFactory(
    private val application: Application,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The ViewModel provider calls this only when its store holds no instance for key, so each
     * branch builds fresh dependencies for one new ViewModel.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val viewModel = when {
            // Checked first, so while testMode is on the real branches below are never reached,
            // even for classes that provideTestBuild lacks.
            TestValues.testMode -> {
                provideTestBuild(modelClass)
            }
            // isAssignableFrom is true when modelClass is the listed class or one of its
            // supertypes, so a request for a shared supertype gets the first matching branch in
            // this order.
            modelClass.isAssignableFrom(UserProfileViewModel::class.java) -> {
                UserProfileViewModel(
                    profileRepository = Injection.injectProfileRepository(application),
                    accountProvide = Injection.injectAccountProvide(application)
                )
            }
            // One of three ViewModels here that receive handle; its state survives process death
            // through the owner's saved-state registry.
            modelClass.isAssignableFrom(ChangePasswordViewModel::class.java) -> {
                ChangePasswordViewModel(
                    handle,
                    Injection.injectProfileRepository(application),
                    Injection.injectPasswordStatusFabric(),
                    Injection.injectResetPasswordRepo(application)
                )
            }
            modelClass.isAssignableFrom(StoreGroupListViewModel::class.java) -> {
                StoreGroupListViewModel(
                    Injection.injectProfileRepository(application)
                )
            }
            // Mixes sources: the store repository comes from the operations module's Injection,
            // imported as OperationsInjection, and the user store DAO comes from this package's
            // Injection.
            modelClass.isAssignableFrom(StoreGroupSettingsViewModel::class.java) -> {
                StoreGroupSettingsViewModel(
                    handle,
                    OperationsInjection.injectStoreRepository(application),
                    Injection.injectUserStoreDaoProvider(application)
                )
            }
            modelClass.isAssignableFrom(SelectAvatarViewModel::class.java) -> {
                SelectAvatarViewModel(
                    Injection.injectProfileRepository(application)
                )
            }
            // Each dependency is built fresh, and injectAccountProvide constructs its own
            // ResourceManager, separate from the one passed as resourceManager.
            modelClass.isAssignableFrom(MainViewModel::class.java) -> {
                MainViewModel(
                    permissions = Injection.injectPermissionsProvide(application),
                    resourceManager = Injection.injectResourceManager(application),
                    dataStoreManager = Injection.injectDataStoreManager(application),
                    mainRepository = Injection.injectMainRepository(application),
                    pushNotificationRepository = Injection.injectPushNotificationRepository(application),
                    eventAnalytics = Injection.injectEventAnalytics(),
                    accountProvide = Injection.injectAccountProvide(application)
                )
            }
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> {
                LoginViewModel(
                    repository = Injection.injectLoginRepository(application),
                    accountProvide = Injection.injectAccountProvide(application),
                    dataStoreManager = Injection.injectDataStoreManager(application),
                    encodeManager = Injection.injectEncodeManager(),
                    resourceManager = Injection.injectResourceManager(application)
                )
            }
            modelClass.isAssignableFrom(AccountVerificationViewModel::class.java) -> {
                AccountVerificationViewModel(
                    accountVerificationRepo = Injection.injectAccountVerificationRepo(application)
                )
            }
            modelClass.isAssignableFrom(CodeConfirmationViewModel::class.java) -> {
                CodeConfirmationViewModel(
                    handle,
                    Injection.injectResetPasswordRepo(application)
                )
            }
            else -> {
                // Adding a ViewModel means adding a branch above; otherwise creating it fails at
                // runtime with this message.
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
        }
        // Unchecked cast: the branch chosen by isAssignableFrom makes the instance assignable to
        // T.
        return viewModel as T
    }

    /**
     * Returns test doubles from TestAppInjections for login and account verification, while
     * MainViewModel is built with the same real dependencies as in create.
     */
    private fun <T : ViewModel> provideTestBuild(modelClass: Class<T>): ViewModel =
        when {
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> {
                LoginViewModel(
                    TestAppInjections.injectTestLoginRepository(),
                    TestAppInjections.injectTestAccountProvide(),
                    TestAppInjections.injectTestDataStoreManager(),
                    TestAppInjections.injectTestEncodeManager(),
                    TestAppInjections.injectTestResourceManager()
                )
            }
            modelClass.isAssignableFrom(AccountVerificationViewModel::class.java) -> {
                AccountVerificationViewModel(
                    accountVerificationRepo = TestAppInjections.injectTestAccountVerificationRepo()
                )
            }
            modelClass.isAssignableFrom(MainViewModel::class.java) -> {
                MainViewModel(
                    permissions = Injection.injectPermissionsProvide(application),
                    resourceManager = Injection.injectResourceManager(application),
                    dataStoreManager = Injection.injectDataStoreManager(application),
                    mainRepository = Injection.injectMainRepository(application),
                    pushNotificationRepository = Injection.injectPushNotificationRepository(application),
                    eventAnalytics = Injection.injectEventAnalytics(),
                    accountProvide = Injection.injectAccountProvide(application)
                )
            }
            else -> {
                // With testMode on, every other class, such as UserProfileViewModel, ends here.
                throw IllegalArgumentException("Test ViewModel class: ${modelClass.name} not implemented yet")
            }
        }
}
