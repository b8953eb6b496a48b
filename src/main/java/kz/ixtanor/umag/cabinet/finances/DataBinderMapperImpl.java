/*
 * Maps this module's layout resources to their binding classes and back, and maps binding property
 * ids to names. getDataBinder turns an R.layout id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected layout tag, and
 * builds the matching binding. getLayoutId does the reverse, from tag to R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString reads names from InnerBrLookup, and collectDependencies
 * returns the mappers of other packages for layouts this one does not know. All tables are static,
 * filled once during class initialization and only read afterwards.
 */
package kz.ixtanor.umag.cabinet.finances;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.ixtanor.umag.cabinet.finances.databinding.ActivityAccountDetailsBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.ActivityEditAccountBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.ActivityKaspiTutorialBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.ActivityPaymentDetailsBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.ActivityPaymentEditBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.ActivityTransferBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.DialogCreateExpenseTypeBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.DialogUserSelectionBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.FilterByTransferBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.FilterLayoutUserListBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.FragmentAccountsListBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.FragmentBillingBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.FragmentBillingInfoBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.FragmentPaymentsListBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.FragmentTransfersListBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.ItemAccountBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.ItemBillingAccountBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.ItemBillingComponentBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.ItemKaspiTutorialBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.ItemPaymentBindingImpl;
import kz.ixtanor.umag.cabinet.finances.databinding.ItemTransferBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper. Each override answers only for the 21
 * layouts listed below and returns null or 0 for anything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 21 with no gaps. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 must never be a real entry. Adding a
   * layout needs a new constant here, a put in the static block, a case in getDataBinder and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYEDITACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYKASPITUTORIAL = 3;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 4;

  private static final int LAYOUT_ACTIVITYPAYMENTEDIT = 5;

  private static final int LAYOUT_ACTIVITYTRANSFER = 6;

  private static final int LAYOUT_DIALOGCREATEEXPENSETYPE = 7;

  private static final int LAYOUT_DIALOGUSERSELECTION = 8;

  private static final int LAYOUT_FILTERBYTRANSFER = 9;

  private static final int LAYOUT_FILTERLAYOUTUSERLIST = 10;

  private static final int LAYOUT_FRAGMENTACCOUNTSLIST = 11;

  private static final int LAYOUT_FRAGMENTBILLING = 12;

  private static final int LAYOUT_FRAGMENTBILLINGINFO = 13;

  private static final int LAYOUT_FRAGMENTPAYMENTSLIST = 14;

  private static final int LAYOUT_FRAGMENTTRANSFERSLIST = 15;

  private static final int LAYOUT_ITEMACCOUNT = 16;

  private static final int LAYOUT_ITEMBILLINGACCOUNT = 17;

  private static final int LAYOUT_ITEMBILLINGCOMPONENT = 18;

  private static final int LAYOUT_ITEMKASPITUTORIAL = 19;

  private static final int LAYOUT_ITEMPAYMENT = 20;

  private static final int LAYOUT_ITEMTRANSFER = 21;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above. The initial capacity
   * of 21 matches the number of puts below, so the array does not grow while the static block
   * runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Runs once when the class is first initialized, before any method can read the table. Each
    // layout appears once, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.activity_account_details, LAYOUT_ACTIVITYACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.activity_edit_account, LAYOUT_ACTIVITYEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.activity_kaspi_tutorial, LAYOUT_ACTIVITYKASPITUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.activity_payment_edit, LAYOUT_ACTIVITYPAYMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.dialog_create_expense_type, LAYOUT_DIALOGCREATEEXPENSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.dialog_user_selection, LAYOUT_DIALOGUSERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.filter_by_transfer, LAYOUT_FILTERBYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.filter_layout_user_list, LAYOUT_FILTERLAYOUTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.fragment_accounts_list, LAYOUT_FRAGMENTACCOUNTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.fragment_billing_info, LAYOUT_FRAGMENTBILLINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.fragment_payments_list, LAYOUT_FRAGMENTPAYMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.fragment_transfers_list, LAYOUT_FRAGMENTTRANSFERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.item_billing_account, LAYOUT_ITEMBILLINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.item_billing_component, LAYOUT_ITEMBILLINGCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.item_kaspi_tutorial, LAYOUT_ITEMKASPITUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.finances.R.layout.item_transfer, LAYOUT_ITEMTRANSFER);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.item_payment looks up to
   * 20, the root tag must be exactly "layout/item_payment_0", and the result is a new
   * ItemPaymentBindingImpl bound to that view. An id not in the table returns null, which tells
   * the caller this mapper has no binding for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields the default 0, which the next check treats as
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts may lack a tag without
      // error here. For a known layout, a missing tag throws at once, before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's tag with the _0 suffix and otherwise throws
      // IllegalArgumentException naming the tag it received. A root view whose tag names a
      // different layout than layoutId is therefore rejected rather than bound.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTDETAILS: {
          // equals is called on the literal, so the comparison works for any tag object, including
          // one that is not a string.
          if ("layout/activity_account_details_0".equals(tag)) {
            return new ActivityAccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITACCOUNT: {
          if ("layout/activity_edit_account_0".equals(tag)) {
            return new ActivityEditAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKASPITUTORIAL: {
          if ("layout/activity_kaspi_tutorial_0".equals(tag)) {
            return new ActivityKaspiTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kaspi_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTDETAILS: {
          if ("layout/activity_payment_details_0".equals(tag)) {
            return new ActivityPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTEDIT: {
          if ("layout/activity_payment_edit_0".equals(tag)) {
            return new ActivityPaymentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFER: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEEXPENSETYPE: {
          if ("layout/dialog_create_expense_type_0".equals(tag)) {
            return new DialogCreateExpenseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_expense_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERSELECTION: {
          if ("layout/dialog_user_selection_0".equals(tag)) {
            return new DialogUserSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERBYTRANSFER: {
          if ("layout/filter_by_transfer_0".equals(tag)) {
            return new FilterByTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_by_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUTUSERLIST: {
          if ("layout/filter_layout_user_list_0".equals(tag)) {
            return new FilterLayoutUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSLIST: {
          if ("layout/fragment_accounts_list_0".equals(tag)) {
            return new FragmentAccountsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLING: {
          if ("layout/fragment_billing_0".equals(tag)) {
            return new FragmentBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGINFO: {
          if ("layout/fragment_billing_info_0".equals(tag)) {
            return new FragmentBillingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSLIST: {
          if ("layout/fragment_payments_list_0".equals(tag)) {
            return new FragmentPaymentsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payments_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERSLIST: {
          if ("layout/fragment_transfers_list_0".equals(tag)) {
            return new FragmentTransfersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNT: {
          if ("layout/item_account_0".equals(tag)) {
            return new ItemAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLINGACCOUNT: {
          if ("layout/item_billing_account_0".equals(tag)) {
            return new ItemBillingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_billing_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLINGCOMPONENT: {
          if ("layout/item_billing_component_0".equals(tag)) {
            return new ItemBillingComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_billing_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKASPITUTORIAL: {
          if ("layout/item_kaspi_tutorial_0".equals(tag)) {
            return new ItemKaspiTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kaspi_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENT: {
          if ("layout/item_payment_0".equals(tag)) {
            return new ItemPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSFER: {
          if ("layout/item_transfer_0".equals(tag)) {
            return new ItemTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, because every case either returns or
    // throws.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. A null or empty array returns null at
   * once, and for a known layout the first view must carry a tag or a RuntimeException is thrown.
   * Every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup and tag check mirror the single-view method, but nothing after them builds a
    // binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id; for example, "layout/item_transfer_0"
   * gives R.layout.item_transfer. A null tag or one not in InnerLayoutIdLookup returns 0, which is
   * not a valid resource id, so callers can treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so this path never starts the initialization
    // of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class, so the map is
    // filled the first time a tag is looked up rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored under localId in InnerBrLookup, such as "viewModel" for 41
   * and "_all" for 0. SparseArray.get returns null for any id outside 0 to 42.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: the base adapters mapper from the data binding library
   * plus three mappers from other packages. Layouts and ids outside this module can still be
   * resolved through them. A new list is built on each call, and the capacity of 4 equals the
   * number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kz.pelnera.android.umag.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.analytics.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.organizations.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property ids for this mapper, numbered alphabetically from _all at 0 to visible at 42. Because
   * this is a nested static class, the table is filled only when convertBrIdToString first reads
   * sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 43 matches the entries 0 through 42.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // The keys are dense and ascending, so each id is also the position of its name in the
      // alphabetical list.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountName");
      sKeys.put(2, "amount");
      sKeys.put(3, "canCreateProduct");
      sKeys.put(4, "collection");
      sKeys.put(5, "command");
      sKeys.put(6, "content");
      sKeys.put(7, "contentText");
      sKeys.put(8, "contentTextResId");
      sKeys.put(9, "contentValue");
      sKeys.put(10, "count");
      sKeys.put(11, "counter");
      sKeys.put(12, "counterText");
      sKeys.put(13, "date");
      sKeys.put(14, "enabled");
      sKeys.put(15, "endIconDrawable");
      sKeys.put(16, "endIconVisibility");
      sKeys.put(17, "endTextContent");
      sKeys.put(18, "errorTextHint");
      sKeys.put(19, "filters");
      sKeys.put(20, "helperText");
      sKeys.put(21, "hint");
      sKeys.put(22, "hintText");
      sKeys.put(23, "icon");
      sKeys.put(24, "iconResource");
      sKeys.put(25, "isChecked");
      sKeys.put(26, "isCounterVisible");
      sKeys.put(27, "isEnabled");
      sKeys.put(28, "isMainAccount");
      sKeys.put(29, "isSingleSelection");
      sKeys.put(30, "isVisible");
      sKeys.put(31, "itemName");
      sKeys.put(32, "loadingState");
      sKeys.put(33, "maxLength");
      sKeys.put(34, "model");
      sKeys.put(35, "pattern");
      sKeys.put(36, "resetButtonVisibility");
      sKeys.put(37, "resource");
      sKeys.put(38, "selection");
      sKeys.put(39, "title");
      sKeys.put(40, "transfer");
      sKeys.put(41, "viewModel");
      sKeys.put(42, "visible");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its 21 keys are the same strings the switch in
   * getDataBinder expects, so renaming a tag in one place but not the other breaks the round trip
   * from tag to layout to binding.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Every value is an R.layout id that is also a key in INTERNAL_LAYOUT_ID_LOOKUP, so a layout
      // found here by tag can be bound by getDataBinder.
      sKeys.put("layout/activity_account_details_0", kz.ixtanor.umag.cabinet.finances.R.layout.activity_account_details);
      sKeys.put("layout/activity_edit_account_0", kz.ixtanor.umag.cabinet.finances.R.layout.activity_edit_account);
      sKeys.put("layout/activity_kaspi_tutorial_0", kz.ixtanor.umag.cabinet.finances.R.layout.activity_kaspi_tutorial);
      sKeys.put("layout/activity_payment_details_0", kz.ixtanor.umag.cabinet.finances.R.layout.activity_payment_details);
      sKeys.put("layout/activity_payment_edit_0", kz.ixtanor.umag.cabinet.finances.R.layout.activity_payment_edit);
      sKeys.put("layout/activity_transfer_0", kz.ixtanor.umag.cabinet.finances.R.layout.activity_transfer);
      sKeys.put("layout/dialog_create_expense_type_0", kz.ixtanor.umag.cabinet.finances.R.layout.dialog_create_expense_type);
      sKeys.put("layout/dialog_user_selection_0", kz.ixtanor.umag.cabinet.finances.R.layout.dialog_user_selection);
      sKeys.put("layout/filter_by_transfer_0", kz.ixtanor.umag.cabinet.finances.R.layout.filter_by_transfer);
      sKeys.put("layout/filter_layout_user_list_0", kz.ixtanor.umag.cabinet.finances.R.layout.filter_layout_user_list);
      sKeys.put("layout/fragment_accounts_list_0", kz.ixtanor.umag.cabinet.finances.R.layout.fragment_accounts_list);
      sKeys.put("layout/fragment_billing_0", kz.ixtanor.umag.cabinet.finances.R.layout.fragment_billing);
      sKeys.put("layout/fragment_billing_info_0", kz.ixtanor.umag.cabinet.finances.R.layout.fragment_billing_info);
      sKeys.put("layout/fragment_payments_list_0", kz.ixtanor.umag.cabinet.finances.R.layout.fragment_payments_list);
      sKeys.put("layout/fragment_transfers_list_0", kz.ixtanor.umag.cabinet.finances.R.layout.fragment_transfers_list);
      sKeys.put("layout/item_account_0", kz.ixtanor.umag.cabinet.finances.R.layout.item_account);
      sKeys.put("layout/item_billing_account_0", kz.ixtanor.umag.cabinet.finances.R.layout.item_billing_account);
      sKeys.put("layout/item_billing_component_0", kz.ixtanor.umag.cabinet.finances.R.layout.item_billing_component);
      sKeys.put("layout/item_kaspi_tutorial_0", kz.ixtanor.umag.cabinet.finances.R.layout.item_kaspi_tutorial);
      sKeys.put("layout/item_payment_0", kz.ixtanor.umag.cabinet.finances.R.layout.item_payment);
      sKeys.put("layout/item_transfer_0", kz.ixtanor.umag.cabinet.finances.R.layout.item_transfer);
    }
  }
}
