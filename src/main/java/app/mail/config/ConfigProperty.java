/*
 * Pairs the loader that produces a property's value with a map from string keys to the
 * PropertyValue kinds they hold.
 */
package app.mail.config;

import java.util.Map;

public final class ConfigProperty<T>
{
	public final PropertyLoader<T> loader;
	public final Map<String, PropertyValue<?>> valueTypes;

	public ConfigProperty(final Map<String, ? extends PropertyValue<?>> valueTypes, final PropertyLoader<T> loader)
	{
        // The unchecked cast only widens the wildcard; the caller's map is kept, not copied.
        this.valueTypes = (Map<String, PropertyValue<?>>) (Map) valueTypes;
        this.loader = loader;
	}
}
