/*
 * Gives the Java state a Kotlin-style copy: each argument left out keeps the receiver's value, so
 * copy(isLoadingShown = true) changes only that flag.
 */
package app.settings.forwarding

fun SettingsForwardingAddViewState.copy(
    isClearVisible: Boolean = this.isClearVisible,
    isCreateButtonEnabled: Boolean = this.isCreateButtonEnabled,
    errorResourceId: Int? = this.errorResourceId,
    isLoadingShown: Boolean = this.isLoadingShown,
    isCancelable: Boolean = this.isCancelable,
) = SettingsForwardingAddViewState(isClearVisible, isCreateButtonEnabled, errorResourceId, isLoadingShown, isCancelable)
