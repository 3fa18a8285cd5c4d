/*
 * Holds three untyped objects, which BlackListViewModelFactory casts to the router and use-case
 * sources it needs.
 */
package settings.blacklist;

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
