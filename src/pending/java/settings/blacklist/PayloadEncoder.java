package settings.blacklist;

/**
 * Holds the three providers BlackListViewModelFactory reads (router, get and update use cases).
 */
public final class PayloadEncoder {

    public final Object objectEncoders;
    public final Object valueEncoders;
    public final Object options;

    public PayloadEncoder(Object objectEncoders, Object valueEncoders, Object options) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.options = options;
    }
}
