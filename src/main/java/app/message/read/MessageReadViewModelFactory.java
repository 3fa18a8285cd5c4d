/*
 * Creates message read view models on demand. It combines the per-screen arguments passed to
 * create with services pulled from the stored dependencies. Each create call invokes get() on
 * every provider and factory and builds a new JobTracker. It then passes all twenty values to the
 * view model constructor: the caller's eight, followed by the twelve it obtains itself.
 */
package app.message.read;

import androidx.lifecycle.SavedStateHandle;
import app.attachment.download.AttachmentDownloadConfirmationHandler;
import app.compose.nav.ComposeRouter;
import app.inject.MessageEntityObserveUseCase;
import app.inject.PagedResultJob;
import app.inject.StringKeyedJob;
import app.di3.SingleFlowRunner;
import app.job.JobTracker;
import app.clipboard.ClipboardAccess;
import app.mail.MessageIndex;
import app.welmetia.MessageBatchAction;
import app.welmetia.MessageFlowSource;
import app.welmetia.MessageUpdater;
import app.translation3.TranslateTextFactory;
import language.LanguageManager;
import revision.LastRevisionFetcher;
import tutorial.TutorialStatusGetUseCase;
import tutorial.TutorialStatusSetUseCase;

public final class MessageReadViewModelFactory implements MessageReadViewModel.ViewModelCreator {
    public final MessageReadDependencies dependencies;

    public MessageReadViewModelFactory(MessageReadDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final MessageReadViewModel create(SavedStateHandle handle, MessageStore messageStore, long messageId, MessageIndex messageIndex, MessageBatchAction batchAction, MessageUpdater messageUpdater, MessageFlowSource flowSource, ComposeRouter composeRouter) {
        MessageReadDependencies deps = this.dependencies;
        LanguageManager languageManager = deps.settingsProvider.get();
        ClipboardAccess clipboardAccess = deps.accountProvider.get();
        // A new tracker is made for each view model rather than taken from the dependencies, so
        // job tracking is not shared between screens.
        JobTracker jobTracker = new JobTracker();
        // These getters are cast to concrete types. If a factory returns something else, the cast
        // throws ClassCastException and creation fails.
        MessageEntityObserveUseCase messageUseCase = (MessageEntityObserveUseCase) deps.cacheProvider.get();
        PagedResultJob pagedResultJob = (PagedResultJob) deps.messageRepository.get();
        LastRevisionFetcher revisionFetcher = (LastRevisionFetcher) deps.mailRepository.get();
        AttachmentDownloadConfirmationHandler downloadHandler = deps.contactProvider.get();
        TranslateTextFactory translateFactory = deps.threadProvider.get();
        SingleFlowRunner flowRunner = (SingleFlowRunner) deps.attachmentProvider.get();
        StringKeyedJob stringKeyedJob = (StringKeyedJob) deps.resourceProvider.get();
        TutorialStatusGetUseCase statusGetUseCase = (TutorialStatusGetUseCase) deps.analyticsProvider.get();
        TutorialStatusSetUseCase statusSetUseCase = (TutorialStatusSetUseCase) deps.dispatcherProvider.get();
        // The argument order must follow the view model constructor exactly, because several
        // neighbouring parameters share supertypes and a swap could still compile.
        return new MessageReadViewModel(handle, messageStore, messageId, messageIndex, batchAction, messageUpdater, flowSource, composeRouter, languageManager, clipboardAccess, jobTracker, messageUseCase, pagedResultJob, revisionFetcher, downloadHandler, translateFactory, flowRunner, stringKeyedJob, statusGetUseCase, statusSetUseCase);
    }
}
