/*
 * Maps this module's layout resources to their binding classes for Android data binding, and
 * translates between tag strings, layout ids and bindable-property names. A request for a binding
 * arrives with a raw R.layout id. The static INTERNAL_LAYOUT_ID_LOOKUP turns that id into a dense
 * local number from 1 to 36. getDataBinder then switches on that number, checks the root view's
 * tag against the one string expected for that layout, and builds the matching binding class.
 * getLayoutId goes the other way, from a tag string back to the R.layout id, through
 * InnerLayoutIdLookup, while convertBrIdToString names bindable ids through InnerBrLookup. All
 * tables are static, filled once in static initializers and only read afterwards, so every
 * instance shares them; collectDependencies returns the mappers of other modules so that layouts
 * not listed here can be resolved by them.
 */
package kz.ixtanor.umag.cabinet.nomenclature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.ixtanor.umag.cabinet.nomenclature.databinding.ActivityEditPackageBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ActivityEditProductBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ActivityEditServiceBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ActivityNomenclatureDetailsBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentNomenclaturePricesBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentNomenclatureQuickProductDetailsBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentNomenclatureSupplierCardBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentPackageComponentsBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentPackagePricesCardBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductMainDataBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductPricesCardBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentQuickProductCardBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentReviewNomenclatureMainDataBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentReviewPackageComponentsBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSearchBoxBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSearchBoxWithProductCommonDtoBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentServicePricesCardBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSupplierCardBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogCreateCategoryBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogCreateQuickProductGroupBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogCreateSubcategoryBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogPackageComponentQuantityBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogRestoreNomenclatureBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogSearchProductBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.FilterLayoutCategoryBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.FilterLayoutChooseProductBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.FilterLayoutMarkupBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.FilterLayoutPriceTypeBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.FragmentNomenclatureListWithFiltersBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.FragmentNomenclatureMainDataBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ItemAdditionalCodeHorizontalBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ItemAdditionalDenseBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ItemPackageComponentBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ItemProductBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ItemReviewAdditionalCodeBindingImpl;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ItemSearchProductBindingImpl;

/**
 * Extends the androidx DataBinderMapper, which the data binding runtime calls when it needs a
 * binding, a layout id or a property name. The class declares no instance fields, so two instances
 * behave identically and all state lives in the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder relies on that 0 to tell "not one of this module's layouts" apart from
   * a real entry. Each constant has to agree with three other places: a put in the static block
   * below, a case in the single-view getDataBinder switch, and, through its layout, a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYEDITPACKAGE = 1;

  private static final int LAYOUT_ACTIVITYEDITPRODUCT = 2;

  private static final int LAYOUT_ACTIVITYEDITSERVICE = 3;

  private static final int LAYOUT_ACTIVITYNOMENCLATUREDETAILS = 4;

  private static final int LAYOUT_CONTENTNOMENCLATUREPRICES = 5;

  private static final int LAYOUT_CONTENTNOMENCLATUREQUICKPRODUCTDETAILS = 6;

  private static final int LAYOUT_CONTENTNOMENCLATURESUPPLIERCARD = 7;

  private static final int LAYOUT_CONTENTPACKAGECOMPONENTS = 8;

  private static final int LAYOUT_CONTENTPACKAGEPRICESCARD = 9;

  private static final int LAYOUT_CONTENTPRODUCTMAINDATA = 10;

  private static final int LAYOUT_CONTENTPRODUCTPRICESCARD = 11;

  private static final int LAYOUT_CONTENTQUICKPRODUCTCARD = 12;

  private static final int LAYOUT_CONTENTREVIEWNOMENCLATUREMAINDATA = 13;

  private static final int LAYOUT_CONTENTREVIEWPACKAGECOMPONENTS = 14;

  private static final int LAYOUT_CONTENTSEARCHBOX = 15;

  private static final int LAYOUT_CONTENTSEARCHBOXWITHPRODUCTCOMMONDTO = 16;

  private static final int LAYOUT_CONTENTSERVICEPRICESCARD = 17;

  private static final int LAYOUT_CONTENTSUPPLIERCARD = 18;

  private static final int LAYOUT_DIALOGCREATECATEGORY = 19;

  private static final int LAYOUT_DIALOGCREATEQUICKPRODUCTGROUP = 20;

  private static final int LAYOUT_DIALOGCREATESUBCATEGORY = 21;

  private static final int LAYOUT_DIALOGPACKAGECOMPONENTQUANTITY = 22;

  private static final int LAYOUT_DIALOGRESTORENOMENCLATURE = 23;

  private static final int LAYOUT_DIALOGSEARCHPRODUCT = 24;

  private static final int LAYOUT_FILTERLAYOUTCATEGORY = 25;

  private static final int LAYOUT_FILTERLAYOUTCHOOSEPRODUCT = 26;

  private static final int LAYOUT_FILTERLAYOUTMARKUP = 27;

  private static final int LAYOUT_FILTERLAYOUTPRICETYPE = 28;

  private static final int LAYOUT_FRAGMENTNOMENCLATURELISTWITHFILTERS = 29;

  private static final int LAYOUT_FRAGMENTNOMENCLATUREMAINDATA = 30;

  private static final int LAYOUT_ITEMADDITIONALCODEHORIZONTAL = 31;

  private static final int LAYOUT_ITEMADDITIONALDENSE = 32;

  private static final int LAYOUT_ITEMPACKAGECOMPONENT = 33;

  private static final int LAYOUT_ITEMPRODUCT = 34;

  private static final int LAYOUT_ITEMREVIEWADDITIONALCODE = 35;

  private static final int LAYOUT_ITEMSEARCHPRODUCT = 36;

  /**
   * Keyed by the R.layout resource id and valued by the local numbers above. The initial capacity
   * of 36 equals the number of layouts registered in the static block, so filling it does not make
   * the array grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // The keys are resource ids, so the order of these puts does not affect lookup; putting the
    // same resource id twice would keep only the later local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.activity_edit_package, LAYOUT_ACTIVITYEDITPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.activity_edit_product, LAYOUT_ACTIVITYEDITPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.activity_edit_service, LAYOUT_ACTIVITYEDITSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.activity_nomenclature_details, LAYOUT_ACTIVITYNOMENCLATUREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_nomenclature_prices, LAYOUT_CONTENTNOMENCLATUREPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_nomenclature_quick_product_details, LAYOUT_CONTENTNOMENCLATUREQUICKPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_nomenclature_supplier_card, LAYOUT_CONTENTNOMENCLATURESUPPLIERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_package_components, LAYOUT_CONTENTPACKAGECOMPONENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_package_prices_card, LAYOUT_CONTENTPACKAGEPRICESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_product_main_data, LAYOUT_CONTENTPRODUCTMAINDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_product_prices_card, LAYOUT_CONTENTPRODUCTPRICESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_quick_product_card, LAYOUT_CONTENTQUICKPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_review_nomenclature_main_data, LAYOUT_CONTENTREVIEWNOMENCLATUREMAINDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_review_package_components, LAYOUT_CONTENTREVIEWPACKAGECOMPONENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_search_box, LAYOUT_CONTENTSEARCHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_search_box_with_product_common_dto, LAYOUT_CONTENTSEARCHBOXWITHPRODUCTCOMMONDTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_service_prices_card, LAYOUT_CONTENTSERVICEPRICESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_supplier_card, LAYOUT_CONTENTSUPPLIERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.dialog_create_category, LAYOUT_DIALOGCREATECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.dialog_create_quick_product_group, LAYOUT_DIALOGCREATEQUICKPRODUCTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.dialog_create_subcategory, LAYOUT_DIALOGCREATESUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.dialog_package_component_quantity, LAYOUT_DIALOGPACKAGECOMPONENTQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.dialog_restore_nomenclature, LAYOUT_DIALOGRESTORENOMENCLATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.dialog_search_product, LAYOUT_DIALOGSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.filter_layout_category, LAYOUT_FILTERLAYOUTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.filter_layout_choose_product, LAYOUT_FILTERLAYOUTCHOOSEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.filter_layout_markup, LAYOUT_FILTERLAYOUTMARKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.filter_layout_price_type, LAYOUT_FILTERLAYOUTPRICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.fragment_nomenclature_list_with_filters, LAYOUT_FRAGMENTNOMENCLATURELISTWITHFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.fragment_nomenclature_main_data, LAYOUT_FRAGMENTNOMENCLATUREMAINDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.item_additional_code_horizontal, LAYOUT_ITEMADDITIONALCODEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.item_additional_dense, LAYOUT_ITEMADDITIONALDENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.item_package_component, LAYOUT_ITEMPACKAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.item_review_additional_code, LAYOUT_ITEMREVIEWADDITIONALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.nomenclature.R.layout.item_search_product, LAYOUT_ITEMSEARCHPRODUCT);
  }

  /**
   * Builds the binding object for a single inflated root view. For example, R.layout.item_product
   * maps to local number 34. If view.getTag() is the string "layout/item_product_0", the method
   * returns a new ItemProductBindingImpl; any other non-null tag ends in an
   * IllegalArgumentException quoting the received tag. A layoutId registered elsewhere maps to 0
   * and yields null without the view being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns 0, which is why the local numbering above starts at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts get past this check. Anything else falls through to the null
    // return, leaving the request to the other mappers.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views of other layouts
      // are not required to carry one.
      final Object tag = view.getTag();
      // A missing tag is a hard error rather than a miss, because the layout id has already
      // claimed the view as one of the layouts below. The check also means the equals calls in the
      // switch are never given null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the single expected string, construct
      // the binding if they match, and throw otherwise. The string literal is the receiver of
      // equals, so a tag that is not a String is simply unequal and reaches the throw rather than
      // causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITPACKAGE: {
          // The expected tag is the layout name with "layout/" before it and "_0" after it. The
          // same string is this layout's key in InnerLayoutIdLookup, so changing one without the
          // other breaks the round trip through getLayoutId.
          if ("layout/activity_edit_package_0".equals(tag)) {
            return new ActivityEditPackageBindingImpl(component, view);
          }
          // Reached when the view carries a tag from some other layout, for instance a view
          // inflated from a different file but passed with this layout's id. The message includes
          // the actual tag so the mismatch can be found.
          throw new IllegalArgumentException("The tag for activity_edit_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPRODUCT: {
          if ("layout/activity_edit_product_0".equals(tag)) {
            return new ActivityEditProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSERVICE: {
          if ("layout/activity_edit_service_0".equals(tag)) {
            return new ActivityEditServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOMENCLATUREDETAILS: {
          if ("layout/activity_nomenclature_details_0".equals(tag)) {
            return new ActivityNomenclatureDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nomenclature_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNOMENCLATUREPRICES: {
          if ("layout/content_nomenclature_prices_0".equals(tag)) {
            return new ContentNomenclaturePricesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_nomenclature_prices is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNOMENCLATUREQUICKPRODUCTDETAILS: {
          if ("layout/content_nomenclature_quick_product_details_0".equals(tag)) {
            return new ContentNomenclatureQuickProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_nomenclature_quick_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNOMENCLATURESUPPLIERCARD: {
          if ("layout/content_nomenclature_supplier_card_0".equals(tag)) {
            return new ContentNomenclatureSupplierCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_nomenclature_supplier_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPACKAGECOMPONENTS: {
          if ("layout/content_package_components_0".equals(tag)) {
            return new ContentPackageComponentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_package_components is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPACKAGEPRICESCARD: {
          if ("layout/content_package_prices_card_0".equals(tag)) {
            return new ContentPackagePricesCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_package_prices_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPRODUCTMAINDATA: {
          if ("layout/content_product_main_data_0".equals(tag)) {
            return new ContentProductMainDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_product_main_data is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPRODUCTPRICESCARD: {
          if ("layout/content_product_prices_card_0".equals(tag)) {
            return new ContentProductPricesCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_product_prices_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTQUICKPRODUCTCARD: {
          if ("layout/content_quick_product_card_0".equals(tag)) {
            return new ContentQuickProductCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_quick_product_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTREVIEWNOMENCLATUREMAINDATA: {
          if ("layout/content_review_nomenclature_main_data_0".equals(tag)) {
            return new ContentReviewNomenclatureMainDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_review_nomenclature_main_data is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTREVIEWPACKAGECOMPONENTS: {
          if ("layout/content_review_package_components_0".equals(tag)) {
            return new ContentReviewPackageComponentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_review_package_components is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSEARCHBOX: {
          if ("layout/content_search_box_0".equals(tag)) {
            return new ContentSearchBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_search_box is invalid. Received: " + tag);
        }
        // content_search_box and this layout are separate entries, each with its own tag and
        // binding class. The comparison is exact equality, so "layout/content_search_box_0" never
        // matches here, even though both tags start with the same characters.
        case  LAYOUT_CONTENTSEARCHBOXWITHPRODUCTCOMMONDTO: {
          if ("layout/content_search_box_with_product_common_dto_0".equals(tag)) {
            return new ContentSearchBoxWithProductCommonDtoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_search_box_with_product_common_dto is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSERVICEPRICESCARD: {
          if ("layout/content_service_prices_card_0".equals(tag)) {
            return new ContentServicePricesCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_service_prices_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSUPPLIERCARD: {
          if ("layout/content_supplier_card_0".equals(tag)) {
            return new ContentSupplierCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_supplier_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATECATEGORY: {
          if ("layout/dialog_create_category_0".equals(tag)) {
            return new DialogCreateCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEQUICKPRODUCTGROUP: {
          if ("layout/dialog_create_quick_product_group_0".equals(tag)) {
            return new DialogCreateQuickProductGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_quick_product_group is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATESUBCATEGORY: {
          if ("layout/dialog_create_subcategory_0".equals(tag)) {
            return new DialogCreateSubcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_subcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPACKAGECOMPONENTQUANTITY: {
          if ("layout/dialog_package_component_quantity_0".equals(tag)) {
            return new DialogPackageComponentQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_package_component_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESTORENOMENCLATURE: {
          if ("layout/dialog_restore_nomenclature_0".equals(tag)) {
            return new DialogRestoreNomenclatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_restore_nomenclature is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHPRODUCT: {
          if ("layout/dialog_search_product_0".equals(tag)) {
            return new DialogSearchProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUTCATEGORY: {
          if ("layout/filter_layout_category_0".equals(tag)) {
            return new FilterLayoutCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUTCHOOSEPRODUCT: {
          if ("layout/filter_layout_choose_product_0".equals(tag)) {
            return new FilterLayoutChooseProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_choose_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUTMARKUP: {
          if ("layout/filter_layout_markup_0".equals(tag)) {
            return new FilterLayoutMarkupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_markup is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUTPRICETYPE: {
          if ("layout/filter_layout_price_type_0".equals(tag)) {
            return new FilterLayoutPriceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_price_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOMENCLATURELISTWITHFILTERS: {
          if ("layout/fragment_nomenclature_list_with_filters_0".equals(tag)) {
            return new FragmentNomenclatureListWithFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nomenclature_list_with_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOMENCLATUREMAINDATA: {
          if ("layout/fragment_nomenclature_main_data_0".equals(tag)) {
            return new FragmentNomenclatureMainDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nomenclature_main_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDITIONALCODEHORIZONTAL: {
          if ("layout/item_additional_code_horizontal_0".equals(tag)) {
            return new ItemAdditionalCodeHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_additional_code_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDITIONALDENSE: {
          if ("layout/item_additional_dense_0".equals(tag)) {
            return new ItemAdditionalDenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_additional_dense is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGECOMPONENT: {
          if ("layout/item_package_component_0".equals(tag)) {
            return new ItemPackageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWADDITIONALCODE: {
          if ("layout/item_review_additional_code_0".equals(tag)) {
            return new ItemReviewAdditionalCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_additional_code is invalid. Received: " + tag);
        }
        // Last case, local number 36. A layout added after it needs its own constant, lookup put,
        // case here and tag entry. If the put is missing, or the case is missing, getDataBinder
        // returns null for it.
        case  LAYOUT_ITEMSEARCHPRODUCT: {
          if ("layout/item_search_product_0".equals(tag)) {
            return new ItemSearchProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_product is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout id that is not one of the 36 registered here. Returning null tells the
    // caller this mapper has no binding for that id.
    return null;
  }

  /**
   * Overload for a layout whose content arrives as several root views. A null or empty array
   * returns null at once, before any table lookup, which also keeps the views[0] read below in
   * bounds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, with the same meaning for 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed. A registered layout whose first view is tagged therefore still leaves
      // the switch and ends at the null return, so among these layouts only the single-view
      // overload produces bindings.
      switch(localizedLayoutId) {
      }
    }
    // Common exit both for layouts registered elsewhere and for registered layouts that reach the
    // empty switch.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a tag such as
   * "layout/dialog_search_product_0" into R.layout.dialog_search_product. Null and unknown tags
   * both give 0, the same "not found" value the local lookup uses, so callers test a single
   * sentinel.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map is read. HashMap would accept a null key, but no entry for null is
    // ever put, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup here initialises that nested class, so its map is
    // built on the first call rather than when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when it is non-null, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name: for example, 47 becomes "viewModel" and 0 becomes
   * "_all". Ids outside 0 to 48 come back as null, since SparseArray.get returns null for absent
   * keys and this method adds no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read initialises InnerBrLookup, which builds its 49-entry table at that point.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one builds on, so the data binding runtime can also
   * consult them for layouts and property ids not registered here. Each call creates a new list
   * holding five new mapper instances; the capacity of 5 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper comes first. The remaining entries are mappers of the
    // application's other modules, each resolving its own layouts and ids.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kz.pelnera.android.umag.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.analytics.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.barcode_utils.DataBinderMapperImpl());
    result.add(new kz.ixtanor.umag.cabinet.organizations.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the bindable-name table. As a nested static class it is initialised only when
   * convertBrIdToString first reads sKeys. The JVM runs class initialisation once, even if first
   * calls arrive on several threads, so the lazy build needs no locking.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 49 equals the number of ids put below, 0 through 48 with no gaps, so every
     * id in that range has a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Id 0 is "_all", the id the data binding library uses to signal that all properties changed
      // at once. The remaining names are listed alphabetically with consecutive ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "canCreateProduct");
      sKeys.put(2, "canObserveArrivalCost");
      sKeys.put(3, "changedHint");
      sKeys.put(4, "collection");
      sKeys.put(5, "command");
      sKeys.put(6, "content");
      sKeys.put(7, "contentText");
      sKeys.put(8, "contentTextResId");
      sKeys.put(9, "contentValue");
      sKeys.put(10, "counter");
      sKeys.put(11, "counterText");
      sKeys.put(12, "date");
      sKeys.put(13, "enabled");
      sKeys.put(14, "endIconDrawable");
      sKeys.put(15, "endIconVisibility");
      sKeys.put(16, "endTextContent");
      sKeys.put(17, "errorTextHint");
      sKeys.put(18, "filters");
      sKeys.put(19, "hasEditPermission");
      sKeys.put(20, "helperText");
      sKeys.put(21, "hideDivider");
      sKeys.put(22, "hint");
      sKeys.put(23, "hintText");
      sKeys.put(24, "iconResource");
      sKeys.put(25, "isChecked");
      sKeys.put(26, "isCounterVisible");
      sKeys.put(27, "isEnabled");
      sKeys.put(28, "isSingleSelection");
      sKeys.put(29, "isVisible");
      sKeys.put(30, "loadingState");
      sKeys.put(31, "maxLength");
      sKeys.put(32, "message");
      sKeys.put(33, "model");
      sKeys.put(34, "pattern");
      sKeys.put(35, "productDetail");
      sKeys.put(36, "query");
      sKeys.put(37, "resColor");
      sKeys.put(38, "resetButtonVisibility");
      sKeys.put(39, "resource");
      sKeys.put(40, "selectedProduct");
      sKeys.put(41, "selection");
      sKeys.put(42, "showArrivalCost");
      sKeys.put(43, "suggestionProducts");
      sKeys.put(44, "supplierAutoCompleteModel");
      sKeys.put(45, "supplierValidation");
      sKeys.put(46, "title");
      sKeys.put(47, "viewModel");
      sKeys.put(48, "visible");
    }
  }

  /**
   * Holds the tag-to-layout table used only by getLayoutId. Like InnerBrLookup, it is built on
   * first access rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 36 tags below, one per registered layout. Each key must match, character for
     * character, the literal checked in the corresponding getDataBinder case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // These entries mirror INTERNAL_LAYOUT_ID_LOOKUP in reverse: here a tag maps to an R.layout
      // id, there the R.layout id maps to a local number. A tag resolved by getLayoutId and passed
      // back to getDataBinder with its view therefore lands on the case that expects that same
      // tag.
      sKeys.put("layout/activity_edit_package_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.activity_edit_package);
      sKeys.put("layout/activity_edit_product_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.activity_edit_product);
      sKeys.put("layout/activity_edit_service_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.activity_edit_service);
      sKeys.put("layout/activity_nomenclature_details_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.activity_nomenclature_details);
      sKeys.put("layout/content_nomenclature_prices_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_nomenclature_prices);
      sKeys.put("layout/content_nomenclature_quick_product_details_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_nomenclature_quick_product_details);
      sKeys.put("layout/content_nomenclature_supplier_card_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_nomenclature_supplier_card);
      sKeys.put("layout/content_package_components_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_package_components);
      sKeys.put("layout/content_package_prices_card_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_package_prices_card);
      sKeys.put("layout/content_product_main_data_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_product_main_data);
      sKeys.put("layout/content_product_prices_card_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_product_prices_card);
      sKeys.put("layout/content_quick_product_card_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_quick_product_card);
      sKeys.put("layout/content_review_nomenclature_main_data_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_review_nomenclature_main_data);
      sKeys.put("layout/content_review_package_components_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_review_package_components);
      sKeys.put("layout/content_search_box_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_search_box);
      sKeys.put("layout/content_search_box_with_product_common_dto_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_search_box_with_product_common_dto);
      sKeys.put("layout/content_service_prices_card_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_service_prices_card);
      sKeys.put("layout/content_supplier_card_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_supplier_card);
      sKeys.put("layout/dialog_create_category_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.dialog_create_category);
      sKeys.put("layout/dialog_create_quick_product_group_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.dialog_create_quick_product_group);
      sKeys.put("layout/dialog_create_subcategory_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.dialog_create_subcategory);
      sKeys.put("layout/dialog_package_component_quantity_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.dialog_package_component_quantity);
      sKeys.put("layout/dialog_restore_nomenclature_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.dialog_restore_nomenclature);
      sKeys.put("layout/dialog_search_product_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.dialog_search_product);
      sKeys.put("layout/filter_layout_category_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.filter_layout_category);
      sKeys.put("layout/filter_layout_choose_product_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.filter_layout_choose_product);
      sKeys.put("layout/filter_layout_markup_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.filter_layout_markup);
      sKeys.put("layout/filter_layout_price_type_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.filter_layout_price_type);
      sKeys.put("layout/fragment_nomenclature_list_with_filters_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.fragment_nomenclature_list_with_filters);
      sKeys.put("layout/fragment_nomenclature_main_data_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.fragment_nomenclature_main_data);
      sKeys.put("layout/item_additional_code_horizontal_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.item_additional_code_horizontal);
      sKeys.put("layout/item_additional_dense_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.item_additional_dense);
      sKeys.put("layout/item_package_component_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.item_package_component);
      sKeys.put("layout/item_product_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.item_product);
      sKeys.put("layout/item_review_additional_code_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.item_review_additional_code);
      sKeys.put("layout/item_search_product_0", kz.ixtanor.umag.cabinet.nomenclature.R.layout.item_search_product);
    }
  }
}
