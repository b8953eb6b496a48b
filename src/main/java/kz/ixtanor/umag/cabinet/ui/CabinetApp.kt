package kz.ixtanor.umag.cabinet.ui

import kz.ixtanor.umag.cabinet.db.UmagDatabase
import kz.pelnera.android.umag.UmagApp

/**
 * The application named in the manifest: one database for the whole process.
 */
class CabinetApp : UmagApp() {

    override val database: UmagDatabase by lazy { UmagDatabase.dataBaseInstance(this) }
}
