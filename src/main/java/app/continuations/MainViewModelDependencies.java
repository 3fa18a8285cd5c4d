/*
 * Holds thirty dependency providers as public final fields, each set once by the constructor and
 * never replaced. Nothing here calls get(); the providers are only stored, so each provider's own
 * binding decides whether repeated get() calls yield one shared object or a fresh one each time.
 * The class has no behaviour beyond carrying these references to whoever builds the view model.
 */
package app.continuations;

import javax.inject.Provider;

/**
 * The providers of MainViewModel's constructor arguments, in its order. MainViewModelFactory calls
 * get() on each one every time it creates a view model.
 */
public final class MainViewModelDependencies {
    /**
     * All thirty fields share the raw Provider type, so nothing in the types ties a field to what
     * its provider yields. The declaration order matches the constructor's parameter order.
     */
    public final Provider router;
    public final Provider notifier;
    public final Provider progressIndicator;
    public final Provider intentHandler;
    public final Provider networkObserver;
    public final Provider onLogoutEvent;
    public final Provider onLoginEvent;
    public final Provider onScreenEvent;
    public final Provider draftSyncer;
    public final Provider draftSaver;
    public final Provider accountRepository;
    public final Provider accountsObserver;
    public final Provider accountChanges;
    public final Provider preloadController;
    public final Provider preloadScheduler;
    public final Provider scheduler;
    public final Provider mailboxUpdater;
    public final Provider pushRegistration;
    public final Provider mailboxMonitor;
    public final Provider preloadMailbox;
    public final Provider newMessageHandler;
    public final Provider mailboxEventHandler;
    public final Provider contactCount;
    public final Provider messageRepository;
    public final Provider alertDelegateFactory;
    public final Provider operationControllerFactory;
    public final Provider minimizedDraftsFactory;
    public final Provider multiSelectFactory;
    public final Provider onboardingManager;
    public final Provider onboardingStorage;

    /**
     * Every parameter has the same raw type, so a call that passes two providers in swapped order
     * still compiles. Argument position is the only thing that puts each provider in its intended
     * field.
     */
    public MainViewModelDependencies(Provider router, Provider notifier, Provider progressIndicator, Provider intentHandler, Provider networkObserver, Provider onLogoutEvent, Provider onLoginEvent, Provider onScreenEvent, Provider draftSyncer, Provider draftSaver, Provider accountRepository, Provider accountsObserver, Provider accountChanges, Provider preloadController, Provider preloadScheduler, Provider scheduler, Provider mailboxUpdater, Provider pushRegistration, Provider mailboxMonitor, Provider preloadMailbox, Provider newMessageHandler, Provider mailboxEventHandler, Provider contactCount, Provider messageRepository, Provider alertDelegateFactory, Provider operationControllerFactory, Provider minimizedDraftsFactory, Provider multiSelectFactory, Provider onboardingManager, Provider onboardingStorage) {
        // Each assignment copies one parameter into the field of the same name, in declaration
        // order. No argument is checked for null, so a null provider is stored as is.
        this.router = router;
        this.notifier = notifier;
        this.progressIndicator = progressIndicator;
        this.intentHandler = intentHandler;
        this.networkObserver = networkObserver;
        this.onLogoutEvent = onLogoutEvent;
        this.onLoginEvent = onLoginEvent;
        this.onScreenEvent = onScreenEvent;
        this.draftSyncer = draftSyncer;
        this.draftSaver = draftSaver;
        this.accountRepository = accountRepository;
        this.accountsObserver = accountsObserver;
        this.accountChanges = accountChanges;
        this.preloadController = preloadController;
        this.preloadScheduler = preloadScheduler;
        this.scheduler = scheduler;
        this.mailboxUpdater = mailboxUpdater;
        this.pushRegistration = pushRegistration;
        this.mailboxMonitor = mailboxMonitor;
        this.preloadMailbox = preloadMailbox;
        this.newMessageHandler = newMessageHandler;
        this.mailboxEventHandler = mailboxEventHandler;
        this.contactCount = contactCount;
        this.messageRepository = messageRepository;
        this.alertDelegateFactory = alertDelegateFactory;
        this.operationControllerFactory = operationControllerFactory;
        this.minimizedDraftsFactory = minimizedDraftsFactory;
        this.multiSelectFactory = multiSelectFactory;
        this.onboardingManager = onboardingManager;
        this.onboardingStorage = onboardingStorage;
    }
}
