/*
 * Gson-mapped, mutable record of one store operation as listed: which store and user made it, its
 * type, id, receipt number and time, and its money totals. These include total, paid, paid by
 * bonus, not paid, and bonus received. Plain getters and setters expose every field.
 */
package kz.ixtanor.umag.cabinet.operations.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

public class Operation implements Serializable {

  /**
   * The store name comes in the same payload as the store id, so both can be read from the
   * operation without another lookup.
   */
  @Expose
  private Long storeId;
  @Expose
  private String storeName;
  @Expose
  private String userName;
  /**
   * The type is mapped straight from the payload into OperationType.
   */
  @Expose
  private OperationType type;
  @Expose
  private Long id;
  @Expose
  private Long receiptNo;
  @Expose
  private Long time;
  /**
   * Amounts use BigDecimal to keep exact decimal values. None of the fields has a default, so any
   * value missing from the JSON stays null.
   */
  @Expose
  private BigDecimal totalAmount;
  @Expose
  private BigDecimal paidAmount;
  @Expose
  private BigDecimal paidBonusAmount;
  @Expose
  private BigDecimal notPaidAmount;
  @Expose
  private BigDecimal receivedBonusAmount;

  public Long getStoreId() {
    return storeId;
  }

  public String getStoreName() {
    return storeName;
  }

  public String getUserName() {
    return userName;
  }

  public OperationType getType() {
    return type;
  }

  public Long getId() {
    return id;
  }

  public Long getReceiptNo() {
    return receiptNo;
  }

  public Long getTime() {
    return time;
  }

  public BigDecimal getTotalAmount() {
    return totalAmount;
  }

  public BigDecimal getPaidAmount() {
    return paidAmount;
  }

  public BigDecimal getPaidBonusAmount() {
    return paidBonusAmount;
  }

  public BigDecimal getNotPaidAmount() {
    return notPaidAmount;
  }

  public BigDecimal getReceivedBonusAmount() {
    return receivedBonusAmount;
  }

  public void setStoreId(Long storeId) {
    this.storeId = storeId;
  }

  public void setStoreName(String storeName) {
    this.storeName = storeName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setType(OperationType type) {
    this.type = type;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setReceiptNo(Long receiptNo) {
    this.receiptNo = receiptNo;
  }

  public void setTime(Long time) {
    this.time = time;
  }

  public void setTotalAmount(BigDecimal totalAmount) {
    this.totalAmount = totalAmount;
  }

  public void setPaidAmount(BigDecimal paidAmount) {
    this.paidAmount = paidAmount;
  }

  public void setPaidBonusAmount(BigDecimal paidBonusAmount) {
    this.paidBonusAmount = paidBonusAmount;
  }

  public void setNotPaidAmount(BigDecimal notPaidAmount) {
    this.notPaidAmount = notPaidAmount;
  }

  public void setReceivedBonusAmount(BigDecimal receivedBonusAmount) {
    this.receivedBonusAmount = receivedBonusAmount;
  }
}
