package exceptions

import translation.model.TranslationError

/**
 * A translation that could not be made; [type] tells why.
 */
class TranslationException(val type: TranslationError) : Exception(type.name)
