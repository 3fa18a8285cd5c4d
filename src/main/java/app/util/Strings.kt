package app.util

/** Null for an empty or blank string, else the string itself. */
fun String.nonBlankOrNull(): String? = ifBlank { null }
