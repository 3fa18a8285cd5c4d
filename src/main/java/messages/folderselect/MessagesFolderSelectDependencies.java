/*
 * Carries the 25 raw providers that MessagesFolderSelectFactory reads to fill the shared
 * constructor arguments of each MessagesFolderSelectPresenter it creates. The fields are untyped,
 * so a provider's type is checked only by the factory's cast when a presenter is created, not when
 * this holder is built. Each field is written once in the constructor and never changed. Nothing
 * here caches a value, so whether two presenters get the same object depends on what each
 * provider's get() returns.
 */
package messages.folderselect;

/**
 * One provider for each shared dependency of MessagesFolderSelectPresenter.
 * MessagesFolderSelectFactory calls get() on every provider each time it creates a presenter.
 */
public final class MessagesFolderSelectDependencies {
    /**
     * The factory casts this provider's value to DispatcherSet, the first provided argument after
     * the seven per-screen ones.
     */
    public final javax.inject.Provider dispatchersProvider;
    public final javax.inject.Provider composeHostProvider;
    public final javax.inject.Provider routerProvider;
    public final javax.inject.Provider briefSeriesSearchProvider;
    /**
     * The factory casts this value to ContactNameUseCase.
     */
    public final javax.inject.Provider folderNameProvider;
    /**
     * The factory casts this value to MessageAddressesRepositoryHolder.
     */
    public final javax.inject.Provider accountObserverProvider;
    /**
     * The factory casts this value to MessageMoveUseCase.
     */
    public final javax.inject.Provider indexesLoaderProvider;
    /**
     * The factory casts this value to EntityListJob.
     */
    public final javax.inject.Provider countersProvider;
    public final javax.inject.Provider changeReadProvider;
    public final javax.inject.Provider changeMarkProvider;
    public final javax.inject.Provider prefetchProvider;
    public final javax.inject.Provider moveMessagesProvider;
    /**
     * The factory casts this value to MessageListUseCase.
     */
    public final javax.inject.Provider deletePermanentlyProvider;
    public final javax.inject.Provider cancelSendingProvider;
    public final javax.inject.Provider deleteMessagesProvider;
    public final javax.inject.Provider listSettingsProvider;
    public final javax.inject.Provider gestureSettingsProvider;
    /**
     * The factory casts this value to ContactExistsUseCase, and the presenter keeps it as
     * folderOpenedCheck and runs it from applyFolder to see whether a folder was opened before.
     */
    public final javax.inject.Provider folderOpenedCheckProvider;
    /**
     * The factory casts this value to ContactsFlowUseCase, and the presenter keeps it as
     * folderRepository.
     */
    public final javax.inject.Provider folderOpenedSetProvider;
    /**
     * The factory casts this value to AccountObserveSelectedIdUseCase, and the presenter
     * subscribes to it as the last step of its constructor.
     */
    public final javax.inject.Provider selectedAccountProvider;
    public final javax.inject.Provider confirmationHandlerProvider;
    public final javax.inject.Provider prefetcherFactoryProvider;
    /**
     * The factory casts this value to FilterOptionCache.
     */
    public final javax.inject.Provider messageListCacheProvider;
    /**
     * The factory casts this value to AccountVelteNor.
     */
    public final javax.inject.Provider conditionCountersCacheProvider;
    public final javax.inject.Provider analyticsTrackerProvider;

    /**
     * Argument order is the only link between a provider and its field, so callers must pass them
     * in exactly this sequence, the order of the presenter's constructor.
     */
    public MessagesFolderSelectDependencies(javax.inject.Provider dispatchersProvider,
            javax.inject.Provider composeHostProvider, javax.inject.Provider routerProvider,
            javax.inject.Provider briefSeriesSearchProvider, javax.inject.Provider folderNameProvider,
            javax.inject.Provider accountObserverProvider, javax.inject.Provider indexesLoaderProvider,
            javax.inject.Provider countersProvider, javax.inject.Provider changeReadProvider,
            javax.inject.Provider changeMarkProvider, javax.inject.Provider prefetchProvider,
            javax.inject.Provider moveMessagesProvider, javax.inject.Provider deletePermanentlyProvider,
            javax.inject.Provider cancelSendingProvider, javax.inject.Provider deleteMessagesProvider,
            javax.inject.Provider listSettingsProvider, javax.inject.Provider gestureSettingsProvider,
            javax.inject.Provider folderOpenedCheckProvider, javax.inject.Provider folderOpenedSetProvider,
            javax.inject.Provider selectedAccountProvider, javax.inject.Provider confirmationHandlerProvider,
            javax.inject.Provider prefetcherFactoryProvider, javax.inject.Provider messageListCacheProvider,
            javax.inject.Provider conditionCountersCacheProvider, javax.inject.Provider analyticsTrackerProvider) {
        // No argument is checked for null here, so a null provider fails only later, with
        // NullPointerException, when the factory calls get() on it.
        this.dispatchersProvider = dispatchersProvider;
        this.composeHostProvider = composeHostProvider;
        this.routerProvider = routerProvider;
        this.briefSeriesSearchProvider = briefSeriesSearchProvider;
        this.folderNameProvider = folderNameProvider;
        this.accountObserverProvider = accountObserverProvider;
        this.indexesLoaderProvider = indexesLoaderProvider;
        this.countersProvider = countersProvider;
        this.changeReadProvider = changeReadProvider;
        this.changeMarkProvider = changeMarkProvider;
        this.prefetchProvider = prefetchProvider;
        this.moveMessagesProvider = moveMessagesProvider;
        this.deletePermanentlyProvider = deletePermanentlyProvider;
        this.cancelSendingProvider = cancelSendingProvider;
        this.deleteMessagesProvider = deleteMessagesProvider;
        this.listSettingsProvider = listSettingsProvider;
        this.gestureSettingsProvider = gestureSettingsProvider;
        this.folderOpenedCheckProvider = folderOpenedCheckProvider;
        this.folderOpenedSetProvider = folderOpenedSetProvider;
        this.selectedAccountProvider = selectedAccountProvider;
        this.confirmationHandlerProvider = confirmationHandlerProvider;
        this.prefetcherFactoryProvider = prefetcherFactoryProvider;
        this.messageListCacheProvider = messageListCacheProvider;
        this.conditionCountersCacheProvider = conditionCountersCacheProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }
}
