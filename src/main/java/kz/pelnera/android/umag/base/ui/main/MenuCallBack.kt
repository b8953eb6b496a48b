package kz.pelnera.android.umag.base.ui.main

/**
 * Menu callback implemented at <code>Activity</code>
 * @see MenuListener
 * */
interface MenuCallBack {
    /**
     * Hands over the listener that should get this Activity's menu callbacks.
     */
    fun onMenuClicked(listener: MenuListener)
}
