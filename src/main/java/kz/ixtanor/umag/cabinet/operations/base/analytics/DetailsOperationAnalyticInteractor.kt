/*
 * Groups the two analytics handlers used on an operation's details screen and supplies one
 * ready-made set per operation kind. For each kind, the constructor defaults build a CommonEvents
 * and a DetailsCommonOperationEvent, each over its own new AnalyticParamsEvent.WithoutEventName
 * and both given the same operation tag. Empty plugs in the Default handlers instead. Callers read
 * the two properties and fire events through them, and the interactor keeps no other state.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent

interface DetailsOperationAnalyticInteractor {
    val commonOperationEvent: CommonOperationEvent
    /**
     * Handler for details-screen actions; at present this covers only the click on an unprovided
     * document.
     */
    val detailsOperationEvent: DetailsOperationEvent

    /**
     * DetailsOperationEvent.Default has an empty body, so details events fired through this preset
     * send nothing.
     */
    class Empty : DetailsOperationAnalyticInteractor {
        override val commonOperationEvent: CommonOperationEvent = CommonOperationEvent.Default()
        override val detailsOperationEvent: DetailsOperationEvent = DetailsOperationEvent.Default()

    }

    /**
     * Default arguments are evaluated on each construction, so instances never share event
     * objects. Passing a custom handler replaces only that one and leaves the other tagged
     * "decom".
     */
    class Decommission(
        override val commonOperationEvent: CommonOperationEvent =
            CommonEvents(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "decom"
            ),
        override val detailsOperationEvent: DetailsOperationEvent =
            DetailsCommonOperationEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "decom"
            )
    ) : DetailsOperationAnalyticInteractor

    class Debit(
        override val commonOperationEvent: CommonOperationEvent =
            CommonEvents(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "debit"
            ),
        override val detailsOperationEvent: DetailsOperationEvent =
            DetailsCommonOperationEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "debit"
            )
    ) : DetailsOperationAnalyticInteractor


    class Supply(
        override val commonOperationEvent: CommonOperationEvent =
            CommonEvents(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "supply"
            ),
        override val detailsOperationEvent: DetailsOperationEvent =
            DetailsCommonOperationEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "supply"
            )
    ) : DetailsOperationAnalyticInteractor


    /**
     * The tag here is "move_overview", while the edit-side transfer preset uses a different
     * string, so the two screens report under different operation names.
     */
    class ProductTransfer(
        override val commonOperationEvent: CommonOperationEvent =
            CommonEvents(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "move_overview"
            ),
        override val detailsOperationEvent: DetailsOperationEvent =
            DetailsCommonOperationEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "move_overview"
            )
    ) : DetailsOperationAnalyticInteractor

    class Inventory(
        override val commonOperationEvent: CommonOperationEvent =
            CommonEvents(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "inventory"
            ),
        override val detailsOperationEvent: DetailsOperationEvent =
            DetailsCommonOperationEvent(
                operationEvent = AnalyticParamsEvent.WithoutEventName(),
                operationName = "inventory"
            )
    ) : DetailsOperationAnalyticInteractor

}
