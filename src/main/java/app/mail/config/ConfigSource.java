package app.mail.config;

/**
 * Where a ConfigProperty's values come from; the properties paired with REMOTE are the ones
 * FirebaseConfigPropertyStore serves.
 */
public enum ConfigSource {
    REMOTE
}
