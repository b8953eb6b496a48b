/*
 * Bundles a refund with its products, payments and custom fields into one request body. All four
 * fields are final and set once in the constructor, and the lists passed in are stored as given,
 * not copied.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.refund;

import com.google.gson.annotations.Expose;

import java.util.List;

import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldRequest;

public class RefundRequest {

    @Expose
    final private RefundByCheck refund;

    @Expose
    final private List<SaleProduct> products;

    @Expose
    final private List<PosPayment> payments;

    @Expose
    final private List<CustomFieldRequest> customFields;

    /**
     * The fields parameter is stored as customFields, which is the name that gets serialized.
     */
    public RefundRequest(RefundByCheck refund, List<SaleProduct> products, List<PosPayment> payments, List<CustomFieldRequest> fields) {
        this.refund = refund;
        this.products = products;
        this.payments = payments;
        this.customFields = fields;
    }
}
