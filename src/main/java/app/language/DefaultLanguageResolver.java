/*
 * Maps each Country to a fixed set of Language values through a switch on the enum's ordinal. Most
 * ordinals yield one language in an immutable singleton, some yield several in an ordered set, and
 * twelve yield an empty set. Ordinals 0 through 103 each have a case, so any other ordinal reaches
 * the default branch and throws. LanguageResolverFactory creates this resolver.
 */
package app.language;

import app.model2.Country;
import java.util.Collections;
import java.util.Set;
import kotlin.collections.EmptySet;
import translation.model.Language;

public final class DefaultLanguageResolver implements LanguageResolver {
    @Override
    public final Set<Language> getLanguagesFor(Country country) {
        // The switch keys on ordinal, not on constant names, so inserting, removing or reordering
        // Country constants silently shifts every mapping below. A null country throws
        // NullPointerException here.
        switch(country.ordinal()) {
            case 0:
                // Collections.singleton returns an immutable one-element set, so callers cannot
                // add to or remove from the result.
                return Collections.singleton(Language.ENGLISH);
            case 1:
            // Stacked labels share one branch: ordinals 1 and 52 both get GERMAN.
            case 52:
                return Collections.singleton(Language.GERMAN);
            case 2:
            case 8:
            case 17:
            case 40:
            case 48:
            case 55:
            case 60:
            case 61:
            case 62:
            case 79:
            case 93:
            case 99:
                // These twelve ordinals give an empty result rather than an error.
                // EmptySet.INSTANCE is a shared immutable empty set, and the raw Set cast only
                // adapts its declared type.
                return (Set) EmptySet.INSTANCE;
            case 3:
                return Collections.singleton(Language.ALBANIAN);
            case 4:
                // ENGLISH again, as for ordinals 0, 63 and 84. Each has its own case, so changing
                // one leaves the others as they are.
                return Collections.singleton(Language.ENGLISH);
            case 5:
                // PORTUGUESE is also returned for ordinals 15 and 74.
                return Collections.singleton(Language.PORTUGUESE);
            case 6:
                return Collections.singleton(Language.CATALAN);
            case 7:
                // SPANISH singletons come from ordinals 7, 19, 25, 36, 46, 57, 70, 92 and 98.
                return Collections.singleton(Language.SPANISH);
            case 9:
                return Collections.singleton(Language.BENGALI);
            case 10:
                return Collections.singleton(Language.ARABIC);
            case 11:
                // ArraysKt.toSet keeps array order when there are several elements, so this set
                // iterates DUTCH, then FRENCH, then GERMAN. Set.equals still compares by contents
                // regardless of order.
                return kotlin.collections.ArraysKt.toSet(new Language[]{Language.DUTCH, Language.FRENCH, Language.GERMAN});
            case 12:
                // BELARUSIAN comes before RUSSIAN in iteration.
                return kotlin.collections.ArraysKt.toSet(new Language[]{Language.BELARUSIAN, Language.RUSSIAN});
            case 13:
                return Collections.singleton(Language.BULGARIAN);
            case 14:
                return Collections.singleton(Language.CROATIAN);
            case 15:
                return Collections.singleton(Language.PORTUGUESE);
            case 16:
                // MALAY then ENGLISH; ordinal 81 returns the same pair through its own case.
                return kotlin.collections.ArraysKt.toSet(new Language[]{Language.MALAY, Language.ENGLISH});
            case 18:
                return Collections.singleton(Language.ITALIAN);
            case 19:
            case 46:
                return Collections.singleton(Language.SPANISH);
            case 20:
                return Collections.singleton(Language.VIETNAMESE);
            case 21:
                return Collections.singleton(Language.GREEK);
            case 22:
                return Collections.singleton(Language.GEORGIAN);
            case 23:
                return Collections.singleton(Language.DANISH);
            case 24:
                return Collections.singleton(Language.FRENCH);
            case 25:
                return Collections.singleton(Language.SPANISH);
            case 26:
                return Collections.singleton(Language.ESTONIAN);
            case 27:
                return Collections.singleton(Language.ARABIC);
            case 28:
                return Collections.singleton(Language.ARABIC);
            case 29:
                return Collections.singleton(Language.HEBREW);
            case 30:
                // Example: a Country with ordinal 30 returns a two-element set that iterates
                // HINDI, then ENGLISH.
                return kotlin.collections.ArraysKt.toSet(new Language[]{Language.HINDI, Language.ENGLISH});
            case 31:
                return Collections.singleton(Language.INDONESIAN);
            case 32:
            case 38:
            case 42:
            case 47:
            case 51:
            case 67:
            case 68:
            case 78:
                // Eight ordinals share this ARABIC branch; ordinals 10, 27, 28 and 80 also return
                // ARABIC through their own cases.
                return Collections.singleton(Language.ARABIC);
            case 33:
                return Collections.singleton(Language.PERSIAN);
            case 34:
                return kotlin.collections.ArraysKt.toSet(new Language[]{Language.IRISH, Language.ENGLISH});
            case 35:
                return Collections.singleton(Language.ICELANDIC);
            case 36:
                return Collections.singleton(Language.SPANISH);
            case 37:
                return Collections.singleton(Language.ITALIAN);
            case 39:
                // RUSSIAN alone is returned for ordinals 39, 43, 75, 85, 88 and 90, while ordinal
                // 12 pairs it with BELARUSIAN.
                return Collections.singleton(Language.RUSSIAN);
            case 41:
                // ENGLISH is listed first here, unlike pairs such as MALAY with ENGLISH, where
                // ENGLISH comes second.
                return kotlin.collections.ArraysKt.toSet(new Language[]{Language.ENGLISH, Language.FRENCH});
            case 43:
                return Collections.singleton(Language.RUSSIAN);
            case 44:
                return Collections.singleton(Language.CHINESE);
            case 45:
                return Collections.singleton(Language.TURKISH);
            case 49:
                return Collections.singleton(Language.LATVIAN);
            case 50:
                return Collections.singleton(Language.LITHUANIAN);
            case 53:
                // FRENCH before GERMAN; the same two also appear for ordinal 11, with DUTCH first.
                return kotlin.collections.ArraysKt.toSet(new Language[]{Language.FRENCH, Language.GERMAN});
            case 54:
                return Collections.singleton(Language.MALAY);
            case 56:
                return kotlin.collections.ArraysKt.toSet(new Language[]{Language.MALTESE, Language.ENGLISH});
            case 57:
                return Collections.singleton(Language.SPANISH);
            case 58:
                return Collections.singleton(Language.ROMANIAN);
            case 59:
                return Collections.singleton(Language.FRENCH);
            case 63:
                return Collections.singleton(Language.ENGLISH);
            case 64:
                return Collections.singleton(Language.DUTCH);
            case 65:
                return Collections.singleton(Language.GERMAN);
            case 66:
                return Collections.singleton(Language.NORWEGIAN);
            case 69:
                return kotlin.collections.ArraysKt.toSet(new Language[]{Language.URDU, Language.ENGLISH});
            case 70:
                return Collections.singleton(Language.SPANISH);
            case 71:
            case 72:
                // Ordinals 71 and 72 share this branch and both yield KOREAN.
                return Collections.singleton(Language.KOREAN);
            case 73:
                return Collections.singleton(Language.POLISH);
            case 74:
                return Collections.singleton(Language.PORTUGUESE);
            case 75:
                return Collections.singleton(Language.RUSSIAN);
            case 76:
                return Collections.singleton(Language.ROMANIAN);
            case 77:
                return Collections.singleton(Language.ITALIAN);
            case 80:
                return Collections.singleton(Language.ARABIC);
            case 81:
                return kotlin.collections.ArraysKt.toSet(new Language[]{Language.MALAY, Language.ENGLISH});
            case 82:
                return Collections.singleton(Language.SLOVAK);
            case 83:
                return Collections.singleton(Language.SLOVENIAN);
            case 84:
                return Collections.singleton(Language.ENGLISH);
            case 85:
                return Collections.singleton(Language.RUSSIAN);
            case 86:
                return Collections.singleton(Language.THAI);
            case 87:
                return Collections.singleton(Language.TURKISH);
            case 88:
                return Collections.singleton(Language.RUSSIAN);
            case 89:
                return Collections.singleton(Language.HUNGARIAN);
            case 90:
                return Collections.singleton(Language.RUSSIAN);
            case 91:
                return Collections.singleton(Language.UKRAINIAN);
            case 92:
                return Collections.singleton(Language.SPANISH);
            case 94:
                // FINNISH is listed before SWEDISH, so FINNISH comes first when iterating.
                return kotlin.collections.ArraysKt.toSet(new Language[]{Language.FINNISH, Language.SWEDISH});
            case 95:
                return Collections.singleton(Language.FRENCH);
            case 96:
                // The same CROATIAN singleton as ordinal 14.
                return Collections.singleton(Language.CROATIAN);
            case 97:
                return Collections.singleton(Language.CZECH);
            case 98:
                return Collections.singleton(Language.SPANISH);
            case 100:
                // Three languages in the order GERMAN, FRENCH, ITALIAN; ordinal 11 is the only
                // other three-element result.
                return kotlin.collections.ArraysKt.toSet(new Language[]{Language.GERMAN, Language.FRENCH, Language.ITALIAN});
            case 101:
                return Collections.singleton(Language.SWEDISH);
            case 102:
                return Collections.singleton(Language.TAMIL);
            case 103:
                return Collections.singleton(Language.JAPANESE);
            default:
                // Reached only for an ordinal above 103, for example a Country constant added
                // after the last one without a case here. It throws rather than returning an empty
                // set.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
