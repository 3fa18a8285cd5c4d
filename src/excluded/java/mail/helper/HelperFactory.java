/*
 * A Provider whose get builds a new MailHelper on each call, while Holder keeps one shared
 * factory.
 */
package mail.helper;

public final class HelperFactory implements javax.inject.Provider {

    public static final class Holder {
        public static final HelperFactory instance = new HelperFactory();
    }

    @Override
    public final Object get() {
        return new MailHelper();
    }
}
