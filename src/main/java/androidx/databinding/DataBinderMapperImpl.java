package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil creates: it merges the mappers of the modules in the build,
 * each of which adds the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ixtanor.umag.cabinet.base.DataBinderMapperImpl());
    addMapper(new kz.pelnera.android.umag.DataBinderMapperImpl());
    addMapper(new kz.ixtanor.umag.cabinet.organizations.DataBinderMapperImpl());
    addMapper(new kz.ixtanor.umag.cabinet.nomenclature.DataBinderMapperImpl());
    addMapper(new kz.ixtanor.umag.cabinet.finances.DataBinderMapperImpl());
    addMapper(new kz.ixtanor.umag.cabinet.operations.DataBinderMapperImpl());
    addMapper(new kz.ixtanor.umag.cabinet.reports.DataBinderMapperImpl());
  }
}
