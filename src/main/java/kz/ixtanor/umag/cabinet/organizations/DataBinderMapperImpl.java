/*
 * Maps this module's data-bound layouts to their binding classes for the Android data binding
 * library. A layout resource id is first translated through a static sparse table into a local id
 * from 1 to 15. The switch in the single-view getDataBinder then checks the root view's tag
 * against the one tag string expected for that layout before it constructs the matching binding.
 * getLayoutId runs the reverse path, turning a tag string into a resource id, and
 * convertBrIdToString turns a BR id into its property name; both reverse tables live in nested
 * holder classes, so each is filled only when first used. collectDependencies lists further
 * mappers for layouts and ids this one does not hold.
 */
package kz.ixtanor.umag.cabinet.organizations;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.ixtanor.umag.cabinet.organizations.databinding.ActivityCustomersCreateBindingImpl;
import kz.ixtanor.umag.cabinet.organizations.databinding.ActivityNotificationDetailsBindingImpl;
import kz.ixtanor.umag.cabinet.organizations.databinding.ActivitySupplierCreateBindingImpl;
import kz.ixtanor.umag.cabinet.organizations.databinding.ContentCustomersCreateBindingImpl;
import kz.ixtanor.umag.cabinet.organizations.databinding.ContentSupplierCreateBindingImpl;
import kz.ixtanor.umag.cabinet.organizations.databinding.DialogCreateSupplierBindingImpl;
import kz.ixtanor.umag.cabinet.organizations.databinding.FilterLayoutAgentListBindingImpl;
import kz.ixtanor.umag.cabinet.organizations.databinding.FilterLayoutAmountRangeBindingImpl;
import kz.ixtanor.umag.cabinet.organizations.databinding.FragmentContractorListBindingImpl;
import kz.ixtanor.umag.cabinet.organizations.databinding.FragmentCustomersListBindingImpl;
import kz.ixtanor.umag.cabinet.organizations.databinding.FragmentNotificationListBindingImpl;
import kz.ixtanor.umag.cabinet.organizations.databinding.ItemContractorInputContactBindingImpl;
import kz.ixtanor.umag.cabinet.organizations.databinding.ItemCustomerBindingImpl;
import kz.ixtanor.umag.cabinet.organizations.databinding.ItemNotificationBindingImpl;
import kz.ixtanor.umag.cabinet.organizations.databinding.ItemUserBindingImpl;

/**
 * Holds no instance state; the static tables are written only in static initializers, so every
 * instance returns the same results for the same arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run 1 through 15 with no gaps and must stay positive, because SparseIntArray.get
     * returns 0 for an absent key and getDataBinder reads any value not above 0 as a layout it
     * does not own. Adding a layout takes a new constant here, a put in INTERNAL_LAYOUT_ID_LOOKUP,
     * a case in the switch and a tag entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYCUSTOMERSCREATE = 1;

    private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILS = 2;

    private static final int LAYOUT_ACTIVITYSUPPLIERCREATE = 3;

    private static final int LAYOUT_CONTENTCUSTOMERSCREATE = 4;

    private static final int LAYOUT_CONTENTSUPPLIERCREATE = 5;

    private static final int LAYOUT_DIALOGCREATESUPPLIER = 6;

    private static final int LAYOUT_FILTERLAYOUTAGENTLIST = 7;

    private static final int LAYOUT_FILTERLAYOUTAMOUNTRANGE = 8;

    private static final int LAYOUT_FRAGMENTCONTRACTORLIST = 9;

    private static final int LAYOUT_FRAGMENTCUSTOMERSLIST = 10;

    private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 11;

    private static final int LAYOUT_ITEMCONTRACTORINPUTCONTACT = 12;

    private static final int LAYOUT_ITEMCUSTOMER = 13;

    private static final int LAYOUT_ITEMNOTIFICATION = 14;

    private static final int LAYOUT_ITEMUSER = 15;

    /**
     * Sized for the fifteen puts below; keys are the module's R.layout ids and values are the
     * local constants above, which are what the switch in getDataBinder tests.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        // A layout with no put in this block is never bound by this mapper, even if the switch has
        // a case for it, since its lookup yields 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.organizations.R.layout.activity_customers_create, LAYOUT_ACTIVITYCUSTOMERSCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.organizations.R.layout.activity_notification_details, LAYOUT_ACTIVITYNOTIFICATIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.organizations.R.layout.activity_supplier_create, LAYOUT_ACTIVITYSUPPLIERCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.organizations.R.layout.content_customers_create, LAYOUT_CONTENTCUSTOMERSCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.organizations.R.layout.content_supplier_create, LAYOUT_CONTENTSUPPLIERCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.organizations.R.layout.dialog_create_supplier, LAYOUT_DIALOGCREATESUPPLIER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.organizations.R.layout.filter_layout_agent_list, LAYOUT_FILTERLAYOUTAGENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.organizations.R.layout.filter_layout_amount_range, LAYOUT_FILTERLAYOUTAMOUNTRANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.organizations.R.layout.fragment_contractor_list, LAYOUT_FRAGMENTCONTRACTORLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.organizations.R.layout.fragment_customers_list, LAYOUT_FRAGMENTCUSTOMERSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.organizations.R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.organizations.R.layout.item_contractor_input_contact, LAYOUT_ITEMCONTRACTORINPUTCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.organizations.R.layout.item_customer, LAYOUT_ITEMCUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.organizations.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(kz.ixtanor.umag.cabinet.organizations.R.layout.item_user, LAYOUT_ITEMUSER);
    }

    /**
     * Returns null for layout ids not in the table, which marks the layout as not handled here.
     * For a known id it needs a non-null tag and builds a new binding on each call. Example:
     * R.layout.item_user gives local id 15, and a view tagged "layout/item_user_0" yields a new
     * ItemUserBindingImpl, while the same id with a view tagged "layout/item_customer_0" throws
     * IllegalArgumentException naming item_user.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // 0 here means the id has no entry, which the check below relies on.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is the only check that the view belongs to the requested layout; a null tag
            // throws RuntimeException before any case is chosen, so an untagged view is an error
            // rather than a null result.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case is a block whose if returns on a match; on a mismatch control leaves the
            // block and reaches the throw after it, so no case ever runs into the next layout's
            // code.
            switch (localizedLayoutId) {
                case  LAYOUT_ACTIVITYCUSTOMERSCREATE: {
                    // The match is exact, "_0" suffix included, and calling equals on the literal
                    // means a tag that is not a String never matches and ends at the throw.
                    if ("layout/activity_customers_create_0".equals(tag)) {
                        return new ActivityCustomersCreateBindingImpl(component, view);
                    }
                }
                throw new IllegalArgumentException("The tag for activity_customers_create is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYNOTIFICATIONDETAILS: {
                    if ("layout/activity_notification_details_0".equals(tag)) {
                        return new ActivityNotificationDetailsBindingImpl(component, view);
                    }
                }
                throw new IllegalArgumentException("The tag for activity_notification_details is invalid. Received: " + tag);
                case  LAYOUT_ACTIVITYSUPPLIERCREATE: {
                    if ("layout/activity_supplier_create_0".equals(tag)) {
                        return new ActivitySupplierCreateBindingImpl(component, view);
                    }
                }
                throw new IllegalArgumentException("The tag for activity_supplier_create is invalid. Received: " + tag);
                case  LAYOUT_CONTENTCUSTOMERSCREATE: {
                    if ("layout/content_customers_create_0".equals(tag)) {
                        return new ContentCustomersCreateBindingImpl(component, view);
                    }
                }
                throw new IllegalArgumentException("The tag for content_customers_create is invalid. Received: " + tag);
                case  LAYOUT_CONTENTSUPPLIERCREATE: {
                    if ("layout/content_supplier_create_0".equals(tag)) {
                        return new ContentSupplierCreateBindingImpl(component, view);
                    }
                }
                throw new IllegalArgumentException("The tag for content_supplier_create is invalid. Received: " + tag);
                case  LAYOUT_DIALOGCREATESUPPLIER: {
                    if ("layout/dialog_create_supplier_0".equals(tag)) {
                        return new DialogCreateSupplierBindingImpl(component, view);
                    }
                }
                throw new IllegalArgumentException("The tag for dialog_create_supplier is invalid. Received: " + tag);
                case  LAYOUT_FILTERLAYOUTAGENTLIST: {
                    if ("layout/filter_layout_agent_list_0".equals(tag)) {
                        return new FilterLayoutAgentListBindingImpl(component, view);
                    }
                }
                throw new IllegalArgumentException("The tag for filter_layout_agent_list is invalid. Received: " + tag);
                case  LAYOUT_FILTERLAYOUTAMOUNTRANGE: {
                    if ("layout/filter_layout_amount_range_0".equals(tag)) {
                        return new FilterLayoutAmountRangeBindingImpl(component, view);
                    }
                }
                throw new IllegalArgumentException("The tag for filter_layout_amount_range is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTCONTRACTORLIST: {
                    if ("layout/fragment_contractor_list_0".equals(tag)) {
                        return new FragmentContractorListBindingImpl(component, view);
                    }
                }
                throw new IllegalArgumentException("The tag for fragment_contractor_list is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTCUSTOMERSLIST: {
                    if ("layout/fragment_customers_list_0".equals(tag)) {
                        return new FragmentCustomersListBindingImpl(component, view);
                    }
                }
                throw new IllegalArgumentException("The tag for fragment_customers_list is invalid. Received: " + tag);
                case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
                    if ("layout/fragment_notification_list_0".equals(tag)) {
                        return new FragmentNotificationListBindingImpl(component, view);
                    }
                }
                throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
                case  LAYOUT_ITEMCONTRACTORINPUTCONTACT: {
                    if ("layout/item_contractor_input_contact_0".equals(tag)) {
                        return new ItemContractorInputContactBindingImpl(component, view);
                    }
                }
                throw new IllegalArgumentException("The tag for item_contractor_input_contact is invalid. Received: " + tag);
                case  LAYOUT_ITEMCUSTOMER: {
                    if ("layout/item_customer_0".equals(tag)) {
                        return new ItemCustomerBindingImpl(component, view);
                    }
                }
                throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
                case  LAYOUT_ITEMNOTIFICATION: {
                    if ("layout/item_notification_0".equals(tag)) {
                        return new ItemNotificationBindingImpl(component, view);
                    }
                }
                throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
                case  LAYOUT_ITEMUSER: {
                    if ("layout/item_user_0".equals(tag)) {
                        return new ItemUserBindingImpl(component, view);
                    }
                }
                throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
            }
        }
        // Reached only for unknown ids, because each of the fifteen local ids has a case that
        // either returns or throws.
        return null;
    }

    /**
     * Returns null for a null or empty array and for layout ids not in the table. For a known id
     * only the first view's tag is read, and a null tag throws RuntimeException. No layout here
     * has a multi-view case, so every path that does not throw ends in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: "layout/item_user_0" gives R.layout.item_user,
     * while null, an unknown tag or "layout/item_user" without "_0" gives 0, the same "not found"
     * value that INTERNAL_LAYOUT_ID_LOOKUP uses. The first call loads InnerLayoutIdLookup.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag, so the null test must come before the
        // Integer is unboxed, or the return would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks the id up in InnerBrLookup, whose table the JVM builds on the first call to this
     * method rather than when the outer class loads.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id of a name this module does not bind, so callers
        // can receive null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on every call, in add order: the data binding library's base adapters
     * mapper first, then two DataBinderMapperImpl classes from other packages of the app. The
     * capacity of 3 matches the three adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new kz.pelnera.android.umag.DataBinderMapperImpl());
        result.add(new kz.ixtanor.umag.cabinet.analytics.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class: its static block runs on first access to sKeys, so the 35 puts are not paid
     * for until convertBrIdToString first runs.
     */
    private static class InnerBrLookup {
        /**
         * Keyed by the ids of BR, which all the app's modules share; 35 names, the capacity.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(35);

        static {
            // Each value is the name exactly as spelled after "BR.", so
            // convertBrIdToString(BR.title) returns "title" and convertBrIdToString(BR._all)
            // returns "_all".
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.canCreateProduct, "canCreateProduct");
            sKeys.put(BR.collection, "collection");
            sKeys.put(BR.command, "command");
            sKeys.put(BR.content, "content");
            sKeys.put(BR.contentText, "contentText");
            sKeys.put(BR.contentTextResId, "contentTextResId");
            sKeys.put(BR.contentValue, "contentValue");
            sKeys.put(BR.counter, "counter");
            sKeys.put(BR.counterText, "counterText");
            sKeys.put(BR.date, "date");
            sKeys.put(BR.enabled, "enabled");
            sKeys.put(BR.endIconDrawable, "endIconDrawable");
            sKeys.put(BR.endIconVisibility, "endIconVisibility");
            sKeys.put(BR.endTextContent, "endTextContent");
            sKeys.put(BR.errorTextHint, "errorTextHint");
            sKeys.put(BR.filters, "filters");
            sKeys.put(BR.helperText, "helperText");
            sKeys.put(BR.hint, "hint");
            sKeys.put(BR.hintText, "hintText");
            sKeys.put(BR.iconResource, "iconResource");
            sKeys.put(BR.isChecked, "isChecked");
            sKeys.put(BR.isCounterVisible, "isCounterVisible");
            sKeys.put(BR.isEnabled, "isEnabled");
            sKeys.put(BR.isSingleSelection, "isSingleSelection");
            sKeys.put(BR.isVisible, "isVisible");
            sKeys.put(BR.loadingState, "loadingState");
            sKeys.put(BR.maxLength, "maxLength");
            sKeys.put(BR.model, "model");
            sKeys.put(BR.pattern, "pattern");
            sKeys.put(BR.resetButtonVisibility, "resetButtonVisibility");
            sKeys.put(BR.resource, "resource");
            sKeys.put(BR.selection, "selection");
            sKeys.put(BR.title, "title");
            sKeys.put(BR.visible, "visible");
        }
    }

    /**
     * Same lazy holder pattern, used only by getLayoutId. It holds fifteen tags, one per local
     * constant, each formed as "layout/" plus the layout name plus "_0". Each must equal the
     * literal tested in the matching switch case, or getLayoutId would report a layout whose views
     * getDataBinder then rejects.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

        static {
            // The value is the R.layout id, not the local constant, so a result of getLayoutId can
            // be passed straight back into getDataBinder, where INTERNAL_LAYOUT_ID_LOOKUP turns it
            // into the local id.
            sKeys.put("layout/activity_customers_create_0", kz.ixtanor.umag.cabinet.organizations.R.layout.activity_customers_create);
            sKeys.put("layout/activity_notification_details_0", kz.ixtanor.umag.cabinet.organizations.R.layout.activity_notification_details);
            sKeys.put("layout/activity_supplier_create_0", kz.ixtanor.umag.cabinet.organizations.R.layout.activity_supplier_create);
            sKeys.put("layout/content_customers_create_0", kz.ixtanor.umag.cabinet.organizations.R.layout.content_customers_create);
            sKeys.put("layout/content_supplier_create_0", kz.ixtanor.umag.cabinet.organizations.R.layout.content_supplier_create);
            sKeys.put("layout/dialog_create_supplier_0", kz.ixtanor.umag.cabinet.organizations.R.layout.dialog_create_supplier);
            sKeys.put("layout/filter_layout_agent_list_0", kz.ixtanor.umag.cabinet.organizations.R.layout.filter_layout_agent_list);
            sKeys.put("layout/filter_layout_amount_range_0", kz.ixtanor.umag.cabinet.organizations.R.layout.filter_layout_amount_range);
            sKeys.put("layout/fragment_contractor_list_0", kz.ixtanor.umag.cabinet.organizations.R.layout.fragment_contractor_list);
            sKeys.put("layout/fragment_customers_list_0", kz.ixtanor.umag.cabinet.organizations.R.layout.fragment_customers_list);
            sKeys.put("layout/fragment_notification_list_0", kz.ixtanor.umag.cabinet.organizations.R.layout.fragment_notification_list);
            sKeys.put("layout/item_contractor_input_contact_0", kz.ixtanor.umag.cabinet.organizations.R.layout.item_contractor_input_contact);
            sKeys.put("layout/item_customer_0", kz.ixtanor.umag.cabinet.organizations.R.layout.item_customer);
            sKeys.put("layout/item_notification_0", kz.ixtanor.umag.cabinet.organizations.R.layout.item_notification);
            sKeys.put("layout/item_user_0", kz.ixtanor.umag.cabinet.organizations.R.layout.item_user);
        }
    }
}
