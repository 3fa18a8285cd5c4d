package app.keyword

/**
 * Sent by the keyword edit screen's clear button: the view model empties the field.
 */
object KeywordEditAction : app.settings.keywordattachment.KeywordEditAction()
