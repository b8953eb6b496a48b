/*
 * Holds a fixed table of call-center cities and phone numbers. It is exposed two ways, both built
 * from the same constants when the class loads. One is an ordered list for display and the other
 * is a map for looking up a phone by city.
 */
package kz.ixtanor.umag.cabinet.ui.main.tabs.support.dialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kz.ixtanor.umag.cabinet.pojo.support.CallCenterContact;

public class CallCenterContactsHelper {
    /**
     * These constants must stay declared above contactList and contactMap. Static initializers run
     * in textual order, and later declarations would still be null when the collections are built.
     */
    private static String CITY_ALMATY = "Алматы";
    private static String CITY_ALMATY_PHONE = "+7 (700) 000-00-01";

    private static String CITY_NUR_SULTAN = "Нур-Султан";
    private static String CITY_NUR_SULTAN_PHONE = "+7 (700) 000-00-02";

    private static String CITY_SHYMKENT = "Шымкент";
    private static String CITY_SHYMKENT_PHONE = "+7 (700) 000-00-03";

    private static String CITY_AKTOBE = "Актобе";
    private static String CITY_AKTOBE_PHONE = "+7 (700) 000-00-04";

    private static String CITY_SEMEI = "Семей";
    private static String CITY_SEMEI_PHONE = "+7 (700) 000-00-05";

    private static String CITY_BISHKEK = "Бишкек";
    private static String CITY_BISHKEK_PHONE = "+996 000 00 00 06";

    /**
     * The list order is the display order in the call-center dialog. It is a shared, mutable
     * ArrayList, so a change made through it is seen by every later reader.
     */
    public static List<CallCenterContact> contactList = new ArrayList<>(Arrays.asList(
            new CallCenterContact(CITY_ALMATY, CITY_ALMATY_PHONE),
            new CallCenterContact(CITY_NUR_SULTAN, CITY_NUR_SULTAN_PHONE),
            new CallCenterContact(CITY_SHYMKENT, CITY_SHYMKENT_PHONE),
            new CallCenterContact(CITY_AKTOBE, CITY_AKTOBE_PHONE),
            new CallCenterContact(CITY_SEMEI, CITY_SEMEI_PHONE),
            new CallCenterContact(CITY_BISHKEK, CITY_BISHKEK_PHONE)
    ));

    /**
     * Uses an anonymous HashMap subclass with an instance initializer. A repeated city key would
     * overwrite the earlier phone.
     */
    public static HashMap<String, String> contactMap = new HashMap<String, String>()
    {{
        put(CITY_ALMATY, CITY_ALMATY_PHONE);
        put(CITY_NUR_SULTAN, CITY_NUR_SULTAN_PHONE);
        put(CITY_SHYMKENT, CITY_SHYMKENT_PHONE);
        put(CITY_AKTOBE, CITY_AKTOBE_PHONE);
        put(CITY_SEMEI, CITY_SEMEI_PHONE);
        put(CITY_BISHKEK, CITY_BISHKEK_PHONE);
    }};
}
