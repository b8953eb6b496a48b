/*
 * Maps this module's data-bound layouts to their binding classes and exposes the lookup tables
 * that the data binding library reads. getDataBinder turns an Android layout resource id into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag string to
 * choose which ViewDataBinding class to build. getLayoutId goes the other way, from a tag string
 * to a resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding
 * property id into its name through InnerBrLookup. For each layout the resource id, the local
 * constant, the switch case and the tag string must agree, or that layout cannot be bound.
 * collectDependencies supplies three further mappers so that layouts from other modules can be
 * resolved too.
 */
package kz.pelnera.android.umag;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.databinding.ActivityFragmentTestingBindingImpl;
import kz.pelnera.android.umag.databinding.ContentSearchQueryEmptyBindingImpl;
import kz.pelnera.android.umag.databinding.ContentSearchResultEmptyBindingImpl;
import kz.pelnera.android.umag.databinding.CustomFabOptionLayoutBindingImpl;
import kz.pelnera.android.umag.databinding.DialogCallCentersBindingImpl;
import kz.pelnera.android.umag.databinding.DialogCloseWithoutSaveBindingImpl;
import kz.pelnera.android.umag.databinding.DialogCommentBindingImpl;
import kz.pelnera.android.umag.databinding.DialogDeleteBindingImpl;
import kz.pelnera.android.umag.databinding.DialogDeleteClosableBindingImpl;
import kz.pelnera.android.umag.databinding.DialogInformationBindingImpl;
import kz.pelnera.android.umag.databinding.DialogProductNotFoundBindingImpl;
import kz.pelnera.android.umag.databinding.EmptyLayoutBoxBindingImpl;
import kz.pelnera.android.umag.databinding.FilterCategoryDropdownBindingImpl;
import kz.pelnera.android.umag.databinding.FilterCheckboxLayoutBindingImpl;
import kz.pelnera.android.umag.databinding.FilterCommonLayoutBindingImpl;
import kz.pelnera.android.umag.databinding.FilterLayoutDateRangeBindingImpl;
import kz.pelnera.android.umag.databinding.FilterLayoutDecorDropdownBindingImpl;
import kz.pelnera.android.umag.databinding.FragmentFiltersHolderBindingImpl;
import kz.pelnera.android.umag.databinding.FragmentStockHistoryFilterBindingImpl;
import kz.pelnera.android.umag.databinding.ItemCustomFieldBindingImpl;
import kz.pelnera.android.umag.databinding.ItemDecorationHeaderBindingImpl;
import kz.pelnera.android.umag.databinding.ItemTotalSumBottomModalBindingImpl;
import kz.pelnera.android.umag.databinding.LayoutAmountEditTextBindingImpl;
import kz.pelnera.android.umag.databinding.LayoutCustomCalendarFieldBindingImpl;
import kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBindingImpl;
import kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBindingImpl;
import kz.pelnera.android.umag.databinding.LayoutDecorFieldWithCountBindingImpl;
import kz.pelnera.android.umag.databinding.LoadingStateForegroundBindingImpl;
import kz.pelnera.android.umag.databinding.LoadingStateForegroundBindingLandImpl;
import kz.pelnera.android.umag.databinding.ResourceLoadingStateBindingImpl;
import kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBindingImpl;

/**
 * The data binding library calls these overrides. All state is held in static tables that are
 * filled once, during class or nested-class initialization, and are read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 30 with no gaps. Zero is never used, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of this
   * module's layouts". A new layout needs its own positive constant, a put in the static block
   * below, a switch case in getDataBinder, and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYFRAGMENTTESTING = 1;

  private static final int LAYOUT_CONTENTSEARCHQUERYEMPTY = 2;

  private static final int LAYOUT_CONTENTSEARCHRESULTEMPTY = 3;

  private static final int LAYOUT_CUSTOMFABOPTIONLAYOUT = 4;

  private static final int LAYOUT_DIALOGCALLCENTERS = 5;

  private static final int LAYOUT_DIALOGCLOSEWITHOUTSAVE = 6;

  private static final int LAYOUT_DIALOGCOMMENT = 7;

  private static final int LAYOUT_DIALOGDELETE = 8;

  private static final int LAYOUT_DIALOGDELETECLOSABLE = 9;

  private static final int LAYOUT_DIALOGINFORMATION = 10;

  private static final int LAYOUT_DIALOGPRODUCTNOTFOUND = 11;

  private static final int LAYOUT_EMPTYLAYOUTBOX = 12;

  private static final int LAYOUT_FILTERCATEGORYDROPDOWN = 13;

  private static final int LAYOUT_FILTERCHECKBOXLAYOUT = 14;

  private static final int LAYOUT_FILTERCOMMONLAYOUT = 15;

  private static final int LAYOUT_FILTERLAYOUTDATERANGE = 16;

  private static final int LAYOUT_FILTERLAYOUTDECORDROPDOWN = 17;

  private static final int LAYOUT_FRAGMENTFILTERSHOLDER = 18;

  private static final int LAYOUT_FRAGMENTSTOCKHISTORYFILTER = 19;

  private static final int LAYOUT_ITEMCUSTOMFIELD = 20;

  private static final int LAYOUT_ITEMDECORATIONHEADER = 21;

  private static final int LAYOUT_ITEMTOTALSUMBOTTOMMODAL = 22;

  private static final int LAYOUT_LAYOUTAMOUNTEDITTEXT = 23;

  private static final int LAYOUT_LAYOUTCUSTOMCALENDARFIELD = 24;

  private static final int LAYOUT_LAYOUTCUSTOMINPUTFIELD = 25;

  private static final int LAYOUT_LAYOUTDECORFIELDWITHARROW = 26;

  private static final int LAYOUT_LAYOUTDECORFIELDWITHCOUNT = 27;

  private static final int LAYOUT_LOADINGSTATEFOREGROUND = 28;

  /**
   * Kept apart from LAYOUT_LOADINGSTATEFOREGROUND (28), although the names are alike. They are
   * separate layouts with separate binding classes.
   */
  private static final int LAYOUT_RESOURCELOADINGSTATE = 29;

  private static final int LAYOUT_SPINNEROUTLINEDBOX = 30;

  /**
   * The key is the layout resource id and the value is the local constant above. The initial
   * capacity of 30 equals the number of puts below. SparseIntArray still grows if more are added,
   * so the figure only avoids early reallocation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // The order of the puts does not matter, because SparseIntArray keeps its keys sorted on its
    // own. A duplicate resource id would replace the earlier value, and the first layout would
    // then be sent to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.activity_fragment_testing, LAYOUT_ACTIVITYFRAGMENTTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.content_search_query_empty, LAYOUT_CONTENTSEARCHQUERYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.content_search_result_empty, LAYOUT_CONTENTSEARCHRESULTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.custom_fab_option_layout, LAYOUT_CUSTOMFABOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.dialog_call_centers, LAYOUT_DIALOGCALLCENTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.dialog_close_without_save, LAYOUT_DIALOGCLOSEWITHOUTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.dialog_delete_closable, LAYOUT_DIALOGDELETECLOSABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.dialog_information, LAYOUT_DIALOGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.dialog_product_not_found, LAYOUT_DIALOGPRODUCTNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.empty_layout_box, LAYOUT_EMPTYLAYOUTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.filter_category_dropdown, LAYOUT_FILTERCATEGORYDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.filter_checkbox_layout, LAYOUT_FILTERCHECKBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.filter_common_layout, LAYOUT_FILTERCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.filter_layout_date_range, LAYOUT_FILTERLAYOUTDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.filter_layout_decor_dropdown, LAYOUT_FILTERLAYOUTDECORDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.fragment_filters_holder, LAYOUT_FRAGMENTFILTERSHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.fragment_stock_history_filter, LAYOUT_FRAGMENTSTOCKHISTORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.item_custom_field, LAYOUT_ITEMCUSTOMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.item_decoration_header, LAYOUT_ITEMDECORATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.item_total_sum_bottom_modal, LAYOUT_ITEMTOTALSUMBOTTOMMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.layout_amount_edit_text, LAYOUT_LAYOUTAMOUNTEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.layout_custom_calendar_field, LAYOUT_LAYOUTCUSTOMCALENDARFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.layout_custom_input_field, LAYOUT_LAYOUTCUSTOMINPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.layout_decor_field_with_arrow, LAYOUT_LAYOUTDECORFIELDWITHARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.layout_decor_field_with_count, LAYOUT_LAYOUTDECORFIELDWITHCOUNT);
    // loading_state_foreground has only one local id, even though it has a default variant and a
    // landscape variant. getDataBinder tells the two apart later by the view tag, not by the
    // resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.loading_state_foreground, LAYOUT_LOADINGSTATEFOREGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.resource_loading_state, LAYOUT_RESOURCELOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.pelnera.android.umag.R.layout.spinner_outlined_box, LAYOUT_SPINNEROUTLINEDBOX);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of dialog_comment looks up to 7, which selects the
    // LAYOUT_DIALOGCOMMENT case. A resource id that is not in the table looks up to 0 and skips
    // the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A missing key gives 0, and every real constant is positive, so this test alone decides
    // whether this mapper handles the layout.
    if(localizedLayoutId > 0) {
      // The tag on the root view holds the resource folder and the layout name, for example
      // "layout/dialog_comment_0". Each case compares it with its expected string.
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws here instead of returning null. The caller
      // gets an error rather than a silent missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case checks the tag with String.equals, so a tag that is not a String simply fails
      // to match. A mismatch throws IllegalArgumentException, and the message includes the tag
      // that was received, so a layout that was inflated with a stale or foreign tag shows up at
      // once.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFRAGMENTTESTING: {
          // Only this exact string is accepted. A landscape copy of this layout, tagged
          // "layout-land/...", would fall through to the throw, because this case has no check for
          // it.
          if ("layout/activity_fragment_testing_0".equals(tag)) {
            return new ActivityFragmentTestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_testing is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSEARCHQUERYEMPTY: {
          if ("layout/content_search_query_empty_0".equals(tag)) {
            return new ContentSearchQueryEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_search_query_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSEARCHRESULTEMPTY: {
          if ("layout/content_search_result_empty_0".equals(tag)) {
            return new ContentSearchResultEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_search_result_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMFABOPTIONLAYOUT: {
          if ("layout/custom_fab_option_layout_0".equals(tag)) {
            return new CustomFabOptionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_fab_option_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLCENTERS: {
          if ("layout/dialog_call_centers_0".equals(tag)) {
            return new DialogCallCentersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_centers is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOSEWITHOUTSAVE: {
          if ("layout/dialog_close_without_save_0".equals(tag)) {
            return new DialogCloseWithoutSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_close_without_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENT: {
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECLOSABLE: {
          if ("layout/dialog_delete_closable_0".equals(tag)) {
            return new DialogDeleteClosableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_closable is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFORMATION: {
          if ("layout/dialog_information_0".equals(tag)) {
            return new DialogInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_information is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTNOTFOUND: {
          if ("layout/dialog_product_not_found_0".equals(tag)) {
            return new DialogProductNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_not_found is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLAYOUTBOX: {
          if ("layout/empty_layout_box_0".equals(tag)) {
            return new EmptyLayoutBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERCATEGORYDROPDOWN: {
          if ("layout/filter_category_dropdown_0".equals(tag)) {
            return new FilterCategoryDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_category_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERCHECKBOXLAYOUT: {
          if ("layout/filter_checkbox_layout_0".equals(tag)) {
            return new FilterCheckboxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_checkbox_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERCOMMONLAYOUT: {
          if ("layout/filter_common_layout_0".equals(tag)) {
            return new FilterCommonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_common_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUTDATERANGE: {
          if ("layout/filter_layout_date_range_0".equals(tag)) {
            return new FilterLayoutDateRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_date_range is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUTDECORDROPDOWN: {
          if ("layout/filter_layout_decor_dropdown_0".equals(tag)) {
            return new FilterLayoutDecorDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_decor_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERSHOLDER: {
          if ("layout/fragment_filters_holder_0".equals(tag)) {
            return new FragmentFiltersHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filters_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKHISTORYFILTER: {
          if ("layout/fragment_stock_history_filter_0".equals(tag)) {
            return new FragmentStockHistoryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_history_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMFIELD: {
          if ("layout/item_custom_field_0".equals(tag)) {
            return new ItemCustomFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDECORATIONHEADER: {
          if ("layout/item_decoration_header_0".equals(tag)) {
            return new ItemDecorationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_decoration_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOTALSUMBOTTOMMODAL: {
          if ("layout/item_total_sum_bottom_modal_0".equals(tag)) {
            return new ItemTotalSumBottomModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_total_sum_bottom_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAMOUNTEDITTEXT: {
          if ("layout/layout_amount_edit_text_0".equals(tag)) {
            return new LayoutAmountEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_amount_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMCALENDARFIELD: {
          if ("layout/layout_custom_calendar_field_0".equals(tag)) {
            return new LayoutCustomCalendarFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_calendar_field is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMINPUTFIELD: {
          if ("layout/layout_custom_input_field_0".equals(tag)) {
            return new LayoutCustomInputFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_input_field is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDECORFIELDWITHARROW: {
          if ("layout/layout_decor_field_with_arrow_0".equals(tag)) {
            return new LayoutDecorFieldWithArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_decor_field_with_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDECORFIELDWITHCOUNT: {
          if ("layout/layout_decor_field_with_count_0".equals(tag)) {
            return new LayoutDecorFieldWithCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_decor_field_with_count is invalid. Received: " + tag);
        }
        // Two variants share local id 28. The "layout" tag builds the default binding, and the
        // "layout-land" tag below builds the landscape binding. The two strings cannot both match,
        // so the order of the checks does not change the result.
        case  LAYOUT_LOADINGSTATEFOREGROUND: {
          if ("layout/loading_state_foreground_0".equals(tag)) {
            return new LoadingStateForegroundBindingImpl(component, view);
          }
          // The landscape variant gets its own binding class,
          // LoadingStateForegroundBindingLandImpl, so the two orientations can hold different
          // views while sharing one layout resource id.
          if ("layout-land/loading_state_foreground_0".equals(tag)) {
            return new LoadingStateForegroundBindingLandImpl(component, view);
          }
          // Reached only when the tag is neither of the two loading_state_foreground strings, for
          // example a tag from some other layout that reused this resource id.
          throw new IllegalArgumentException("The tag for loading_state_foreground is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCELOADINGSTATE: {
          if ("layout/resource_loading_state_0".equals(tag)) {
            return new ResourceLoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNEROUTLINEDBOX: {
          if ("layout/spinner_outlined_box_0".equals(tag)) {
            return new SpinnerOutlinedBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_outlined_box is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id. The resolving library
    // can then try the mappers returned by collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A null tag there throws, just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every id that passes the lookup still falls through to return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers only need to test for 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_comment_0" returns the dialog_comment resource id, and
    // "layout-land/loading_state_foreground_0" returns the same id as the default
    // loading_state_foreground tag. A tag that is not in the map gives null, which the next line
    // turns into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Ids 0 to 32 give a name, for example 24
    // gives "loadingState", and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This is the mapper from the androidx data binding base adapters library, followed by the
    // mappers of two other application modules. Each one resolves only its own layouts, so
    // together with this mapper they cover every data-bound layout the app can inflate.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.analytics.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.barcode_utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class, it is initialized on first use, so its table is built only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Binding property ids run from 0 to 32 with no gaps, 33 entries in all, which matches the
     * capacity. They are listed in alphabetical order of name, and the layouts' binding classes
     * refer to properties by these ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 is given the name "_all", so it is the only entry whose name starts with an
      // underscore. The other 32 ids are named after single binding properties.
      sKeys.put(0, "_all");
      sKeys.put(1, "canCreateProduct");
      sKeys.put(2, "collection");
      sKeys.put(3, "command");
      sKeys.put(4, "content");
      sKeys.put(5, "contentText");
      sKeys.put(6, "contentTextResId");
      sKeys.put(7, "contentValue");
      sKeys.put(8, "counter");
      sKeys.put(9, "counterText");
      sKeys.put(10, "date");
      sKeys.put(11, "enabled");
      sKeys.put(12, "endIconDrawable");
      sKeys.put(13, "endIconVisibility");
      sKeys.put(14, "endTextContent");
      sKeys.put(15, "errorTextHint");
      sKeys.put(16, "filters");
      sKeys.put(17, "helperText");
      sKeys.put(18, "hint");
      sKeys.put(19, "hintText");
      sKeys.put(20, "iconResource");
      sKeys.put(21, "isCounterVisible");
      // "isEnabled" (22) and "enabled" (11), and likewise "isVisible" (23) and "visible" (32), are
      // separate ids. A layout that binds one of them is not updated when the other changes.
      sKeys.put(22, "isEnabled");
      sKeys.put(23, "isVisible");
      sKeys.put(24, "loadingState");
      sKeys.put(25, "maxLength");
      sKeys.put(26, "model");
      sKeys.put(27, "pattern");
      sKeys.put(28, "resetButtonVisibility");
      sKeys.put(29, "resource");
      sKeys.put(30, "selection");
      sKeys.put(31, "title");
      sKeys.put(32, "visible");
    }
  }

  /**
   * Initialized on first use, like InnerBrLookup, so the map is built only when getLayoutId is
   * first called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 31 entries: one per layout, plus a second tag for the landscape loading_state_foreground.
     * The keys are the same tag strings that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key must match, character for character, the string tested in the matching
      // getDataBinder case. A mismatch lets getLayoutId find a layout whose binding creation then
      // throws IllegalArgumentException.
      sKeys.put("layout/activity_fragment_testing_0", kz.pelnera.android.umag.R.layout.activity_fragment_testing);
      sKeys.put("layout/content_search_query_empty_0", kz.pelnera.android.umag.R.layout.content_search_query_empty);
      sKeys.put("layout/content_search_result_empty_0", kz.pelnera.android.umag.R.layout.content_search_result_empty);
      sKeys.put("layout/custom_fab_option_layout_0", kz.pelnera.android.umag.R.layout.custom_fab_option_layout);
      sKeys.put("layout/dialog_call_centers_0", kz.pelnera.android.umag.R.layout.dialog_call_centers);
      sKeys.put("layout/dialog_close_without_save_0", kz.pelnera.android.umag.R.layout.dialog_close_without_save);
      sKeys.put("layout/dialog_comment_0", kz.pelnera.android.umag.R.layout.dialog_comment);
      sKeys.put("layout/dialog_delete_0", kz.pelnera.android.umag.R.layout.dialog_delete);
      sKeys.put("layout/dialog_delete_closable_0", kz.pelnera.android.umag.R.layout.dialog_delete_closable);
      sKeys.put("layout/dialog_information_0", kz.pelnera.android.umag.R.layout.dialog_information);
      sKeys.put("layout/dialog_product_not_found_0", kz.pelnera.android.umag.R.layout.dialog_product_not_found);
      sKeys.put("layout/empty_layout_box_0", kz.pelnera.android.umag.R.layout.empty_layout_box);
      sKeys.put("layout/filter_category_dropdown_0", kz.pelnera.android.umag.R.layout.filter_category_dropdown);
      sKeys.put("layout/filter_checkbox_layout_0", kz.pelnera.android.umag.R.layout.filter_checkbox_layout);
      sKeys.put("layout/filter_common_layout_0", kz.pelnera.android.umag.R.layout.filter_common_layout);
      sKeys.put("layout/filter_layout_date_range_0", kz.pelnera.android.umag.R.layout.filter_layout_date_range);
      sKeys.put("layout/filter_layout_decor_dropdown_0", kz.pelnera.android.umag.R.layout.filter_layout_decor_dropdown);
      sKeys.put("layout/fragment_filters_holder_0", kz.pelnera.android.umag.R.layout.fragment_filters_holder);
      sKeys.put("layout/fragment_stock_history_filter_0", kz.pelnera.android.umag.R.layout.fragment_stock_history_filter);
      sKeys.put("layout/item_custom_field_0", kz.pelnera.android.umag.R.layout.item_custom_field);
      sKeys.put("layout/item_decoration_header_0", kz.pelnera.android.umag.R.layout.item_decoration_header);
      sKeys.put("layout/item_total_sum_bottom_modal_0", kz.pelnera.android.umag.R.layout.item_total_sum_bottom_modal);
      sKeys.put("layout/layout_amount_edit_text_0", kz.pelnera.android.umag.R.layout.layout_amount_edit_text);
      sKeys.put("layout/layout_custom_calendar_field_0", kz.pelnera.android.umag.R.layout.layout_custom_calendar_field);
      sKeys.put("layout/layout_custom_input_field_0", kz.pelnera.android.umag.R.layout.layout_custom_input_field);
      sKeys.put("layout/layout_decor_field_with_arrow_0", kz.pelnera.android.umag.R.layout.layout_decor_field_with_arrow);
      sKeys.put("layout/layout_decor_field_with_count_0", kz.pelnera.android.umag.R.layout.layout_decor_field_with_count);
      // This entry and the next map two different tags to one resource id. That is the reverse of
      // the two-way tag check in the LAYOUT_LOADINGSTATEFOREGROUND case.
      sKeys.put("layout/loading_state_foreground_0", kz.pelnera.android.umag.R.layout.loading_state_foreground);
      sKeys.put("layout-land/loading_state_foreground_0", kz.pelnera.android.umag.R.layout.loading_state_foreground);
      // This entry and the next are the last layouts in the table. Any layout added later needs an
      // entry here as well as in INTERNAL_LAYOUT_ID_LOOKUP and the switch.
      sKeys.put("layout/resource_loading_state_0", kz.pelnera.android.umag.R.layout.resource_loading_state);
      sKeys.put("layout/spinner_outlined_box_0", kz.pelnera.android.umag.R.layout.spinner_outlined_box);
    }
  }
}
