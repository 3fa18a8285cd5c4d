/*
 * Maps a string key to a string; PropertyLoader.load receives one.
 */
package app.mail.config;

public interface KeyResolver {
    String resolve(final String key);
}
