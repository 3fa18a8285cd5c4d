package preload2;

/**
 * The preload could not be started or stopped; the screen shows an error.
 */
public final class PreloadFailed extends PreloadEffect {
    public static final PreloadFailed INSTANCE = new PreloadFailed();

    @Override
    public final String toString() {
        return "PreloadFailed";
    }
}
