/*
 * Bundles what is needed to edit a document's product lines: productEditRepo for edits, plus
 * mappers between the Product model, ProductResponse, ProductRequest and ProductEditRequest.
 * Responses become Products, or an EditedProductWrapper when paired with a BigDecimal; Products
 * become requests or Strings through barcodeMapper and deletedProductMapper. pagingCompare
 * compares two Products, and stockProductMapper produces ProductEditRequest values.
 */
package kz.ixtanor.umag.cabinet.operations.repository.common

import java.math.BigDecimal

import kz.pelnera.android.umag.base.repository.tools.mapper.Compare
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.pelnera.android.umag.base.repository.tools.mapper.MapperUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.StockProductToRequestMapper
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper.EditedProductWrapper

interface EditProductInteractor<Product, ProductResponse, ProductRequest, ProductEditRequest> {
	val productEditRepo: ProductRepo.Edit<Product, ProductRequest, ProductResponse, ProductEditRequest>
	val productsUIMapper: MapperUI<List<ProductResponse>, String, List<Product>>
	val barcodeMapper: Mapper<Product, String>
	val editedProductMapper: MapperUI<ProductResponse, String, Product>
	val editedProductWrapperMapper: MapperUI<ProductResponse, BigDecimal, EditedProductWrapper>
	val deletedProductMapper: Mapper<Product, String>
	val productToAddRequestMapper: Mapper<Product, ProductEditRequest>
	val productToRequestMapper: Mapper<Product, ProductRequest>
	val pagingCompare: Compare<Product, Product>
	val stockProductMapper: StockProductToRequestMapper<ProductEditRequest>
}
