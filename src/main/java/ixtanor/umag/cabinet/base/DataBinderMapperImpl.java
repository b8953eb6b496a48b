/*
 * Resolves this module's data-bound layouts to their binding classes. A layout resource id is
 * first translated to a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the expected string before the matching BindingImpl is built. getLayoutId
 * runs the reverse direction, from tag string to resource id, and convertBrIdToString turns BR ids
 * back into names. collectDependencies returns the mappers of the library and feature modules this
 * one relies on.
 */
package ixtanor.umag.cabinet.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ixtanor.umag.cabinet.base.databinding.DialogChooseIpBindingImpl;
import ixtanor.umag.cabinet.base.databinding.DialogNoStoreLoadedBindingImpl;
import ixtanor.umag.cabinet.base.databinding.DialogUpdateAppForceBindingImpl;
import ixtanor.umag.cabinet.base.databinding.DialogUpdateAppGentleBindingImpl;
import ixtanor.umag.cabinet.base.databinding.FragmentTechSupportBindingImpl;
import ixtanor.umag.cabinet.base.databinding.ItemCallCenterItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean "not one of these layouts".
   */
  private static final int LAYOUT_DIALOGCHOOSEIP = 1;

  private static final int LAYOUT_DIALOGNOSTORELOADED = 2;

  private static final int LAYOUT_DIALOGUPDATEAPPFORCE = 3;

  private static final int LAYOUT_DIALOGUPDATEAPPGENTLE = 4;

  private static final int LAYOUT_FRAGMENTTECHSUPPORT = 5;

  private static final int LAYOUT_ITEMCALLCENTERITEM = 6;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants; it is filled once when the class is
   * loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Each put pairs a layout with its code. A new layout needs an entry here, a case in
    // getDataBinder and a key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixtanor.umag.cabinet.base.R.layout.dialog_choose_ip, LAYOUT_DIALOGCHOOSEIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixtanor.umag.cabinet.base.R.layout.dialog_no_store_loaded, LAYOUT_DIALOGNOSTORELOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixtanor.umag.cabinet.base.R.layout.dialog_update_app_force, LAYOUT_DIALOGUPDATEAPPFORCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixtanor.umag.cabinet.base.R.layout.dialog_update_app_gentle, LAYOUT_DIALOGUPDATEAPPGENTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixtanor.umag.cabinet.base.R.layout.fragment_tech_support, LAYOUT_FRAGMENTTECHSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ixtanor.umag.cabinet.base.R.layout.item_call_center_item, LAYOUT_ITEMCALLCENTERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views of a handled layout reach this check, and a missing tag fails loudly instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default case, so a code in the table without a matching case falls through to
      // the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCHOOSEIP: {
          // equals is called on the literal, so a tag of any type compares without error; a
          // non-String tag simply fails the match.
          if ("layout/dialog_choose_ip_0".equals(tag)) {
            return new DialogChooseIpBindingImpl(component, view);
          }
          // A known layout with an unexpected tag is treated as an error rather than a miss, so it
          // throws instead of returning null.
          throw new IllegalArgumentException("The tag for dialog_choose_ip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOSTORELOADED: {
          if ("layout/dialog_no_store_loaded_0".equals(tag)) {
            return new DialogNoStoreLoadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_store_loaded is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPPFORCE: {
          if ("layout/dialog_update_app_force_0".equals(tag)) {
            return new DialogUpdateAppForceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app_force is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPPGENTLE: {
          if ("layout/dialog_update_app_gentle_0".equals(tag)) {
            return new DialogUpdateAppGentleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app_gentle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTECHSUPPORT: {
          if ("layout/fragment_tech_support_0".equals(tag)) {
            return new FragmentTechSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tech_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLCENTERITEM: {
          if ("layout/item_call_center_item_0".equals(tag)) {
            return new ItemCallCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_center_item is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of this module's six layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, avoiding an index or null-pointer
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for unknown tags, so callers only need to test
    // for 0.
    if (tag == null) {
      return 0;
    }
    // A missing key gives a null Integer, which is turned into 0 rather than throwing when
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 98, so unknown BR ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The base-adapters mapper comes first, followed by this app's feature modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kz.pelnera.android.umag.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.analytics.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.barcode_utils.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.finances.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.nomenclature.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.operations.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.organizations.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.reports.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 99 covers BR ids 0 through 98, and each entry must match the name of the
     * same-numbered constant in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(99);

    static {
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
      sKeys.put(98, "visible");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, mapping tag strings to R.layout ids for getLayoutId;
     * its keys must match the tag literals in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_choose_ip_0", ixtanor.umag.cabinet.base.R.layout.dialog_choose_ip);
      sKeys.put("layout/dialog_no_store_loaded_0", ixtanor.umag.cabinet.base.R.layout.dialog_no_store_loaded);
      sKeys.put("layout/dialog_update_app_force_0", ixtanor.umag.cabinet.base.R.layout.dialog_update_app_force);
      sKeys.put("layout/dialog_update_app_gentle_0", ixtanor.umag.cabinet.base.R.layout.dialog_update_app_gentle);
      sKeys.put("layout/fragment_tech_support_0", ixtanor.umag.cabinet.base.R.layout.fragment_tech_support);
      sKeys.put("layout/item_call_center_item_0", ixtanor.umag.cabinet.base.R.layout.item_call_center_item);
    }
  }
}
