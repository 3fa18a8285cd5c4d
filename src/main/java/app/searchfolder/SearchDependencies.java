/*
 * Holds each collaborator that SearchScreenFactory needs to build a SearchFolderViewModel and that
 * is not passed per screen. The first four entries and the last five are javax.inject Providers of
 * their exact type. The seventeen entries in between are held by their own class types, and
 * SearchScreenFactory calls get() on each and casts the result to the type the view model wants.
 * All fields are final and set once in the constructor, so one instance can back any number of
 * create calls. Nothing here calls get(); every lookup happens in SearchScreenFactory.create, once
 * per call.
 */
package app.searchfolder;

import app.attachment.download.AttachmentDownloadConfirmationHandler;
import app.attachment.safety.SafetyCheckProvider;
import app.attachment2.AttachmentInfoUseCaseFactory;
import app.attachment2.AttachmentNotifyUseCaseFactory;
import app.attachment2.AttachmentSendUseCaseFactory;
import app.attachment2.LabelMessagesUseCaseFactory;
import app.normemex.ProviderSelector;
import app.compose.nav.ComposeRouter;
import app.concurrent.DispatcherSet;
import app.depot.BriefSeriesSearch;
import app.di2.SwitchProvider;
import app.domain.folder.ContactUseCaseProvider6;
import app.factory3.ServiceProvider;
import app.gesture.settings.GestureSettingsFactory;
import app.inject.EntityFactorySwitch;
import app.inject.EntityListProvider;
import app.inject.MessageAddressesRepositoryHolderFactory;
import app.inject.MessageMoveUseCaseFactory;
import app.mail.facade.IdentityFacadeProvider;
import app.webcontent.PrefetcherFactory;
import app.wiring.ProviderSwitch;

import composehost.ComposeHost;

import veltenor.AccountVelteNor;
import veltenor.FilterOptionCache;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

import service.BackgroundServices;

public final class SearchDependencies {
    /**
     * Read in SearchScreenFactory.create through get(), as are the next three and the last five;
     * their values reach the view model without a cast.
     */
    public final Provider<DispatcherSet> dispatcherSetProvider;
    public final Provider<ComposeHost> composeHostProvider;
    public final Provider<ComposeRouter> composeRouterProvider;
    public final Provider<BriefSeriesSearch> seriesSearchProvider;
    /**
     * From here to providerSwitch, each field is a factory or holder whose get() result
     * SearchScreenFactory casts; this one, for example, must yield a ContactNameUseCase.
     */
    public final ContactUseCaseProvider6 contactUseCaseProvider;
    public final MessageAddressesRepositoryHolderFactory repositoryHolderFactory;
    public final MessageMoveUseCaseFactory messageMoveUseCaseFactory;
    public final EntityListProvider entityListProvider;
    public final EntityFactorySwitch entityFactorySwitch;
    public final AttachmentSendUseCaseFactory attachmentSendUseCaseFactory;
    public final LabelMessagesUseCaseFactory labelMessagesUseCaseFactory;
    public final SafetyCheckProvider safetyCheckProvider;
    public final AttachmentInfoUseCaseFactory attachmentInfoUseCaseFactory;
    public final AttachmentNotifyUseCaseFactory attachmentNotifyUseCaseFactory;
    public final ServiceProvider serviceProvider;
    public final SwitchProvider switchProvider;
    public final GestureSettingsFactory gestureSettingsFactory;
    /**
     * Its get() result is cast to ScopedLauncher, which the view model uses to launch its start-up
     * callback.
     */
    public final BackgroundServices backgroundServices;
    /**
     * This field, providerSelector and providerSwitch feed the view model's three search effects,
     * in that order: a BooleanEffectHandler for the scope switch, an IntStringEffectFactory for
     * suggestions and a StringPairEffectHandler for results.
     */
    public final IdentityFacadeProvider identityFacadeProvider;
    public final ProviderSelector providerSelector;
    public final ProviderSwitch providerSwitch;
    public final Provider<AttachmentDownloadConfirmationHandler> confirmationHandlerProvider;
    public final Provider<PrefetcherFactory> webContentFactoryProvider;
    public final Provider<FilterOptionCache> filterOptionCacheProvider;
    public final Provider<AccountVelteNor> accountVelteNorProvider;
    /**
     * Becomes the view model's AnalyticsTracker, which is handed to the base class and also used
     * for the folder-scope event.
     */
    public final Provider<AnalyticsTracker> eventSenderProvider;

    /**
     * Provider parameters are raw, so swapping two of them still compiles. The mistake only shows
     * when a get() result reaches a typed variable or constructor at screen creation. Keep the
     * order matched to the fields.
     */
    public SearchDependencies(Provider dispatcherSetProvider, Provider composeHostProvider, Provider composeRouterProvider, Provider seriesSearchProvider, ContactUseCaseProvider6 contactUseCaseProvider, MessageAddressesRepositoryHolderFactory repositoryHolderFactory, MessageMoveUseCaseFactory messageMoveUseCaseFactory, EntityListProvider entityListProvider, EntityFactorySwitch entityFactorySwitch, AttachmentSendUseCaseFactory attachmentSendUseCaseFactory, LabelMessagesUseCaseFactory labelMessagesUseCaseFactory, SafetyCheckProvider safetyCheckProvider, AttachmentInfoUseCaseFactory attachmentInfoUseCaseFactory, AttachmentNotifyUseCaseFactory attachmentNotifyUseCaseFactory, ServiceProvider serviceProvider, SwitchProvider switchProvider, GestureSettingsFactory gestureSettingsFactory, BackgroundServices backgroundServices, IdentityFacadeProvider identityFacadeProvider, ProviderSelector providerSelector, ProviderSwitch providerSwitch, Provider confirmationHandlerProvider, Provider webContentFactoryProvider, Provider filterOptionCacheProvider, Provider accountVelteNorProvider, Provider eventSenderProvider) {
        // Stores each argument as given, with no null check, so a missing entry only shows when
        // create calls get() on it.
        this.dispatcherSetProvider = dispatcherSetProvider;
        this.composeHostProvider = composeHostProvider;
        this.composeRouterProvider = composeRouterProvider;
        this.seriesSearchProvider = seriesSearchProvider;
        this.contactUseCaseProvider = contactUseCaseProvider;
        this.repositoryHolderFactory = repositoryHolderFactory;
        this.messageMoveUseCaseFactory = messageMoveUseCaseFactory;
        this.entityListProvider = entityListProvider;
        this.entityFactorySwitch = entityFactorySwitch;
        this.attachmentSendUseCaseFactory = attachmentSendUseCaseFactory;
        this.labelMessagesUseCaseFactory = labelMessagesUseCaseFactory;
        this.safetyCheckProvider = safetyCheckProvider;
        this.attachmentInfoUseCaseFactory = attachmentInfoUseCaseFactory;
        this.attachmentNotifyUseCaseFactory = attachmentNotifyUseCaseFactory;
        this.serviceProvider = serviceProvider;
        this.switchProvider = switchProvider;
        this.gestureSettingsFactory = gestureSettingsFactory;
        this.backgroundServices = backgroundServices;
        this.identityFacadeProvider = identityFacadeProvider;
        this.providerSelector = providerSelector;
        this.providerSwitch = providerSwitch;
        this.confirmationHandlerProvider = confirmationHandlerProvider;
        this.webContentFactoryProvider = webContentFactoryProvider;
        this.filterOptionCacheProvider = filterOptionCacheProvider;
        this.accountVelteNorProvider = accountVelteNorProvider;
        this.eventSenderProvider = eventSenderProvider;
    }
}
