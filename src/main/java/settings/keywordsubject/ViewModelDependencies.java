/*
 * Holds the three untyped providers that the ViewModel factory reads on each create call; the
 * factory casts two of them to concrete provider types and their results to the router and
 * use-case types.
 */
package settings.keywordsubject;

import javax.inject.Provider;

public final class ViewModelDependencies {

    public final Provider navigatorProvider;

    public final Provider useCaseProvider;

    public final Provider notifierProvider;

    public ViewModelDependencies(
        final Provider navigatorProvider,
        final Provider useCaseProvider,
        final Provider notifierProvider
    ) {
        this.navigatorProvider = navigatorProvider;
        this.useCaseProvider = useCaseProvider;
        this.notifierProvider = notifierProvider;
    }
}
