/*
 * Gson request body for changing a sale's POS payments in one call: payment ids to remove,
 * existing payments to update, and new payments to create. The three lists are fixed in the
 * constructor and stored as given.
 */
package kz.ixtanor.umag.cabinet.operations.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class ModifySalePosPaymentRequest implements Serializable {

  @Expose
  private final List<Long> toDelete;
  @Expose
  private final List<PosPayment> toEdit;
  @Expose
  private final List<PosPayment> toAdd;

  public ModifySalePosPaymentRequest(List<Long> toDelete, List<PosPayment> toEdit, List<PosPayment> toAdd) {
    this.toDelete = toDelete;
    this.toEdit = toEdit;
    this.toAdd = toAdd;
  }
}
