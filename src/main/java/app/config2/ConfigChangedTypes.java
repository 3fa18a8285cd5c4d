/*
 * A shared immutable one-element set holding only the CONFIG_CHANGED chat event type.
 */
package app.config2;

import chunk.ChatEvent;

import java.util.Collections;
import java.util.Set;

public final class ConfigChangedTypes {
	public static final Set<ChatEvent.ChatEventType> types = Collections.singleton(ChatEvent.ChatEventType.CONFIG_CHANGED);
}
