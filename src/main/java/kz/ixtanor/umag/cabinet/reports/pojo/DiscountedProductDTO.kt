/*
 * Holds one discounted-product sale row: sale time, name, barcode, measure, quantity, price,
 * discount, price before discount and a percentage text. Every field except discountInPercentage
 * has a private setter, so outside code can read them but assign only discountInPercentage.
 */
package kz.ixtanor.umag.cabinet.reports.pojo

import java.math.BigDecimal
import java.util.Date

class DiscountedProductDTO {
    var saleTime: Date? = null
        private set
    var name: String? = null
        private set
    var barcode: String? = null
        private set
    var measure: String? = null
        private set
    var quantity: BigDecimal? = null
        private set
    var price: BigDecimal? = null
        private set
    var discount: BigDecimal? = null
        private set
    var discountInPercentage: String? = null
    var priceBefore: BigDecimal? = null
        private set
}
