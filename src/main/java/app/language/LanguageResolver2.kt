/*
 * Answers language questions about a name through ML Kit's list of possible languages, using an
 * identifier client that is created on first use. Blank names are turned away before any
 * identification call is made.
 */
package app.language

import app.concurrent.DispatcherSet
import app.core.util.awaitCallbacks
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions
import translation.model.Language

class LanguageResolver2(
    @JvmField val context: DispatcherSet
) : ModelStorage {

    private val identifier by lazy {
        LanguageIdentification.getClient(LanguageIdentificationOptions.Builder().build())
    }

    /**
     * Goes through the tags in the order the identifier ranks them and returns the first one that
     * Language.fromCode turns into a language; a failed lookup gives null.
     */
    override suspend fun detect(name: String): Language? {
        if (name.isBlank())
            return null

        return identifier
            .identifyPossibleLanguages(name).awaitCallbacks()
            .getOrNull()
            ?.firstNotNullOfOrNull { identifiedLanguage ->
                Language.fromCode(identifiedLanguage.languageTag)
            }
    }

    /**
     * True when any identified tag equals the language's code exactly; a failed lookup counts as
     * false.
     */
    override suspend fun isPotentialLanguage(name: String, language: Language): Boolean {
        if (name.isBlank())
            return false

        return identifier
            .identifyPossibleLanguages(name).awaitCallbacks()
            .getOrNull()
            ?.any { identifiedLanguage ->
                identifiedLanguage.languageTag == language.code
            }
            ?: false
    }
}
