package providers;

/**
 * Holds the one provider an actor factory asks on every create.
 */
public final class ProviderHolder {
    public final javax.inject.Provider provider;

    public ProviderHolder(javax.inject.Provider provider) {
        this.provider = provider;
    }
}
