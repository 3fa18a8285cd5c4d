/*
 * Provider whose int kind picks what get builds from one wrapped provider. Kind 0 gives an
 * IntegerEntityListJob around a MessageDao, and every other kind gives a SearchTermExtractor
 * around a TermSource.
 */
package app.inject;

import app.mail.facade.MessageDao;
import mail.helper.SearchTermExtractor;
import mail.helper.TermSource;
import javax.inject.Provider;

public final class ListTaskSwitch implements Provider {
    public final Provider provider;
    public final int kind;

    public ListTaskSwitch(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    // Builds the object selected by kind from the wrapped provider's value.
    @Override
    public final Object get() {
        // Each branch casts the same provider's value, so the provider must match the chosen kind;
        // a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    MessageDao messageDao = (MessageDao) provider.get();
                    return new IntegerEntityListJob(messageDao);
                }
            default:
                {
                    TermSource termSource = (TermSource) provider.get();
                    return new SearchTermExtractor(termSource);
                }
        }
    }
}
