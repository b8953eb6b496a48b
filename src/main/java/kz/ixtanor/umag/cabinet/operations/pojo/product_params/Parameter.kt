package kz.ixtanor.umag.cabinet.operations.pojo.product_params

/**
 * A selectable product parameter. The accessors keep the JVM names the Java callers use
 * (getTitleResRus/setTitleResRus, getPos/setPos, isChecked/setChecked); titleEng defaults to ""
 * and ignores writes.
 */
interface Parameter {
    var titleResRus: Int
    var titleEng: String
        get() = ""
        set(@Suppress("UNUSED_PARAMETER") value) {}
    var pos: Int
    var isChecked: Boolean
}
