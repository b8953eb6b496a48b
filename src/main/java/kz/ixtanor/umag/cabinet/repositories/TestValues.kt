/*
 * Holds process-wide test settings in one singleton: a test-mode flag, whether responses should
 * succeed, and a timeout in milliseconds. Each setting is written only through its own method and
 * read through a read-only getter.
 */
package kz.ixtanor.umag.cabinet.repositories

object TestValues {

    private var _testMode: Boolean = false

    private var _timeout: Long = 0L

    private var _successResponse: Boolean = true

    val testMode: Boolean
        get() = _testMode

    val successResponse: Boolean
        get() = _successResponse

    val timeout: Long
        get() = _timeout

    fun enableTestMode() {
        _testMode = true
    }

    fun disableTestMode() {
        _testMode = false
    }

    fun successfulResponse() {
        _successResponse = true
    }

    fun failedResponse() {
        _successResponse = false
    }

    fun setTimeout(millis: Long) {
        _timeout = millis
    }
}
