/*
 * Keeps every REST path the app calls on its cabinet backend as a compile-time string constant,
 * grouped by the server's top-level area (glob, opr, nom, fin, org, report, billing, auth). Each
 * path is a complete literal starting at /rest/cabinet, so callers join it to a base address.
 * Segments in braces are named placeholders. Any code that fills them must use the exact name
 * written in that constant, because the names differ from one group to another. Nothing here holds
 * state or depends on call order.
 */
package kz.pelnera.android.umag.rest

/**
 * The area prefixes (GLOB, OPR, NOM, FIN, ORG) are separate constants. The paths under them write
 * the prefix out in full instead of building on it, so changing a prefix value does not move any
 * other path.
 */
const val GLOB = "/rest/cabinet/glob"
const val GET_LAST_CHANGES = "/rest/cabinet/glob/dashboard/lastChanges"
const val GET_CASH_BOX_LAST_SYNC_TIME = "/rest/cabinet/glob/dashboard/cashboxes/lastSyncTime"
const val GET_STATISTICS_SUM = "/rest/cabinet/glob/dashboard/statistics-sum"
const val GET_ACCOUNTS = "/rest/cabinet/glob/dashboard/accounts"

const val OPR = "/rest/cabinet/opr"
/**
 * This constant and the next one hold the identical string. Editing one without the other would
 * send their callers to different places.
 */
const val POS_SYNC_STATUS = "/rest/cabinet/opr/inventories/{revisionId}/pos-sync-status"
const val INVENTORY_POS_SYNC_STATUS = "/rest/cabinet/opr/inventories/{revisionId}/pos-sync-status"
/**
 * The placeholder is spelled {iventoryId} here and in the next three inventory paths. From
 * DELETE_INVENTORY_PRODUCT onward it is {inventoryId}. A filler keyed on one spelling leaves the
 * other set unsubstituted.
 */
const val INVENTORY_INFO = "/rest/cabinet/opr/inventories/{iventoryId}/get"
const val INVENTORY_STATISTIC = "/rest/cabinet/opr/inventories/{iventoryId}/stat"
const val VALIDATE_INVENTORY_PRODUCT =
    "/rest/cabinet/opr/inventories/{iventoryId}/validate-product"
const val INVENTORY_PRODUCTS = "/rest/cabinet/opr/inventories/{iventoryId}/products"
/**
 * The singular delete-product and the plural delete-products are distinct server paths. The same
 * split appears below for transfers.
 */
const val DELETE_INVENTORY_PRODUCT =
    "/rest/cabinet/opr/inventories/{inventoryId}/delete-product"
const val DELETE_INVENTORY_PRODUCTS =
    "/rest/cabinet/opr/inventories/{inventoryId}/delete-products"
const val ADD_INVENTORY_PRODUCTS = "/rest/cabinet/opr/inventories/{inventoryId}/add-products"
/**
 * The provide, unprovide, restore and delete actions on one document take its id in the path. The
 * debit, decommission, transfer and v2 supply groups repeat this shape with their own placeholder
 * names.
 */
const val PROVIDE_INVENTORY = "/rest/cabinet/opr/inventories/{inventoryId}/provide"
const val INVENTORY_UNPROVIDE = "/rest/cabinet/opr/inventories/{inventoryId}/unprovide"
/**
 * The list, create and join paths carry no placeholder, so they target the inventory collection as
 * a whole rather than one inventory.
 */
const val LIST_OF_INVENTORIES = "/rest/cabinet/opr/inventories/list"
const val CREATE_INVENTORY = "/rest/cabinet/opr/inventories/create"
const val JOIN_INVENTORIES = "/rest/cabinet/opr/inventories/join"
const val INVENTORY_EDIT = "/rest/cabinet/opr/inventories/{inventoryId}/edit"
const val EDIT_INVENTORY_PRODUCT =
    "/rest/cabinet/opr/inventories/{inventoryId}/edit-product"
const val INVENTORY_RESTORE = "/rest/cabinet/opr/inventories/{inventoryId}/restore"
const val DELETE_INVENTORY = "/rest/cabinet/opr/inventories/{inventoryId}/delete"
/**
 * The delete-many path has no id segment. Which inventories it affects cannot come from the path.
 */
const val DELETE_INVENTORIES = "/rest/cabinet/opr/inventories/delete-many"

/**
 * The stock lookups sit under opr next to the inventories and take no placeholder.
 */
const val GET_PRODUCT_CHANGES = "/rest/cabinet/opr/stock/find-stock-changes"
const val STOCK_STATS = "/rest/cabinet/opr/stock/find/stat"
const val FIND_PRODUCTS_FROM_STOCK = "/rest/cabinet/opr/stock/find"


/**
 * The product-v1 paths below and the plain product paths further down are different server paths.
 * Switching one for the other changes the endpoint hit.
 */
const val NOM = "/rest/cabinet/nom"
const val GENERATE_INNER_BARCODE = "/rest/cabinet/nom/product-v1/findNextInnerBarcode"
const val GENERATE_WEIGHT_BARCODE = "/rest/cabinet/nom/product-v1/findNextWeightBarcode"
const val GENERATE_ADDITIONAL_BARCODE =
    "/rest/cabinet/nom/product-v1/findNextAdditionalBarcode"
const val GENERATE_ADDITIONAL_WEIGHT_BARCODE =
    "/rest/cabinet/nom/product-v1/findNextAdditionalWeightCode"
const val FIND_PRODUCT_BY_BARCODE = "/rest/cabinet/nom/product/findProductByBarcode"
/**
 * This supply-template removal sits in the nom block but points into opr/supplies. It uses a
 * generic {id} placeholder.
 */
const val DELETE_SUPPLY_TEMPLATE = "/rest/cabinet/opr/supplies/removeTemplate/{id}"
const val GET_CATEGORY = "/rest/cabinet/nom/category/find/{id}"
/**
 * This path lives under org, not nom, despite its position in the block.
 */
const val PROFILE_ICON_PATH = "/rest/cabinet/org/userImage/path/profile"
/**
 * The plain list path and the list/lazy path on the next line are two separate endpoints for
 * cancelled products.
 */
const val GET_CANCELLED_PRODUCT_LIST = "/rest/cabinet/nom/cancelled-product/list"
const val CANCELLED_PRODUCTS_LIST = "/rest/cabinet/nom/cancelled-product/list/lazy"
/**
 * Its placeholder is named {quickProductId}, unlike the generic {id} used by the category paths
 * nearby.
 */
const val REMOVE_QUICK_PRODUCT = "/rest/cabinet/nom/quick-product/{quickProductId}/remove"
const val EDIT_CATEGORY = "/rest/cabinet/nom/category/edit/{id}"
const val GET_CATEGORIES_BY_PARENT = "/rest/cabinet/nom/category/find-by-parent/{parentId}"
const val GET_CATEGORIES = "/rest/cabinet/nom/category/find-categories"
const val CREATE_CATEGORY = "/rest/cabinet/nom/category/create"
const val GET_PRODUCT = "/rest/cabinet/nom/product/getProduct"
const val REMOVE_PRODUCT = "/rest/cabinet/nom/product/remove/{productId}"
const val EDIT_PRODUCT = "/rest/cabinet/nom/product/edit"
const val PACKAGE_BY_ID = "/rest/cabinet/nom/product/package/{packageId}"
const val CHANGE_PRODUCT_PRICES = "/rest/cabinet/nom/product-price/prices"
/**
 * The barcode value itself becomes a path segment here, not a query or body field.
 */
const val RESTORE_DELETED_PRODUCT_BY_BARCODE = "/rest/cabinet/nom/product/restore-by-barcode/{barcode}"
const val CREATE_PRODUCT = "/rest/cabinet/nom/product/create"
const val SEARCH_PRODUCT_LIST_WITH_PAGINATION = "/rest/cabinet/nom/product/search"
const val GET_PRODUCT_QUICK_GROUP = "/rest/cabinet/nom/product-v1/findQuickProductGroups"


/**
 * Every debit path that targets one document uses the {debitId} placeholder. The list, create and
 * delete-many paths use none.
 */
const val DEBIT_FETCH_DOCUMENTS = "/rest/cabinet/opr/debits/list"
const val DEBIT_CREATE_DOCUMENT = "/rest/cabinet/opr/debits/create"
const val DEBIT_FETCH_DOCUMENT = "/rest/cabinet/opr/debits/{debitId}/get"
const val DEBIT_FETCH_PRODUCTS = "/rest/cabinet/opr/debits/{debitId}/products"
const val DEBIT_VALIDATE_PRODUCT = "/rest/cabinet/opr/debits/{debitId}/validate-product"
const val DEBIT_EDIT_DOCUMENT = "/rest/cabinet/opr/debits/{debitId}/edit"
const val DEBIT_PROVIDE_DOCUMENT = "/rest/cabinet/opr/debits/{debitId}/provide"
const val DEBIT_UNPROVIDE_DOCUMENT = "/rest/cabinet/opr/debits/{debitId}/unprovide"
const val DEBIT_RESTORE_DOCUMENT = "/rest/cabinet/opr/debits/{debitId}/restore"
const val DEBIT_DELETE_DOCUMENTS = "/rest/cabinet/opr/debits/delete-many"
const val DEBIT_EDIT_PRODUCT = "/rest/cabinet/opr/debits/{debitId}/edit-product"
const val DEBIT_ADD_PRODUCTS = "/rest/cabinet/opr/debits/{debitId}/add-products"
const val DEBIT_DELETE_PRODUCTS = "/rest/cabinet/opr/debits/{debitId}/delete-products"

/**
 * All decommission paths spell the placeholder {decomissionId}, and the filled-in name has to
 * match that spelling.
 */
const val DECOM_FETCH_DOCUMENTS = "/rest/cabinet/opr/decommissions/list"
const val DECOM_CREATE_DOCUMENT = "/rest/cabinet/opr/decommissions/create"
const val DECOM_FETCH_DOCUMENT = "/rest/cabinet/opr/decommissions/{decomissionId}/get"
const val DECOM_PRODUCTS = "/rest/cabinet/opr/decommissions/{decomissionId}/products"
const val DECOM_VALIDATE_PRODUCT =
    "/rest/cabinet/opr/decommissions/{decomissionId}/validate-product"
const val DECOM_EDIT_DOCUMENT = "/rest/cabinet/opr/decommissions/{decomissionId}/edit"
const val DECOM_PROVIDE_DOCUMENT = "/rest/cabinet/opr/decommissions/{decomissionId}/provide"
const val DECOM_UNPROVIDE_DOCUMENT =
    "/rest/cabinet/opr/decommissions/{decomissionId}/unprovide"
const val DECOM_RESTORE_DOCUMENT = "/rest/cabinet/opr/decommissions/{decomissionId}/restore"
const val DECOM_DELETE_DOCUMENTS = "/rest/cabinet/opr/decommissions/delete-many"
const val DECOM_EDIT_PRODUCT =
    "/rest/cabinet/opr/decommissions/{decomissionId}/edit-product"
const val DECOM_ADD_PRODUCTS =
    "/rest/cabinet/opr/decommissions/{decomissionId}/add-products"
const val DECOM_DELETE_PRODUCTS =
    "/rest/cabinet/opr/decommissions/{decomissionId}/delete-products"


/**
 * Transfers offer both single and batch forms for adding and deleting products
 * (add-product/add-products, delete-product/delete-products), each on its own path under
 * {transferId}.
 */
const val TRANSFER_PRODUCTS = "/rest/cabinet/opr/transfers/{transferId}/products"
const val TRANSFER_VALIDATE_PRODUCTS = "/rest/cabinet/opr/transfers/{transferId}/validate-product"
const val TRANSFER_ADD_PRODUCTS = "/rest/cabinet/opr/transfers/{transferId}/add-products"
const val TRANSFER_ADD_PRODUCT = "/rest/cabinet/opr/transfers/{transferId}/add-product"
const val TRANSFER_DELETE_PRODUCTS =
    "/rest/cabinet/opr/transfers/{transferId}/delete-products"
const val TRANSFER_DELETE_PRODUCT =
    "/rest/cabinet/opr/transfers/{transferId}/delete-product"
const val TRANSFER_EDIT_PRODUCT = "/rest/cabinet/opr/transfers/{transferId}/edit-product"
/**
 * These PRODUCT_TRANSFER paths address opr/transfers, which are stock movements. GET_TRANSFER and
 * its neighbours further down address fin/cash-move instead.
 */
const val PRODUCT_TRANSFER_UNPROVIDE =
    "/rest/cabinet/opr/transfers/{transferId}/unprovide"
const val PRODUCT_TRANSFERS = "/rest/cabinet/opr/transfers/list"
const val PRODUCT_TRANSFER_CREATE = "/rest/cabinet/opr/transfers/create"
const val PRODUCT_TRANSFER_INFO = "/rest/cabinet/opr/transfers/{transferId}/get"
const val PRODUCT_TRANSFER_DELETE = "/rest/cabinet/opr/transfers/{transferId}/delete"
const val PRODUCT_TRANSFER_PROVIDE = "/rest/cabinet/opr/transfers/{transferId}/provide"
const val PRODUCT_TRANSFER_RESTORE = "/rest/cabinet/opr/transfers/{transferId}/restore"
const val PRODUCT_TRANSFER_EDIT = "/rest/cabinet/opr/transfers/{transferId}/edit"
/**
 * The older supply paths mix styles. Create, unprovide and edit carry no id in the path, while
 * remove and get take {id}.
 */
const val CREATE_SUPPLY = "/rest/cabinet/opr/supplies/create"
/**
 * This unprovide path has no id segment, unlike UNPROVIDE_SUPPLY_V2, which takes {supplyId}.
 */
const val UNPROVIDE_SUPPLY = "/rest/cabinet/opr/supplies/unprovide"
const val DELETE_SUPPLY = "/rest/cabinet/opr/supplies/remove/{id}"
const val CREATE_SUPPLY_TEMPLATE = "/rest/cabinet/opr/supplies/createTemplate"
const val EDIT_SUPPLY_TEMPLATE = "/rest/cabinet/opr/supplies/editTemplate"
const val PROVIDE_SUPPLY_TEMPLATE = "/rest/cabinet/opr/supplies/provideTemplate"
const val EDIT_SUPPLY = "/rest/cabinet/opr/supplies/edit"
const val GET_SUPPLY = "/rest/cabinet/opr/supplies/{id}"
const val SUPPLY_LIST = "/rest/cabinet/opr/supplies/all"
/**
 * Account creation and editing live under fin, even though they sit among org agent paths.
 */
const val ACCOUNT_REVIEW_CREATE = "/rest/cabinet/fin/account/create"
const val ACCOUNT_REVIEW_EDIT = "/rest/cabinet/fin/account/edit"
const val AGENT_LIST = "/rest/cabinet/org/agent/list"
const val AGENT_SHORT = "/rest/cabinet/org/agent/list-agent-names"
const val ACCOUNT_LIST = "/rest/cabinet/fin/account/list"
const val AGENT_OPERATION = "/rest/cabinet/opr/sale/operations"
const val AGENT_ACCOUNTS = "/rest/cabinet/fin/account/list-agent-accounts"
const val AGENT_DELETE = "/rest/cabinet/org/agent/delete/{id}"
const val AGENT_CREATE = "/rest/cabinet/org/agent/create"
const val AGENT_EDIT = "/rest/cabinet/org/agent/edit"
const val AGENT_GET = "/rest/cabinet/org/agent/get/{id}"
const val SEND_VERIFICATION_CODE = "/rest/cabinet/org/agent/send-verification-code"
/**
 * Supply returns put the action before the id (update/{id}, delete/{id}), the reverse of the v2
 * supply shape {supplyId}/edit.
 */
const val UPDATE_SUPPLY_RETURN = "/rest/cabinet/opr/supply-returns/update/{id}"
const val DELETE_SUPPLY_RETURN = "/rest/cabinet/opr/supply-returns/delete/{id}"
const val UNPROVIDE_SUPPLY_RETURN = "/rest/cabinet/opr/supply-returns/unprovide/{id}"
const val PROVIDE_SUPPLY_RETURN = "/rest/cabinet/opr/supply-returns/provide/{id}"
const val GET_SUPPLY_RETURN = "/rest/cabinet/opr/supply-returns/get/{id}"
const val CREATE_SUPPLY_RETURN = "/rest/cabinet/opr/supply-returns/create"
const val GET_SUPPLY_RETURNS_LIST = "/rest/cabinet/opr/supply-returns/list"
const val ADD_SUPPLY_RETURN_PAYMENT = "/rest/cabinet/opr/supply-returns/add-payment/{id}"
/**
 * The v2 supply paths all use {supplyId}. The older supply paths above use {id} or no placeholder.
 */
const val SUPPLY_ALLOWED_COMPANY_LIST = "/rest/cabinet/opr/supplies/v2/company-list"
const val CREATE_SUPPLY_V2 = "/rest/cabinet/opr/supplies/v2/create"
const val DELETE_SUPPLY_V2 = "/rest/cabinet/opr/supplies/v2/{supplyId}/delete"
const val GET_SUPPLY_V2 = "/rest/cabinet/opr/supplies/v2/{supplyId}/get"
const val EDIT_SUPPLY_V2 = "/rest/cabinet/opr/supplies/v2/{supplyId}/edit"
const val PROVIDE_SUPPLY_V2 = "/rest/cabinet/opr/supplies/v2/{supplyId}/provide"
const val UNPROVIDE_SUPPLY_V2 = "/rest/cabinet/opr/supplies/v2/{supplyId}/unprovide"
const val RESTORE_SUPPLY_V2 = "/rest/cabinet/opr/supplies/v2/{supplyId}/restore"
const val SUPPLY_STATISTIC = "/rest/cabinet/opr/supplies/v2/{supplyId}/stat"
const val SUPPLY_PRODUCTS = "/rest/cabinet/opr/supplies/v2/{supplyId}/products"
const val EDIT_SUPPLY_PRODUCT = "/rest/cabinet/opr/supplies/v2/{supplyId}/edit-product"
const val DELETE_SUPPLY_PRODUCT = "/rest/cabinet/opr/supplies/v2/{supplyId}/delete-products"
const val ADD_SUPPLY_PRODUCTS = "/rest/cabinet/opr/supplies/v2/{supplyId}/add-products"
const val GET_USERS_SHORT_LIST = "/rest/cabinet/org/user/list-short"
const val GET_USER_DATA = "/rest/cabinet/org/user/get/{userId}"
/**
 * These z-report paths are the only ones under opr/pos-z-report. The current and profit paths take
 * no id.
 */
const val GET_REPORT_LIST = "/rest/cabinet/opr/pos-z-report/list"
const val GET_REPORT = "/rest/cabinet/opr/pos-z-report/get/{id}"
const val GET_CURRENT_REPORT = "/rest/cabinet/opr/pos-z-report/get-current"
const val GET_CALC_PROFIT = "/rest/cabinet/opr/pos-z-report/calc-profit"
const val DELETE_SALE = "/rest/cabinet/opr/sale/delete/{id}"
const val EDIT_SALE = "/rest/cabinet/opr/sale/edit"
const val MODIFY_SALE_PAYMENTS = "/rest/cabinet/opr/sale/modify-payments/{id}"
const val GET_SALE = "/rest/cabinet/opr/sale/get/{id}"
/**
 * GET_CUSTOMER_SALES below holds this same string, so both names reach one endpoint.
 */
const val GET_SALES_WITH_FILTER = "/rest/cabinet/opr/sale/list"
const val SALE_GET_REFUND_WITH_FILTER = "/rest/cabinet/opr/refund/list-refund"
const val CREATE_SALE = "/rest/cabinet/opr/sale/create"
const val ADD_SALE_PAYMENT = "/rest/cabinet/opr/sale/add-payment/{id}"
const val SALE_CREATE_PAYMENT = "/rest/cabinet/opr/sale/payments/create"
const val GET_ALL_SALES_WITH_FILTER = "/rest/cabinet/opr/sale/list-all"
const val GET_REFUND_LIST_WITH_FILTER = "/rest/cabinet/opr/refund/list"
/**
 * The refund list-refund, list and listing paths are three distinct strings, so each reaches a
 * different server path.
 */
const val GET_REFUND_WITH_FILTER = "/rest/cabinet/opr/refund/listing"
const val GET_CUSTOMER_SALES = "/rest/cabinet/opr/sale/list"
const val GET_REFUND = "/rest/cabinet/opr/refund/get/{id}"
/**
 * The trailing slash is part of the literal, so whatever is appended or sent goes after it.
 */
const val DELETE_MANY_REFUNDS = "/rest/cabinet/opr/refund/delete-many/"
const val DELETE_REFUND = "/rest/cabinet/opr/refund/delete/{id}"
/**
 * Editing and payment changes on a refund take {refundId}. Getting or deleting a single refund
 * uses {id}.
 */
const val EDIT_REFUND = "/rest/cabinet/opr/refund/update/{refundId}"
const val MODIFY_REFUND_PAYMENTS = "/rest/cabinet/opr/refund/modify-payments/{refundId}"
const val CREATE_REFUND = "/rest/cabinet/opr/refund/create"
const val GET_SUPPLIER_PRODUCTS = "/rest/cabinet/org/supplier/{id}/products"

/**
 * The document-payment paths take the supply's id as {supplyId}. The payment get path uses {id}.
 */
const val FIN = "/rest/cabinet/fin"
const val CONSIGNMENT_PAYMENT = "/rest/cabinet/fin/document-payment/doPay"
const val SUPPLY_PAYMENTS = "/rest/cabinet/fin/document-payment/supply/{supplyId}"
const val GET_PAYMENT_LIST = "/rest/cabinet/fin/payment/list-all"
const val EDIT_PAYMENT = "/rest/cabinet/fin/payment/edit"
const val GET_PAYMENT = "/rest/cabinet/fin/payment/get/{id}"
const val CREATE_PAYMENT = "/rest/cabinet/fin/payment/create"
/**
 * The cash-move paths handle money moved between accounts. Only the get path takes an id. Create
 * and edit carry none.
 */
const val GET_TRANSFER = "/rest/cabinet/fin/cash-move/get/{id}"
const val GET_TRANSFERS_LIST = "/rest/cabinet/fin/cash-move/list"
const val CREATE_TRANSFER = "/rest/cabinet/fin/cash-move/create"
const val GET_CASH_TRANSACTION = "/rest/cabinet/fin/cashInOut/cash-stream"
const val EDIT_TRANSFER = "/rest/cabinet/fin/cash-move/edit"
const val GET_PURCHASE_LIST = "/rest/cabinet/fin/document-payment/report-supplies"
/**
 * This point-of-sale list lives under org although it sits in the fin block.
 */
const val GET_LIST = "/rest/cabinet/org/pos/list"
const val GET_ITEM_LIST = "/rest/cabinet/org/custom-field-item/list"
const val CREATE_CUSTOM_FIELD_ITEM = "/rest/cabinet/org/custom-field-item/create"
const val GET_EXPENSE_TYPES_LIST = "/rest/cabinet/org/custom-field-item/list-expense-types"
const val GET_CUSTOM_FIELD_LIST = "/rest/cabinet/org/custom-field/list"
const val GET_CUSTOM_FIELD_BY_ID = "/rest/cabinet/org/custom-field/get/{id}"
const val GET_DEBT_LIST = "/rest/cabinet/opr/debt/list"

/**
 * Profile and locale paths follow. The path for the password strength check sits under glob, not
 * org.
 */
const val ORG = "/rest/cabinet/org"
const val PROFILE_INFO = "/rest/cabinet/org/profile/info"
const val PASSWORD_STRENGTH = "/rest/cabinet/glob/passwords/get-password-strength-level"
const val CHANGE_PASSWORD = "/rest/cabinet/org/profile/changePassword"
const val GET_LANGUAGE = "/rest/cabinet/org/user-locale/get-current"
const val SET_LANGUAGE = "/rest/cabinet/org/user-locale/set-current-language"

/**
 * The add and remove config paths have no id segment.
 */
const val GET_STORE_CONFIGS = "/rest/cabinet/org/store/configs"
const val CONFIG_ADD = "/rest/cabinet/org/store/configs/add"
const val CONFIG_REMOVE = "/rest/cabinet/org/store/configs/remove"

/**
 * The report paths sit under /rest/cabinet/report, which has no prefix constant of its own.
 */
const val SUPPLIER_REPORT_LIST = "/rest/cabinet/report/list-supplier-report"

/**
 * This password path sits under org/auth, a different tree from the /rest/cabinet/auth sign-in
 * paths at the end.
 */
const val SET_PASSWORD = "/rest/cabinet/org/auth/action/password"
const val CUSTOMER_REPORT_LIST = "/rest/cabinet/report/list-customer-report"
const val PROFIT_AND_LOSSES = "/rest/cabinet/report/profit-and-loss"
const val PRODUCT_REPORT_LIST = "/rest/cabinet/report/list-product-report"
const val GET_DISCOUNTS_REPORT = "/rest/cabinet/report/discount-product-sales"
const val CATEGORY_REPORT_LIST = "/rest/cabinet/report/list-category-report"
const val GET_CASHIERS = "/rest/cabinet/org/users/cashier"
const val GET_CASHIER_REPORTS = "/rest/cabinet/report/by/cashier"

const val TECH_SUPPORT_SEND = "/rest/cabinet/org/techSupport/send/question"
const val TECH_TICKET_INFO = "/rest/cabinet/org/ticket/techInfo"
const val CURRENT_TECH_COMPANY = "/rest/cabinet/org/company/current"
/**
 * The phone value fills a path segment, both for the login check and for the confirmation code
 * request.
 */
const val CHECK_LOGIN = "/rest/cabinet/org/auth/users/check/{phone}"
const val GET_CODE = "/rest/cabinet/org/auth/action/confirmcode/{phone}"
/**
 * The upload path takes a {type} segment. Setting the standard image takes the {imageId} returned
 * for an uploaded image.
 */
const val UPLOAD_IMAGE = "/rest/cabinet/org/userImage/uploadPhoto/{type}"
const val SET_PHOTO = "/rest/cabinet/org/userImage/setStandart/{imageId}"
const val PERMISSIONS = "/rest/cabinet/org/auth/permissions"
/**
 * This path carries a {storeGroupId} placeholder. The store-config permissions path on the
 * following line takes none.
 */
const val STORE_GROUP_EDIT = "/rest/cabinet/org/store-group/edit/{storeGroupId}"
const val STORE_CONFIG_PERMISSIONS = "/rest/cabinet/org/storeConfig/permissions"



const val EDIT_PROFILE = "/rest/cabinet/org/profile/edit"
const val GET_STORES = "/rest/cabinet/org/store/list"
const val USER_LIST = "/rest/cabinet/org/user/list"
const val EMPLOYEE_LIST = "/rest/cabinet/org/user/employee/list"
/**
 * The billing paths live under /rest/cabinet/billing, which has no prefix constant. Only the
 * company tariff plan path takes an id, as {companyId}.
 */
const val GET_PERIOD_BILL = "/rest/cabinet/billing/company-tariffs/period-bill"
const val GET_BILLING_TARIFFS = "/rest/cabinet/billing/company-tariffs/tariff"
const val BILLING_PAYMENTS = "/rest/cabinet/billing/payments/get-all"
const val BILLING_SUBSCRIPTIONS = "/rest/cabinet/billing/subscription-charges/list"
const val LIST_BILLING_ACCOUNTS = "/rest/cabinet/billing/accounts/list"
const val BILLING_COMPANY_TARIFFS = "/rest/cabinet/billing/company-tariff-change-reports/list"
const val GET_COMPANY_TARIFF_PLAN = "/rest/cabinet/billing/company-tariffs/get/{companyId}"

/**
 * Push notification paths sit under glob. Only device unregistration takes an id in the path.
 */
const val NOTIFICATION_LIST = "/rest/cabinet/glob/push-notification/notifications"
const val MARK_AS_READ = "/rest/cabinet/glob/push-notification/mark-as-read"
const val MARK_ALL_AS_READ = "/rest/cabinet/glob/push-notification/mark-all-as-read"
const val REGISTER_DEVICE_PUSH = "/rest/cabinet/glob/push-notification/register-device"
const val UNREGISTER_DEVICE = "/rest/cabinet/glob/push-notification/unregister-device/{id}"

/**
 * Sign-in, sign-out and token refresh share the /rest/cabinet/auth tree and take no placeholders.
 */
const val SIGN_IN = "/rest/cabinet/auth/signin"
const val SIGN_OUT = "/rest/cabinet/auth/signout"
const val REFRESH_TOKEN = "/rest/cabinet/auth/refresh-token"
