package app.translator

import java.io.Closeable
import translation.model.Language

// Translator Cache Management Class
class TranslatorCache(
    private val target: Language,
    private val factory: TranslationBackend
) : Closeable {

    private val translators = mutableMapOf<Language, TextTranslator>()

    // Returns the cached translator for the source language, creating one if needed
    suspend fun getTranslator(
        source: Language,
        segmented: Boolean
    ) = translators[source] ?: when {
        segmented -> factory.translateSegment(source, target).also {
            translators[source] = it
        }
        else -> factory.translateChunk(source, target)?.also {
            translators[source] = it
        }
    }

    override fun close() {
        // Emptying the map makes later calls build new translators.
        with (translators.values) {
            forEach { it.close() }
            clear()
        }
    }
}
