/*
 * Provider that builds a new DraftAttachmentHandler on every get call. It first asks the
 * TokenCodec provider and then the TermSource provider for their current instances, and passes
 * them to the constructor in that order.
 */
package app.mail.handler;

import javax.inject.Provider;
import mail.helper.TermSource;
import app.ids.TokenCodec;

public final class ChangeProvider implements Provider {

    public final Provider<TokenCodec> userProvider;
    public final Provider<TermSource> settingsProvider;

    public ChangeProvider(Provider<TokenCodec> userProvider, Provider<TermSource> settingsProvider) {
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get(){
        TokenCodec userCredentials = userProvider.get();
        TermSource settings = settingsProvider.get();
        return new DraftAttachmentHandler(
                userCredentials,
                settings
        );
    }
}
