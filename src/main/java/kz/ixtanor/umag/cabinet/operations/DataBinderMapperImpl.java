/*
 * Resolves data-binding objects for this module's layouts. getDataBinder turns a layout resource
 * id into a dense internal id from 1 to 84 through INTERNAL_LAYOUT_ID_LOOKUP, picks one of two
 * switch methods by that id, checks the view's tag string and builds the matching binding class.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString turns a bindable-property id into its name through InnerBrLookup.
 * collectDependencies returns the mappers of the libraries and sibling packages whose layouts
 * these tables do not cover. Every table is static and the code shown fills it only in static
 * initializers, so the instance methods only read shared state.
 */
package kz.ixtanor.umag.cabinet.operations;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.ixtanor.umag.cabinet.operations.databinding.ActivityCustomersDetailsBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityDetailsReturnSupplyBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityDetailsSaleBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityDetailsSupplyBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityEditRefundBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityEditReturnSupplyBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityEditSupplyBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityEditWholesaleBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityRefundDetailsBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityReturnSupplyPaymentsBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivitySalesByCheckDetailsBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivitySearchUncheckedProductsBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivitySupplierDetailsBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ContentFilterSearchQueryEmptyBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogBonusProductBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogCreateSaleCustomFieldItemBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogEditPosPaymentBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogExecuteRefundBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogFragmentProductOptionsBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogPayConsignmentBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogPayReturnConsignmentBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogPaySaleBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogPaySupplyBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogProductOptionsBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogPurchaseProductBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogRefundProductBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogReturnSupplyProductBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogSendSmsConfirmationBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogStockProductInfoBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogStockProductSortBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogSupplierProductListBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogSupplyActivityInfoBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogToDraftConfirmationBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutCustomFieldBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutDocumentStatusBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutDocumentStatusV2BindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutInactiveProductsPeriodBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutInventoryCommentBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutNoteBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutPaymentTypeBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutProductTypeBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutStockTypeBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutSupplyStatusBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutZeroStockBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentAgentInfoBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentCancelledProductsListBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentCustomerPaymentsBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentMoveListBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentOperationListBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentRefundListBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentReturnSupplyListBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentStockByProductBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentSupplierProductListBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentSupplyListBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentWholesalesListBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemCancelledProductBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemCustomerOperationBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemCustomerProductBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemDebitDecommissionBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemInventoryBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemMoveBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemMoveProductLayoutBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemPosPaymentBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemRefundBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemRefundDetailsCustomFieldBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemReturnPaymentBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemReturnSupplyBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemReturnSupplyProductDetailedBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSaleCustomFieldBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSaleDetailsCustomFieldBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSaleProductBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemStockProductBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplierContactBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplierProductBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplierProductDetailedBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplierProductNewBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplyBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplyDocumentBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplyProductDetailedBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplyProductHeaderBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemWholesaleBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemWholesaleProductBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.LayoutTotalSumInfoBindingImpl;
import kz.ixtanor.umag.cabinet.operations.databinding.TotalSumFooterBindingImpl;

/**
 * Holds no instance fields, so every instance answers the same way. A layout added to this module
 * must appear in four places that are kept in step by hand: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two internalGetViewDataBinding methods, and a
 * put into InnerLayoutIdLookup. If any one is left out, lookups for that layout return null or 0,
 * or the switch falls through.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads 0 as "not a layout of this module", so a layout numbered 0 could never be
   * bound.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMERSDETAILS = 1;

  private static final int LAYOUT_ACTIVITYDETAILSRETURNSUPPLY = 2;

  private static final int LAYOUT_ACTIVITYDETAILSSALE = 3;

  private static final int LAYOUT_ACTIVITYDETAILSSUPPLY = 4;

  private static final int LAYOUT_ACTIVITYEDITREFUND = 5;

  private static final int LAYOUT_ACTIVITYEDITRETURNSUPPLY = 6;

  private static final int LAYOUT_ACTIVITYEDITSUPPLY = 7;

  private static final int LAYOUT_ACTIVITYEDITWHOLESALE = 8;

  private static final int LAYOUT_ACTIVITYREFUNDDETAILS = 9;

  private static final int LAYOUT_ACTIVITYRETURNSUPPLYPAYMENTS = 10;

  private static final int LAYOUT_ACTIVITYSALESBYCHECKDETAILS = 11;

  private static final int LAYOUT_ACTIVITYSEARCHUNCHECKEDPRODUCTS = 12;

  private static final int LAYOUT_ACTIVITYSUPPLIERDETAILS = 13;

  private static final int LAYOUT_CONTENTFILTERSEARCHQUERYEMPTY = 14;

  private static final int LAYOUT_DIALOGBONUSPRODUCT = 15;

  private static final int LAYOUT_DIALOGCREATESALECUSTOMFIELDITEM = 16;

  private static final int LAYOUT_DIALOGEDITPOSPAYMENT = 17;

  private static final int LAYOUT_DIALOGEXECUTEREFUND = 18;

  private static final int LAYOUT_DIALOGFRAGMENTPRODUCTOPTIONS = 19;

  private static final int LAYOUT_DIALOGPAYCONSIGNMENT = 20;

  private static final int LAYOUT_DIALOGPAYRETURNCONSIGNMENT = 21;

  private static final int LAYOUT_DIALOGPAYSALE = 22;

  private static final int LAYOUT_DIALOGPAYSUPPLY = 23;

  private static final int LAYOUT_DIALOGPRODUCTOPTIONS = 24;

  private static final int LAYOUT_DIALOGPURCHASEPRODUCT = 25;

  private static final int LAYOUT_DIALOGREFUNDPRODUCT = 26;

  private static final int LAYOUT_DIALOGRETURNSUPPLYPRODUCT = 27;

  private static final int LAYOUT_DIALOGSENDSMSCONFIRMATION = 28;

  private static final int LAYOUT_DIALOGSTOCKPRODUCTINFO = 29;

  private static final int LAYOUT_DIALOGSTOCKPRODUCTSORT = 30;

  private static final int LAYOUT_DIALOGSUPPLIERPRODUCTLIST = 31;

  private static final int LAYOUT_DIALOGSUPPLYACTIVITYINFO = 32;

  private static final int LAYOUT_DIALOGTODRAFTCONFIRMATION = 33;

  private static final int LAYOUT_FILTERLAYOUTCUSTOMFIELD = 34;

  private static final int LAYOUT_FILTERLAYOUTDOCUMENTSTATUS = 35;

  /**
   * A separate layout from filter_layout_document_status with its own id and its own tag string.
   * The two differ only by the _v2 part of the name, so the tags must be compared as whole
   * strings.
   */
  private static final int LAYOUT_FILTERLAYOUTDOCUMENTSTATUSV2 = 36;

  private static final int LAYOUT_FILTERLAYOUTINACTIVEPRODUCTSPERIOD = 37;

  private static final int LAYOUT_FILTERLAYOUTINVENTORYCOMMENT = 38;

  private static final int LAYOUT_FILTERLAYOUTNOTE = 39;

  private static final int LAYOUT_FILTERLAYOUTPAYMENTTYPE = 40;

  private static final int LAYOUT_FILTERLAYOUTPRODUCTTYPE = 41;

  private static final int LAYOUT_FILTERLAYOUTSTOCKTYPE = 42;

  private static final int LAYOUT_FILTERLAYOUTSUPPLYSTATUS = 43;

  private static final int LAYOUT_FILTERLAYOUTZEROSTOCK = 44;

  /**
   * The fragment layouts span both dispatch methods. Ids 45 to 50 go to
   * internalGetViewDataBinding0 and 51 to 55 go to internalGetViewDataBinding1, because
   * getDataBinder splits at blocks of fifty.
   */
  private static final int LAYOUT_FRAGMENTAGENTINFO = 45;

  private static final int LAYOUT_FRAGMENTCANCELLEDPRODUCTSLIST = 46;

  private static final int LAYOUT_FRAGMENTCUSTOMERPAYMENTS = 47;

  private static final int LAYOUT_FRAGMENTMOVELIST = 48;

  private static final int LAYOUT_FRAGMENTOPERATIONLIST = 49;

  /**
   * The last id handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0 in integer division.
   */
  private static final int LAYOUT_FRAGMENTREFUNDLIST = 50;

  /**
   * The first id handled by internalGetViewDataBinding1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTRETURNSUPPLYLIST = 51;

  private static final int LAYOUT_FRAGMENTSTOCKBYPRODUCT = 52;

  private static final int LAYOUT_FRAGMENTSUPPLIERPRODUCTLIST = 53;

  private static final int LAYOUT_FRAGMENTSUPPLYLIST = 54;

  private static final int LAYOUT_FRAGMENTWHOLESALESLIST = 55;

  /**
   * The item layouts take ids 56 to 82, all in the second block, so their cases sit in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCANCELLEDPRODUCT = 56;

  private static final int LAYOUT_ITEMCUSTOMEROPERATION = 57;

  private static final int LAYOUT_ITEMCUSTOMERPRODUCT = 58;

  private static final int LAYOUT_ITEMDEBITDECOMMISSION = 59;

  private static final int LAYOUT_ITEMINVENTORY = 60;

  private static final int LAYOUT_ITEMMOVE = 61;

  private static final int LAYOUT_ITEMMOVEPRODUCTLAYOUT = 62;

  private static final int LAYOUT_ITEMPOSPAYMENT = 63;

  private static final int LAYOUT_ITEMREFUND = 64;

  private static final int LAYOUT_ITEMREFUNDDETAILSCUSTOMFIELD = 65;

  private static final int LAYOUT_ITEMRETURNPAYMENT = 66;

  private static final int LAYOUT_ITEMRETURNSUPPLY = 67;

  private static final int LAYOUT_ITEMRETURNSUPPLYPRODUCTDETAILED = 68;

  private static final int LAYOUT_ITEMSALECUSTOMFIELD = 69;

  private static final int LAYOUT_ITEMSALEDETAILSCUSTOMFIELD = 70;

  private static final int LAYOUT_ITEMSALEPRODUCT = 71;

  private static final int LAYOUT_ITEMSTOCKPRODUCT = 72;

  private static final int LAYOUT_ITEMSUPPLIERCONTACT = 73;

  private static final int LAYOUT_ITEMSUPPLIERPRODUCT = 74;

  private static final int LAYOUT_ITEMSUPPLIERPRODUCTDETAILED = 75;

  private static final int LAYOUT_ITEMSUPPLIERPRODUCTNEW = 76;

  private static final int LAYOUT_ITEMSUPPLY = 77;

  private static final int LAYOUT_ITEMSUPPLYDOCUMENT = 78;

  private static final int LAYOUT_ITEMSUPPLYPRODUCTDETAILED = 79;

  private static final int LAYOUT_ITEMSUPPLYPRODUCTHEADER = 80;

  private static final int LAYOUT_ITEMWHOLESALE = 81;

  private static final int LAYOUT_ITEMWHOLESALEPRODUCT = 82;

  private static final int LAYOUT_LAYOUTTOTALSUMINFO = 83;

  /**
   * The highest id, 84, which is also the number of layouts; it matches the initial capacities
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. It still lands in block (84 - 1) /
   * 50 = 1. An id of 101 or more would give block 2, which getDataBinder's switch has no case for,
   * so such a layout would get null.
   */
  private static final int LAYOUT_TOTALSUMFOOTER = 84;

  /**
   * Keyed by R.layout resource ids, which the build assigns and which are large and scattered,
   * with the values being the dense constants above. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so a lookup among 84 keys takes about seven comparisons. The
   * capacity of 84 fits all the puts below without growing the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // Runs once, when the class is initialized and before any instance method can read the table.
    // For example, R.layout.activity_customers_details maps to 1, so a later lookup with that
    // resource id yields 1 and is routed to the first case of internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customers_details, LAYOUT_ACTIVITYCUSTOMERSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_return_supply, LAYOUT_ACTIVITYDETAILSRETURNSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_sale, LAYOUT_ACTIVITYDETAILSSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_supply, LAYOUT_ACTIVITYDETAILSSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_refund, LAYOUT_ACTIVITYEDITREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_return_supply, LAYOUT_ACTIVITYEDITRETURNSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_supply, LAYOUT_ACTIVITYEDITSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_wholesale, LAYOUT_ACTIVITYEDITWHOLESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_details, LAYOUT_ACTIVITYREFUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_supply_payments, LAYOUT_ACTIVITYRETURNSUPPLYPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_by_check_details, LAYOUT_ACTIVITYSALESBYCHECKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_unchecked_products, LAYOUT_ACTIVITYSEARCHUNCHECKEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_details, LAYOUT_ACTIVITYSUPPLIERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_filter_search_query_empty, LAYOUT_CONTENTFILTERSEARCHQUERYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bonus_product, LAYOUT_DIALOGBONUSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_sale_custom_field_item, LAYOUT_DIALOGCREATESALECUSTOMFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_pos_payment, LAYOUT_DIALOGEDITPOSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_execute_refund, LAYOUT_DIALOGEXECUTEREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_product_options, LAYOUT_DIALOGFRAGMENTPRODUCTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_consignment, LAYOUT_DIALOGPAYCONSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_return_consignment, LAYOUT_DIALOGPAYRETURNCONSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_sale, LAYOUT_DIALOGPAYSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_supply, LAYOUT_DIALOGPAYSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_options, LAYOUT_DIALOGPRODUCTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase_product, LAYOUT_DIALOGPURCHASEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_product, LAYOUT_DIALOGREFUNDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_return_supply_product, LAYOUT_DIALOGRETURNSUPPLYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_sms_confirmation, LAYOUT_DIALOGSENDSMSCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stock_product_info, LAYOUT_DIALOGSTOCKPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stock_product_sort, LAYOUT_DIALOGSTOCKPRODUCTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_supplier_product_list, LAYOUT_DIALOGSUPPLIERPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_supply_activity_info, LAYOUT_DIALOGSUPPLYACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_draft_confirmation, LAYOUT_DIALOGTODRAFTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout_custom_field, LAYOUT_FILTERLAYOUTCUSTOMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout_document_status, LAYOUT_FILTERLAYOUTDOCUMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout_document_status_v2, LAYOUT_FILTERLAYOUTDOCUMENTSTATUSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout_inactive_products_period, LAYOUT_FILTERLAYOUTINACTIVEPRODUCTSPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout_inventory_comment, LAYOUT_FILTERLAYOUTINVENTORYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout_note, LAYOUT_FILTERLAYOUTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout_payment_type, LAYOUT_FILTERLAYOUTPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout_product_type, LAYOUT_FILTERLAYOUTPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout_stock_type, LAYOUT_FILTERLAYOUTSTOCKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout_supply_status, LAYOUT_FILTERLAYOUTSUPPLYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout_zero_stock, LAYOUT_FILTERLAYOUTZEROSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_info, LAYOUT_FRAGMENTAGENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancelled_products_list, LAYOUT_FRAGMENTCANCELLEDPRODUCTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_payments, LAYOUT_FRAGMENTCUSTOMERPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_move_list, LAYOUT_FRAGMENTMOVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operation_list, LAYOUT_FRAGMENTOPERATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_list, LAYOUT_FRAGMENTREFUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_return_supply_list, LAYOUT_FRAGMENTRETURNSUPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_by_product, LAYOUT_FRAGMENTSTOCKBYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplier_product_list, LAYOUT_FRAGMENTSUPPLIERPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supply_list, LAYOUT_FRAGMENTSUPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wholesales_list, LAYOUT_FRAGMENTWHOLESALESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancelled_product, LAYOUT_ITEMCANCELLEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_operation, LAYOUT_ITEMCUSTOMEROPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_product, LAYOUT_ITEMCUSTOMERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debit_decommission, LAYOUT_ITEMDEBITDECOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory, LAYOUT_ITEMINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_move, LAYOUT_ITEMMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_move_product_layout, LAYOUT_ITEMMOVEPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pos_payment, LAYOUT_ITEMPOSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund, LAYOUT_ITEMREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_details_custom_field, LAYOUT_ITEMREFUNDDETAILSCUSTOMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_return_payment, LAYOUT_ITEMRETURNPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_return_supply, LAYOUT_ITEMRETURNSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_return_supply_product_detailed, LAYOUT_ITEMRETURNSUPPLYPRODUCTDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_custom_field, LAYOUT_ITEMSALECUSTOMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_details_custom_field, LAYOUT_ITEMSALEDETAILSCUSTOMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_product, LAYOUT_ITEMSALEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_product, LAYOUT_ITEMSTOCKPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supplier_contact, LAYOUT_ITEMSUPPLIERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supplier_product, LAYOUT_ITEMSUPPLIERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supplier_product_detailed, LAYOUT_ITEMSUPPLIERPRODUCTDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supplier_product_new, LAYOUT_ITEMSUPPLIERPRODUCTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supply, LAYOUT_ITEMSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supply_document, LAYOUT_ITEMSUPPLYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supply_product_detailed, LAYOUT_ITEMSUPPLYPRODUCTDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supply_product_header, LAYOUT_ITEMSUPPLYPRODUCTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wholesale, LAYOUT_ITEMWHOLESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wholesale_product, LAYOUT_ITEMWHOLESALEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_total_sum_info, LAYOUT_LAYOUTTOTALSUMINFO);
    // The last of 84 puts. A layout left out of this block gets 0 from the lookup, and
    // getDataBinder returns null for it even if a switch case for its constant exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_sum_footer, LAYOUT_TOTALSUMFOOTER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the string
   * "layout/" + layout name + "_0" and constructs the matching binding class with the given
   * component and view. A tag that differs throws IllegalArgumentException naming both the layout
   * and the tag received. getDataBinder has already rejected a null tag, so here the tag is
   * non-null but may be of any type.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case constants are the same values stored in INTERNAL_LAYOUT_ID_LOOKUP, so a matching
    // case exists only for ids that table can produce in this range.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCUSTOMERSDETAILS: {
        // Calling equals on the string literal, rather than on the tag, means a tag that is not a
        // String simply compares false and then reaches the throw below, instead of failing with a
        // cast. The comparison is exact, so the tag "layout/activity_customers_details_1" would
        // not match.
        if ("layout/activity_customers_details_0".equals(tag)) {
          return new ActivityCustomersDetailsBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, separates a view whose tag does not fit its
        // claimed layout from a layout this mapper does not know. For example, a view tagged
        // "layout/item_move_0" passed with the activity_customers_details id produces "The tag for
        // activity_customers_details is invalid. Received: layout/item_move_0".
        throw new IllegalArgumentException("The tag for activity_customers_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSRETURNSUPPLY: {
        if ("layout/activity_details_return_supply_0".equals(tag)) {
          return new ActivityDetailsReturnSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_return_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSSALE: {
        if ("layout/activity_details_sale_0".equals(tag)) {
          return new ActivityDetailsSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSSUPPLY: {
        if ("layout/activity_details_supply_0".equals(tag)) {
          return new ActivityDetailsSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITREFUND: {
        if ("layout/activity_edit_refund_0".equals(tag)) {
          return new ActivityEditRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITRETURNSUPPLY: {
        if ("layout/activity_edit_return_supply_0".equals(tag)) {
          return new ActivityEditReturnSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_return_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSUPPLY: {
        if ("layout/activity_edit_supply_0".equals(tag)) {
          return new ActivityEditSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITWHOLESALE: {
        if ("layout/activity_edit_wholesale_0".equals(tag)) {
          return new ActivityEditWholesaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_wholesale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDDETAILS: {
        if ("layout/activity_refund_details_0".equals(tag)) {
          return new ActivityRefundDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETURNSUPPLYPAYMENTS: {
        if ("layout/activity_return_supply_payments_0".equals(tag)) {
          return new ActivityReturnSupplyPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return_supply_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALESBYCHECKDETAILS: {
        if ("layout/activity_sales_by_check_details_0".equals(tag)) {
          return new ActivitySalesByCheckDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_by_check_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHUNCHECKEDPRODUCTS: {
        if ("layout/activity_search_unchecked_products_0".equals(tag)) {
          return new ActivitySearchUncheckedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_unchecked_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLIERDETAILS: {
        if ("layout/activity_supplier_details_0".equals(tag)) {
          return new ActivitySupplierDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_details is invalid. Received: " + tag);
      }
      // The only layout here whose name starts with content_; it takes id 14 and is handled in
      // this first method like the rest.
      case  LAYOUT_CONTENTFILTERSEARCHQUERYEMPTY: {
        if ("layout/content_filter_search_query_empty_0".equals(tag)) {
          return new ContentFilterSearchQueryEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_filter_search_query_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBONUSPRODUCT: {
        if ("layout/dialog_bonus_product_0".equals(tag)) {
          return new DialogBonusProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bonus_product is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATESALECUSTOMFIELDITEM: {
        if ("layout/dialog_create_sale_custom_field_item_0".equals(tag)) {
          return new DialogCreateSaleCustomFieldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_sale_custom_field_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPOSPAYMENT: {
        if ("layout/dialog_edit_pos_payment_0".equals(tag)) {
          return new DialogEditPosPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_pos_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXECUTEREFUND: {
        if ("layout/dialog_execute_refund_0".equals(tag)) {
          return new DialogExecuteRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_execute_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPRODUCTOPTIONS: {
        if ("layout/dialog_fragment_product_options_0".equals(tag)) {
          return new DialogFragmentProductOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_product_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYCONSIGNMENT: {
        if ("layout/dialog_pay_consignment_0".equals(tag)) {
          return new DialogPayConsignmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_consignment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYRETURNCONSIGNMENT: {
        if ("layout/dialog_pay_return_consignment_0".equals(tag)) {
          return new DialogPayReturnConsignmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_return_consignment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYSALE: {
        if ("layout/dialog_pay_sale_0".equals(tag)) {
          return new DialogPaySaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYSUPPLY: {
        if ("layout/dialog_pay_supply_0".equals(tag)) {
          return new DialogPaySupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTOPTIONS: {
        if ("layout/dialog_product_options_0".equals(tag)) {
          return new DialogProductOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPURCHASEPRODUCT: {
        if ("layout/dialog_purchase_product_0".equals(tag)) {
          return new DialogPurchaseProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_purchase_product is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFUNDPRODUCT: {
        if ("layout/dialog_refund_product_0".equals(tag)) {
          return new DialogRefundProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_product is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRETURNSUPPLYPRODUCT: {
        if ("layout/dialog_return_supply_product_0".equals(tag)) {
          return new DialogReturnSupplyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_return_supply_product is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDSMSCONFIRMATION: {
        if ("layout/dialog_send_sms_confirmation_0".equals(tag)) {
          return new DialogSendSmsConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_sms_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTOCKPRODUCTINFO: {
        if ("layout/dialog_stock_product_info_0".equals(tag)) {
          return new DialogStockProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_product_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTOCKPRODUCTSORT: {
        if ("layout/dialog_stock_product_sort_0".equals(tag)) {
          return new DialogStockProductSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_product_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUPPLIERPRODUCTLIST: {
        if ("layout/dialog_supplier_product_list_0".equals(tag)) {
          return new DialogSupplierProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_supplier_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUPPLYACTIVITYINFO: {
        if ("layout/dialog_supply_activity_info_0".equals(tag)) {
          return new DialogSupplyActivityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_supply_activity_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTODRAFTCONFIRMATION: {
        if ("layout/dialog_to_draft_confirmation_0".equals(tag)) {
          return new DialogToDraftConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_to_draft_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLAYOUTCUSTOMFIELD: {
        if ("layout/filter_layout_custom_field_0".equals(tag)) {
          return new FilterLayoutCustomFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_layout_custom_field is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLAYOUTDOCUMENTSTATUS: {
        if ("layout/filter_layout_document_status_0".equals(tag)) {
          return new FilterLayoutDocumentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_layout_document_status is invalid. Received: " + tag);
      }
      // The expected tag carries the _v2 from the layout name before the _0 suffix. A view from
      // filter_layout_document_status, tagged "layout/filter_layout_document_status_0", therefore
      // throws in this case and does not get a V2 binding.
      case  LAYOUT_FILTERLAYOUTDOCUMENTSTATUSV2: {
        if ("layout/filter_layout_document_status_v2_0".equals(tag)) {
          return new FilterLayoutDocumentStatusV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_layout_document_status_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLAYOUTINACTIVEPRODUCTSPERIOD: {
        if ("layout/filter_layout_inactive_products_period_0".equals(tag)) {
          return new FilterLayoutInactiveProductsPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_layout_inactive_products_period is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLAYOUTINVENTORYCOMMENT: {
        if ("layout/filter_layout_inventory_comment_0".equals(tag)) {
          return new FilterLayoutInventoryCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_layout_inventory_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLAYOUTNOTE: {
        if ("layout/filter_layout_note_0".equals(tag)) {
          return new FilterLayoutNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_layout_note is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLAYOUTPAYMENTTYPE: {
        if ("layout/filter_layout_payment_type_0".equals(tag)) {
          return new FilterLayoutPaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_layout_payment_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLAYOUTPRODUCTTYPE: {
        if ("layout/filter_layout_product_type_0".equals(tag)) {
          return new FilterLayoutProductTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_layout_product_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLAYOUTSTOCKTYPE: {
        if ("layout/filter_layout_stock_type_0".equals(tag)) {
          return new FilterLayoutStockTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_layout_stock_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLAYOUTSUPPLYSTATUS: {
        if ("layout/filter_layout_supply_status_0".equals(tag)) {
          return new FilterLayoutSupplyStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_layout_supply_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLAYOUTZEROSTOCK: {
        if ("layout/filter_layout_zero_stock_0".equals(tag)) {
          return new FilterLayoutZeroStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_layout_zero_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENTINFO: {
        if ("layout/fragment_agent_info_0".equals(tag)) {
          return new FragmentAgentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELLEDPRODUCTSLIST: {
        if ("layout/fragment_cancelled_products_list_0".equals(tag)) {
          return new FragmentCancelledProductsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancelled_products_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERPAYMENTS: {
        if ("layout/fragment_customer_payments_0".equals(tag)) {
          return new FragmentCustomerPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVELIST: {
        if ("layout/fragment_move_list_0".equals(tag)) {
          return new FragmentMoveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPERATIONLIST: {
        if ("layout/fragment_operation_list_0".equals(tag)) {
          return new FragmentOperationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operation_list is invalid. Received: " + tag);
      }
      // Id 50, the last case of this method. The next fragment layout, id 51, is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTREFUNDLIST: {
        if ("layout/fragment_refund_list_0".equals(tag)) {
          return new FragmentRefundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above. getDataBinder sends this method only ids
    // 1 to 50, and each of them has a case that either returns or throws, so this null matters
    // only for a direct call with some other id.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 84 in the same way as internalGetViewDataBinding0:
   * an exact tag comparison, then construction, or IllegalArgumentException when the tag does not
   * match.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first in this method, since (51 - 1) / 50 = 1 in getDataBinder.
      case  LAYOUT_FRAGMENTRETURNSUPPLYLIST: {
        if ("layout/fragment_return_supply_list_0".equals(tag)) {
          return new FragmentReturnSupplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_supply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKBYPRODUCT: {
        if ("layout/fragment_stock_by_product_0".equals(tag)) {
          return new FragmentStockByProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_by_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPLIERPRODUCTLIST: {
        if ("layout/fragment_supplier_product_list_0".equals(tag)) {
          return new FragmentSupplierProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supplier_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPLYLIST: {
        if ("layout/fragment_supply_list_0".equals(tag)) {
          return new FragmentSupplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHOLESALESLIST: {
        if ("layout/fragment_wholesales_list_0".equals(tag)) {
          return new FragmentWholesalesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wholesales_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANCELLEDPRODUCT: {
        if ("layout/item_cancelled_product_0".equals(tag)) {
          return new ItemCancelledProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancelled_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMEROPERATION: {
        if ("layout/item_customer_operation_0".equals(tag)) {
          return new ItemCustomerOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERPRODUCT: {
        if ("layout/item_customer_product_0".equals(tag)) {
          return new ItemCustomerProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEBITDECOMMISSION: {
        if ("layout/item_debit_decommission_0".equals(tag)) {
          return new ItemDebitDecommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debit_decommission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVENTORY: {
        if ("layout/item_inventory_0".equals(tag)) {
          return new ItemInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inventory is invalid. Received: " + tag);
      }
      // item_move and item_move_product_layout are separate cases with different tags.
      // "layout/item_move_0" matches only this one, because equals compares the whole string, not
      // a prefix.
      case  LAYOUT_ITEMMOVE: {
        if ("layout/item_move_0".equals(tag)) {
          return new ItemMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVEPRODUCTLAYOUT: {
        if ("layout/item_move_product_layout_0".equals(tag)) {
          return new ItemMoveProductLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_product_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSPAYMENT: {
        if ("layout/item_pos_payment_0".equals(tag)) {
          return new ItemPosPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pos_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFUND: {
        if ("layout/item_refund_0".equals(tag)) {
          return new ItemRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFUNDDETAILSCUSTOMFIELD: {
        if ("layout/item_refund_details_custom_field_0".equals(tag)) {
          return new ItemRefundDetailsCustomFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_details_custom_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETURNPAYMENT: {
        if ("layout/item_return_payment_0".equals(tag)) {
          return new ItemReturnPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETURNSUPPLY: {
        if ("layout/item_return_supply_0".equals(tag)) {
          return new ItemReturnSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRETURNSUPPLYPRODUCTDETAILED: {
        if ("layout/item_return_supply_product_detailed_0".equals(tag)) {
          return new ItemReturnSupplyProductDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_return_supply_product_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSALECUSTOMFIELD: {
        if ("layout/item_sale_custom_field_0".equals(tag)) {
          return new ItemSaleCustomFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sale_custom_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSALEDETAILSCUSTOMFIELD: {
        if ("layout/item_sale_details_custom_field_0".equals(tag)) {
          return new ItemSaleDetailsCustomFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sale_details_custom_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSALEPRODUCT: {
        if ("layout/item_sale_product_0".equals(tag)) {
          return new ItemSaleProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sale_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKPRODUCT: {
        if ("layout/item_stock_product_0".equals(tag)) {
          return new ItemStockProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPLIERCONTACT: {
        if ("layout/item_supplier_contact_0".equals(tag)) {
          return new ItemSupplierContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supplier_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPLIERPRODUCT: {
        if ("layout/item_supplier_product_0".equals(tag)) {
          return new ItemSupplierProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supplier_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPLIERPRODUCTDETAILED: {
        if ("layout/item_supplier_product_detailed_0".equals(tag)) {
          return new ItemSupplierProductDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supplier_product_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPLIERPRODUCTNEW: {
        if ("layout/item_supplier_product_new_0".equals(tag)) {
          return new ItemSupplierProductNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supplier_product_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPLY: {
        if ("layout/item_supply_0".equals(tag)) {
          return new ItemSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPLYDOCUMENT: {
        if ("layout/item_supply_document_0".equals(tag)) {
          return new ItemSupplyDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supply_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPLYPRODUCTDETAILED: {
        if ("layout/item_supply_product_detailed_0".equals(tag)) {
          return new ItemSupplyProductDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supply_product_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPLYPRODUCTHEADER: {
        if ("layout/item_supply_product_header_0".equals(tag)) {
          return new ItemSupplyProductHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supply_product_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHOLESALE: {
        if ("layout/item_wholesale_0".equals(tag)) {
          return new ItemWholesaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wholesale is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHOLESALEPRODUCT: {
        if ("layout/item_wholesale_product_0".equals(tag)) {
          return new ItemWholesaleProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wholesale_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOTALSUMINFO: {
        if ("layout/layout_total_sum_info_0".equals(tag)) {
          return new LayoutTotalSumInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_total_sum_info is invalid. Received: " + tag);
      }
      // Id 84, the highest internal id and the last case.
      case  LAYOUT_TOTALSUMFOOTER: {
        if ("layout/total_sum_footer_0".equals(tag)) {
          return new TotalSumFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_sum_footer is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 84, which getDataBinder never sends here.
    return null;
  }

  /**
   * Main entry for a single root view. It looks up the internal id for layoutId; if the id is 0
   * (unknown layout) it returns null, otherwise it requires a non-null tag and dispatches by block
   * of fifty. The result is a new binding object on each call. A tag mismatch inside the chosen
   * method propagates as IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for any resource id not put into the table, including ids of layouts that belong
    // to the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are this module's layouts; 0 means the key was absent. The constants are
    // all 1 or more, so no known layout is skipped.
    if(localizedLayoutId > 0) {
      // Read once and passed down, so both switch methods compare against the same value.
      final Object tag = view.getTag();
      // Checked before dispatch, so the per-case messages never show "Received: null". A view with
      // no tag fails with this RuntimeException even when its layout id is known.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the ids into blocks of fifty: id 37 gives 36 / 50 = 0, id 50 gives
      // 49 / 50 = 0, id 51 gives 50 / 50 = 1 and id 84 gives 83 / 50 = 1. Subtracting 1 first is
      // what keeps id 50 in block 0 instead of moving it to block 1.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for layoutId, either because the layout is not in
    // INTERNAL_LAYOUT_ID_LOOKUP or because its block has no case in the switch above.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It never builds a binding: the only paths
   * either throw, when the layout is known and the first view has no tag, or return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so that views[0] below cannot throw NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view variant; 0 marks a layout outside this module, and then
    // no tag is read at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No merge layouts in this module; only the missing tag is reported
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements are not looked at. A null
      // element at index 0 would throw NullPointerException from getTag.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here, so callers get null for both known and unknown layouts.
    return null;
  }

  /**
   * Maps a tag string such as "layout/item_move_0" back to its layout resource id,
   * R.layout.item_move. It returns 0 for a null tag or any string not in InnerLayoutIdLookup.
   * Because the keys end in _0, a tag with any other suffix also yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and return null, which the next lines would also turn into
    // 0. The early return gives the same result without touching InnerLayoutIdLookup, so that
    // class is not initialized by a call with a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys causes that nested class to be initialized and
    // its map to be filled. Later calls read the already-filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed before unboxing, since a missing key yields a null Integer
    // and unboxing it would throw NullPointerException. For example, "layout/item_move_1" is
    // absent, so the result is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup. SparseArray.get returns null
   * for an unknown id, so the result is null rather than an exception: 75 gives "viewModel", while
   * 77 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of seven new mapper instances on each call; nothing is cached here. The
   * list's initial capacity of 7 equals the number of add calls, so it does not grow. The layouts
   * of these mappers are not in this class's tables, so this class's lookups return 0 for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The mapper of the data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining six entries are mappers from other packages of the program, one per package.
    // Each resolves the layouts of its own package, which this class's tables do not contain.
    result.add(new kz.pelnera.android.umag.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.analytics.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.barcode_utils.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.finances.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.nomenclature.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.organizations.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class: Java initializes it, and so runs its static block, only on first access
   * to sKeys, which happens in convertBrIdToString. The 77 names take the contiguous ids 0 to 76
   * in alphabetical order, so an id's position in this list equals its number.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 77 matches the puts below, with ids 0 to 76.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(77);

    static {
      // Id 0 is the data binding library's id for all properties at once; every real property name
      // starts at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountName");
      sKeys.put(2, "amount");
      sKeys.put(3, "areAdditionalButtonsShown");
      sKeys.put(4, "canCreateProduct");
      sKeys.put(5, "canObserveArrivalCost");
      sKeys.put(6, "canObserveArrivalCostStock");
      sKeys.put(7, "changedHint");
      sKeys.put(8, "codeReader");
      sKeys.put(9, "collection");
      sKeys.put(10, "command");
      sKeys.put(11, "comment");
      sKeys.put(12, "content");
      sKeys.put(13, "contentText");
      sKeys.put(14, "contentTextResId");
      sKeys.put(15, "contentValue");
      sKeys.put(16, "count");
      sKeys.put(17, "counter");
      sKeys.put(18, "counterText");
      sKeys.put(19, "createTime");
      sKeys.put(20, "date");
      sKeys.put(21, "enabled");
      sKeys.put(22, "endIconDrawable");
      sKeys.put(23, "endIconVisibility");
      sKeys.put(24, "endTextContent");
      sKeys.put(25, "errorTextHint");
      sKeys.put(26, "filters");
      sKeys.put(27, "hasEditPermission");
      sKeys.put(28, "helperText");
      sKeys.put(29, "hideDivider");
      sKeys.put(30, "hint");
      sKeys.put(31, "hintText");
      sKeys.put(32, "icon");
      sKeys.put(33, "iconResource");
      sKeys.put(34, "id");
      sKeys.put(35, "isChecked");
      sKeys.put(36, "isCounterVisible");
      sKeys.put(37, "isEnabled");
      sKeys.put(38, "isMainAccount");
      sKeys.put(39, "isSingleSelection");
      sKeys.put(40, "isVisible");
      sKeys.put(41, "itemName");
      sKeys.put(42, "loadingState");
      // The name is stored exactly as it appears as a bindable property; the leading m is part of
      // the key string and is returned unchanged.
      sKeys.put(43, "mDiscount");
      sKeys.put(44, "maxLength");
      sKeys.put(45, "message");
      sKeys.put(46, "model");
      sKeys.put(47, "move");
      sKeys.put(48, "negative");
      sKeys.put(49, "pattern");
      sKeys.put(50, "posPayment");
      sKeys.put(51, "product");
      sKeys.put(52, "productDetail");
      sKeys.put(53, "query");
      sKeys.put(54, "resColor");
      sKeys.put(55, "resetButtonVisibility");
      sKeys.put(56, "resource");
      sKeys.put(57, "returnProduct");
      sKeys.put(58, "selected");
      sKeys.put(59, "selectedProduct");
      sKeys.put(60, "selection");
      sKeys.put(61, "showArrivalCost");
      sKeys.put(62, "status");
      sKeys.put(63, "suggestionProducts");
      sKeys.put(64, "supplierAutoCompleteModel");
      sKeys.put(65, "supplierValidation");
      sKeys.put(66, "supply");
      sKeys.put(67, "supplyProduct");
      sKeys.put(68, "title");
      sKeys.put(69, "titleContent");
      sKeys.put(70, "totalAmountToBePaid");
      sKeys.put(71, "totalInfo");
      sKeys.put(72, "transfer");
      sKeys.put(73, "updating");
      sKeys.put(74, "userName");
      sKeys.put(75, "viewModel");
      // The last entry, id 76. An id above this, or a gap if one were introduced, makes
      // convertBrIdToString return null.
      sKeys.put(76, "visible");
    }
  }

  /**
   * A second holder class, initialized on the first getLayoutId call with a non-null tag. Its keys
   * are exactly the tag strings tested in the two switch methods, so it is the reverse of the tag
   * checks. For a layout to resolve both ways, the string here and the literal in its case must be
   * identical.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 84 up to 128 buckets, and with the default load
     * factor of 0.75 it resizes only past 96 entries. So the 84 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Maps the tag that the activity_customers_details case accepts back to
      // R.layout.activity_customers_details. So getLayoutId("layout/activity_customers_details_0")
      // returns the same resource id that INTERNAL_LAYOUT_ID_LOOKUP turns into internal id 1.
      sKeys.put("layout/activity_customers_details_0", R.layout.activity_customers_details);
      sKeys.put("layout/activity_details_return_supply_0", R.layout.activity_details_return_supply);
      sKeys.put("layout/activity_details_sale_0", R.layout.activity_details_sale);
      sKeys.put("layout/activity_details_supply_0", R.layout.activity_details_supply);
      sKeys.put("layout/activity_edit_refund_0", R.layout.activity_edit_refund);
      sKeys.put("layout/activity_edit_return_supply_0", R.layout.activity_edit_return_supply);
      sKeys.put("layout/activity_edit_supply_0", R.layout.activity_edit_supply);
      sKeys.put("layout/activity_edit_wholesale_0", R.layout.activity_edit_wholesale);
      sKeys.put("layout/activity_refund_details_0", R.layout.activity_refund_details);
      sKeys.put("layout/activity_return_supply_payments_0", R.layout.activity_return_supply_payments);
      sKeys.put("layout/activity_sales_by_check_details_0", R.layout.activity_sales_by_check_details);
      sKeys.put("layout/activity_search_unchecked_products_0", R.layout.activity_search_unchecked_products);
      sKeys.put("layout/activity_supplier_details_0", R.layout.activity_supplier_details);
      sKeys.put("layout/content_filter_search_query_empty_0", R.layout.content_filter_search_query_empty);
      sKeys.put("layout/dialog_bonus_product_0", R.layout.dialog_bonus_product);
      sKeys.put("layout/dialog_create_sale_custom_field_item_0", R.layout.dialog_create_sale_custom_field_item);
      sKeys.put("layout/dialog_edit_pos_payment_0", R.layout.dialog_edit_pos_payment);
      sKeys.put("layout/dialog_execute_refund_0", R.layout.dialog_execute_refund);
      sKeys.put("layout/dialog_fragment_product_options_0", R.layout.dialog_fragment_product_options);
      sKeys.put("layout/dialog_pay_consignment_0", R.layout.dialog_pay_consignment);
      sKeys.put("layout/dialog_pay_return_consignment_0", R.layout.dialog_pay_return_consignment);
      sKeys.put("layout/dialog_pay_sale_0", R.layout.dialog_pay_sale);
      sKeys.put("layout/dialog_pay_supply_0", R.layout.dialog_pay_supply);
      sKeys.put("layout/dialog_product_options_0", R.layout.dialog_product_options);
      sKeys.put("layout/dialog_purchase_product_0", R.layout.dialog_purchase_product);
      sKeys.put("layout/dialog_refund_product_0", R.layout.dialog_refund_product);
      sKeys.put("layout/dialog_return_supply_product_0", R.layout.dialog_return_supply_product);
      sKeys.put("layout/dialog_send_sms_confirmation_0", R.layout.dialog_send_sms_confirmation);
      sKeys.put("layout/dialog_stock_product_info_0", R.layout.dialog_stock_product_info);
      sKeys.put("layout/dialog_stock_product_sort_0", R.layout.dialog_stock_product_sort);
      sKeys.put("layout/dialog_supplier_product_list_0", R.layout.dialog_supplier_product_list);
      sKeys.put("layout/dialog_supply_activity_info_0", R.layout.dialog_supply_activity_info);
      sKeys.put("layout/dialog_to_draft_confirmation_0", R.layout.dialog_to_draft_confirmation);
      sKeys.put("layout/filter_layout_custom_field_0", R.layout.filter_layout_custom_field);
      sKeys.put("layout/filter_layout_document_status_0", R.layout.filter_layout_document_status);
      // Matches the literal in the FilterLayoutDocumentStatusV2 case, including the _v2 before the
      // _0 suffix. Without this entry that tag would resolve to 0, even though getDataBinder still
      // binds the layout.
      sKeys.put("layout/filter_layout_document_status_v2_0", R.layout.filter_layout_document_status_v2);
      sKeys.put("layout/filter_layout_inactive_products_period_0", R.layout.filter_layout_inactive_products_period);
      sKeys.put("layout/filter_layout_inventory_comment_0", R.layout.filter_layout_inventory_comment);
      sKeys.put("layout/filter_layout_note_0", R.layout.filter_layout_note);
      sKeys.put("layout/filter_layout_payment_type_0", R.layout.filter_layout_payment_type);
      sKeys.put("layout/filter_layout_product_type_0", R.layout.filter_layout_product_type);
      sKeys.put("layout/filter_layout_stock_type_0", R.layout.filter_layout_stock_type);
      sKeys.put("layout/filter_layout_supply_status_0", R.layout.filter_layout_supply_status);
      sKeys.put("layout/filter_layout_zero_stock_0", R.layout.filter_layout_zero_stock);
      sKeys.put("layout/fragment_agent_info_0", R.layout.fragment_agent_info);
      sKeys.put("layout/fragment_cancelled_products_list_0", R.layout.fragment_cancelled_products_list);
      sKeys.put("layout/fragment_customer_payments_0", R.layout.fragment_customer_payments);
      sKeys.put("layout/fragment_move_list_0", R.layout.fragment_move_list);
      sKeys.put("layout/fragment_operation_list_0", R.layout.fragment_operation_list);
      sKeys.put("layout/fragment_refund_list_0", R.layout.fragment_refund_list);
      sKeys.put("layout/fragment_return_supply_list_0", R.layout.fragment_return_supply_list);
      sKeys.put("layout/fragment_stock_by_product_0", R.layout.fragment_stock_by_product);
      sKeys.put("layout/fragment_supplier_product_list_0", R.layout.fragment_supplier_product_list);
      sKeys.put("layout/fragment_supply_list_0", R.layout.fragment_supply_list);
      sKeys.put("layout/fragment_wholesales_list_0", R.layout.fragment_wholesales_list);
      sKeys.put("layout/item_cancelled_product_0", R.layout.item_cancelled_product);
      sKeys.put("layout/item_customer_operation_0", R.layout.item_customer_operation);
      sKeys.put("layout/item_customer_product_0", R.layout.item_customer_product);
      sKeys.put("layout/item_debit_decommission_0", R.layout.item_debit_decommission);
      sKeys.put("layout/item_inventory_0", R.layout.item_inventory);
      sKeys.put("layout/item_move_0", R.layout.item_move);
      sKeys.put("layout/item_move_product_layout_0", R.layout.item_move_product_layout);
      sKeys.put("layout/item_pos_payment_0", R.layout.item_pos_payment);
      sKeys.put("layout/item_refund_0", R.layout.item_refund);
      sKeys.put("layout/item_refund_details_custom_field_0", R.layout.item_refund_details_custom_field);
      sKeys.put("layout/item_return_payment_0", R.layout.item_return_payment);
      sKeys.put("layout/item_return_supply_0", R.layout.item_return_supply);
      sKeys.put("layout/item_return_supply_product_detailed_0", R.layout.item_return_supply_product_detailed);
      sKeys.put("layout/item_sale_custom_field_0", R.layout.item_sale_custom_field);
      sKeys.put("layout/item_sale_details_custom_field_0", R.layout.item_sale_details_custom_field);
      sKeys.put("layout/item_sale_product_0", R.layout.item_sale_product);
      sKeys.put("layout/item_stock_product_0", R.layout.item_stock_product);
      sKeys.put("layout/item_supplier_contact_0", R.layout.item_supplier_contact);
      sKeys.put("layout/item_supplier_product_0", R.layout.item_supplier_product);
      sKeys.put("layout/item_supplier_product_detailed_0", R.layout.item_supplier_product_detailed);
      sKeys.put("layout/item_supplier_product_new_0", R.layout.item_supplier_product_new);
      sKeys.put("layout/item_supply_0", R.layout.item_supply);
      sKeys.put("layout/item_supply_document_0", R.layout.item_supply_document);
      sKeys.put("layout/item_supply_product_detailed_0", R.layout.item_supply_product_detailed);
      sKeys.put("layout/item_supply_product_header_0", R.layout.item_supply_product_header);
      sKeys.put("layout/item_wholesale_0", R.layout.item_wholesale);
      sKeys.put("layout/item_wholesale_product_0", R.layout.item_wholesale_product);
      sKeys.put("layout/layout_total_sum_info_0", R.layout.layout_total_sum_info);
      // The last of 84 entries, one for each internal id; a layout added elsewhere but not here
      // makes getLayoutId return 0 for its tag.
      sKeys.put("layout/total_sum_footer_0", R.layout.total_sum_footer);
    }
  }
}
