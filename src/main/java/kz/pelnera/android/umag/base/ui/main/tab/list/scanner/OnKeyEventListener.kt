/*
 * Lets a screen take key-down events and return whether it consumed them.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.scanner

import android.view.KeyEvent

interface OnKeyEventListener {
    fun keyDown(keyCode: Int, event: KeyEvent?): Boolean
}
