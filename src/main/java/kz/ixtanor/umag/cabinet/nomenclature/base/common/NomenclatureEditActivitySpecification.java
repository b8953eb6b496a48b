package kz.ixtanor.umag.cabinet.nomenclature.base.common;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductMainDataBinding;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentQuickProductCardBinding;

/**
 * What each create/edit screen of a nomenclature type gives the shared NomenclatureEditActivity:
 * its layout, the views the base screen drives, and its titles and texts.
 */
public interface NomenclatureEditActivitySpecification {

    int getActivityLayoutResId();

    ContentProductMainDataBinding getMainProductDataCardBinding();

    ContentQuickProductCardBinding getQuickProductCardBinding();

    NestedScrollView getNestedScrollView();

    Toolbar getToolbar();

    TextView getApplyButton();

    int getCreateNomenclatureTextResId();

    int getCreationTitle();

    int getEditionTitle();

    String getTypeNameWithConjugation();
}
