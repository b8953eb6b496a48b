/*
 * Lists the stock filters, each pairing a string resource for its label with an integer code; Gson
 * maps the JSON values "0", "1" and "2" onto LOSSES, EXCESS and CLEARED.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.stock;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import kz.ixtanor.umag.cabinet.operations.R;

public enum StockType {
  /**
   * ALL uses code -1 and has no serialized name, so Gson writes and reads it by its constant name.
   */
  ALL(R.string.all, -1),
  @SerializedName("0") LOSSES(R.string.revision_details_total_losses_label, 0),
  @SerializedName("1") EXCESS(R.string.revision_details_total_excess_label, 1),
  @SerializedName("2") CLEARED(R.string.revision_details_cleared_products_filter_label, 2);

  public int nameResId;
  public int intValue;

  StockType(int nameResId, int intValue) {
    this.nameResId = nameResId;
    this.intValue = intValue;
  }

  /**
   * Overloads Enum.name(): this version needs a Context and returns the localized label, not the
   * constant name.
   */
  public String name(final Context context) {
    return context.getString(nameResId);
  }
}
