package kz.ixtanor.umag.cabinet.ui.main

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import kz.umag.android.R

fun MainActivity.showTesterHostIp(testHostIp: String) {
    // GONE for an empty address, so the label takes no space.
    navHeaderBinding.testerHostIp.visibility = if (testHostIp.isNotEmpty()) View.VISIBLE else View.GONE
    navHeaderBinding.testerHostIp.text = getString(R.string.test_host_ip_label, testHostIp)
}

internal fun selectedIpCollector(activity: MainActivity) =
    FlowCollector<String> { activity.showTesterHostIp(it) }
