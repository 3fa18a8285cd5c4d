package app.settings.keywordattachment

/**
 * Builds the state by parameter name, which the Java constructor does not take from Kotlin.
 */
fun keywordEditViewState(isClearVisible: Boolean, isLoadingShown: Boolean): KeywordEditViewState =
    KeywordEditViewState(isClearVisible, isLoadingShown)

fun KeywordEditViewState.copy(
    isClearVisible: Boolean = this.isClearVisible,
    isLoadingShown: Boolean = this.isLoadingShown,
): KeywordEditViewState = KeywordEditViewState(isClearVisible, isLoadingShown)
