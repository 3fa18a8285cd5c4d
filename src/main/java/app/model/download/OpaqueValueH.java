package app.model.download;

/**
 * Fieldless final class overriding equals and hashCode, built through its no-argument constructor.
 */
public final class OpaqueValueH {
    public OpaqueValueH() {}

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
