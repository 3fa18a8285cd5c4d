/*
 * Groups the eleven providers and factories that the view model factory draws on each time it
 * builds a message read view model. The field names do not describe what each one supplies. For
 * example, settingsProvider yields the LanguageManager and accountProvider yields the clipboard
 * access. The factory casts the results of the non-generic getters to the concrete types it needs.
 * The object only stores references and performs no lookup itself.
 */
package app.message.read;

import batch.BatchProcessorFactory;
import app.attachment.download.AttachmentDownloadConfirmationHandler;
import app.clipboard.ClipboardAccess;
import app.di3.FlowRunnerFactory;
import app.inject.JobFactorySwitch;
import app.inject.PagedResultProvider;
import app.lock.LockUseCaseFactory;
import javax.inject.Provider;
import app.translation3.TranslateTextFactoryProvider;
import language.LanguageManager;
import revision.LastRevisionFetcherFactory;
import tutorial.TutorialActionProvider;

public final class MessageReadDependencies {
    public final Provider<ClipboardAccess> accountProvider;
    public final TutorialActionProvider analyticsProvider;
    public final FlowRunnerFactory attachmentProvider;
    public final BatchProcessorFactory cacheProvider;
    public final Provider<AttachmentDownloadConfirmationHandler> contactProvider;
    public final LockUseCaseFactory dispatcherProvider;
    public final LastRevisionFetcherFactory mailRepository;
    public final PagedResultProvider messageRepository;
    public final JobFactorySwitch resourceProvider;
    public final Provider<LanguageManager> settingsProvider;
    public final TranslateTextFactoryProvider threadProvider;

    /**
     * The parameters come in a different order from the field declarations, so callers must match
     * this order. Three Provider parameters are raw and are assigned to generically typed fields.
     * Their element types are therefore first checked when the factory calls get() and uses the
     * result.
     */
    public MessageReadDependencies(Provider settingsProvider, Provider accountProvider, BatchProcessorFactory cacheProvider, 
                                   PagedResultProvider messageRepository, LastRevisionFetcherFactory mailRepository, 
                                   Provider contactProvider, TranslateTextFactoryProvider threadProvider, 
                                   FlowRunnerFactory attachmentProvider,
                                   JobFactorySwitch resourceProvider, TutorialActionProvider analyticsProvider, 
                                   LockUseCaseFactory dispatcherProvider) {

        this.settingsProvider = settingsProvider;
        this.accountProvider = accountProvider;
        this.cacheProvider = cacheProvider;
        this.messageRepository = messageRepository;
        this.mailRepository = mailRepository;
        this.contactProvider = contactProvider;
        this.threadProvider = threadProvider;
        this.attachmentProvider = attachmentProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
}
