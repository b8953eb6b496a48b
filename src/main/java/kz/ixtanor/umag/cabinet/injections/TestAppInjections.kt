/*
 * Supplies the Test variants of the account, login, verification, storage, encoding and resource
 * services through static-style factory functions.
 */
package kz.ixtanor.umag.cabinet.injections

import kz.pelnera.android.umag.utils.DataStoreManager
import kz.pelnera.android.umag.utils.EncodeManager
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.account.AccountProvide
import kz.ixtanor.umag.cabinet.repositories.AccountVerificationRepo
import kz.ixtanor.umag.cabinet.repositories.LoginRepository

class TestAppInjections {
    /**
     * Putting the factories in the companion object lets callers write
     * TestAppInjections.injectTestX() without creating an instance of the outer class.
     */
    companion object {
        /**
         * Each factory's return type is the base type, so callers see only the shared API, and
         * every call evaluates Test() again with no caching.
         */
        fun injectTestDataStoreManager(): DataStoreManager = DataStoreManager.Test()

        fun injectTestAccountProvide(): AccountProvide = AccountProvide.Test()

        fun injectTestLoginRepository(): LoginRepository = LoginRepository.Test()

        fun injectTestEncodeManager(): EncodeManager = EncodeManager.Test()

        fun injectTestResourceManager(): ResourceManager = ResourceManager.Test()

        fun injectTestAccountVerificationRepo(): AccountVerificationRepo = AccountVerificationRepo.Test()
    }
}
