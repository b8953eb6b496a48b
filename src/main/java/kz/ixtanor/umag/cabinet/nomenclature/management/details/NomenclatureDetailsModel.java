package kz.ixtanor.umag.cabinet.nomenclature.management.details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;

/**
 * What the details screen shares with its pages: the id of the nomenclature shown, and its type,
 * which the main data page fills in once the nomenclature is loaded.
 */
public interface NomenclatureDetailsModel {

    LiveData<Long> nomenclatureId();

    MutableLiveData<ProductType> nomenclatureType();
}
