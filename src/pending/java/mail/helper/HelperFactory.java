package mail.helper;

public final class HelperFactory implements G4.g_2 {

    public static final class Holder {
        public static final HelperFactory instance = new HelperFactory();
    }

    @Override
    public final Object get() {
        // Each get() returns a new MailHelper; only the factory itself is shared through Holder.
        return new MailHelper();
    }
}
