/*
 * Holds the four dependency sources that ScreenFactory reads on each create call: a javax.inject
 * Provider for the ComposeRouter and three factories whose get results are cast to use-case types.
 * Every field is final, set once by the constructor.
 */
package app.filelist;

import app.attachment2.AttachmentFileListProvider;
import app.attachment2.AttachmentListUseCaseFactory;
import app.attachment2.MarkMessagesUseCaseFactory;
import app.compose.nav.ComposeRouter;

import javax.inject.Provider;

public final class ScreenProviders {
    public final Provider<ComposeRouter> bePresenterProvider;
    public final AttachmentListUseCaseFactory settingsRepository;
    public final AttachmentFileListProvider analyticsProvider;
    public final MarkMessagesUseCaseFactory resourceProvider;

    /**
     * The Provider parameter is raw and is stored unchecked, so it must yield a ComposeRouter, or
     * the cast in ScreenFactory fails.
     */
    public ScreenProviders(
            Provider bePresenterProvider,
            AttachmentListUseCaseFactory settingsRepository,
            AttachmentFileListProvider analyticsProvider,
            MarkMessagesUseCaseFactory resourceProvider) {
        this.bePresenterProvider = bePresenterProvider;
        this.settingsRepository = settingsRepository;
        this.analyticsProvider = analyticsProvider;
        this.resourceProvider = resourceProvider;
    }
}
