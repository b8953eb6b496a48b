/*
 * Holds every LiveData and list that the refund details screen binds, with no logic of its own.
 * The view model writes these fields, and the activity observes refund, agentName, isEditable and
 * close. Each diff list uses the diff callback of the adapter that displays it.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.details;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.IntLiveData;
import kz.ixtanor.umag.cabinet.operations.base.pos.PosPaymentsRVA;
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.SaleProductRVA;
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundCustomField;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

/**
 * State of the refund details screen, filled by DetailsRefundViewModel and bound by
 * activity_refund_details. leftToPay follows the amount less what the payments paid.
 */
public class DetailsRefundModel extends BaseModel {

    /**
     * Null until the refund is read. The activity treats a null id as not saved and hides payment,
     * edit and delete.
     */
    public final MutableLiveData<RefundByCheck> refund = new MutableLiveData<>();
    public final MutableLiveData<Long> timeOfRefund = new MutableLiveData<>();
    public final MutableLiveData<Long> maxDiffDate = new MutableLiveData<>();
    public final AmountEditor amount = new AmountEditor();
    /**
     * The activity shows the add-payment button only when this amount is above zero, and passes it
     * to the payment dialog as the amount to pay.
     */
    public final AmountEditor leftToPay = new AmountEditor();
    /**
     * Starts at zero, not null, so a read before any payment is counted gets 0.
     */
    public final MutableLiveData<BigDecimal> totalAmountPaid = new MutableLiveData<>(BigDecimal.ZERO);
    public final ObservableDiffArrayList<PosPayment> posPayments =
            new ObservableDiffArrayList<>(new PosPaymentsRVA.PosPaymentsDiffCallback());
    public final ObservableDiffArrayList<DiscountedSaleProduct> saleProducts =
            new ObservableDiffArrayList<>(new SaleProductRVA.SaleProductDiffCallback());
    public final ObservableDiffArrayList<RefundCustomField> refundCustomFields =
            new ObservableDiffArrayList<>(new RefundDetailsCustomFieldRVA.RefundDetailsCustomFieldDiffCallback());
    public final List<Long> customItemFieldIds = new ArrayList<>();
    public final BooleanLiveData isRefundWithLoyaltySystem = new BooleanLiveData(false);
    public final MutableLiveData<Account> agentAccount = new MutableLiveData<>();
    public final MutableLiveData<String> agentName = new MutableLiveData<>();
    public final BooleanLiveData isEditable = new BooleanLiveData(false);
    /**
     * A true value makes the activity set DOCUMENT_CHANGED and finish.
     */
    public final BooleanLiveData close = new BooleanLiveData(false);
    /**
     * Shared by both tab adapters and passed to each at construction.
     */
    public final BooleanLiveData selectionMode = new BooleanLiveData(false);
    public final IntLiveData tabPosition = new IntLiveData();
    public final MutableLiveData<Boolean> commentLayoutVisibility = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> agentLayoutVisibility = new MutableLiveData<>(false);
}
