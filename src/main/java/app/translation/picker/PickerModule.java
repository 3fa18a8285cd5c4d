/*
 * Holds the use case provider that PickerModuleFactory asks for a use case each time it builds a
 * picker view model.
 */
package app.translation.picker;

import app.translation3.TranslateTextUseCaseProvider;

public final class PickerModule {
    public final TranslateTextUseCaseProvider interactorProvider;

    public PickerModule(TranslateTextUseCaseProvider interactorProvider) {
        this.interactorProvider = interactorProvider;
    }
}
