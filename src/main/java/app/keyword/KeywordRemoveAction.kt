package app.keyword

/**
 * Sent by the keyword edit screen's confirm button: the view model removes the keyword from the
 * attachment rule and leaves the screen.
 */
object KeywordRemoveAction : app.settings.keywordattachment.KeywordEditAction()
