/*
 * Named HTTP status codes for the rest package. ServerSuccessResponseInterceptor uses OK when it
 * rewrites a 204 response.
 */
package kz.pelnera.android.umag.rest

internal interface HttpCodes {
    companion object {
        const val OK = 200
        const val BAD_REQUEST = 400
        const val UNAUTHORIZED = 401
        const val FORBIDDEN = 403
        const val UNPROCESSABLE_ENTITY = 422
        const val EXPECTATION_FAILED = 417
        const val TOO_MANY_REQUEST = 429
        const val SERVER_UPDATE_IN_PROGRESS = 499
        const val SERVICE_UNAVAILABLE = 503
    }
}
