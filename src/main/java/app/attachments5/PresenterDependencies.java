/*
 * Bundles the injected sources the picker presenter factory draws on. It holds Providers for the
 * router, file source and analytics tracker, plus three factories whose get supplies the copier,
 * photo storage and attachment resolver. The constructor takes raw Providers and assigns them
 * unchecked to typed fields. So a Provider of the wrong type only fails later, when its value is
 * used.
 */
package app.attachments5;

import app.analytics.AnalyticsTracker;
import app.attachment2.CollectionIdsUseCaseFactory;
import app.attachment2.MailActionUseCaseFactory;
import app.compose.nav.ComposeRouter;
import app.dispatch.ops.ActionDispatcher2;
import app.file.usecase.UriLoaderFactory;

import javax.inject.Provider;

public final class PresenterDependencies {
    public final Provider<ComposeRouter> navigatorProvider;
    public final Provider<ActionDispatcher2> fileSourceProvider;
    public final MailActionUseCaseFactory fileCopier;
    public final UriLoaderFactory photoStorage;
    public final CollectionIdsUseCaseFactory uriSaver;
    public final Provider<AnalyticsTracker> resultDispatcherProvider;
    
    public PresenterDependencies(Provider navigatorProvider, Provider fileSourceProvider, MailActionUseCaseFactory fileCopier, UriLoaderFactory photoStorage, CollectionIdsUseCaseFactory uriSaver, Provider resultDispatcherProvider) {
        this.navigatorProvider = navigatorProvider;
        this.fileSourceProvider = fileSourceProvider;
        this.fileCopier = fileCopier;
        this.photoStorage = photoStorage;
        this.uriSaver = uriSaver;
        this.resultDispatcherProvider = resultDispatcherProvider;
    }
}
