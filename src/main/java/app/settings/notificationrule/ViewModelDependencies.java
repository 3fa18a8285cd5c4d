/*
 * Holder for the two providers that ViewModelFactory reads each time it builds a view model; it
 * adds no behavior.
 */
package app.settings.notificationrule;

import app.imn.ImnUseCaseFactory;

import app.providers.ModelProvider;

public final class ViewModelDependencies {

    public final ModelProvider analytics;
    public final ImnUseCaseFactory ruleRepository;

    public ViewModelDependencies(ImnUseCaseFactory imnUseCaseFactory, ModelProvider modelProvider) {
        this.ruleRepository = imnUseCaseFactory;
        this.analytics = modelProvider;
    }
}
