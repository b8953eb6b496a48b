/*
 * Loads a shift's refunds page by page from ShiftReportRepository and fills them in before they
 * reach the list. Both load methods request refunds for the same POS and date range with the given
 * offset, batch size and filters. Each passes the response body through getFormattedRefund; the
 * first batch goes to setFirstBatch and later batches go to addBatch. The constructor triggers the
 * first load, so data is requested as soon as the view model is created.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift.refunds;

import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2;
import kz.ixtanor.umag.cabinet.operations.pojo.Cashier;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundListResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.management.base.BaseShiftReportTabViewModel;
import kz.ixtanor.umag.cabinet.reports.repository.ShiftReportRepository;

public class RefundsListViewModel extends BaseShiftReportTabViewModel<RefundsListModel> {

    @Override
    protected RefundsListModel getModelInstance() {
        return new RefundsListModel();
    }

    public RefundsListViewModel(Application application, Bundle args) {
        super(application, args);

        loadFirstBatch(batchSize, getFilters());
    }

    @Override
    protected void loadFirstBatch(int batchSize, HashMap<String, Object> filters) {
        getRepositoryInstance().getRefunds(0, batchSize, getPosId(), getFromDate(), getToDate(), filters,
                response -> setFirstBatch(getFormattedRefund(response.body())));
    }

    @Override
    protected void loadNextBatch(int offset, int batchSize, HashMap<String, Object> filters) {
        getRepositoryInstance().getRefunds(offset, batchSize, getPosId(), getFromDate(), getToDate(), filters,
                response -> addBatch(getFormattedRefund(response.body())));
    }

    /**
     * Fills in each refund from the response's lookup maps: sale products by refund id, product
     * name and measure by barcode, cashier by user id, account name and receipt number through the
     * sale, and customer by customer id. The inner loop uses these lookups directly, so every
     * refund id needs a product list and every barcode needs a product.
     */
    private List<RefundByCheck> getFormattedRefund(RefundListResponse response) {
        List<RefundByCheck> refunds = response.getRefunds();

        for (RefundByCheck refund : refunds) {
            List<SaleProduct> saleProducts = response.getRefundProducts().get(refund.getId());

            for (SaleProduct saleProduct : saleProducts) {
                ProductV2 product = response.getProducts().get(saleProduct.getBarcode());
                saleProduct.setMeasure(product.getMeasure());
                saleProduct.setProductName(product.getName());
            }

            refund.setSaleProducts(saleProducts);

            refund.setCashier(new Cashier(response.getUsers().get(refund.getUserId())));

            Sale sale = response.getSales().get(refund.getSaleId());

            // Example: a sale with no matching account sets receiptNo but leaves accountName
            // unset, and a missing sale leaves both unset.
            if (sale != null) {
                Account account = response.getAccounts().get(sale.getAccountId());

                if (account != null) {
                    refund.setAccountName(account.getName());
                }

                refund.setReceiptNo(sale.getReceiptNo());
            }

            // With no customer id, a new CUSTOMER agent gets its name from the rozn string
            // resource.
            if (refund.getCustomerId() == null) {
                Agent agent = new Agent(Agent.AgentType.CUSTOMER);
                agent.setName(appContext.getString(R.string.rozn));
                refund.setCustomer(agent);
            } else {
                refund.setCustomer(response.getCustomers().get(refund.getCustomerId()));
            }
        }

        return refunds;
    }

    ShiftReportRepository getRepositoryInstance() {
        return repository;
    }

    protected final int triggerItemPositionFromBottom = 5;
}
