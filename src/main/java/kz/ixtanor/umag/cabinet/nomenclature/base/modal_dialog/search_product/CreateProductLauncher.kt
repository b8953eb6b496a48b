/*
 * Declares the callback through which a host starts product creation.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product

interface CreateProductLauncher {
    fun startCreateProduct()
}
