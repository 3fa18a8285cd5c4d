/*
 * Builds the next form state from a snapshot of both fields, their focus flags and the text to
 * validate. It runs as a Kotlin Function1 whose argument is the previous
 * SettingsIdentityAddViewState.
 */
package settings.identities.add;

import app.async.EmailPatterns;

public final class AddViewStateReducer implements kotlin.jvm.functions.Function1 {
    public final String name;
    public final boolean nameHasFocus;
    public final String email;
    public final boolean emailHasFocus;
    public final String emailValidationInput;
    public final SettingsIdentityAddViewModel viewModel;

    public AddViewStateReducer(String str, boolean z, String str2, boolean z2, String str3, SettingsIdentityAddViewModel dd) {
        this.name = str;
        this.nameHasFocus = z;
        this.email = str2;
        this.emailHasFocus = z2;
        this.emailValidationInput = str3;
        this.viewModel = dd;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsIdentityAddViewState reduce = (SettingsIdentityAddViewState) obj;
        String name = this.name;
        // A clear button shows only while its field is non-empty and focused. For example, name
        // "Ann" without focus hides the clear-name button, and an empty focused name also hides
        // it.
        boolean z = !name.isEmpty() && this.nameHasFocus;
        boolean z1 = !this.email.isEmpty() && this.emailHasFocus;
        // Create is enabled when kotlin.text.StringsKt.isBlank(name) is false and emailValidationInput passes
        // EmailPatterns.isValidEmail. The email field itself is not passed to the validator.
        boolean z2 = (kotlin.text.StringsKt.isBlank(name) ^ true) && EmailPatterns.isValidEmail(this.emailValidationInput);
        SettingsIdentityAddViewModel dd = this.viewModel;
        dd.getClass();
        kotlin.reflect.KProperty<Object> property = SettingsIdentityAddViewModel.delegatedProperties[0];
        // Mask 16 keeps only isLoadingShown from the old state. errorResourceId is reset to null,
        // and isCancelable is taken from the view model's delegate.
        return SettingsIdentityAddViewState.copy(reduce, z, z1, z2, null,
                false, (Boolean) dd.cancelableDelegate.value, 16);
    }
}
