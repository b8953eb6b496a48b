/*
 * Supplies a NomenclaturePackageResponse-to-NomenclaturePackageItem mapper to ListMapperImpl
 * through the constructor and adds no behaviour of its own, so list conversion rests on
 * ListMapperImpl and the mapper passed in.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper;

import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapperImpl;
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageItem;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageResponse;

public class NomenclaturePackageListMapper extends ListMapperImpl<NomenclaturePackageResponse, NomenclaturePackageItem> {

    public NomenclaturePackageListMapper(Mapper<NomenclaturePackageResponse, NomenclaturePackageItem> mapper) {
        super(mapper);
    }
}
