package notificationdisplay;

import javax.inject.Provider;

import app.compose.nav.ComposeRouter;

import app.imn.ImnDisplayStateUseCaseFactory;
import app.imn.ImnDisplaySettingsObserveUseCaseFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the providers the factory reads on each createViewModel call. Nothing is fetched when this
 * object is built.
 */
public final class ViewModelDependencies {

    @NotNull
    public final Provider<ComposeRouter> repositoryProvider;

    @NotNull
    public final ImnDisplaySettingsObserveUseCaseFactory settingsProvider;

    @NotNull
    public final ImnDisplayStateUseCaseFactory interactorProvider;

    /**
     * repositoryProvider is accepted as a raw Provider and stored as Provider<ComposeRouter>. A
     * provider of another type fails only later, with ClassCastException in createViewModel.
     */
    public ViewModelDependencies(
            @NotNull Provider repositoryProvider,
            @NotNull ImnDisplaySettingsObserveUseCaseFactory settingsProvider,
            @NotNull ImnDisplayStateUseCaseFactory interactorProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.interactorProvider = interactorProvider;
    }
}
