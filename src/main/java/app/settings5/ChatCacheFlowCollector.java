package app.settings5;

/**
 * Asks the fragment for the current orientation, which comes back as LockOrientationAction. It carries no data, so every instance is equal.
 */
public final class ChatCacheFlowCollector extends SettingsApplicationEvent {
    public static final ChatCacheFlowCollector INSTANCE = new ChatCacheFlowCollector();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ChatCacheFlowCollector;
    }

    @Override
    public int hashCode() {
        return -1609926603;
    }

    @Override
    public String toString() {
        return "ChatCacheFlowCollector";
    }
}
