/*
 * Holds the app's shared string and number constants, grouped into nested interfaces whose
 * companion objects expose them as Keys.Group.NAME: extra and argument names, broadcast action
 * strings, typed preference keys, sort values and activity request and result codes. Only
 * isDefault and isNotDefault run any logic; both read a long extra from an Intent and compare it
 * with a caller-given fallback. Several groups reuse the same string under different names, so a
 * value read through one name matches a value stored through another wherever the same Intent,
 * Bundle or store is shared.
 */
package kz.pelnera.android.umag.utils.constants

import android.content.Intent
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object Keys {
    /**
     * The first two constants point at the same app listing in two forms, a market scheme for a
     * store app on the device and an https page for a browser.
     */
    const val UMAG_APP_GOOGLE_PLAY_URL = "market://details?id=kz.umag.android"
    const val UMAG_APP_WEB_URL = "https://play.google.com/store/apps/details?id=kz.umag.android"
    const val REFRESH_TOKEN = "refreshToken"
    const val AUTH_HEADER = "Authorization"
    const val API_VERSION = "cur-api-ver"
    const val CLIENT_VER = "client-ver"
    const val API_VER = "api-ver"
    const val CLIENT_STATUS = "client-status"
    const val COMMENT_MAX_LENGTH_IN_EDIT_TEXT = 128
    const val MAX_LOOPER_COUNT = 1000000
    const val BATCH_SIZE = 25
    const val DELAY_LONG = 500L
    const val DELAY_SHORT = 300L
    const val MAX_PAGE_SIZE = 1000
    /**
     * Passed as value to isDefault, this makes a missing long extra and an explicit -1 both count
     * as default.
     */
    const val defLong = -1L
    const val EXTRA_TOKEN_TYPE = "kz.pelnera.android.umag.EXTRA_TOKEN_TYPE"

    /**
     * Because value is both the fallback and the comparison target, the result is true when the
     * extra is absent and also when it holds exactly value; for example, with value -1 a missing
     * extra gives -1 == -1, true, while an extra of 42 gives false. It cannot tell "not sent" from
     * "sent as the fallback".
     */
    fun isDefault(intent: Intent, key: String?, value: Long): Boolean =
        intent.getLongExtra(key, value) == value
    /**
     * JvmStatic lets Java callers write Keys.isNotDefault directly. isDefault has no such
     * annotation, so from Java it is reached only through Keys.INSTANCE.
     */
    @JvmStatic
    fun isNotDefault(intent: Intent, key: String?, value: Long): Boolean =
        !(isDefault(intent, key, value))

    /**
     * These private values feed BundleKeys.SUPPLY_ID and BundleKeys.SHIFT_REPORT. IntentKeys
     * spells the same strings as literals, so editing one of these changes only the BundleKeys
     * side and the two names stop matching.
     */
    private const val supplyId = "supplyId"
    private const val shiftReport = "shiftReport"

    /**
     * DOWNLOAD_COMPLETE is the platform download manager's completion action string.
     * SCANNER_DATA_KEY is the extra name read from the scanner broadcast's Intent.
     */
    interface BroadcastReceiverKeys {
        companion object {
            const val DOWNLOAD_COMPLETE = "android.intent.action.DOWNLOAD_COMPLETE"
            const val BARCODE_SCANNER_PATH = "com.scanner.broadcast"
            const val SCANNER_DATA_KEY = "data"
        }
    }

    /**
     * Extra names used with Intent put and get calls. A value written under one of these is
     * readable only under the identical string, so renaming one side alone makes the other side
     * fall back to its default.
     */
    interface IntentKeys {
        companion object {
            const val SUPPLY_ID = "supplyId"
            const val SUPPLIER_ID = "supplierId"
            const val IS_DECOMMISSION = "isDecommission"
            const val RETURN_SUPPLY = "returnSupply"
            const val SUPPLIER_EDIT = "supplierObjectToEdit"
            const val CUSTOMER_EDIT = "customerEdit"
            const val DOCUMENT_ID = "documentID"
            const val REVISION_ID = "revisionId"
            const val INVENTORY_PRODUCT = "inventoryProduct"
            const val INVENTORY_PRODUCT_EDIT_TYPE = "inventory_product_edit_type"
            const val INVENTORY_BARCODE = "inventoryBarcode"
            const val INVENTORY_PRODUCT_QUANTITY_BEFORE = "quantityBefore"
            const val NOMENCLATURE_ID = "nomenclatureId"
            const val EXPENSES_CUSTOM_FIELD = "expensesDetailsPaymentCustomField"
            const val EXPENSES_CUSTOM_FIELD_ID = "expensesCustomFieldId"
            const val EXPENSES_TYPE_NAME = "expenseTypeName"
            const val CUSTOM_FIELD_NAME = "customFieldName"
            const val CUSTOM_FIELD_ID = "CustomFieldId"
            const val CUSTOM_FIELD_ITEM_NAME = "customFieldItemName"
            const val PRODUCT_BARCODE = "productBarcode"
            const val CREATED_PRODUCT_BARCODE = "createdProductBarcode"
            /**
             * The constant name and its string differ, so callers must match on the string and not
             * the name.
             */
            const val BY_CHECK_PRODUCTS = "productsFromCustomer"
            const val OPERATIONS_FROM_CUSTOMER = "operationsFromCustomer"
            const val PAYMENTS_ID = "paymentsId"
            const val DETAILS_PAYMENT = "detailsPayment"
            const val NONZERO_ON = "nonzero_filter_on"
            const val AGENT_ID = "agentId"
            const val ACCOUNT_REVIEW_DETAILS = "accountDetails"
            const val ACCOUNT_REVIEW_DETAILS_ID = "account_id"
            const val AGENT_TYPE = "agent_type"
            const val TRANSFER_ID = "transferId"
            const val SHIFT_REPORT = "shiftReport"
            const val RESOURCE_VALUES = "RESOURCE_VALUES"
            const val WHOLESALE_ID = "wholesaleId"
            const val SALES_DETAIL = "SALES_DETAIL"
            const val WEB_INFO_ENDPOINT = "web_endpoint"
            const val PRODUCT_OVERVIEW_BARCODE = "barcode"
            const val OPERATION_TYPE = "operation_type"
            const val CUSTOMER_REFUND_ID = "customerRefundId"
            const val REFUND_CUSTOMER_NAME = "refundAgentName"
            const val PUSH_NOTIFICATION = "push_notification"
            const val SHOULD_MAKE_CALLS_ON_INIT = "should_make_calls_on_init"
        }
    }

    /**
     * Both values are plain strings. Whatever pairs them, a sender and a listener must use the
     * same one.
     */
    interface FragmentResultKeys {
        companion object {
            const val RESULT_KEY = "result_key"
            const val UPDATE_DATA = "update_data"
        }
    }

    /**
     * Every value here begins with an underscore and is not a full word.
     */
    interface ReceiptIntentKeys {
        companion object {
            const val RECEIPT_PAYMENT_CASH = "_cash"
            const val RECEIPT_PAYMENT_CARD = "_card"
            const val RECEIPT_PAYMENT_BONUS = "_bonus"
            const val RECEIPT_PAYMENT_DEBT = "_debt"
        }
    }

    /**
     * The two values differ only in the class name they hold.
     */
    interface CustomFieldClassName {
        companion object {
            const val CUSTOM_FIELD_CLASS_NAME = "Sale"
            const val CUSTOM_FIELD_CLASS_NAME_REFUND = "Refund"
        }
    }

    /**
     * Argument names for Bundles. Some strings repeat: PUSH_NOTIFICATION_ID and NOTIFICATION_ID
     * are both "notificationId", and BAR_CODE equals IntentKeys.PRODUCT_OVERVIEW_BARCODE. Putting
     * two such names into one Bundle leaves only the last value written.
     */
    interface BundleKeys {
        companion object {
            const val POS_ACCOUNT_VISIBLE = "pos_account_visible"
            const val ARRIVAL_COST = "arrivalCost"
            const val INFO_TITLE = "info_title"
            const val INFO_DETAILS = "info_details"
            const val BAR_CODES = "barcodes"
            const val ACCOUNT = "account"
            const val AGENT = "agent"
            const val BAR_CODE = "barcode"
            const val SUPPLY_PRODUCT_DETAILS = "supplyProductDetails"
            const val PACKAGE_ITEM = "packageComponent"
            const val IS_LOCKED = "isLocked"
            const val PUSH_NOTIFICATION_FRAGMENT = "notification_fragment"
            const val PUSH_NOTIFICATION_ID = "notificationId"
            const val PUSH_NOTIFICATION_TYPE = "notificationType"
            const val WHOLESALE_PRODUCT = "wholesaleProduct"
            const val WHOLESALE_IS_NEW_PRODUCT = "_isNewWholesaleProduct"
            const val TYPED_NAME = "typedName"
            const val CUSTOM_FIELD = "custom_field"
            const val CUSTOM_FIELDS = "custom_fields"
            const val SELECTED_CUSTOM_FIELD = "selected_custom_field"
            const val STORE_ID = "storeId"
            const val STORE_NAME = "storeName"
            const val STORE_GROUP_ID = "storeGroupId"
            const val STORE_GROUP_NAME = "storeGroupName"
            const val COMPANY_ID = "company_id"
            const val SUPPLIER_NAME = "supplierName"
            const val NOTIFICATION_ID = "notificationId"
            const val NOTIFICATION_TITLE = "notification_title"
            const val CATEGORY = "category"
            const val FIXED_CATEGORY = "fixedCategory"
            const val DOCUMENT_TIME = "document_time"
            const val IS_LOYALTY_SYSTEM_ENABLED = "isLoyaltySystemEnabled"
            const val UPDATE_TITLE = "update_title"
            const val CUSTOMER_NAME = "customerName"
            const val QUICK_PRODUCT_GROUP_NAME = "quickProductGroupName"
            const val STOCK_INFO = "stockInfo"
            const val CASHBACK_AMOUNT = "receivedCashBackAmount"
            const val SUPPLY_EXECUTION_TYPE = "supply_execute_draft"
            const val CUSTOMER_SALE = "customer_sale"
            const val CUSTOMER_BONUS_AMOUNT = "customerBonusAmount"
            const val BONUS_AMOUNT = "bonusAmount"
            const val CUSTOMER_DEBT_AMOUNT = "customerDebtAmount"
            const val CAMPAIGN_ID = "campaignId"
            const val ACCOUNTS = "accounts"
            const val SUPPLY_AMOUNT = "totalAmount"
            const val COMMENT_TEXT = "comment_text"
            const val POSITION_IN_LIST = "positionInList"
            /**
             * The stored string is spelled differently from the constant name. Any reader must use
             * the constant, not a retyped spelling.
             */
            const val PERMISSIONS_AVAILABLE = "permissions_avaliable"
            const val ITEM_VALUE = "item_value"
            const val ITEM_TYPE = "item_type"
            const val SUPPLY_TOTAL_PRICES_INFO = "supplyTotalInfo"
            /**
             * The value comes from the private supplyId above, so it equals IntentKeys.SUPPLY_ID.
             */
            const val SUPPLY_ID = supplyId
            const val SUPPLIER_ID = "supplierId"
            const val SUPPLIER_STORE_ID = "supplierStoreId"
            const val PAYMENT_DETAILS = "payment_details"
            const val CREATE_PRODUCT_IF_NOTHING_FOUND = "canCreateProduct"
            const val MULTIPLE_SELECTION = "multiSelection"
            const val TIME_DISABLED = "time_disabled"
            const val ON_SUBMIT_LISTENER = "onSubmitListener"
            const val ITEMS = "itemsToShow"
            const val ITEMS_COUNT_TO_DELETE = "items_count_to_delete"
            const val USER_SELECTION = "userSelectionMode"
            const val UPDATE_LANGUAGE = "update_language"
            const val SELECTED_STORES = "selectedStores"
            const val PAYMENT_AMOUNT_TO_BE_PAID = "payment_amount_to_be_paid"
            const val PAYMENT_AMOUNT_ALREADY_PAID = "payment_already_paid"
            const val PAYMENT_TOTAL_AMOUNT = "payment_total_amount"
            const val CUSTOMER_SALES = "customer_sales"
            const val POS_PAYMENT = "posPayment"
            const val FILTERS = "filters"

            /**
             * The value comes from the private shiftReport, so it equals IntentKeys.SHIFT_REPORT.
             */
            const val SHIFT_REPORT = shiftReport
            const val PERMISSION_STOCK_VISIBILITY = "shouldHideStockQuantity"
            const val USER_WITHOUT_TYPES = "userWithoutTypes"
            const val TAB_TYPE = "salesTab"
            const val ITEMS_SELECTED = "itemsSelected"
            const val PHONE_VALUE = "phone_value"
            const val PHONE_NUMBER = "phoneNumber"
        }
    }

    interface WorkerType {
        companion object {
            const val SYNC_LANGUAGE = "SYNC_LANGUAGE"
        }
    }

    /**
     * Typed DataStore keys. Each key pairs a name with a value type, and reads return values only
     * through a key of that same name and type. Renaming a string here or changing its type leaves
     * earlier saved values unreachable through the new key.
     */
    interface DataStorePreferenceKeys {
        companion object {
            val LAST_USER_ID = stringPreferencesKey("lastUserId")
            val CURRENT_STORE_ID = longPreferencesKey("currentStoreId")
            val CURRENT_STORE_CURRENCY = stringPreferencesKey("currentStoreCurrency")
            val CURRENT_STORE_NAME = stringPreferencesKey("currentStoreName")
            /**
             * The stored name is "storeGroupId", not "currentStoreGroupId", so it shares its
             * spelling with BundleKeys.STORE_GROUP_ID. That is harmless only because the two live
             * in different places.
             */
            val CURRENT_STORE_GROUP_ID = longPreferencesKey("storeGroupId")
            val CURRENT_STORE_CURRENCY_CODE = stringPreferencesKey("currentStoreCurrencyCode")
            /**
             * Uses the same name as SharedPreferenceKeys.SELECTED_IP. The two are separate stores,
             * so a value written to one does not appear in the other.
             */
            val SELECTED_IP = stringPreferencesKey("selectedIp")
            val COMPANY_ID = longPreferencesKey("companyId")
            val COUNTRY_NAME = stringPreferencesKey("selectedCountry")
            val USER_ID = stringPreferencesKey("userId")
            val LOGIN_PHONE_NUMBER = stringPreferencesKey("_phoneNumber")
            val FCM_TOKEN = stringPreferencesKey("fcm_token")
            val PUSH_DEVICE_REG_ID = longPreferencesKey("push_device_registration_id")
            val FIRST_SEEN_OUTDATED_TIMESTAMP = longPreferencesKey("first_seen_outdated_timestamp")
            val APP_LANGUAGE_ID = stringPreferencesKey("app_language")
            /**
             * The only int-typed key. It must be read and written as an Int, unlike the string key
             * APP_LANGUAGE_ID beside it.
             */
            val APP_LANGUAGE_SYNC = intPreferencesKey("app_language_sync")
            val DOWNLOAD_IDS_JSON = stringPreferencesKey("download_ids_json")
        }
    }

    /**
     * A plain string key for SharedPreferences, unlike the typed DataStore keys above.
     */
    interface SharedPreferenceKeys {
        companion object {
            const val SELECTED_IP = "selectedIp"
        }
    }

    /**
     * Lowercase sort direction values that callers pass as strings.
     */
    interface SortingType {
        companion object {
            const val ASC = "asc"
            const val DESC = "desc"
        }
    }

    /**
     * All of these are positive and above 1, so none equals the platform's RESULT_OK (-1),
     * RESULT_CANCELED (0) or RESULT_FIRST_USER (1). The values are also distinct from each other,
     * so a receiver can branch on them without ambiguity.
     */
    interface ResultCodes {
        companion object {
            const val FINISH = 401
            const val DOCUMENT_CHANGED = 222
            const val PAYMENT_CHANGED = 223
            const val DOCUMENT_CREATED = 224
            const val DOCUMENT_DETAILS = 112
            const val DOCUMENT_EDIT = 113
        }
    }

    /**
     * Request codes for activity results must fit in the lower 16 bits, and all three do. The
     * codes only need to differ from each other for the results they route.
     */
    interface RequestCodes {
        companion object {
            const val CHANGE_DOCUMENT = 111
            const val CREATE_AND_RETURN = 444
            const val AGENT_CREATE_AND_RETURN = 433
        }
    }

    /**
     * A single suffix-style string that starts with an underscore, like the receipt payment
     * values.
     */
    interface ExternalIntent {
        companion object {
            const val FROM_EDIT_CUSTOMER = "_customer"
        }
    }

    /**
     * The name under which permissions are stored for an account manager entry. Readers must use
     * this exact string.
     */
    interface AccountManagerKeys {
        companion object {
            const val PERMISSIONS = "permissions"
        }
    }

}
