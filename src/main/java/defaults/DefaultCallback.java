package defaults;

/**
 * The callback an image load gets when the caller leaves it out: it accepts the loaded flag and
 * does nothing with it.
 */
public final class DefaultCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
