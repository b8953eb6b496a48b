/*
 * Shows the country bottom sheet over a host activity that implements CountrySelector, and checks
 * that tapping a row hands that country to the host and closes the sheet. The host keeps the
 * picked country in a field. The looper is idled after showing the sheet and after the click so
 * that the fragment transactions finish.
 */
package kz.pelnera.android.umag.base.view.dialog.country

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.utils.phone.CountryEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountryPickerTest {

    class Host : AppCompatActivity(), CountrySelector {
        var picked: CountryEnum? = null
        override fun selectedCountry(country: CountryEnum) {
            picked = country
        }
    }

    @Test
    fun pickingARowHandsTheCountryToTheScreen() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        CountryBottomModalDialog.newInstance(CountryEnum.KZ.countryCode)
            .show(host.supportFragmentManager, "countries")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("countries") as CountryBottomModalDialog

        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvCountries)!!
        // The list is measured and laid out by hand so that its rows get view holders; before any
        // layout, findViewHolderForAdapterPosition gives null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(3, list.adapter!!.itemCount)
        val uzbekistan = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(CountryEnum.UZ.countryCode, uzbekistan.findViewById<TextView>(R.id.tvDetails)!!.text)
        uzbekistan.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(CountryEnum.UZ, host.picked)
        assertNull(host.supportFragmentManager.findFragmentByTag("countries"))
    }
}
