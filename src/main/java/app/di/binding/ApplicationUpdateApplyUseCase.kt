/*
 * Extension that asks the binding's profile to load the application configuration.
 */
package app.di.binding

suspend fun AccountProfileBinding.ApplicationUpdateApplyUseCase() {
    profile.loadApplicationConfig();
}
