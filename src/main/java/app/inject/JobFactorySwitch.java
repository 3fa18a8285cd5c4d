/*
 * Provider whose int kind picks what get builds from the wrapped provider's value. Kind 0 gives a
 * StringKeyedJob around a MessageDao, and any other kind gives a ValueFlowHolder around a
 * MailSource.
 */
package app.inject;

import app.flow2.ValueFlowHolder;
import app.mail.bridge.MailSource;
import app.mail.facade.MessageDao;
import javax.inject.Provider;

public final class JobFactorySwitch implements Provider {
    public final Provider provider;
    public final int kind;

    public JobFactorySwitch(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    // Builds the object selected by kind from the wrapped provider's value.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    // The cast throws ClassCastException if the provider yields a value of a type
                    // other than the one this kind expects.
                    MessageDao messageDao = (MessageDao) provider.get();
                    return new StringKeyedJob(messageDao);
                }
            default:
                {
                    MailSource mailSource = (MailSource) provider.get();
                    return new ValueFlowHolder(mailSource);
                }
        }
    }
}
