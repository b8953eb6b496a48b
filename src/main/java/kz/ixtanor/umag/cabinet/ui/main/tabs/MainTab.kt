package kz.ixtanor.umag.cabinet.ui.main.tabs

import kz.ixtanor.umag.cabinet.organizations.main.notification.PushNotificationListFragment
import kz.ixtanor.umag.cabinet.ui.main.tabs.support.TechSupportFragment
import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabFragment
import kz.pelnera.android.umag.utils.permissions.PermissionsProvide
import kz.umag.android.R

/**
 * The tabs of the main screen's drawer, in menu order: the first one the permissions let the user
 * see and use is shown at start. Each tab is built by its MainTabExternalSyntheticLambdaN factory.
 * A part's tab is listed here once its fragment is in the build.
 */
enum class MainTab(
    private val menuId: Int,
    private val factory: MainTabFragmentFactory,
    private val observability: TabObservabilityPermission = TabObservabilityPermission { true },
    private val availability: TabAvailabilityPermission = TabAvailabilityPermission { it.enabled() },
    private val reportName: String = "",
) {
    PUSH_NOTIFICATIONS(R.id.nav_push_notifications, MainTabExternalSyntheticLambda74()),
    TECH_SUPPORT(R.id.nav_tech_support, MainTabExternalSyntheticLambda77());

    fun inMenuId(): Int = menuId

    fun fragmentTag(): String = "main_tab_" + analyticTag()

    fun newInstanceFactory(): MainTabFragmentFactory = factory

    fun canBeObserved(permissions: PermissionsProvide): Boolean = observability.isVisible(permissions)

    fun enableMenu(permissions: PermissionsProvide): Boolean = availability.enabled(permissions)

    fun analyticTag(): String = name.lowercase()

    companion object {
        fun getByTag(tag: String): MainTab? = values().firstOrNull { it.fragmentTag() == tag }

        fun getByInMenuId(menuId: Int): MainTab = values().first { it.menuId == menuId }

        /** Reports are opened with their own event; every other tab is a menu navigation. */
        fun findEventByMenuId(menuId: Int): String =
            if (reportNameIfExist(menuId).isEmpty()) "menu_navigation" else "report_open"

        fun reportNameIfExist(menuId: Int): String = getByInMenuId(menuId).reportName

        fun createFragment74(): MainTabFragment<*, *> = PushNotificationListFragment.newInstance()

        fun createFragment77(): MainTabFragment<*, *> = TechSupportFragment.newInstance()
    }
}
