/*
 * Turns a phone and password into one credential string; Base encodes "phone:password" with
 * Android Base64.
 */
package kz.pelnera.android.umag.utils

import android.util.Base64

interface EncodeManager {

    fun encodeUserCredentials(phone: String, password: String): String

    class Base : EncodeManager {
        /**
         * DEFAULT output ends with a newline, which trim removes along with other edge characters
         * up to a space.
         */
        override fun encodeUserCredentials(phone: String, password: String): String =
            Base64.encodeToString("$phone:$password".toByteArray(), Base64.DEFAULT).trim { it <= ' ' }
    }

    class Test : EncodeManager {
        override fun encodeUserCredentials(phone: String, password: String): String = ""
    }
}
