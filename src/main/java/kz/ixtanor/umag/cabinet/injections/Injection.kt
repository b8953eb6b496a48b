/*
 * Acts as a hand-written service locator: Injection's companion functions construct repositories,
 * REST services and helpers from an Application, and AppViewModelFactory calls them for each
 * ViewModel it builds. The repository and helper functions construct a new instance on each call
 * rather than sharing one. The inline viewModelByFactory and activityViewModelByFactory extensions
 * lazily obtain a ViewModel from the chosen store. On first access they create it through
 * AppViewModelFactory, using arguments from the caller or else the launching intent or fragment
 * arguments.
 */
package kz.ixtanor.umag.cabinet.injections

import android.app.Application
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistryOwner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

import kz.pelnera.android.umag.UmagApp
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.rest.ApiUtils
import kz.pelnera.android.umag.rest.sevices.AuthenticationService
import kz.pelnera.android.umag.utils.DataStoreManager
import kz.pelnera.android.umag.utils.EncodeManager
import kz.pelnera.android.umag.utils.Permissions
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.images.rest_side.ImageSender
import kz.pelnera.android.umag.utils.permissions.PermissionsProvide
import kz.ixtanor.umag.cabinet.account.AccountProvide
import kz.ixtanor.umag.cabinet.db.dao.UserStoreDao
import kz.ixtanor.umag.cabinet.db.provider.UserStoreDaoProvider
import kz.ixtanor.umag.cabinet.organizations.repository.PushNotificationRepository
import kz.ixtanor.umag.cabinet.pojo.profile.change_password.PasswordStatusFabric
import kz.ixtanor.umag.cabinet.repositories.AccountVerificationRepo
import kz.ixtanor.umag.cabinet.repositories.AccountVerificationRepository
import kz.ixtanor.umag.cabinet.repositories.LoginRepository
import kz.ixtanor.umag.cabinet.repositories.LoginRepositoryImpl
import kz.ixtanor.umag.cabinet.repositories.MainRepository
import kz.ixtanor.umag.cabinet.repositories.ProfileRepository
import kz.ixtanor.umag.cabinet.repositories.ResetPasswordRepo
import kz.ixtanor.umag.cabinet.repositories.ResetPasswordRepository
import kz.ixtanor.umag.cabinet.repositories.UserProfileRepo
import kz.ixtanor.umag.cabinet.rest.services.LoginService
import kz.ixtanor.umag.cabinet.rest.services.ProfileService

class Injection {

    companion object {

        /**
         * A null bundle becomes an empty one; these defaultArgs seed the SavedStateHandle when the
         * owner has no saved state.
         */
        fun injectAbstractViewModelFactory(application: Application, bundle: Bundle?, owner: SavedStateRegistryOwner) =
            AppViewModelFactory(application, owner, bundle ?: bundleOf())

        fun injectProfileRepository(application: Application): UserProfileRepo =
            ProfileRepository(injectProfileService(application), injectResourceManager(application), injectImageSender())

        /**
         * Assumes the Application is UmagApp and that its database implements
         * UserStoreDaoProvider; otherwise the casts throw ClassCastException. Returns the DAO held
         * by that database, not a new object.
         */
        fun injectUserStoreDaoProvider(application: Application): UserStoreDao =
            ((application as UmagApp).database as UserStoreDaoProvider).userStoreDao

        fun injectPasswordStatusFabric(): PasswordStatusFabric = PasswordStatusFabric.Base()

        /**
         * Builds the service interface from the client that ApiUtils.withClient sets up for this
         * application; the login and authentication services below are made the same way.
         */
        private fun injectProfileService(application: Application): ProfileService =
            ApiUtils.withClient(application).create(ProfileService::class.java)

        private fun injectImageSender(): ImageSender = ImageSender.Profile()

        fun injectMainRepository(application: Application) = MainRepository(application)

        fun injectPushNotificationRepository(application: Application) = PushNotificationRepository(application)

        fun injectPermissionsProvide(application: Application): PermissionsProvide = Permissions(application)

        fun injectResourceManager(application: Application): ResourceManager = ResourceManager.AppResourceManager(application)

        fun injectDataStoreManager(application: Application): DataStoreManager = DataStoreManager.App(application)

        fun injectEventAnalytics(): AnalyticParamsEvent = AnalyticParamsEvent.WithoutEventName()

        /**
         * Constructs its own ResourceManager rather than taking one from the caller.
         */
        fun injectAccountProvide(application: Application): AccountProvide = AccountProvide.Base(application, injectResourceManager(application))

        //===========================================================ACCOUNT ASSIGNMENTS===================================================

        fun injectLoginRepository(application: Application): LoginRepository = LoginRepositoryImpl(injectLoginService(application))

        fun injectLoginService(application: Application): LoginService =
            ApiUtils.withClient(application).create(LoginService::class.java)

        fun injectEncodeManager(): EncodeManager = EncodeManager.Base()

        /**
         * Account verification and password reset repositories both wrap AuthenticationService,
         * each through a separate injectAuthenticationService call.
         */
        fun injectAccountVerificationRepo(application: Application): AccountVerificationRepo {
            return AccountVerificationRepository(injectAuthenticationService(application))
        }

        private fun injectAuthenticationService(application: Application): AuthenticationService =
            ApiUtils.withClient(application).create(AuthenticationService::class.java)

        fun injectResetPasswordRepo(application: Application): ResetPasswordRepo {
            return ResetPasswordRepository(injectAuthenticationService(application))
        }
    }
}

/**
 * Lazily resolves VM from this activity's store on first access. The factory lambda runs only when
 * the store lacks VM, and then uses the given bundle or, if that is null, the launching intent's
 * extras.
 */
inline fun <reified VM : ViewModel> FragmentActivity.viewModelByFactory(
    bundle: Bundle? = null
) = ViewModelLazy(
    viewModelClass = VM::class,
    storeProducer = { viewModelStore },
    factoryProducer = {
        Injection.injectAbstractViewModelFactory(
            application = application,
            bundle = bundle?: intent.extras,
            owner = this,
        )
    },
    extrasProducer = { defaultViewModelCreationExtras }
)

/**
 * Scopes VM to this fragment, falling back to its arguments when no bundle is given;
 * requireActivity throws if the fragment is detached when the factory runs.
 */
inline fun <reified VM : ViewModel> Fragment.viewModelByFactory(
    bundle: Bundle? = null
) = createViewModelLazy(
    viewModelClass = VM::class,
    storeProducer = { viewModelStore },
    factoryProducer = {
        Injection.injectAbstractViewModelFactory(
            application = requireActivity().application,
            bundle = bundle?: arguments,
            owner = this,
        )
    }
)

/**
 * Stores VM in the host activity, so fragments of that activity that request the same class share
 * one instance. Only the first request's factory creates it, with that fragment as owner and that
 * fragment's arguments.
 */
inline fun <reified VM : ViewModel> Fragment.activityViewModelByFactory(
    bundle: Bundle? = null
) = createViewModelLazy(
    viewModelClass = VM::class,
    storeProducer = { requireActivity().viewModelStore },
    factoryProducer = {
        Injection.injectAbstractViewModelFactory(
            application = requireActivity().application,
            bundle = bundle?: arguments,
            owner = this
        )
    }
)
