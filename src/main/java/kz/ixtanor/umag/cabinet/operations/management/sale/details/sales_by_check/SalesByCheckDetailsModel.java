/*
 * Holds the state of the receipt details screen as LiveData fields plus the product list inherited
 * from BaseListModel. It can be filled two ways: stripCheck copies receipt number, time, products
 * and amount from a TransactionByCheck, while stripOperation copies only receipt number, time and
 * total from an Operation. Payment fields such as cash, card, bonus and debt are set from outside.
 * getDiffCallback tells the list which products are the same and whether their shown values
 * changed.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.details.sales_by_check;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.Date;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData;
import kz.pelnera.android.umag.base.view.fragment.canary.list.BaseListModel;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.ixtanor.umag.cabinet.operations.pojo.Operation;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.transaction.TransactionByCheck;

public class SalesByCheckDetailsModel extends BaseListModel<SaleProduct> {

    /**
     * Keeps the last transaction given to stripCheck; stripOperation leaves it unchanged.
     */
    public TransactionByCheck saleByCheck = null;
    public final MutableLiveData<Long> receiptNo = new MutableLiveData<>();
    public final MutableLiveData<String> cashier = new MutableLiveData<>();
    public final MutableLiveData<String> account = new MutableLiveData<>();
    public final CalendarLiveData time = new CalendarLiveData();
    public final MutableLiveData<BigDecimal> overall = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> bonus = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> debt = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> withCash = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> withCard = new MutableLiveData<>();

    /**
     * A null transaction leaves every field as it was.
     */
    void stripCheck(TransactionByCheck transactionByCheck) {
        if (transactionByCheck == null) return;
        saleByCheck = transactionByCheck;
        receiptNo.setValue(transactionByCheck.getReceiptNo());
        time.setTime(transactionByCheck.getTime());

        // Sale products take priority over refund products; when both are null the list keeps its
        // previous contents.
        if (transactionByCheck.getSaleProducts() != null) {
            list.update(transactionByCheck.getSaleProducts());
        } else if (transactionByCheck.getRefundProducts() != null) {
            list.update(transactionByCheck.getRefundProducts());
        }
        // The overall amount comes from the transaction amount, not from a sum over the listed
        // products.
        overall.setValue(transactionByCheck.getAmount());
    }

    @Override
    protected DiffCallback<SaleProduct> getDiffCallback() {
        return new DiffCallback<SaleProduct>() {
            @Override
            protected boolean areItemsTheSame(SaleProduct oldItem, SaleProduct newItem) {
                // Products are identified by id, which must be non-null in the old item.
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            protected boolean areContentsTheSame(SaleProduct oldItem, SaleProduct newItem) {
                // The five fields shown for a product are compared; TextUtils.equals treats two
                // null names as equal, so a change in any one field redraws the row.
                return ObjectUtils.equals(oldItem.getBarcode(), newItem.getBarcode()) &&
                        TextUtils.equals(oldItem.getProductName(), newItem.getProductName()) &&
                        BigDecimalUtil.equals(oldItem.getPrice(), newItem.getPrice()) &&
                        BigDecimalUtil.equals(oldItem.getPriceBefore(), newItem.getPriceBefore()) &&
                        BigDecimalUtil.equals(oldItem.getQuantity(), newItem.getQuantity());
            }
        };
    }

    /**
     * The operation must be non-null; its time is a long turned into a Date as milliseconds since
     * the epoch, and the product list is not touched here.
     */
    public void stripOperation(Operation operation) {
        receiptNo.setValue(operation.getReceiptNo());
        time.setTime(new Date(operation.getTime()));
        overall.setValue(operation.getTotalAmount());
    }
}
