/*
 * Counts logo taps to unlock a developer dialog. whenShouldShowDevDialog records each tap, and
 * once the count reaches clicksForAction it resets the count and runs the action.
 * whenShouldShowClicksToast only reads the count, so it must be called after the tap is recorded
 * to report the latest remaining count.
 */
package kz.ixtanor.umag.cabinet.util

interface DebugMode {

    fun whenShouldShowClicksToast(action: (i: Int) -> Unit)

    fun whenShouldShowDevDialog(action: () -> Unit)

    class Base(private val clicksForAction: Int = 5): DebugMode {

        private var logoClickCount: Int = 0
            set(value) {
                field = value
            }

        private fun increaseLogoClickCount() {
            logoClickCount += 1
        }

        private fun resetLogoClickCount() {
            logoClickCount = 0
        }

        private fun shouldShowDevDialog() = logoClickCount >= clicksForAction

        // The range is fixed and not derived from clicksForAction; with the default of 5, taps
        // three and four report 2 and 1 clicks left.
        fun isLogoCountInRange() = logoClickCount in 3..4

        fun logoClicksDiffer(): Int = clicksForAction - logoClickCount

        override fun whenShouldShowClicksToast(action: (i: Int) -> Unit) {
            if (isLogoCountInRange()) action(logoClicksDiffer())
        }

        override fun whenShouldShowDevDialog(action: () -> Unit) {
            increaseLogoClickCount()
            if (shouldShowDevDialog()) {
                resetLogoClickCount()
                action()
            }
        }
    }
}
