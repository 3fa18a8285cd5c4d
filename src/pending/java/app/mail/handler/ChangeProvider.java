package app.mail.handler;

import app.util.Provider2;
import mail.helper.TermSource;
import app.ids.TokenCodec;

/**
 * Builds a new DraftAttachmentHandler on every get() call, reading both providers again each time,
 * so nothing is shared between calls.
 */
public final class ChangeProvider implements Provider2 {

    public final Provider2<TokenCodec> userProvider;
    public final Provider2<TermSource> settingsProvider;

    public ChangeProvider(Provider2<TokenCodec> userProvider, Provider2<TermSource> settingsProvider) {
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get(){
        TokenCodec userCredentials = (TokenCodec)userProvider.get();
        TermSource settings = (TermSource)settingsProvider.get();
        return new DraftAttachmentHandler(
                userCredentials,
                settings
        );
    }
}
