package kz.pelnera.android.umag.rest.safeCall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kz.pelnera.android.umag.base.repository.response.Response

/**
 * Trasform failed response to new Exception
 */

fun<T> Flow<Response<T>>.mapOnFailure(transform: suspend (e: Exception) -> Exception): Flow<Response<T>> =
    map { response ->
        if (response is Response.Error) Response.Error(
            transform(response.exception)
        ) else response
    }

/**
 * Error and Loading are rebuilt rather than passed through because their type changes from T to R.
 * Transform runs only on Success, and anything it throws is not caught here. A new Response
 * subtype needs its own branch.
 */
fun<T,R> Flow<Response<T>>.mapOnSuccess(transform:suspend (T) -> R): Flow<Response<R>> =
    map { response -> when(response) {
        is Response.Success -> Response.Success(transform( response.data))
        is Response.Error -> Response.Error(response.exception)
        is Response.Loading -> Response.Loading(response.isLoading)
    } }


/**
 * Transform Response<T> to Response<String> (+ Run Success code)
 *
 */
fun<T> Flow<Response<T>>.mapToResult(
    onSuccess: suspend (T) -> Unit,
    successMessage: String,
    errorMessage: String
) : Flow<Response<String>> = map { response -> when(response) {

    is Response.Success -> { onSuccess(response.data); Response.Success(successMessage) }

    is Response.Error -> Response.Error(
        Exception(errorMessage, response.exception)
    )

    is Response.Loading -> Response.Loading(response.isLoading) } }
