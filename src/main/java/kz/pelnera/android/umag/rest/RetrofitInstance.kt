/*
 * Builds one Retrofit client and one Gson for the whole app and keeps them for reuse. The first
 * call to get builds the client from three parts: the shared Gson, an OkHttpClient with a disk
 * cache and a fixed interceptor chain, and an ordered list of converter factories. Each request
 * runs through the interceptors in the order they were added, covering host override, per-call
 * timeouts, the storeId check, the auth header, version headers, the 204 rewrite and search
 * timing. The interceptors are nested classes, so they share the header-name constants declared
 * here.
 */
package kz.pelnera.android.umag.rest

import android.content.Context
import android.content.res.Resources
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.extensions.selectedIpFlow
import kz.pelnera.android.umag.pojos.dto.ByIdMapAdapterFactory
import kz.pelnera.android.umag.rest.adapter.call.LiveDataCallAdapterFactory
import kz.pelnera.android.umag.rest.authentication.RefreshTokenAuthenticator
import kz.pelnera.android.umag.rest.authentication.UnprocEntityToAuthErrorInterceptor
import kz.pelnera.android.umag.rest.converters.factories.DateConverterFactory
import kz.pelnera.android.umag.rest.converters.factories.FieldConverterFactory
import kz.pelnera.android.umag.rest.converters.factories.FilterToJsonConverterFactory
import kz.pelnera.android.umag.rest.converters.factories.ListWrapperConverterFactory
import kz.pelnera.android.umag.rest.converters.factories.RestFilterConverterFactory
import kz.pelnera.android.umag.utils.AccountUtil
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import timber.log.Timber

/**
 * Отвечает за создание экземпляра Retrofit
 */
object RetrofitInstance {
    /**
     * Both start as null and are filled once, by get and gsonInstance; nothing here resets them.
     */
    private var instance: Retrofit? = null
    private var gsonInstance: Gson? = null

    private const val CLIENT_VERSION = "client-ver"
    private const val API_VERSION = "api-ver"
    private const val CACHE_DIR = "cache"
    private const val authHeader = "Authorization"

    /**
     * Header names a caller can put on a request to override the timeout for that call only, with
     * the value in milliseconds. TimeoutInterceptor reads them and then strips them.
     */
    private const val READ_TIMEOUT = "READ_TIMEOUT"
    private const val WRITE_TIMEOUT = "WRITE_TIMEOUT"

    @JvmStatic
    operator fun get(context: Context, baseUrl: String): Retrofit {
        if (instance == null) {
            instance = newInstance(context, baseUrl)
        }
        return instance!!
    }

    @JvmStatic
    fun gsonInstance(): Gson {
        if (gsonInstance == null) {
            gsonInstance = newGsonInstance()
        }
        return gsonInstance!!
    }

    /**
     * Retrofit asks the converter factories in the order they were added and takes the first one
     * that handles a type. Scalars therefore claims String and primitive bodies, and
     * ListWrapperConverterFactory sees its types before Gson does. GsonConverterFactory accepts
     * every body type, so the factories after it are only reached for conversions Gson does not
     * offer, such as the string conversion used for query and path parameters.
     */
    private fun newInstance(context: Context, baseUrl: String): Retrofit {
        val gson = gsonInstance()

        val okHttpClient = okHttpClientInstance(context)

        return Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory(context))
                .addConverterFactory(ListWrapperConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(FilterToJsonConverterFactory.create())
                .addConverterFactory(RestFilterConverterFactory())
                .addConverterFactory(DateConverterFactory.create())
                .addConverterFactory(FieldConverterFactory.create())
                .client(okHttpClient)
                .build()
    }

    /**
     * setLenient lets Gson parse JSON that is not strictly well-formed instead of throwing.
     * ByIdMapAdapterFactory and DateTypeAdapter are registered on this one shared instance, so
     * they apply to every Retrofit body that Gson converts.
     */
    private fun newGsonInstance(): Gson {
        return GsonBuilder()
                .setLenient()
                .registerTypeAdapterFactory(ByIdMapAdapterFactory())
                .registerTypeAdapter(Date::class.java, DateTypeAdapter())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create()
    }

    private fun okHttpClientInstance(context: Context): OkHttpClient {
        // May be null; in that case the client is still built, just without an HTTP cache.
        val cache = cacheInstance(context)
        // Interceptors run in the order added. The tester address setting (selectedIp) is applied
        // first, then timeouts, so the later
        // interceptors and the network call see the overridden values. Defaults are a 10 s connect
        // timeout and 60 s read/write timeouts. The authenticator handles 401 responses that come
        // back through this chain.
        val okHttpClientBuilder = OkHttpClient.Builder()
                .authenticator(RefreshTokenAuthenticator(context))
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)

                .addInterceptor(ChooseIpInterceptor(context))
                .addInterceptor(TimeoutInterceptor())
                .addInterceptor(StoreIdInterceptor())
                .addInterceptor(AccessTokenInterceptor(context))
                .addInterceptor(UnprocEntityToAuthErrorInterceptor())
                .addInterceptor(ApiVersioningInterceptor())
                .addInterceptor(ServerSuccessResponseInterceptor())
                .addInterceptor(TimeDurationInterceptor(".*/product/search.*".toRegex(), "product_search_duration"))

        if (cache != null) {
            okHttpClientBuilder.cache(cache)
        }

        return okHttpClientBuilder.build()
    }

    /**
     * Only a NullPointerException, for example from a missing cache directory, is caught and
     * turned into null; other exceptions still propagate. The cache is capped at 10L * 1024 * 1024
     * = 10,485,760 bytes.
     */
    private fun cacheInstance(context: Context): Cache? {
        val cache: Cache
        try {
            val cacheDirectory = File(context.cacheDir, CACHE_DIR)
            cacheDirectory.mkdirs()
            cache = Cache(cacheDirectory, 10L * 1024 * 1024)
        } catch (e: NullPointerException) {
            Timber.e(e)
            e.printStackTrace()
            return null
        }

        return cache
    }

    private fun loggingInterceptorInstance(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs the request and response lines, the headers and the full bodies.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    private fun chuckerInterceptor(context: Context): Interceptor {
        // The collector keeps captured traffic for one hour and shows a notification. Bodies are
        // stored up to 250,000 bytes, no headers are redacted, and response bodies are read even
        // when the app itself doesn't read them.
        return ChuckerInterceptor.Builder(context)
            .collector(
                ChuckerCollector(
                    context = context,
                    showNotification = true,
                    retentionPeriod = RetentionManager.Period.ONE_HOUR
                )
            )
            .maxContentLength(250000L)
            .redactHeaders(setOf())
            .alwaysReadResponseBody(true)
            .build()
    }

    /**
     * Skips [doIntercept] for requests whose path is in [exceptionalRequestUris].
     */
    private interface AuthExceptionInterceptor : Interceptor {

        /**
         * Segment-by-segment comparison on the raw, still percent-encoded path, where a {name}
         * segment matches any non-empty segment. The query string is not part of it, so
         * signin?x=1 is still exempt.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            // Splitting on "/" keeps a leading empty segment. So
            // /rest/cabinet/org/auth/action/confirmcode/123 gives eight segments, the same count
            // as the confirmcode template, and "123" matches {phone}, which makes the request
            // exempt. A trailing slash adds one more segment and breaks the match.
            val rawPath = chain.request().url.toUri().rawPath
            val pathSegments = rawPath.split("/")
            exceptionalRequestUris.forEach { exceptionalRequest ->
                val templateSegments = exceptionalRequest.split("/")
                if (pathSegments.size == templateSegments.size && pathSegments.indices.all { i ->
                            pathSegments[i] == templateSegments[i] ||
                                    (templateSegments[i].startsWith("{") && templateSegments[i].endsWith("}") && pathSegments[i].isNotEmpty())
                        }) {
                    // Exempt requests skip this interceptor's own work but still continue down the
                    // rest of the chain.
                    return chain.proceed(chain.request())
                }
            }

            return doIntercept(chain)
        }

        fun doIntercept(chain: Interceptor.Chain): Response

        companion object {
            val exceptionalRequestUris = arrayOf(
                    "/rest/cabinet/auth/signin",
                    "/rest/cabinet/org/auth/action/password",
                    "/rest/cabinet/org/auth/action/confirmcode/{phone}")
        }
    }

    private class AccessTokenInterceptor(private val context: Context) : AuthExceptionInterceptor {

        /**
         * When a token is found it is appended as the Authorization header. If there is no token,
         * or reading it throws one of the caught exceptions, the call is cancelled and the
         * unchanged request is passed on. OkHttp fails a cancelled call with an IOException before
         * it is sent, so the request never reaches the server without a token.
         */
        override fun doIntercept(chain: Interceptor.Chain): Response {
            var newRequest = chain.request()
            var session: String? = null
            try {
                session = AccountUtil.getSessionToken(context)
                if (session != null) {
                    newRequest = newRequest.newBuilder()
                            .addHeader(authHeader, session)
                            .build()
                } else {
                    chain.call().cancel()
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                chain.call().cancel()
            } catch (e: NullPointerException) {
                Timber.e(e)
                e.printStackTrace()
                chain.call().cancel()
            }

            return chain.proceed(newRequest)
        }
    }

    class ApiVersioningInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Added to every request, including auth-exempt ones, because this interceptor does
            // not extend AuthExceptionInterceptor.
            val newRequest = chain.request().newBuilder()
                    .addHeader(CLIENT_VERSION, "android_cabinet_2.26.2")
                    .addHeader(API_VERSION, "3.0")
                    .build()

            return chain.proceed(newRequest)
        }
    }

    private class ChooseIpInterceptor(private val context: Context) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            // The tester address lives in the app's DataStore (the preferences migrate there), where
            // ChooseIPDialog writes it and the drawer shows it.
            val selectedIp = runBlocking { context.selectedIpFlow().first() }

            // A null or empty stored value means no override, and the request is passed on
            // untouched.
            if (selectedIp == null || selectedIp.isEmpty()) {
                return chain.proceed(chain.request())
            }

            val origRequest = chain.request()
            val urlString = origRequest.url.toString().replace(origRequest.url.scheme + "://", "")
                    .replace(":" + origRequest.url.port, "")
                    .replace(origRequest.url.host, selectedIp)

            val newRequest = origRequest.newBuilder()
                    .url(urlString)
                    .build()

            return chain.proceed(newRequest)
        }
    }

    private class ServerSuccessResponseInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // A 204 keeps its empty body, but its status becomes HttpCodes.OK. Later code that
            // checks for 200 therefore treats it as success.
            val response = chain.proceed(chain.request())

            return if (response.code == 204) {
                response.newBuilder().code(HttpCodes.OK).build()
            } else {
                response
            }
        }
    }

    private class StoreIdInterceptor : AuthExceptionInterceptor {

        /**
         * Cancels the call when the storeId query parameter is -1, and requests without storeId go
         * through unchanged. The parameter is parsed with toLong, so a non-numeric value throws
         * NumberFormatException here.
         */
        override fun doIntercept(chain: Interceptor.Chain): Response {
            chain.request().url.queryParameter("storeId")?.toLong()?.let {
                if (it == -1L) chain.call().cancel()
            }
            return chain.proceed(chain.request())
        }
    }

    private class TimeDurationInterceptor(
        private val regex: Regex,
        private val eventName: String,
    ) : Interceptor {

        /**
         * regex.matches must cover the whole URL string, which is why the pattern configured in
         * okHttpClientInstance has .* at both ends. The duration is in seconds from nanoTime and
         * formatted with a dot in Locale.US, so 1,234,000,000 ns gives "1.23". The event is pushed
         * only after proceed returns, so a failed call records nothing.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            val url = request.url.toString()
            val match = regex.matches(url)

            if (match) {
                val startTime = System.nanoTime()
                val response = chain.proceed(request)
                val duration = (System.nanoTime() - startTime) / 1_000_000_000.0
                val time = String.format(Locale.US, "%.2f", duration)

                AnalyticParamsEvent.WithoutEventName()
                    .addParam("time", time)
                    .pushEvent(eventName)

                return response
            } else {
                return chain.proceed(request)
            }
        }
    }

    private class TimeoutInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            val defaultReadTimeout = chain.readTimeoutMillis()
            val defaultWriteTimeout = chain.writeTimeoutMillis()

            // A header value of "120000" gives this call a 120-second timeout. A missing or empty
            // header falls back to the client's own value. A value that isn't an integer throws
            // NumberFormatException.
            val readTimeout = request.header(READ_TIMEOUT)?.takeIf { it.isNotEmpty() }?.toInt() ?: defaultReadTimeout
            val writeTimeout = request.header(WRITE_TIMEOUT)?.takeIf { it.isNotEmpty() }?.toInt() ?: defaultWriteTimeout

            val builder = request.newBuilder()
            // The override headers are stripped so the server never receives them. The new
            // timeouts apply only to this chain's later stages and the network call.
            builder.removeHeader(READ_TIMEOUT)
            builder.removeHeader(WRITE_TIMEOUT)

            return chain.withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .proceed(builder.build())
        }
    }
}
