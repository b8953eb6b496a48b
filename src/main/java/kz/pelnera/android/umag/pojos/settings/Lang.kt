/*
 * Fixed set of supported languages, each with a numeric id, language code and display title;
 * companion lookups match by id or by code.
 */
package kz.pelnera.android.umag.pojos.settings

enum class Lang(val id: Long, val stringId: String, val title: String) {

    RU(1L, "ru", "Русский"),
    KZ(2L, "kk", "Қазақ тілі"),
    KG(3L, "ky", "Кыргызча"),
    UZ(4L, "uz", "O'zbek");

    companion object {

        fun languageById(id: Long): Lang? =
                values().find { it.id == id }

        /**
         * Substring match: "ru-RU" finds RU; the first match in declaration order wins, or null if
         * none.
         */
        fun languageById(id: String): Lang? =
                values().find { id.contains(it.stringId) }

        /**
         * Same matching, but returns the default, RU unless given, instead of null.
         */
        fun languageByIdOrDefault(id: String, default: Lang = RU): Lang =
                values().find { id.contains(it.stringId) } ?: default

    }
}
