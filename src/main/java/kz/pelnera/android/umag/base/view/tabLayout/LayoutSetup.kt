/*
 * Builds the tabs of a Material TabLayout from a list of TabInfo entries and relays tab selection
 * events to lambdas set by the caller. A Mode adjusts each tab's view, such as its clickability
 * and gravity, before that tab is added. The mode must be set before init() because init() is the
 * only place it is applied. The listener lambdas are read only when an event fires, so they can be
 * set before or after init().
 */
package kz.pelnera.android.umag.base.view.tabLayout

import android.view.Gravity
import com.google.android.material.tabs.TabLayout
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.extensions.setColorForSubstring

interface LayoutSetup<T> {
    interface Mode<T> {
        fun updateSettings(item: T)

        /**
         * Fixes the item type to TabView so that these modes fit SetupTabLayout.
         */
        abstract class BaseTabLayoutMode: Mode<TabLayout.TabView>

        class DefaultTabLayout : BaseTabLayoutMode() {
            override fun updateSettings(item: TabLayout.TabView) {}
        }

        class SingleTabLayout : BaseTabLayoutMode() {
            override fun updateSettings(item: TabLayout.TabView) {
                // Tabs in this mode ignore taps and align their content to the start, centred
                // vertically.
                item.isClickable = false
                item.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }
    }

    fun init()
    fun setMode(mode: Mode<T>)
    fun setOnTabSelectedListener(listener: (TabLayout.Tab) -> Unit)
    fun setOnTabUnselectedListener(listener: (TabLayout.Tab) -> Unit)

    class SetupTabLayout(
        private val tabLayout: TabLayout,
        private val listOfTabTitles: List<TabInfo>
    ) : LayoutSetup<TabLayout.TabView> {
        private var onTabSelectedListener: ((TabLayout.Tab) -> Unit)? = null
        private var onTabUnselectedListener: ((TabLayout.Tab) -> Unit)? = null
        // By default, tabs are non-clickable and start-aligned unless setMode replaces this mode
        // before init().
        private var mode: Mode<TabLayout.TabView> = Mode.SingleTabLayout()

        // Every call appends one tab per TabInfo and registers one more listener, so calling it
        // twice duplicates the tabs and the callbacks.
        override fun init() {
            listOfTabTitles.forEach {
                tabLayout.newTab().also { tab ->
                    tab.contentDescription = it.tag

                    // Applied before addTab, so changing the mode later leaves existing tabs as
                    // they are.
                    mode.updateSettings(tab.view)

                    tabLayout.addTab(
                        tab.setText(it.title)
                    )
                }
            }

            tabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // The safe-call makes events that fire before a listener is set do
                        // nothing.
                        onTabSelectedListener?.invoke(tab)
                    }

                    // Selecting the current tab again triggers no callback.
                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        onTabUnselectedListener?.invoke(tab)
                    }
                }
            )
        }

        private fun changeProductCountColor(tab: TabLayout.Tab) {
            if (tab.position == 0) {
                val fullString = tab.text?.toString() ?: ""

                // Подстрока после первого пробела
                val textToMakeBold = fullString.substringAfter(" ")

                tab.setText(
                    fullString.setColorForSubstring(
                        tab.view.context,
                        textToMakeBold,
                        R.color.iconNeutralPrimary
                    )
                )

            }
        }

        override fun setMode(mode: Mode<TabLayout.TabView>) {
            this.mode = mode
        }

        override fun setOnTabSelectedListener(listener: (TabLayout.Tab) -> Unit) {
            this.onTabSelectedListener = listener
        }

        override fun setOnTabUnselectedListener(listener: (TabLayout.Tab) -> Unit) {
            this.onTabUnselectedListener = listener
        }
    }

    data class TabInfo(
        val title: String,
        val tag: String,
    )
}
