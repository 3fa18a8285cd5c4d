/*
 * Declares the lifecycle calls and position callbacks that a preload listener takes. The position
 * callbacks carry two, three or four long values. The interface also exposes a mutable state flow.
 */
package preload;

public interface PreloadListener {
    void start();

    void stop();

    kotlinx.coroutines.flow.MutableStateFlow getState();

    void reset();

    void onProgress(long first, long second, long third);

    void onSeek(long first, long second);

    void release();

    void pauseSession();

    void onBuffer(long first, long second, long third);

    void onRange(long first, long second, long third, long fourth);

    void finish();
}
