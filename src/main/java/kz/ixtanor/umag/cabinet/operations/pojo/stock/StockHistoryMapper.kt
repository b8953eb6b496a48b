/*
 * Declares a Mapper typed with ProductHistoryResponseV2 and ProductHistoryUI, linking the stock
 * response and display models.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.stock

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper

interface StockHistoryMapper : Mapper<ProductHistoryResponseV2, ProductHistoryUI>
