/*
 * Wraps an ML Kit on-device translator for one fixed source and target language pair, creating the
 * client once in init. Callers can check whether the model is on the device, download it, and
 * translate text, and must call close to release the client.
 */
package app.translator

import app.concurrent.DispatcherSet
import app.core.util.awaitCallbacks
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import exceptions.TranslationException
import translation.model.Language
import translation.model.TranslationError

// Core translator using MLKit
class MlKitTranslator(
    dispatcherSet: DispatcherSet,
    source: Language,
    target: Language
) : TextTranslator, AutoCloseable {

    private val translator: Translator

    init {
        val src = TranslateLanguage.fromLanguageTag(source.code)
        val tgt = TranslateLanguage.fromLanguageTag(target.code)

        // If ML Kit does not recognise either language tag, construction fails with
        // UNSUPPORTED_LANGUAGE before any client is created.
        val error = TranslationError.UNSUPPORTED_LANGUAGE
        when {
            src == null -> throw TranslationException(error)
            tgt == null -> throw TranslationException(error)
        }

        // ML Kit runs its tasks on the dispatcher set's IO executor instead of its default one.
        val options = TranslatorOptions
            .Builder()
             .setExecutor(dispatcherSet.ioExecutor)
            .setSourceLanguage(src)
            .setTargetLanguage(tgt)
            .build()

        translator = Translation.getClient(options)
    }

    suspend fun downloadModel() = translator
        .downloadModelIfNeeded()
        .awaitCallbacks()

    // Translating an empty string succeeds only when the model is already on the device
    suspend fun isModelAvailable() = kotlin.run {
        val output = translator
            .translate("")
            .awaitCallbacks()

        output.isSuccess
    }

    /**
     * Any translation failure is rethrown as UNKNOWN, which hides the original cause; getOrThrow
     * then only unwraps a successful result.
     */
    override suspend fun translateText(text: String): String = translator
        .translate(text)
        .awaitCallbacks()
        .also { if (it.isFailure) throw TranslationException(TranslationError.UNKNOWN) }
        .getOrThrow()

    /**
     * Releases the ML Kit client; this instance should not be used afterwards.
     */
    override fun close() {
        translator.close()
    }
}
