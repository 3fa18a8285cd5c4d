package app.style;

public final class ConfigFactory {
    /**
     * Builds the reference and passes it to s5.w_2.b before returning it.
     */
    public static s5.n_2 create(Class owner, String name, String getter, int arity) {
        s5.n_2 reference = new s5.n_2(owner, name, getter, arity);
        s5.w_2.b(reference);
        return reference;
    }
}
