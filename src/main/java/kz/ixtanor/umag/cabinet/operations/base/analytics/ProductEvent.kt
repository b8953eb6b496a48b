/*
 * Declares the three product click callbacks an operation screen reports, plus an implementation
 * that ignores every one.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

/**
 * add_product event
 * edit_product event
 * action_button_click event (when create is clicked)
 * */
interface ProductEvent {
    fun addProductClickedEvent(
        type: String,
        query: String,
    )

    fun editProductClickedEvent(value: String)

    fun createProductClickedEvent()

    /**
     * Each call returns Unit and sends nothing, for screens where no product analytics should be
     * pushed.
     */
    class Default : ProductEvent {
        override fun addProductClickedEvent(type: String, query: String) = Unit

        override fun editProductClickedEvent(value: String) = Unit

        override fun createProductClickedEvent() = Unit
    }
}
