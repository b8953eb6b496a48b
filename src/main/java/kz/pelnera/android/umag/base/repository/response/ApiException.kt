/*
 * Exception holding an optional API response, whose errorMessage becomes the message; no response
 * gives a null message.
 */
package kz.pelnera.android.umag.base.repository.response

import kz.pelnera.android.umag.base.repository.tools.ApiResponse

class ApiException(val response: ApiResponse<*>? = null) : Exception(response?.errorMessage)
