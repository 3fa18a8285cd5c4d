package app.settings.forwarding;

/**
 * Asks the fragment to dismiss itself after a close request (the name its callers give it). Carries no data: every use is INSTANCE.
 */
public final class CollectIdsContinuation extends Event2 {
    public static final CollectIdsContinuation INSTANCE = new CollectIdsContinuation();

    private CollectIdsContinuation() {
    }
}
