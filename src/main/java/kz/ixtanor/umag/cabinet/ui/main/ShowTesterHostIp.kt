/*
 * Shows the collected tester host IP in the navigation header label; an empty value hides the
 * label, though its text is still set.
 */
package kz.ixtanor.umag.cabinet.ui.main

import android.view.View
import kz.umag.android.R

fun MainActivity.showTesterHostIp(testHostIp: String) {
    navHeaderBinding.testerHostIp.visibility = if (testHostIp.isNotEmpty()) View.VISIBLE else View.GONE
    navHeaderBinding.testerHostIp.text = getString(R.string.test_host_ip_label, testHostIp)
}

internal fun selectedIpCollector(activity: MainActivity): suspend (String) -> Unit =
    { activity.showTesterHostIp(it) }
