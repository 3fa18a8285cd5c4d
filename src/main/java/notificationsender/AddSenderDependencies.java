/*
 * Holds the two providers that AddSenderViewModelFactory reads: repository yields the get use
 * case, and settingsRepository yields the update use case.
 */
package notificationsender;

import app.imn.ImnUseCaseFactory;
import app.providers.ModelProvider;

public final class AddSenderDependencies {

    public final ImnUseCaseFactory repository;
    public final ModelProvider settingsRepository;

    public AddSenderDependencies(
            final ImnUseCaseFactory repository,
            final ModelProvider telnoNorUpdateUseCase) {
        this.repository = repository;
        this.settingsRepository = telnoNorUpdateUseCase;
    }
}
