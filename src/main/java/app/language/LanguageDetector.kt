/*
 * Maps a name to an ApplicationLanguage using ML Kit language identification, with a client that
 * is only created when it is first used. detect tries the single best guess first and falls back
 * to the ranked list of possible languages. A tag only counts when it equals some entry's code.
 */
package app.language

import app.concurrent.DispatcherSet
import app.core.util.awaitCallbacks
import app.model2.ApplicationLanguage
import com.google.mlkit.nl.languageid.IdentifiedLanguage
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions

class LanguageDetector(
    @JvmField val context: DispatcherSet
) : NameLookup {

    private val identifier by lazy {
        LanguageIdentification.getClient(LanguageIdentificationOptions.Builder().build())
    }

    /**
     * If the best guess has no matching entry, or the lookup fails, the possible-languages list is
     * scanned instead, so a lower-ranked match can still be returned; null comes back only when
     * both steps find nothing.
     */
    override suspend fun detect(name: String): ApplicationLanguage? {
        return identifyLanguage(name) ?: firstKnownLanguage(name)
    }

    private suspend fun identifyLanguage(name: String): ApplicationLanguage? {
        val code = identifier
            .identifyLanguage(name).awaitCallbacks()
            .getOrNull()
            ?: return null

        // "und" is the tag for an undetermined language
        return if (code == "und") null
        else ApplicationLanguage.entries.firstOrNull { it.code == code }
    }

    private suspend fun firstKnownLanguage(name: String): ApplicationLanguage? {
        return identifyPossibleLanguages(name).firstNotNullOfOrNull { language ->
            ApplicationLanguage.entries.firstOrNull { it.code == language }
        }
    }

    /**
     * A failed lookup becomes an empty list, so firstKnownLanguage returns null instead of
     * throwing.
     */
    private suspend fun identifyPossibleLanguages(name: String): List<String> {
        return identifier
            .identifyPossibleLanguages(name).awaitCallbacks()
            .getOrNull()
            ?.map(IdentifiedLanguage::getLanguageTag)
            ?: emptyList()
    }
}
