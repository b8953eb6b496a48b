/*
 * Holds the server, web-page and help-article addresses used across the app, and hands out the
 * shared Retrofit client pointed at BASE_URL. The knowledge-base links are const string templates
 * on KNOWLEDGE_URL and are resolved at compile time. Changing that base therefore moves every help
 * link at once, but only after a rebuild.
 */
package kz.pelnera.android.umag.rest

import android.content.Context
import retrofit2.Retrofit

object ApiUtils {
    private const val DEV_URL = "https://dev-api.shopdesk.example"
    private const val LOCAL_URL = "http://local.shopdesk.example:8080"
    const val BASE_URL = "https://api.shopdesk.example"
    const val WEB_URL = "https://web.shopdesk.example"
    const val WEB_SUBSCRIPTION = "https://web.shopdesk.example/store/0/subscription"
    const val REGISTRATION_URL = "https://shopdesk.example/request-form/"
    const val WEB_RESOURCE_URL = "https://shopdesk.example"

    const val WEB_OFFER_AGREEMENT = "https://shopdesk.example/legal/terms-of-use"
    const val WEB_PRIVACY_POLICY = "https://shopdesk.example/privacy-policy"
    const val WEB_FIFO_INFO = "https://shopdesk.example/knowledge-base/show/145"
    private const val KNOWLEDGE_URL = "https://shopdesk.example/knowledge-base-new"
    const val WEB_KNOW_DECOM = "$KNOWLEDGE_URL/spisanie/android"
    const val WEB_KNOW_CASHIER_REPORT = "$KNOWLEDGE_URL/otchetypokassiram/android"
    const val WEB_KNOW_DISCOUNT_REPORT = "$KNOWLEDGE_URL/otchetyposkidkam/android"
    const val WEB_KNOW_DEBIT = "$KNOWLEDGE_URL/oprihodyvanie/android"
    const val WEB_KNOW_ACCOUNTS_OBSERVE = "$KNOWLEDGE_URL/obzorposchetam/android"
    const val WEB_KNOW_SUPPLY = "$KNOWLEDGE_URL/priemka/android"
    const val WEB_KNOW_PRODUCT_TRANSFER = "$KNOWLEDGE_URL/peremewenie/android"
    const val WEB_KNOW_GAIN_LOSSES = "$KNOWLEDGE_URL/pribyliubytki/android"
    const val WEB_KNOW_CUSTOMER = "$KNOWLEDGE_URL/pokupateli/android"
    const val WEB_KNOW_SUPPLIER = "$KNOWLEDGE_URL/postavwiki/android"
    const val WEB_KNOW_INVENTORY = "$KNOWLEDGE_URL/inventarizaciya/android"
    const val WEB_KNOW_SHIFT_REPORT = "$KNOWLEDGE_URL/otchetyposmenam/android"
    const val WEB_KNOW_SALE_STATS = "$KNOWLEDGE_URL/statistikaprodaj/android"
    const val WEB_KNOW_TRANSFERS = "$KNOWLEDGE_URL/perevody/android"
    const val WEB_KNOW_PAYMENTS = "$KNOWLEDGE_URL/plateji/android"

    const val LEGACY_UPLOADS = "https://legacy-uploads.shopdesk.example/data/standart-photos"
    @JvmField
    val testIps = arrayOf(BASE_URL, LOCAL_URL, DEV_URL)

    /**
     * Always passes BASE_URL, but RetrofitInstance.get uses the base URL only when it first builds
     * the client and returns that same client on later calls. Any per-request change of server has
     * to happen in the OkHttp chain, which is where ChooseIpInterceptor rewrites the host.
     */
    @JvmStatic
    fun withClient(context: Context): Retrofit {
        return RetrofitInstance.get(context, BASE_URL)
    }
}
