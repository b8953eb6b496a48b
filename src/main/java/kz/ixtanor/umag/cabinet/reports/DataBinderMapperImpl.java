/*
 * Resolves the layouts of this reports package to their concrete ViewDataBinding classes for the
 * data binding library. It also answers two reverse lookups: which layout a root tag names, and
 * which property name a binding id stands for. Three static tables drive this.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource layout id into a local number from 1 to 50 that
 * selects a switch case, InnerLayoutIdLookup turns a root tag string back into the resource id,
 * and InnerBrLookup turns a binding id into its property name. All tables are filled once in
 * static initializers and only read afterwards. collectDependencies lists the mappers of other
 * packages, so layouts this class does not own get null or 0 here and are left to those mappers.
 */
package kz.ixtanor.umag.cabinet.reports;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.ixtanor.umag.cabinet.reports.databinding.ActivityReportBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ActivitySaleCommonBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.DialogReportSettingsBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FilterLayoutCashiersBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FilterLayoutFiscalizationBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FilterLayoutPosBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentCashierReportListBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentDashBoardBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentDiscountReportListBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentProfitAndLossBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentReportCancelledProductsBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentReportCashTransactionBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentReportDebtBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentReportMainBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentReportPurchaseBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentSaleStatisticsBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentSalesByCommonBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentSalesByCommonListBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentShortShiftReportBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentSimpleStoreSelectionBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentSwipeListViewBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.FullscreenDialogStoresListBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemAllReportLabelBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemArticleBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemCashBoxSyncBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemCashierReportBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemDashBoardAccountBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemDashBoardDocumentBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemDiscountReportBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemProfitAndLossBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemReportCanceledProductsBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemReportCashTransactionBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemReportDebtBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemReportPurchaseBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemReportReturnsBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemReportSaleCardBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemReportSalesBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemReportTypeListBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemSaleCommonBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemSaleDetailCommonBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemSaleReceiptBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemSalesDetailBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemSalesInfoBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemSalesTypeBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemSelectableStoreBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemShiftReportBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ShiftCashMovementBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ShiftDifferenceBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.ShiftProfitBindingImpl;
import kz.ixtanor.umag.cabinet.reports.databinding.StatisticsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 50 with no gaps, one per layout handled here. None is 0
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder uses that 0 to spot
   * a layout it does not own. Adding a layout takes four matching edits: a number here, a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYREPORT = 1;

  private static final int LAYOUT_ACTIVITYSALECOMMON = 2;

  private static final int LAYOUT_DIALOGREPORTSETTINGS = 3;

  private static final int LAYOUT_FILTERLAYOUTCASHIERS = 4;

  private static final int LAYOUT_FILTERLAYOUTFISCALIZATION = 5;

  private static final int LAYOUT_FILTERLAYOUTPOS = 6;

  private static final int LAYOUT_FRAGMENTCASHIERREPORTLIST = 7;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 8;

  private static final int LAYOUT_FRAGMENTDISCOUNTREPORTLIST = 9;

  private static final int LAYOUT_FRAGMENTPROFITANDLOSS = 10;

  private static final int LAYOUT_FRAGMENTREPORTCANCELLEDPRODUCTS = 11;

  private static final int LAYOUT_FRAGMENTREPORTCASHTRANSACTION = 12;

  private static final int LAYOUT_FRAGMENTREPORTDEBT = 13;

  private static final int LAYOUT_FRAGMENTREPORTMAIN = 14;

  private static final int LAYOUT_FRAGMENTREPORTPURCHASE = 15;

  private static final int LAYOUT_FRAGMENTSALESTATISTICS = 16;

  private static final int LAYOUT_FRAGMENTSALESBYCOMMON = 17;

  private static final int LAYOUT_FRAGMENTSALESBYCOMMONLIST = 18;

  private static final int LAYOUT_FRAGMENTSHORTSHIFTREPORT = 19;

  private static final int LAYOUT_FRAGMENTSIMPLESTORESELECTION = 20;

  private static final int LAYOUT_FRAGMENTSWIPELISTVIEW = 21;

  private static final int LAYOUT_FULLSCREENDIALOGSTORESLIST = 22;

  /**
   * Numbers follow the sorted order of the layout names, so the item_ layouts take 23 through 46
   * and the shift_ layouts 47 through 49. A number means nothing beyond which switch case it
   * selects and which table entries share it.
   */
  private static final int LAYOUT_ITEMALLREPORTLABEL = 23;

  private static final int LAYOUT_ITEMARTICLE = 24;

  private static final int LAYOUT_ITEMCASHBOXSYNC = 25;

  private static final int LAYOUT_ITEMCASHIERREPORT = 26;

  private static final int LAYOUT_ITEMDASHBOARDACCOUNT = 27;

  private static final int LAYOUT_ITEMDASHBOARDDOCUMENT = 28;

  private static final int LAYOUT_ITEMDISCOUNTREPORT = 29;

  private static final int LAYOUT_ITEMPROFITANDLOSS = 30;

  private static final int LAYOUT_ITEMREPORTCANCELEDPRODUCTS = 31;

  private static final int LAYOUT_ITEMREPORTCASHTRANSACTION = 32;

  private static final int LAYOUT_ITEMREPORTDEBT = 33;

  private static final int LAYOUT_ITEMREPORTPURCHASE = 34;

  private static final int LAYOUT_ITEMREPORTRETURNS = 35;

  private static final int LAYOUT_ITEMREPORTSALECARD = 36;

  private static final int LAYOUT_ITEMREPORTSALES = 37;

  private static final int LAYOUT_ITEMREPORTTYPELIST = 38;

  private static final int LAYOUT_ITEMSALECOMMON = 39;

  private static final int LAYOUT_ITEMSALEDETAILCOMMON = 40;

  private static final int LAYOUT_ITEMSALERECEIPT = 41;

  private static final int LAYOUT_ITEMSALESDETAIL = 42;

  private static final int LAYOUT_ITEMSALESINFO = 43;

  private static final int LAYOUT_ITEMSALESTYPE = 44;

  private static final int LAYOUT_ITEMSELECTABLESTORE = 45;

  private static final int LAYOUT_ITEMSHIFTREPORT = 46;

  private static final int LAYOUT_SHIFTCASHMOVEMENT = 47;

  private static final int LAYOUT_SHIFTDIFFERENCE = 48;

  private static final int LAYOUT_SHIFTPROFIT = 49;

  /**
   * Highest local number. It equals the layout count and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, so both tables start large enough for
   * every entry.
   */
  private static final int LAYOUT_STATISTICS = 50;

  /**
   * Keyed by resource layout id and valued by the local numbers above. As a SparseIntArray it
   * stores primitive ints without boxing, and get answers 0 for any id that was never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put binds one id from this package's R.layout class to its local number. The order of
    // the puts does not matter, and a repeated key would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.activity_sale_common, LAYOUT_ACTIVITYSALECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.dialog_report_settings, LAYOUT_DIALOGREPORTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.filter_layout_cashiers, LAYOUT_FILTERLAYOUTCASHIERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.filter_layout_fiscalization, LAYOUT_FILTERLAYOUTFISCALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.filter_layout_pos, LAYOUT_FILTERLAYOUTPOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.fragment_cashier_report_list, LAYOUT_FRAGMENTCASHIERREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.fragment_dash_board, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.fragment_discount_report_list, LAYOUT_FRAGMENTDISCOUNTREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.fragment_profit_and_loss, LAYOUT_FRAGMENTPROFITANDLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.fragment_report_cancelled_products, LAYOUT_FRAGMENTREPORTCANCELLEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.fragment_report_cash_transaction, LAYOUT_FRAGMENTREPORTCASHTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.fragment_report_debt, LAYOUT_FRAGMENTREPORTDEBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.fragment_report_main, LAYOUT_FRAGMENTREPORTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.fragment_report_purchase, LAYOUT_FRAGMENTREPORTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.fragment_sale_statistics, LAYOUT_FRAGMENTSALESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.fragment_sales_by_common, LAYOUT_FRAGMENTSALESBYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.fragment_sales_by_common_list, LAYOUT_FRAGMENTSALESBYCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.fragment_short_shift_report, LAYOUT_FRAGMENTSHORTSHIFTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.fragment_simple_store_selection, LAYOUT_FRAGMENTSIMPLESTORESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.fragment_swipe_list_view, LAYOUT_FRAGMENTSWIPELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.fullscreen_dialog_stores_list, LAYOUT_FULLSCREENDIALOGSTORESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_all_report_label, LAYOUT_ITEMALLREPORTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_cash_box_sync, LAYOUT_ITEMCASHBOXSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_cashier_report, LAYOUT_ITEMCASHIERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_dash_board_account, LAYOUT_ITEMDASHBOARDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_dash_board_document, LAYOUT_ITEMDASHBOARDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_discount_report, LAYOUT_ITEMDISCOUNTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_profit_and_loss, LAYOUT_ITEMPROFITANDLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_report_canceled_products, LAYOUT_ITEMREPORTCANCELEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_report_cash_transaction, LAYOUT_ITEMREPORTCASHTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_report_debt, LAYOUT_ITEMREPORTDEBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_report_purchase, LAYOUT_ITEMREPORTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_report_returns, LAYOUT_ITEMREPORTRETURNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_report_sale_card, LAYOUT_ITEMREPORTSALECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_report_sales, LAYOUT_ITEMREPORTSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_report_type_list, LAYOUT_ITEMREPORTTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_sale_common, LAYOUT_ITEMSALECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_sale_detail_common, LAYOUT_ITEMSALEDETAILCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_sale_receipt, LAYOUT_ITEMSALERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_sales_detail, LAYOUT_ITEMSALESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_sales_info, LAYOUT_ITEMSALESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_sales_type, LAYOUT_ITEMSALESTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_selectable_store, LAYOUT_ITEMSELECTABLESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.item_shift_report, LAYOUT_ITEMSHIFTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.shift_cash_movement, LAYOUT_SHIFTCASHMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.shift_difference, LAYOUT_SHIFTDIFFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.shift_profit, LAYOUT_SHIFTPROFIT);
    // Last of the 50 puts. After this block the table is only read, by both getDataBinder
    // overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.reports.R.layout.statistics, LAYOUT_STATISTICS);
  }

  /**
   * Builds the binding for a layout with one root view. The resource id is turned into a local
   * number, the root's tag is checked against the exact tag string for that layout, and the
   * matching binding class is built over the view. Returns null for layouts of other packages.
   * Throws RuntimeException when the root has no tag, and IllegalArgumentException when the tag
   * belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_article gives 24 and selects the LAYOUT_ITEMARTICLE case. A
    // resource id from another package is not in the table and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong here. With 0 the tag is never read and the method goes straight
    // to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only once the layout is known to be this package's, so a foreign layout
      // whose root has no tag still returns null instead of throwing.
      if(tag == null) {
        // This check runs before the switch, so a missing tag gets the same message for all 50
        // layouts. A tagged view with the wrong tag instead gets the message naming its layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here, and every case either
      // returns or throws. So a positive number never reaches the return null after the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREPORT: {
          // Calling equals on the literal keeps the test well defined for any tag object. A tag
          // that is not a String, or a String naming another layout, fails the test and leads to
          // the exception below.
          if ("layout/activity_report_0".equals(tag)) {
            // The binding is built over the view as given. The component argument is passed on
            // unchanged and is not examined in this method.
            return new ActivityReportBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag actually received. That shows
          // when a view inflated from one layout was handed over with another layout's id.
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALECOMMON: {
          if ("layout/activity_sale_common_0".equals(tag)) {
            return new ActivitySaleCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTSETTINGS: {
          if ("layout/dialog_report_settings_0".equals(tag)) {
            return new DialogReportSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUTCASHIERS: {
          if ("layout/filter_layout_cashiers_0".equals(tag)) {
            return new FilterLayoutCashiersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_cashiers is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUTFISCALIZATION: {
          if ("layout/filter_layout_fiscalization_0".equals(tag)) {
            return new FilterLayoutFiscalizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_fiscalization is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUTPOS: {
          if ("layout/filter_layout_pos_0".equals(tag)) {
            return new FilterLayoutPosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_pos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHIERREPORTLIST: {
          if ("layout/fragment_cashier_report_list_0".equals(tag)) {
            return new FragmentCashierReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cashier_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dash_board_0".equals(tag)) {
            return new FragmentDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOUNTREPORTLIST: {
          if ("layout/fragment_discount_report_list_0".equals(tag)) {
            return new FragmentDiscountReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discount_report_list is invalid. Received: " + tag);
        }
        // Layouts with similar names, such as fragment_profit_and_loss (10) and
        // item_profit_and_loss (30), are told apart only by their full tags. A fragment root
        // passed with the item's id lands in case 30, fails its tag test and throws.
        case  LAYOUT_FRAGMENTPROFITANDLOSS: {
          if ("layout/fragment_profit_and_loss_0".equals(tag)) {
            return new FragmentProfitAndLossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profit_and_loss is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTCANCELLEDPRODUCTS: {
          if ("layout/fragment_report_cancelled_products_0".equals(tag)) {
            return new FragmentReportCancelledProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_cancelled_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTCASHTRANSACTION: {
          if ("layout/fragment_report_cash_transaction_0".equals(tag)) {
            return new FragmentReportCashTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_cash_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTDEBT: {
          if ("layout/fragment_report_debt_0".equals(tag)) {
            return new FragmentReportDebtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_debt is invalid. Received: " + tag);
        }
        // fragment_report_main resolves to 14. Here, as in every case, the layout name appears
        // three times: in the tag literal, in the error message and in the matching
        // InnerLayoutIdLookup key. Renaming the layout means keeping all three in step.
        case  LAYOUT_FRAGMENTREPORTMAIN: {
          if ("layout/fragment_report_main_0".equals(tag)) {
            return new FragmentReportMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTPURCHASE: {
          if ("layout/fragment_report_purchase_0".equals(tag)) {
            return new FragmentReportPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALESTATISTICS: {
          if ("layout/fragment_sale_statistics_0".equals(tag)) {
            return new FragmentSaleStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sale_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALESBYCOMMON: {
          if ("layout/fragment_sales_by_common_0".equals(tag)) {
            return new FragmentSalesByCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_by_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALESBYCOMMONLIST: {
          if ("layout/fragment_sales_by_common_list_0".equals(tag)) {
            return new FragmentSalesByCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_by_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTSHIFTREPORT: {
          if ("layout/fragment_short_shift_report_0".equals(tag)) {
            return new FragmentShortShiftReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_shift_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLESTORESELECTION: {
          if ("layout/fragment_simple_store_selection_0".equals(tag)) {
            return new FragmentSimpleStoreSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_store_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWIPELISTVIEW: {
          if ("layout/fragment_swipe_list_view_0".equals(tag)) {
            return new FragmentSwipeListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_swipe_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENDIALOGSTORESLIST: {
          if ("layout/fullscreen_dialog_stores_list_0".equals(tag)) {
            return new FullscreenDialogStoresListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_dialog_stores_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLREPORTLABEL: {
          if ("layout/item_all_report_label_0".equals(tag)) {
            return new ItemAllReportLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_report_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHBOXSYNC: {
          if ("layout/item_cash_box_sync_0".equals(tag)) {
            return new ItemCashBoxSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_box_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHIERREPORT: {
          if ("layout/item_cashier_report_0".equals(tag)) {
            return new ItemCashierReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashier_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDACCOUNT: {
          if ("layout/item_dash_board_account_0".equals(tag)) {
            return new ItemDashBoardAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dash_board_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDDOCUMENT: {
          if ("layout/item_dash_board_document_0".equals(tag)) {
            return new ItemDashBoardDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dash_board_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOUNTREPORT: {
          if ("layout/item_discount_report_0".equals(tag)) {
            return new ItemDiscountReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFITANDLOSS: {
          if ("layout/item_profit_and_loss_0".equals(tag)) {
            return new ItemProfitAndLossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profit_and_loss is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTCANCELEDPRODUCTS: {
          if ("layout/item_report_canceled_products_0".equals(tag)) {
            return new ItemReportCanceledProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_canceled_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTCASHTRANSACTION: {
          if ("layout/item_report_cash_transaction_0".equals(tag)) {
            return new ItemReportCashTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_cash_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTDEBT: {
          if ("layout/item_report_debt_0".equals(tag)) {
            return new ItemReportDebtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_debt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTPURCHASE: {
          if ("layout/item_report_purchase_0".equals(tag)) {
            return new ItemReportPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTRETURNS: {
          if ("layout/item_report_returns_0".equals(tag)) {
            return new ItemReportReturnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_returns is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTSALECARD: {
          if ("layout/item_report_sale_card_0".equals(tag)) {
            return new ItemReportSaleCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_sale_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTSALES: {
          if ("layout/item_report_sales_0".equals(tag)) {
            return new ItemReportSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTTYPELIST: {
          if ("layout/item_report_type_list_0".equals(tag)) {
            return new ItemReportTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALECOMMON: {
          if ("layout/item_sale_common_0".equals(tag)) {
            return new ItemSaleCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALEDETAILCOMMON: {
          if ("layout/item_sale_detail_common_0".equals(tag)) {
            return new ItemSaleDetailCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_detail_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALERECEIPT: {
          if ("layout/item_sale_receipt_0".equals(tag)) {
            return new ItemSaleReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESDETAIL: {
          if ("layout/item_sales_detail_0".equals(tag)) {
            return new ItemSalesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sales_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESINFO: {
          if ("layout/item_sales_info_0".equals(tag)) {
            return new ItemSalesInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sales_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESTYPE: {
          if ("layout/item_sales_type_0".equals(tag)) {
            return new ItemSalesTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sales_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTABLESTORE: {
          if ("layout/item_selectable_store_0".equals(tag)) {
            return new ItemSelectableStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIFTREPORT: {
          if ("layout/item_shift_report_0".equals(tag)) {
            return new ItemShiftReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shift_report is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIFTCASHMOVEMENT: {
          if ("layout/shift_cash_movement_0".equals(tag)) {
            return new ShiftCashMovementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shift_cash_movement is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIFTDIFFERENCE: {
          if ("layout/shift_difference_0".equals(tag)) {
            return new ShiftDifferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shift_difference is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIFTPROFIT: {
          if ("layout/shift_profit_0".equals(tag)) {
            return new ShiftProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shift_profit is invalid. Received: " + tag);
        }
        // Last case. Its tag literal, like every other case's, equals the key stored for the same
        // layout in InnerLayoutIdLookup, so getLayoutId and this method agree on which tag names
        // which layout.
        case  LAYOUT_STATISTICS: {
          if ("layout/statistics_0".equals(tag)) {
            return new StatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, that is, for a layout id this class does not know.
    // The null result tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Overload for layouts that inflate into several root views. It returns null for a null or empty
   * array, and throws RuntimeException when the first view of one of this package's layouts has no
   * tag. In every other case it returns null, whether or not the layout belongs here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking before views[0] is read avoids an ArrayIndexOutOfBoundsException on an empty array
    // and a NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 for foreign ids, 1 to 50 for this
    // package's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      // Same message as in the single-view overload. For a foreign layout the first view is not
      // read at all, so an untagged view there still gives null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding on this path. For example, R.layout.activity_report with a tagged
    // first view still ends here with null.
    return null;
  }

  /**
   * Maps a root tag string back to its resource layout id. The result 0 means that no layout in
   * this package carries that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes a null tag give 0. It also
    // means a null tag never triggers the loading of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // For "layout/item_article_0" this yields R.layout.item_article. A string that differs in any
    // character, such as "layout/item_article", is not a key, and get returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null check must come before
    // the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding id to its property name through InnerBrLookup. Ids 0 to 98 have names.
   * SparseArray.get returns null for any other id, such as -1 or 99, and this method passes that
   * null on.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 96 gives "viewModel" and 44 gives "isChecked".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is, so a caller has to handle null when an id has no name here.
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, so that layouts and ids outside this package can be
   * resolved too. Every call builds a new list with fresh mapper instances, held in the order they
   * are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight adds below, so the list never grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry is the data binding library's own base adapters mapper. The seven after it
    // are the mappers of other packages of the application.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kz.pelnera.android.umag.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.analytics.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.barcode_utils.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.finances.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.nomenclature.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.operations.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.organizations.DataBinderMapperImpl());
    // The caller receives the mutable list itself; this class keeps no reference to it.
    return result;
  }

  /**
   * Keeping the table in a nested class delays filling it until sKeys is first read. Under Java's
   * class initialisation rules that is the first convertBrIdToString call, not the loading of
   * DataBinderMapperImpl. The same rules make the filled table visible to every thread that reads
   * it afterwards.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 99 equals the number of puts, ids 0 through 98, so the array is filled without
     * resizing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(99);

    static {
      // Keys are consecutive from 0, each used once. The names are sorted by character code, so
      // "_all" comes first and "mDiscount" comes before "maxLength", since an uppercase letter
      // sorts before a lowercase one.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "accountName");
      sKeys.put(3, "accountReport");
      sKeys.put(4, "amount");
      sKeys.put(5, "areAdditionalButtonsShown");
      sKeys.put(6, "article");
      sKeys.put(7, "canCreateProduct");
      sKeys.put(8, "canObserveArrivalCost");
      sKeys.put(9, "canObserveArrivalCostStock");
      sKeys.put(10, "card");
      sKeys.put(11, "cashStream");
      sKeys.put(12, "cashierReport");
      sKeys.put(13, "changedHint");
      sKeys.put(14, "codeReader");
      sKeys.put(15, "collection");
      sKeys.put(16, "command");
      sKeys.put(17, "comment");
      sKeys.put(18, "content");
      sKeys.put(19, "contentText");
      sKeys.put(20, "contentTextResId");
      sKeys.put(21, "contentValue");
      sKeys.put(22, "count");
      sKeys.put(23, "counter");
      sKeys.put(24, "counterText");
      sKeys.put(25, "createTime");
      sKeys.put(26, "currency");
      sKeys.put(27, "date");
      sKeys.put(28, "document");
      sKeys.put(29, "enabled");
      sKeys.put(30, "endIconDrawable");
      sKeys.put(31, "endIconVisibility");
      sKeys.put(32, "endTextContent");
      sKeys.put(33, "errorTextHint");
      sKeys.put(34, "filters");
      sKeys.put(35, "hasChild");
      sKeys.put(36, "hasEditPermission");
      sKeys.put(37, "helperText");
      sKeys.put(38, "hideDivider");
      sKeys.put(39, "hint");
      sKeys.put(40, "hintText");
      sKeys.put(41, "icon");
      sKeys.put(42, "iconResource");
      sKeys.put(43, "id");
      sKeys.put(44, "isChecked");
      sKeys.put(45, "isCounterVisible");
      sKeys.put(46, "isEnabled");
      sKeys.put(47, "isMainAccount");
      sKeys.put(48, "isRoot");
      sKeys.put(49, "isSingleSelection");
      sKeys.put(50, "isVisible");
      sKeys.put(51, "itemName");
      sKeys.put(52, "label");
      sKeys.put(53, "loadingState");
      sKeys.put(54, "mDiscount");
      sKeys.put(55, "maxLength");
      sKeys.put(56, "message");
      sKeys.put(57, "model");
      sKeys.put(58, "move");
      sKeys.put(59, "name");
      sKeys.put(60, "negative");
      sKeys.put(61, "pattern");
      sKeys.put(62, "posPayment");
      sKeys.put(63, "product");
      sKeys.put(64, "productDetail");
      sKeys.put(65, "profitReport");
      sKeys.put(66, "query");
      sKeys.put(67, "reportDetails");
      sKeys.put(68, "reportId");
      sKeys.put(69, "resColor");
      sKeys.put(70, "resetButtonVisibility");
      sKeys.put(71, "resource");
      sKeys.put(72, "returnProduct");
      sKeys.put(73, "selected");
      sKeys.put(74, "selectedProduct");
      sKeys.put(75, "selection");
      sKeys.put(76, "setting");
      sKeys.put(77, "shiftReport");
      sKeys.put(78, "showArrivalCost");
      sKeys.put(79, "statistics");
      sKeys.put(80, "status");
      sKeys.put(81, "store");
      sKeys.put(82, "suggestionProducts");
      sKeys.put(83, "supplierAutoCompleteModel");
      sKeys.put(84, "supplierValidation");
      sKeys.put(85, "supply");
      sKeys.put(86, "supplyProduct");
      sKeys.put(87, "syncData");
      sKeys.put(88, "title");
      sKeys.put(89, "titleContent");
      sKeys.put(90, "toolbarResId");
      sKeys.put(91, "totalAmountToBePaid");
      sKeys.put(92, "totalInfo");
      sKeys.put(93, "transfer");
      sKeys.put(94, "updating");
      sKeys.put(95, "userName");
      sKeys.put(96, "viewModel");
      sKeys.put(97, "viewType");
      // Last entry. No key above 98 exists, so higher ids resolve to null in convertBrIdToString.
      sKeys.put(98, "visible");
    }
  }

  /**
   * Uses the same deferred loading as InnerBrLookup. It starts on the first getLayoutId call with
   * a non-null tag, because a null tag returns before sKeys is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the 50 tag strings. Its keys are exactly the literals tested in getDataBinder, and its
     * values are resource ids, not the local numbers.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key is the tag getDataBinder expects for the same layout, and each value is the
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local number. So the id returned by
      // getLayoutId, passed to getDataBinder with the same tagged view, selects the matching case
      // and passes its tag test.
      sKeys.put("layout/activity_report_0", kz.ixtanor.umag.cabinet.reports.R.layout.activity_report);
      sKeys.put("layout/activity_sale_common_0", kz.ixtanor.umag.cabinet.reports.R.layout.activity_sale_common);
      sKeys.put("layout/dialog_report_settings_0", kz.ixtanor.umag.cabinet.reports.R.layout.dialog_report_settings);
      sKeys.put("layout/filter_layout_cashiers_0", kz.ixtanor.umag.cabinet.reports.R.layout.filter_layout_cashiers);
      sKeys.put("layout/filter_layout_fiscalization_0", kz.ixtanor.umag.cabinet.reports.R.layout.filter_layout_fiscalization);
      sKeys.put("layout/filter_layout_pos_0", kz.ixtanor.umag.cabinet.reports.R.layout.filter_layout_pos);
      sKeys.put("layout/fragment_cashier_report_list_0", kz.ixtanor.umag.cabinet.reports.R.layout.fragment_cashier_report_list);
      sKeys.put("layout/fragment_dash_board_0", kz.ixtanor.umag.cabinet.reports.R.layout.fragment_dash_board);
      sKeys.put("layout/fragment_discount_report_list_0", kz.ixtanor.umag.cabinet.reports.R.layout.fragment_discount_report_list);
      sKeys.put("layout/fragment_profit_and_loss_0", kz.ixtanor.umag.cabinet.reports.R.layout.fragment_profit_and_loss);
      sKeys.put("layout/fragment_report_cancelled_products_0", kz.ixtanor.umag.cabinet.reports.R.layout.fragment_report_cancelled_products);
      sKeys.put("layout/fragment_report_cash_transaction_0", kz.ixtanor.umag.cabinet.reports.R.layout.fragment_report_cash_transaction);
      sKeys.put("layout/fragment_report_debt_0", kz.ixtanor.umag.cabinet.reports.R.layout.fragment_report_debt);
      sKeys.put("layout/fragment_report_main_0", kz.ixtanor.umag.cabinet.reports.R.layout.fragment_report_main);
      sKeys.put("layout/fragment_report_purchase_0", kz.ixtanor.umag.cabinet.reports.R.layout.fragment_report_purchase);
      sKeys.put("layout/fragment_sale_statistics_0", kz.ixtanor.umag.cabinet.reports.R.layout.fragment_sale_statistics);
      sKeys.put("layout/fragment_sales_by_common_0", kz.ixtanor.umag.cabinet.reports.R.layout.fragment_sales_by_common);
      sKeys.put("layout/fragment_sales_by_common_list_0", kz.ixtanor.umag.cabinet.reports.R.layout.fragment_sales_by_common_list);
      sKeys.put("layout/fragment_short_shift_report_0", kz.ixtanor.umag.cabinet.reports.R.layout.fragment_short_shift_report);
      sKeys.put("layout/fragment_simple_store_selection_0", kz.ixtanor.umag.cabinet.reports.R.layout.fragment_simple_store_selection);
      sKeys.put("layout/fragment_swipe_list_view_0", kz.ixtanor.umag.cabinet.reports.R.layout.fragment_swipe_list_view);
      sKeys.put("layout/fullscreen_dialog_stores_list_0", kz.ixtanor.umag.cabinet.reports.R.layout.fullscreen_dialog_stores_list);
      sKeys.put("layout/item_all_report_label_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_all_report_label);
      sKeys.put("layout/item_article_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_article);
      sKeys.put("layout/item_cash_box_sync_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_cash_box_sync);
      sKeys.put("layout/item_cashier_report_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_cashier_report);
      sKeys.put("layout/item_dash_board_account_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_dash_board_account);
      sKeys.put("layout/item_dash_board_document_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_dash_board_document);
      sKeys.put("layout/item_discount_report_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_discount_report);
      sKeys.put("layout/item_profit_and_loss_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_profit_and_loss);
      sKeys.put("layout/item_report_canceled_products_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_report_canceled_products);
      sKeys.put("layout/item_report_cash_transaction_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_report_cash_transaction);
      sKeys.put("layout/item_report_debt_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_report_debt);
      sKeys.put("layout/item_report_purchase_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_report_purchase);
      sKeys.put("layout/item_report_returns_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_report_returns);
      sKeys.put("layout/item_report_sale_card_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_report_sale_card);
      sKeys.put("layout/item_report_sales_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_report_sales);
      sKeys.put("layout/item_report_type_list_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_report_type_list);
      sKeys.put("layout/item_sale_common_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_sale_common);
      sKeys.put("layout/item_sale_detail_common_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_sale_detail_common);
      sKeys.put("layout/item_sale_receipt_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_sale_receipt);
      sKeys.put("layout/item_sales_detail_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_sales_detail);
      sKeys.put("layout/item_sales_info_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_sales_info);
      sKeys.put("layout/item_sales_type_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_sales_type);
      sKeys.put("layout/item_selectable_store_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_selectable_store);
      sKeys.put("layout/item_shift_report_0", kz.ixtanor.umag.cabinet.reports.R.layout.item_shift_report);
      sKeys.put("layout/shift_cash_movement_0", kz.ixtanor.umag.cabinet.reports.R.layout.shift_cash_movement);
      sKeys.put("layout/shift_difference_0", kz.ixtanor.umag.cabinet.reports.R.layout.shift_difference);
      sKeys.put("layout/shift_profit_0", kz.ixtanor.umag.cabinet.reports.R.layout.shift_profit);
      // Last entry. With it the map holds all 50 tags, one for each local number declared at the
      // top of the class.
      sKeys.put("layout/statistics_0", kz.ixtanor.umag.cabinet.reports.R.layout.statistics);
    }
  }
}
