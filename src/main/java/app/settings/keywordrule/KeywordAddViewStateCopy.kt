/*
 * Builds a new KeywordAddViewState from the receiver, replacing only the named arguments;
 * copy(errorTextResourceId = null) keeps the other three fields.
 */
package app.settings.keywordrule

fun KeywordAddViewState.copy(
    isClearVisible: Boolean = this.isClearVisible,
    errorTextResourceId: Int? = this.errorTextResourceId,
    isCreateButtonEnabled: Boolean = this.isCreateButtonEnabled,
    isLoadingShown: Boolean = this.isLoadingShown,
) = KeywordAddViewState(isClearVisible, errorTextResourceId, isCreateButtonEnabled, isLoadingShown)
