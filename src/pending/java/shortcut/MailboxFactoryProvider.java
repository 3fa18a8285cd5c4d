package shortcut;

import app.account.DataAccountManagerApi;
import events.RevisionEventListener;
import app.fetch.api.FetchOperations;
import language.LanguageManager;

import D5.L_2;

import G4.b_2;
import G4.g_2;

/**
 * Builds a new ShortcutManager2 on every get(), pulling each provider once in constructor-argument
 * order.
 */
public final class MailboxFactoryProvider implements g_2 {
    public final b_2 accountProvider;
    public final b_2 scopeProvider;
    public final g_2<Integer> limitProvider;
    public final g_2<FetchOperations> settingsProvider;
    public final g_2<LanguageManager> itemProvider;
    public final g_2<RevisionEventListener> resourceProvider;

    public MailboxFactoryProvider(b_2 accountProvider, b_2 scopeProvider, g_2<Integer> limitProvider, g_2<FetchOperations> settingsProvider, g_2<LanguageManager> itemProvider, g_2<RevisionEventListener> resourceProvider) {
        this.accountProvider = accountProvider;
        this.scopeProvider = scopeProvider;
        this.limitProvider = limitProvider;
        this.settingsProvider = settingsProvider;
        this.itemProvider = itemProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        Object account = this.accountProvider.get();

        Object scope = this.scopeProvider.get();

        // limitProvider must yield a non-null Integer; unboxing null throws NullPointerException.
        Object limit = this.limitProvider.get();

        Object settings = this.settingsProvider.get();

        Object item = this.itemProvider.get();

        Object resource = this.resourceProvider.get();

        // A provider that yields the wrong type fails here with ClassCastException.
        return new ShortcutManager2((DataAccountManagerApi) account, (L_2) scope, ((Integer) limit).intValue(), (FetchOperations) settings, (LanguageManager) item, (RevisionEventListener) resource);
    }
}
