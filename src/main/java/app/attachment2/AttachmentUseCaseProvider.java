/*
 * Builds one of three objects, picked by kind. Kind 0 makes an AttachmentDownloadUseCase and kind
 * 1 a SettingsStatusLoader, each from a dispatcher set plus a second dependency fetched through
 * plain providers. Any other kind makes a ScreenEventSender. Each get builds a new object.
 */
package app.attachment2;

import app.concurrent.DispatcherSet;
import app.factory2.AccountUseCase;
import app.factory2.AccountUseCaseProvider;
import app.factory2.SelectAccountUseCase;
import app.factory2.UseCaseProvider;
import app.mail.facade.MessageDataSource;
import javax.inject.Provider;
import app.format2.ScreenEventSender;
import app.settings6.SettingsStatusLoader;
import app.settings7.GestureSettings;

public final class AttachmentUseCaseProvider implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;

    public AttachmentUseCaseProvider(
            Provider provider1,
            Provider provider2,
            int kind) {
        this.kind = kind;
        this.first = provider1;
        this.second = provider2;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                DispatcherSet dispatcher = (DispatcherSet) first.get();
                MessageDataSource repository = (MessageDataSource) second.get();

                return new AttachmentDownloadUseCase(dispatcher, repository);
            }
            case 1: {
                DispatcherSet dispatcher = (DispatcherSet) first.get();
                // The cast fails at get time if the second provider does not yield
                // GestureSettings.
                GestureSettings repository = (GestureSettings) second.get();

                return new SettingsStatusLoader(dispatcher, repository);
            }
            // Every kind other than 0 and 1 lands here. This branch needs the concrete provider
            // classes, not just any Provider.
            default: {
                SelectAccountUseCase selectAccountUseCase = (SelectAccountUseCase) ((UseCaseProvider) first).get();
                AccountUseCase accountUseCase = (AccountUseCase) ((AccountUseCaseProvider) second).get();

                // The constructor takes the account use case first, the reverse of the order in
                // which the two were fetched.
                return new ScreenEventSender(accountUseCase, selectAccountUseCase);
            }
        }
    }
}
