package settings3;

/**
 * The forward action has room for an address: the fragment opens the add forward address dialog
 * ("add_forward_address_dialog"), which does not add to the active forwardings.
 */
public final class CacheWriter extends SettingsEvent {
    public static final CacheWriter INSTANCE = new CacheWriter();

    private CacheWriter() {
    }

    @Override
    public final String toString() {
        return "CacheWriter";
    }
}
