/*
 * POS payment transaction, built on TransactionByCheck with its type fixed to PAYMENT. It adds the
 * sale or refund it belongs to, the payer and payee account ids, and an account type, all
 * Gson-exposed. It is the element type of the edit and add lists in ModifySalePosPaymentRequest.
 */
package kz.ixtanor.umag.cabinet.operations.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import kz.pelnera.android.umag.pojos.dto.MapByField;
import kz.ixtanor.umag.cabinet.operations.pojo.transaction.TransactionByCheck;
import kz.ixtanor.umag.cabinet.operations.pojo.transaction.TransactionType;

public class PosPayment extends TransactionByCheck implements Serializable {

  @Expose
  @MapByField
  private Long saleId;
  @Expose
  private Long refundId;
  @Expose
  private Long payerAccountId;
  @Expose
  private Long payeeAccountId;
  /**
   * A primitive int, so a missing value reads as 0, while the boxed ids stay null.
   */
  @Expose
  private int accountType;
  private Long isSaleWithdrawal;

  public Long getIsSaleWithdrawal() {
    return isSaleWithdrawal;
  }

  public void setIsSaleWithdrawal(Long isSaleWithdrawal) {
    this.isSaleWithdrawal = isSaleWithdrawal;
  }

  public PosPayment() {
    // The base constructor runs before the type is forced to PAYMENT, so every PosPayment created
    // through this constructor starts as a payment.
    super();
    setTransactionType(TransactionType.PAYMENT);
  }

  public Long getRefundId() {
    return refundId;
  }

  public Long getSaleId() {
    return saleId;
  }

  public void setSaleId(Long saleId) {
    this.saleId = saleId;
  }

  public Long getPayerAccountId() {
    return payerAccountId;
  }

  public Long getPayeeAccountId() {
    return payeeAccountId;
  }

  public int getAccountType() {
    return accountType;
  }

  public void setPayeeAccountId(Long payeeAccountId) {
    this.payeeAccountId = payeeAccountId;
  }

  public void setRefundId(Long refundId) {
    this.refundId = refundId;
  }

  public void setPayerAccountId(Long payerAccountId) {
    this.payerAccountId = payerAccountId;
  }

  public void setAccountType(int accountType) {
    this.accountType = accountType;
  }
}
