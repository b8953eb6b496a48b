/*
 * Builds a newline-separated permission string by applying Appendable steps to a StringBuilder
 * seeded with the initial permissions. Builder holds the buffer, and each append hands it to one
 * Appendable, which may edit it. commit returns the text and then empties the buffer. Steps run in
 * call order, so each one sees the edits made by the steps before it.
 */
package kz.pelnera.android.umag.utils

import kz.pelnera.android.umag.extensions.OperationPermissionException
import kz.pelnera.android.umag.extensions.recordExceptionByFirebaseCrashlytics
import kz.pelnera.android.umag.extensions.replaceAndAppend
import kz.pelnera.android.umag.utils.delegates.stores_filter.FindIdMatchInRangeIds
import kz.pelnera.android.umag.utils.delegates.stores_filter.ListComparable

interface BuildPermission {
    /**
     * Returns the builder itself, so calls can be chained before commit.
     */
    fun append(appendable: Appendable): BuildPermission
    fun commit(): String?
    interface Appendable {
        fun append(builder: StringBuilder)
        class WholeSale(private val storePermissions: List<String>) : Appendable {
            override fun append(builder: StringBuilder) {
                // WholeSale changes nothing when the buffer is still empty.
                if (builder.isEmpty()) {
                    return
                }
                // Stores lacking "hasWholesaleProducts" get replaceAndAppend applied to the
                // observe-wholesales permission with an empty replacement.
                if (!storePermissions.contains("hasWholesaleProducts")) {
                    builder.replaceAndAppend("perm:observe-wholesales", "")
                }
            }
        }

        class Operation(
            private val companies: List<String>,
            private val companyId: Long,
            private val newPermission: String
        ) : Appendable, ListComparable<String, Long> by FindIdMatchInRangeIds() {
            override fun append(builder: StringBuilder) {
                try {
                    if (hasMatch(companies, companyId)) {
                        // The newline is written before the permission, so the permission lands on
                        // its own line after the existing text.
                        builder.append("\n$newPermission")
                    }
                } catch (th: NumberFormatException) {
                    OperationPermissionException(th).recordExceptionByFirebaseCrashlytics()
                }
            }
        }

        class Tariff(private val tariff: String) : Appendable {
            override fun append(builder: StringBuilder) {
                // Unlike Operation, the line ends with a newline instead of starting with one.
                builder.append("tariff:$tariff")
                builder.append('\n')
            }
        }
    }

    class Builder(permissions: String) : BuildPermission {
        private val builder = StringBuilder().apply { append(permissions) }

        override fun append(appendable: Appendable): BuildPermission {
            appendable.append(builder)
            return this
        }

        /**
         * The buffer is cleared after reading, so a second commit returns an empty string rather
         * than the seeded permissions.
         */
        override fun commit(): String = builder.toString().also { builder.clear() }
    }
}
