package settings.keywordsubject;

import G4.g_2;

/**
 * Holds three providers. The factory reads the navigator, use case and notifier from them on each
 * create call.
 */
public final class ViewModelDependencies {

    public final g_2 navigatorProvider;

    public final g_2 useCaseProvider;

    public final g_2 notifierProvider;

    public ViewModelDependencies(
        final g_2 navigatorProvider,
        final g_2 useCaseProvider,
        final g_2 notifierProvider
    ) {
        this.navigatorProvider = navigatorProvider;
        this.useCaseProvider = useCaseProvider;
        this.notifierProvider = notifierProvider;
    }
}
