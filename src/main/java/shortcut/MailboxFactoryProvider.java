/*
 * Builds a new ShortcutManager2 on each get, reading its six providers in constructor-argument
 * order. accountProvider and scopeProvider are raw and are cast to DataAccountManagerApi and
 * CoroutineScope. The typed providers supply the limit, FetchOperations (settingsProvider),
 * LanguageManager (itemProvider) and RevisionEventListener (resourceProvider).
 */
package shortcut;

import app.account.DataAccountManagerApi;
import events.RevisionEventListener;
import app.fetch.api.FetchOperations;
import language.LanguageManager;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class MailboxFactoryProvider implements javax.inject.Provider {
    public final Provider accountProvider;
    public final Provider scopeProvider;
    public final javax.inject.Provider<Integer> limitProvider;
    public final javax.inject.Provider<FetchOperations> settingsProvider;
    public final javax.inject.Provider<LanguageManager> itemProvider;
    public final javax.inject.Provider<RevisionEventListener> resourceProvider;

    public MailboxFactoryProvider(Provider accountProvider, Provider scopeProvider, javax.inject.Provider<Integer> limitProvider, javax.inject.Provider<FetchOperations> settingsProvider, javax.inject.Provider<LanguageManager> itemProvider, javax.inject.Provider<RevisionEventListener> resourceProvider) {
        this.accountProvider = accountProvider;
        this.scopeProvider = scopeProvider;
        this.limitProvider = limitProvider;
        this.settingsProvider = settingsProvider;
        this.itemProvider = itemProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        // Every provider is called again on each get, so whether dependencies are shared depends
        // on how those providers are scoped.
        Object account = this.accountProvider.get();

        Object scope = this.scopeProvider.get();

        Object limit = this.limitProvider.get();

        Object settings = this.settingsProvider.get();

        Object item = this.itemProvider.get();

        Object resource = this.resourceProvider.get();

        // Unboxing the limit throws NullPointerException if its provider returned null. A raw
        // provider wired to the wrong type fails its cast with ClassCastException.
        return new ShortcutManager2((DataAccountManagerApi) account, (CoroutineScope) scope, ((Integer) limit).intValue(), (FetchOperations) settings, (LanguageManager) item, (RevisionEventListener) resource);
    }
}
