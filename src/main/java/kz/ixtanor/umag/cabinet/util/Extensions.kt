/*
 * Holds shared helpers: one copies a Store and its nested currency into the flat UserStore
 * database entity. The other runs a one-minute resend countdown on a TextView, keeping it
 * unclickable until the time runs out.
 */
package kz.ixtanor.umag.cabinet.util

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import kz.pelnera.android.umag.extensions.getCompatColor
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.db.entity.UserStore
import kz.umag.android.R

fun Store.toUserStore(): UserStore {
    return UserStore(
        storeId = id,
        name = name,
        storeGroupId = storeGroupId,
        companyId = companyId,
        currencyId = currency.id,
        currencyCode = currency.code,
        currencyLongName = currency.longName,
        currencyShortName = currency.shortName,
        currencySymbol = currency.symbol
    )
}

fun initCountDownTimer(
    repeatTextView: TextView
) {
    // Runs for 60000 ms and ticks every 1000 ms, so the label counts down from about 59 seconds.
    val timer = object : CountDownTimer(60000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            repeatTextView.text =
                repeatTextView.context.getString(
                    R.string.code_resend,
                    (millisUntilFinished / 1000)
                )
            repeatTextView.setTextColor(
                repeatTextView.getCompatColor(R.color.textNeutralSecondary)
            )
            // The label stays unclickable while the countdown runs, which blocks a new request
            // until onFinish.
            repeatTextView.isClickable = false
        }

        override fun onFinish() {
            repeatTextView.text = repeatTextView.context.getString(R.string.resend_code)
            repeatTextView.setTextColor(
                repeatTextView.getCompatColor(R.color.textActionPrimary)
            )
            // Clicks are enabled again only here, once the full minute has passed.
            repeatTextView.isClickable = true
        }
    }
    // The countdown ends when the label leaves the window, so it does not outlive its screen.
    repeatTextView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            timer.cancel()
            // The listener removes itself, so a later attach and detach does not cancel a timer
            // again.
            v.removeOnAttachStateChangeListener(this)
        }
    })
    timer.start()
}
