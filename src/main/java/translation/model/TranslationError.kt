package translation.model

/**
 * Why a translation could not be made; TranslationException carries it.
 */
enum class TranslationError {
    UNKNOWN,
    UNSUPPORTED_LANGUAGE,
    MODEL_DOWNLOAD_OFFLINE,
    MODEL_DOWNLOAD_TIMEOUT,
}
