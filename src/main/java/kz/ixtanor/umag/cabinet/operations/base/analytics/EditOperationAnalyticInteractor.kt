/*
 * Bundles the three analytics handlers that an operation edit screen uses (shared operation
 * events, product events and document edit events) and provides one preset per operation kind. The
 * constructor defaults of each preset create a CommonEvents, a CommonEditOperationEvent and an
 * OperationProductEvent, each over its own new AnalyticParamsEvent.WithoutEventName and all given
 * the same operation tag. Empty uses the Default handlers instead. A screen picks a preset and
 * then calls events through the three properties, which are read-only after construction.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent

interface EditOperationAnalyticInteractor {
    val commonOperationEvent: CommonOperationEvent
    val productEvent: ProductEvent
    /**
     * Handler for document-level actions on the edit screen: delete, save, provide, work without
     * sync, and supplier and scanner taps.
     */
    val editOperationEvent: EditOperationEvent

    /**
     * No-op preset: EditOperationEvent.Default has empty bodies, so edit events fired through it
     * send nothing.
     */
    class Empty : EditOperationAnalyticInteractor {
        override val commonOperationEvent: CommonOperationEvent = CommonOperationEvent.Default()
        override val productEvent: ProductEvent = ProductEvent.Default()
        override val editOperationEvent: EditOperationEvent = EditOperationEvent.Default()

    }

    /**
     * Each default argument is evaluated per construction, so instances never share event objects.
     * Passing a custom handler replaces only that one and leaves the others tagged "decom".
     */
    class DecomEditAnalyticInteractor(
        override val commonOperationEvent: CommonOperationEvent =
            CommonEvents(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "decom"
            ),
        override val editOperationEvent: EditOperationEvent =
            CommonEditOperationEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "decom"
            ),
        override val productEvent: ProductEvent =
            OperationProductEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operation = "decom"
            )
    ) : EditOperationAnalyticInteractor

    /**
     * Same shape as the decom preset but with the tag "debit". OperationProductEvent names its tag
     * parameter operation, unlike the operationName of the other two handlers, so a new preset
     * must use each name.
     */
    class DebitEditAnalyticInteractor(
        override val commonOperationEvent: CommonOperationEvent =
            CommonEvents(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "debit"
            ),
        override val editOperationEvent: EditOperationEvent =
            CommonEditOperationEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "debit"
            ),
        override val productEvent: ProductEvent =
            OperationProductEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operation = "debit"
            )
    ) : EditOperationAnalyticInteractor


    class SupplyEditAnalyticInteractor(
        override val commonOperationEvent: CommonOperationEvent =
            CommonEvents(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "supply"
            ),
        override val editOperationEvent: EditOperationEvent =
            CommonEditOperationEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "supply"
            ),
        override val productEvent: ProductEvent =
            OperationProductEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operation = "supply"
            )
    ) : EditOperationAnalyticInteractor


    /**
     * Unlike the other presets, the tag here is an endpoint path,
     * "/rest/cabinet/opr/transfers/list", passed verbatim to all three handlers. It differs from
     * the "move_overview" tag of the details-side transfer preset.
     */
    class ProductTransferEditAnalyticInteractor(
        override val commonOperationEvent: CommonOperationEvent =
            CommonEvents(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "/rest/cabinet/opr/transfers/list"
            ),
        override val editOperationEvent: EditOperationEvent =
            CommonEditOperationEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "/rest/cabinet/opr/transfers/list"
            ),
        override val productEvent: ProductEvent =
            OperationProductEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operation = "/rest/cabinet/opr/transfers/list"
            )
    ) : EditOperationAnalyticInteractor


    /**
     * Tag "sales"; DetailsOperationAnalyticInteractor has no sale preset, only decom, debit,
     * supply, transfer and inventory.
     */
    class SaleEditAnalyticInteractor(
        override val commonOperationEvent: CommonOperationEvent =
            CommonEvents(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "sales"
            ),
        override val editOperationEvent: EditOperationEvent =
            CommonEditOperationEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "sales"
            ),
        override val productEvent: ProductEvent =
            OperationProductEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operation = "sales"
            )
    ) : EditOperationAnalyticInteractor


    /**
     * Tag "inventory", the same string the details-side inventory preset uses, so both screens
     * report under one operation name.
     */
    class InventoryEditAnalyticInteractor(
        override val commonOperationEvent: CommonOperationEvent =
            CommonEvents(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "inventory"
            ),
        override val editOperationEvent: EditOperationEvent =
            CommonEditOperationEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "inventory"
            ),
        override val productEvent: ProductEvent =
            OperationProductEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operation = "inventory"
            )
    ) : EditOperationAnalyticInteractor


}
