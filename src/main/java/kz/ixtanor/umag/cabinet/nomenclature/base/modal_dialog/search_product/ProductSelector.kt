/*
 * Callback for the product search dialog: implementers must handle a selection, while the submit
 * and not-found barcode callbacks default to doing nothing.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto

interface ProductSelector {
    fun selectedProduct(productDto: ProductCommonDto?)
    fun submitProduct(productDto: ProductDto) {}
    fun productNotFound(barcode: String) {}
}
