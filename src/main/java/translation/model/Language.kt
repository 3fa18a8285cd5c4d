package translation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * A language that messages can be translated from or to. code is the two-letter language code that
 * the translation models use (TranslateLanguage.fromLanguageTag) and that the database stores.
 */
@Parcelize
enum class Language(val code: String) : Parcelable {
    AFRIKAANS("af"),
    ALBANIAN("sq"),
    ARABIC("ar"),
    BELARUSIAN("be"),
    BENGALI("bn"),
    BULGARIAN("bg"),
    CATALAN("ca"),
    CHINESE("zh"),
    CROATIAN("hr"),
    CZECH("cs"),
    DANISH("da"),
    DUTCH("nl"),
    ENGLISH("en"),
    ESPERANTO("eo"),
    ESTONIAN("et"),
    FINNISH("fi"),
    FRENCH("fr"),
    GALICIAN("gl"),
    GEORGIAN("ka"),
    GERMAN("de"),
    GREEK("el"),
    GUJARATI("gu"),
    HAITIAN_CREOLE("ht"),
    HEBREW("he"),
    HINDI("hi"),
    HUNGARIAN("hu"),
    ICELANDIC("is"),
    INDONESIAN("id"),
    IRISH("ga"),
    ITALIAN("it"),
    JAPANESE("ja"),
    KANNADA("kn"),
    KOREAN("ko"),
    LATVIAN("lv"),
    LITHUANIAN("lt"),
    MACEDONIAN("mk"),
    MALAY("ms"),
    MALTESE("mt"),
    MARATHI("mr"),
    NORWEGIAN("no"),
    PERSIAN("fa"),
    POLISH("pl"),
    PORTUGUESE("pt"),
    ROMANIAN("ro"),
    RUSSIAN("ru"),
    SLOVAK("sk"),
    SLOVENIAN("sl"),
    SPANISH("es"),
    SWAHILI("sw"),
    SWEDISH("sv"),
    TAGALOG("tl"),
    TAMIL("ta"),
    TELUGU("te"),
    THAI("th"),
    TURKISH("tr"),
    UKRAINIAN("uk"),
    URDU("ur"),
    VIETNAMESE("vi"),
    WELSH("cy");

    companion object {
        // Locale codes that differ from the translation codes: old ISO codes and the regional
        // Norwegian and Filipino ones.
        private val localeCodes = mapOf("iw" to "he", "in" to "id", "nb" to "no", "nn" to "no", "fil" to "tl")

        /** The language of this code, or null when no translation model has it. */
        fun fromCode(code: String): Language? = entries.firstOrNull { it.code == code }

        /** The language of a locale's tag such as "pt-BR", by its language part. */
        fun fromLanguageTag(languageTag: String): Language? {
            val language = Locale.forLanguageTag(languageTag).language
            return fromCode(localeCodes[language] ?: language)
        }
    }
}
