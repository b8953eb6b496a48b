/*
 * Converts nullable JSON error text into error objects with Gson. Both parsers return a locally
 * built fallback instead of letting a parse exception escape.
 */
package kz.pelnera.android.umag.utils.parser

import com.google.gson.Gson
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.server.ErrorMessage

/**
 * Parses a source value of type [T] into a value of type [R].
 */
interface TypeParser<in T, out R> {

    fun parse(source: T): R?

    class ErrorMessageParser : TypeParser<String?, ErrorMessage> {
        override fun parse(source: String?): ErrorMessage? {
            // Null and empty input skip Gson and give an ErrorMessage built with its no-argument
            // constructor.
            if (source.isNullOrEmpty()) {
                return ErrorMessage()
            }
            return try {
                Gson().fromJson(source, ErrorMessage::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                // On a parse failure the raw text itself is wrapped, so plain-text error bodies
                // still reach the caller.
                ErrorMessage(source)
            }
        }
    }

    class ApiErrorParser : TypeParser<String?, Response.APIError> {
        override fun parse(source: String?): Response.APIError? {
            // Only null is short-circuited here. An empty string still goes to Gson, unlike in
            // ErrorMessageParser.
            if (source == null) return Response.APIError()
            return try {
                Gson().fromJson(source, Response.APIError::class.java)
            } catch (exception: Exception) {
                exception.printStackTrace()
                // A parse failure discards the raw text and passes null rather than source.
                Response.APIError(null)
            }
        }
    }
}
