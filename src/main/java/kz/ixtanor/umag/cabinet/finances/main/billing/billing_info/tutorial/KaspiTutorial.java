/*
 * Lists the tutorial slides in display order. Each slide pairs a caption string resource with an
 * image drawable, and the pager adapter reads the slides by position.
 */
package kz.ixtanor.umag.cabinet.finances.main.billing.billing_info.tutorial;

import kz.ixtanor.umag.cabinet.finances.R;

public enum KaspiTutorial {
    SLIDE_ONE(R.string.kaspi_tutorial_label_slide_one, R.drawable.ic_kaspi_tutorial_1),
    SLIDE_TWO(R.string.kaspi_tutorial_label_slide_two, R.drawable.ic_kaspi_tutorial_2),
    SLIDE_THREE(R.string.kaspi_tutorial_label_slide_three, R.drawable.ic_kaspi_tutorial_3),
    SLIDE_FOUR(R.string.kaspi_tutorial_label_slide_four, R.drawable.ic_kaspi_tutorial_4),
    SLIDE_FIVE(R.string.kaspi_tutorial_label_slide_five, R.drawable.ic_kaspi_tutorial_5),
    SLIDE_SIX(R.string.kaspi_tutorial_label_slide_six, R.drawable.ic_kaspi_tutorial_6);

    /**
     * Read directly by the pager, so position n shows values()[n]; reordering constants reorders
     * the pages.
     */
    public int nameResId;
    public int iconResId;

    KaspiTutorial(int nameResId, int iconResId) {
        this.nameResId = nameResId;
        this.iconResId = iconResId;
    }
}
