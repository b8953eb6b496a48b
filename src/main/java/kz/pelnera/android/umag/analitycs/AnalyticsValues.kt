/*
 * Holds the store id that each AnalyticPush.Base send writes as store_id; it is -1 until assigned.
 */
package kz.pelnera.android.umag.analitycs

import kz.pelnera.android.umag.base.model.StoreId

object AnalyticsValues {

    var storeId: StoreId = StoreId(-1L)

}
