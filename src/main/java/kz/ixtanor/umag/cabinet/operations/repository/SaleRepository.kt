/*
 * Reads and changes sales for the current store through SaleService, and uses PosService to look
 * up a POS when a sale list needs one. Most methods call enableLoading and then enqueue a call
 * whose result reaches the caller's RepoCallback through a validation callback. getSaleList is the
 * only method that keeps state: localStoreId remembers the store the POS was last resolved for. On
 * a store change or a posId of -1, it first loads the POS list, picks the first virtual POS,
 * reports it through PosIdCallback and only then requests the sales page.
 */
package kz.ixtanor.umag.cabinet.operations.repository

import android.content.Context
import java.math.BigDecimal
import java.util.HashMap
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.rest.ApiUtils
import kz.ixtanor.umag.cabinet.nomenclature.repository.BaseProductValidatorRepository
import kz.ixtanor.umag.cabinet.operations.base.pos.PosIdCallback
import kz.ixtanor.umag.cabinet.operations.pojo.ModifySalePosPaymentRequest
import kz.ixtanor.umag.cabinet.operations.pojo.OperationsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.PosListResponse
import kz.ixtanor.umag.cabinet.operations.pojo.agent_response.AgentListResponse
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleListResponse
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleResponse
import kz.ixtanor.umag.cabinet.operations.services.rest.PosService
import kz.ixtanor.umag.cabinet.operations.services.rest.SaleService
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.ixtanor.umag.cabinet.organizations.pojo.Pos

class SaleRepository(context: Context) : BaseProductValidatorRepository(context) {

    private val posApi = ApiUtils.withClient(context).create(PosService::class.java)
    private val saleApi = ApiUtils.withClient(context).create(SaleService::class.java)

    /**
     * Null until the first getSaleList, so that first call always takes the POS lookup branch.
     */
    private var localStoreId: Long? = null

    fun getSaleList(
        key: String,
        pageSize: Int,
        firstItemPos: Int,
        filters: HashMap<String, Any>,
        posId: Long,
        customFieldItemIds: Array<Long>,
        callback: RepoCallback<SaleListResponse>,
        posIdCallback: PosIdCallback
    ) {
        enableLoading()
        // Works on a copy, so whatever getTimeFilters does to the map stays off the caller's
        // filters; the same copy is then sent as the remaining filters.
        val requestFilters = HashMap(filters)
        val dateFilter = getTimeFilters(requestFilters)
        // The caller's posId is used only when it is set and the store is unchanged. For example,
        // posId 5 after a switch from store 10 to store 12 still goes through the lookup.
        if (posId != -1L && localStoreId != null && storeId() == localStoreId) {
            cancelableCall(key, callback, {
                saleApi.getSales(
                    storeId(),
                    posId,
                    firstItemPos,
                    pageSize,
                    null,
                    dateFilter,
                    requestFilters,
                    *customFieldItemIds
                )
            })
        } else {
            // Recorded before the POS list arrives, so a later call for this store with a real
            // posId skips the lookup.
            localStoreId = storeId()
            cancelableCall("getPosList",
                { posApi.getPosList(storeId(), true) },
                SimpleValidationWithoutLoadingStateCallBack { response ->
                    val cabinetPos = getCabinetPos((response.body() as PosListResponse).poses)
                    // The resolved id, which is -1 when no POS is virtual, is reported before the
                    // sales request is sent with that same id.
                    posIdCallback.setPosId(cabinetPos)
                    // The sales request is nested in the POS list callback, so it is only made
                    // after the POS id is known.
                    cancelableCall(key, callback, {
                        saleApi.getSales(
                            storeId(),
                            cabinetPos,
                            firstItemPos,
                            pageSize,
                            null,
                            dateFilter,
                            requestFilters,
                            *customFieldItemIds
                        )
                    })
                }
            )
        }
    }

    // Id of the first virtual POS, or -1 when there is none
    private fun getCabinetPos(poses: List<Pos>): Long {
        // List order decides the result. For poses [3 not virtual, 7 virtual, 9 virtual], the
        // method returns 7.
        for (pos in poses) {
            if (pos.isVirtual) {
                return pos.id
            }
        }
        return -1L
    }

    /**
     * Loads a single sale by id, scoped to the current store.
     */
    fun getSaleDetails(saleId: Long, callback: RepoCallback<SaleResponse>) {
        enableLoading()
        saleApi.getSale(saleId, storeId()).enqueue(
            SimpleValidationCallBack(callback)
        )
    }

    /**
     * Sends the sale as a property map for the current store, and the outcome is handled by
     * VoidValidationCallBack.
     */
    fun createSaleWithLoyaltySystem(productProperties: HashMap<String, Any>,
                                    voidRepoCallback: RepoCallback<SaleProduct>) {
        enableLoading()
        saleApi.createSaleWithLoyaltySystem(
                storeId(),
                productProperties
        ).enqueue(
                VoidValidationCallBack(voidRepoCallback)
        )
    }

    /**
     * Edits and deletes both pass the current store id along with the payload or the id.
     */
    fun editWholesale(productProperties: HashMap<String, Any>, voidRepoCallback: RepoCallback<Void>) {
        enableLoading()
        saleApi.editSale(storeId(), productProperties).enqueue(
            VoidValidationCallBack(voidRepoCallback)
        )
    }

    fun deleteWholesale(wholesaleId: Long, voidRepoCallback: RepoCallback<Void>) {
        enableLoading()
        saleApi.deleteSale(wholesaleId, storeId()).enqueue(
            VoidValidationCallBack(voidRepoCallback)
        )
    }

    fun getCustomerList(callback: RepoCallback<AgentListResponse>) {
        // Unlike the other request methods here, this one never calls enableLoading and uses the
        // callback variant without loading state to fetch the store's customer agents.
        saleApi.getAgentsByStore(storeId(), Agent.AgentType.CUSTOMER, false).enqueue(
            SimpleValidationWithoutLoadingStateCallBack(callback)
        )
    }

    fun modifyPosPayment(id: Long, request: ModifySalePosPaymentRequest, repoCallback: RepoCallback<String>) {
        enableLoading()
        saleApi.modifySalePayment(id, storeId(), request).enqueue(
            SimpleValidationCallBack(repoCallback)
        )
    }

    /**
     * Loads the operations of one agent in the current store, which the method name describes as
     * sales and refunds.
     */
    fun getAgentSalesAndRefunds(agentId: Long, repoCallback: RepoCallback<OperationsResponse>) {
        enableLoading()
        saleApi.getOperations(storeId(), agentId).enqueue(
            SimpleValidationCallBack(repoCallback)
        )
    }

    /**
     * Adds a payment of amount from accountId on behalf of customerId to the sale, with
     * useAgentCashback passed straight through to the service.
     */
    fun addSalePayment(saleId: Long, accountId: Long, customerId: Long,
                       amount: BigDecimal, useAgentCashback: Boolean,
                       repoCallback: RepoCallback<String>) {
        enableLoading()
        saleApi.addSalePayment(saleId, storeId(), accountId, customerId,
            saleId, amount, useAgentCashback).enqueue(
            SimpleValidationCallBack(repoCallback)
        )
    }
}
