/*
 * Holds, in nineteen final fields, the providers and factories that AttachmentsFactory.create
 * reads to build an AccountAttachmentsViewModel. Each create call calls get once on every field.
 * Several field names differ from the type create casts the result to, so the field comments give
 * the type create expects.
 */
package attachments;

import javax.inject.Provider;

import app.account.usecase.SwitchingProvider3;

import app.attachment2.AttachmentIdsUseCaseFactory;
import app.attachment2.AttachmentNotifyUseCaseFactory;
import app.attachment2.AttachmentSendUseCaseFactory;
import app.attachment2.AttachmentUseCaseProvider;
import app.attachment2.MailActionUseCaseFactory;
import app.attachment2.MailSyncUseCaseFactory;
import app.attachment2.StringTokenUseCaseFactory;

import app.compose.nav.ComposeRouter;

import app.dispatch.ops.ActionDispatcher2;

import app.concurrent.DispatcherSet;

import app.attachment.download.AttachmentDownloadConfirmationHandler;

import app.file.usecase.ListLoaderFactory;

import app.state.bind.SwitchProvider;

import app.webcontent.PrefetcherFactory;

import app.wiring.EffectHandlerFactory;
import app.wiring.ProviderSwitch;

public final class AttachmentsDependencies {
    public final Provider<ComposeRouter> composeRouterProvider;
    public final Provider<ActionDispatcher2> actionDispatcherProvider;
    public final AttachmentSendUseCaseFactory attachmentSendUseCaseFactory;
    /**
     * create casts its get result to IntStringEffectHandler.
     */
    public final EffectHandlerFactory effectHandlerFactory;
    /**
     * create casts its get result to AccountAttachmentCountersUseCase.
     */
    public final AttachmentNotifyUseCaseFactory attachmentNotifyUseCaseFactory;
    /**
     * create casts its get result to StringPairEffectHandler.
     */
    public final ProviderSwitch providerSwitch;
    public final Provider<AttachmentDownloadConfirmationHandler> confirmationHandlerProvider;
    /**
     * create casts its get result to AttachmentDownloadFailureObserveUseCase.
     */
    public final MailSyncUseCaseFactory mailSyncUseCaseFactory;
    /**
     * create casts its get result to AttachmentListUseCase2.
     */
    public final StringTokenUseCaseFactory stringTokenUseCaseFactory;
    /**
     * create casts its get result to ListLoader.
     */
    public final ListLoaderFactory listLoaderFactory;
    /**
     * create casts its get result to ValueProvider.
     */
    public final SwitchProvider switchProvider;
    /**
     * create casts its get result to AttachmentDownloadUseCase.
     */
    public final AttachmentUseCaseProvider attachmentUseCaseProvider;
    /**
     * create casts its get result to AttachmentIdsUseCase.
     */
    public final AttachmentIdsUseCaseFactory attachmentIdsUseCaseFactory;
    /**
     * create casts its get result to LongTripleUseCase.
     */
    public final MailActionUseCaseFactory mailActionUseCaseFactory;
    /**
     * Has the same declared type as attachmentSendUseCaseFactory, but create casts this one's
     * result to BooleanFlagJob and the other's to AttachmentSendUseCase. Swapping the two
     * constructor arguments would therefore compile but fail at the cast.
     */
    public final AttachmentSendUseCaseFactory attachmentSendUseCaseFactory2;
    public final Provider<DispatcherSet> appDispatchersProvider;
    public final Provider<PrefetcherFactory> webContentProvider;
    /**
     * create casts its get result to AccountObserveSelectedIdUseCase.
     */
    public final SwitchingProvider3 switchingProvider;
    public final Provider<app.analytics.AnalyticsTracker> analyticsProvider;

    /**
     * The Provider parameters are raw and are stored into typed fields without a check. A provider of
     * the wrong type fails only when create calls get on it.
     */
    public AttachmentsDependencies(Provider composeRouterProvider, Provider actionDispatcherProvider, AttachmentSendUseCaseFactory attachmentSendUseCaseFactory, EffectHandlerFactory effectHandlerFactory, AttachmentNotifyUseCaseFactory attachmentNotifyUseCaseFactory, ProviderSwitch providerSwitch, Provider confirmationHandlerProvider, MailSyncUseCaseFactory mailSyncUseCaseFactory, StringTokenUseCaseFactory stringTokenUseCaseFactory, ListLoaderFactory listLoaderFactory, SwitchProvider switchProvider, AttachmentUseCaseProvider attachmentUseCaseProvider, AttachmentIdsUseCaseFactory attachmentIdsUseCaseFactory, MailActionUseCaseFactory mailActionUseCaseFactory, AttachmentSendUseCaseFactory attachmentSendUseCaseFactory2, Provider appDispatchersProvider, Provider webContentProvider, SwitchingProvider3 switchingProvider, Provider analyticsProvider) {
        // Fields are assigned in parameter order without null checks. A null argument is stored
        // and fails only when create calls get on it.
        this.composeRouterProvider = composeRouterProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.attachmentSendUseCaseFactory = attachmentSendUseCaseFactory;
        this.effectHandlerFactory = effectHandlerFactory;
        this.attachmentNotifyUseCaseFactory = attachmentNotifyUseCaseFactory;
        this.providerSwitch = providerSwitch;
        this.confirmationHandlerProvider = confirmationHandlerProvider;
        this.mailSyncUseCaseFactory = mailSyncUseCaseFactory;
        this.stringTokenUseCaseFactory = stringTokenUseCaseFactory;
        this.listLoaderFactory = listLoaderFactory;
        this.switchProvider = switchProvider;
        this.attachmentUseCaseProvider = attachmentUseCaseProvider;
        this.attachmentIdsUseCaseFactory = attachmentIdsUseCaseFactory;
        this.mailActionUseCaseFactory = mailActionUseCaseFactory;
        this.attachmentSendUseCaseFactory2 = attachmentSendUseCaseFactory2;
        this.appDispatchersProvider = appDispatchersProvider;
        this.webContentProvider = webContentProvider;
        this.switchingProvider = switchingProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
