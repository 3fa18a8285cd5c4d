/*
 * Looks up the string resource id that names each translation Language. Any constant without a
 * case throws NoWhenBranchMatchedException.
 */
package app.ui.compat;

import kotlin.NoWhenBranchMatchedException;
import translation.model.Language;

public final class LanguageResourceMapper {
    public static final int getLanguageNameResId(Language language) {
        // Switching on a null Language throws NullPointerException before any case is checked.
        switch (language) {
            // The cases are alphabetical, and the ids rise by one in that order except for one
            // gap.
            case AFRIKAANS: return 2131887592;
            case ALBANIAN: return 2131887593;
            case ARABIC: return 2131887594;
            case BELARUSIAN: return 2131887595;
            case BENGALI: return 2131887596;
            case BULGARIAN: return 2131887597;
            case CATALAN: return 2131887598;
            case CHINESE: return 2131887599;
            case CROATIAN: return 2131887600;
            case CZECH: return 2131887601;
            case DANISH: return 2131887602;
            case DUTCH: return 2131887603;
            case ENGLISH: return 2131887604;
            case ESPERANTO: return 2131887605;
            case ESTONIAN: return 2131887606;
            case FINNISH: return 2131887607;
            case FRENCH: return 2131887608;
            case GALICIAN: return 2131887609;
            // The ids jump here from 2131887609 to 2131887669, so neighboring languages do not
            // always have adjacent ids.
            case GEORGIAN: return 2131887669;
            case GERMAN: return 2131887670;
            case GREEK: return 2131887671;
            case GUJARATI: return 2131887672;
            case HAITIAN_CREOLE: return 2131887673;
            case HEBREW: return 2131887674;
            case HINDI: return 2131887675;
            case HUNGARIAN: return 2131887676;
            case ICELANDIC: return 2131887677;
            case INDONESIAN: return 2131887678;
            case IRISH: return 2131887679;
            case ITALIAN: return 2131887680;
            case JAPANESE: return 2131887681;
            case KANNADA: return 2131887682;
            case KOREAN: return 2131887683;
            case LATVIAN: return 2131887684;
            case LITHUANIAN: return 2131887685;
            case MACEDONIAN: return 2131887686;
            case MALAY: return 2131887687;
            case MALTESE: return 2131887688;
            case MARATHI: return 2131887689;
            case NORWEGIAN: return 2131887690;
            case PERSIAN: return 2131887691;
            case POLISH: return 2131887692;
            case PORTUGUESE: return 2131887693;
            case ROMANIAN: return 2131887694;
            case RUSSIAN: return 2131887695;
            case SLOVAK: return 2131887696;
            case SLOVENIAN: return 2131887697;
            case SPANISH: return 2131887698;
            case SWAHILI: return 2131887699;
            case SWEDISH: return 2131887700;
            case TAGALOG: return 2131887701;
            case TAMIL: return 2131887702;
            case TELUGU: return 2131887703;
            case THAI: return 2131887704;
            case TURKISH: return 2131887705;
            case UKRAINIAN: return 2131887706;
            case URDU: return 2131887707;
            case VIETNAMESE: return 2131887708;
            case WELSH: return 2131887709;
            // A Language constant added to the enum without a case here fails at runtime, not at
            // compile time.
            default: throw new NoWhenBranchMatchedException();
        }
    }
}
