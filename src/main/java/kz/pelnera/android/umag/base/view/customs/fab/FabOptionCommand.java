/*
 * Holds one popup menu option: a string resource for its label, the Intent it launches, an
 * analytics tag, and whether it is shown.
 */
package kz.pelnera.android.umag.base.view.customs.fab;

import android.content.Intent;

public class FabOptionCommand {

    public final Intent intent;
    public final int nameResId;
    /**
     * Package-private so PopupFabOptions can read it. Only commands with this flag true get a
     * button, and the three-argument boolean constructor is the only way to set it false.
     */
    boolean canTrigger = true;
    public String analyticTag = "";

    public FabOptionCommand(int nameResId, Intent intent) {
        this.intent = intent;
        this.nameResId = nameResId;
    }

    public FabOptionCommand(int nameResId, Intent intent,String analyticTags) {
        this.intent = intent;
        this.nameResId = nameResId;
        this.analyticTag = analyticTags;
    }

    public FabOptionCommand(int nameResId, Intent intent, boolean isTriggerable) {
        this.intent = intent;
        this.nameResId = nameResId;
        this.canTrigger = isTriggerable;
    }
}
