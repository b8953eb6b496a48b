/*
 * Wraps the refunds list of a customer refunds reply, which Gson reads through @Expose.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.refund;

import com.google.gson.annotations.Expose;

import java.util.List;

public class CustomerRefundsResponse {

    @Expose
    private List<RefundByCheck> refunds;

    public List<RefundByCheck> getRefunds() {
        return refunds;
    }
}
