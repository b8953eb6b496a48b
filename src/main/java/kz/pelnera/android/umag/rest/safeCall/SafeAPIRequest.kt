/*
 * Wraps suspend calls in Response states (Loading, Success, Error), turning any Exception thrown
 * by the call into an Error instead of letting it propagate. Results come either as a single
 * Response or as a flow of states that starts with a no-argument Loading and also emits
 * Loading(false), either before or after the outcome. Test variants feed a fixed value or a given
 * exception through fakeCallRequest, so callers can check both paths without a network. The
 * extension operators are chained after these builders: they transform a Success payload or an
 * Error exception, or run side effects on a state, while rebuilding Loading with its flag.
 */
package kz.pelnera.android.umag.rest.safeCall

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import kz.pelnera.android.umag.base.repository.response.Response

/**
 * Emits Loading(), then Success or Error, then Loading(false) last; flowOn(Dispatchers.IO) runs
 * the call on IO while collection stays in the collector's context.
 */
fun <T : Any> safeAPICall(call: suspend () -> T): Flow<Response<T>> {
    return flow {
        emit(Response.Loading())
        try {
            val result = call.invoke()
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Error(e))
        }

        emit(Response.Loading(false))
    }.flowOn(Dispatchers.IO)
}

/**
 * Emits Loading(false) before the outcome, so Success or Error is the last emission, and a
 * collector that keeps only the latest value ends on the result rather than on a loading flag.
 */
fun <T : Any> safeAPICallLatestResponse(call: suspend () -> T): Flow<Response<T>> {
    return flow {
        emit(Response.Loading())
        try {
            val result = call.invoke()

            emit(Response.Loading(false))
            emit(Response.Success(result))
        } catch (e: Exception) {

            emit(Response.Loading(false))
            emit(Response.Error(e))

        }
    }.flowOn(Dispatchers.IO)
}

/**
 * Returns one Response with no Loading states; the dispatcher parameter defaults to IO and can be
 * replaced, for example by a test dispatcher.
 */
suspend fun <T : Any> safeAPIRequestCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    call: suspend () -> T,
): Response<T> {
    return withContext(dispatcher) {
        try {
            val result = call.invoke()
            Response.Success(result)
        } catch (e: Exception) {
            // Internet problem or something else
            Response.Error(e)
        }
    }
}

/**
 * call is invoked first, because its result is an argument to fakeCallRequest; the given exception
 * is thrown only afterwards and becomes an Error via safeAPIRequestCall.
 */
suspend fun <T : Any> testAPIRequestCall(
    exception: Exception? = null,
    dispatcher: CoroutineDispatcher,
    call: suspend () -> T,
): Response<T> {
    return safeAPIRequestCall(dispatcher = dispatcher) {
        fakeCallRequest(exception, call.invoke())
    }
}

/**
 * Same emission order as safeAPICall, but without flowOn, so it runs in the collector's context.
 */
fun <T : Any> testSafeAPICall(
    exception: Exception? = null,
    dataToReturn: T,
): Flow<Response<T>> {
    return flow {
        emit(Response.Loading())
        try {
            // fakeCallRequest throws the given exception, if any
            emit(Response.Success(fakeCallRequest(exception, dataToReturn)))
        } catch (e: Exception) {
            emit(Response.Error(e))
        }

        emit(Response.Loading(false))
    }
}

/**
 * The delay runs before the try, so Loading() is held for timeout milliseconds; the outcome then
 * follows the same Loading(false)-first order as safeAPICallLatestResponse.
 */
fun <T : Any> testSafeAPICallWithDelay(
    exception: Exception? = null,
    dataToReturn: T,
    timeout: Long,
): Flow<Response<T>> {
    return flow {

        emit(Response.Loading())

        // simulate the request duration
        delay(timeout)

        try {
            emit(Response.Loading(false))
            emit(Response.Success(fakeCallRequest(exception, dataToReturn)))
        } catch (e: Exception) {
            emit(Response.Loading(false))
            emit(Response.Error(e))
        }
    }
}

/**
 * Throws exception when it is non-null, otherwise returns dataToReturn; for example,
 * fakeCallRequest(null, 5) returns 5.
 */
fun <T : Any> fakeCallRequest(exception: Exception? = null, dataToReturn: T): T {
    return if (exception != null) {
        throw exception
    } else {
        dataToReturn
    }
}

/**
 * Returns null for Loading or Error, and also for a Success that holds null, so null alone does
 * not mean failure.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Response<T>.dataOrNull(): T? = if (this is Response.Success<*>) data as T? else null

/**
 * Loading and Error both give an empty list, the same value as a Success holding no items.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Response<List<T>>.data(): List<T> = if (this is Response.Success<*>) data as List<T> else emptyList()

fun <T : Any> Response<T>.asFlow() = flow { emit(this@asFlow) }

/**
 * Only Success runs action; Error keeps the same exception and Loading keeps its flag, each
 * rebuilt with the new type parameter.
 */
fun <T : Any, R : Any> Response<T>.map(action: (T) -> R): Response<R> {
    return when (this) {
        is Response.Error -> Response.Error(exception)
        is Response.Loading -> Response.Loading(isLoading)
        is Response.Success -> Response.Success(action(data))
    }
}

/**
 * function runs before Success(successMessage) is emitted, and an exception it throws fails the
 * flow. Error is replaced by Exception(errorMessage), so the upstream exception is not passed on.
 */
inline fun <T> Flow<Response<T>>.mapToResult(
    /**
     * Result map when function execute success and return Success(successMessage)
     * @see successMessage
     */
    successMessage: String = "",

    /**
     * Result map when function execute failed and return Error(Exception(errorMessage)
     * @see errorMessage
     */
    errorMessage: String = "",

    /**
     * The function which will be started when upstream flow emits Success result
     * @see function
     */
    crossinline function: suspend (T) -> Unit
): Flow<Response<String>> {
    return map { response ->
        when (response) {
            is Response.Loading -> Response.Loading(response.isLoading)
            is Response.Success -> {
                function(response.data)
                Response.Success(successMessage)
            }
            is Response.Error -> Response.Error(Exception(errorMessage))
        }
    }
}

/**
 * Returns the receiver unchanged, so calls like onSuccess { }.onFailure { } can be chained.
 */
suspend inline fun <T> Response<T>.onSuccess(crossinline action: suspend (T) -> Unit): Response<T> {
    if (this is Response.Success) {
        action(data)
    }

    return this
}

suspend inline fun <T> Response<T>.onFailure(crossinline action: suspend (Exception) -> Unit): Response<T> {
    if (this is Response.Error) {
        action(exception)
    }

    return this
}

/**
 * Runs action for every state, not only Success or Error.
 */
suspend inline fun <T> Response<T>.onEach(crossinline action: suspend () -> Unit): Response<T> {
    action()
    return this
}

/**
 * Unlike mapToResult, Error keeps the upstream exception unchanged.
 */
inline fun <T : Any, R : Any> Flow<Response<T>>.mapOnSuccess(
    crossinline transform: suspend (T) -> R,
): Flow<Response<R>> {
    return map { response ->
        when (response) {
            is Response.Loading -> Response.Loading(response.isLoading)
            is Response.Success -> Response.Success(transform(response.data))
            is Response.Error -> Response.Error(response.exception)
        }
    }
}

/**
 * Only Error values are rebuilt, with the transformed exception; Loading and Success pass through
 * as the same instance.
 */
fun <T> Flow<Response<T>>.mapOnFailure(
    transform: suspend (Exception) -> Exception,
): Flow<Response<T>> {
    return map { response ->
        if (response is Response.Error) {
            Response.Error(transform(response.exception))
        } else {
            response
        }
    }
}

/**
 * action finishes before the response moves downstream, so a slow action delays every later
 * operator.
 */
inline fun <T> Flow<Response<T>>.onSuccess(crossinline action: suspend (T) -> Unit): Flow<Response<T>> {
    return map { response ->
        if (response is Response.Success) {
            action(response.data)
        }
        response
    }
}

inline fun <T> Flow<Response<T>>.onFailure(crossinline action: suspend (Exception) -> Unit): Flow<Response<T>> {
    return map { response ->
        if (response is Response.Error) {
            action(response.exception)
        }
        response
    }
}

/**
 * Receives both Loading() and Loading(false) emissions, so action is called once for each of them.
 */
inline fun <T> Flow<Response<T>>.onLoading(crossinline action: suspend (Boolean) -> Unit): Flow<Response<T>> {
    return map { response ->
        if (response is Response.Loading) {
            action(response.isLoading)
        }
        response
    }
}

/**
 * Runs for both Loading and Error emissions; action gets the whole Response, so it can tell them
 * apart.
 */
inline fun <T> Flow<Response<T>>.onExceptSuccess(
    /**
     * The function which will be started when upstream flow emits Loading or Error result
     * @see action
     */
    crossinline action: suspend (Response<T>) -> Unit
): Flow<Response<T>> {
    return map { response ->
        if (response !is Response.Success) {
            action(response)
        }
        response
    }
}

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
