/*
 * Runs registered per-frame callbacks on a thread's Choreographer. Each thread gets its own
 * handler through handlerThreadLocal. Callbacks sit in animationCallbacks, optionally with a start
 * time in delayedCallbacks. On every frame doFrame calls each due callback with the current uptime
 * and compacts slots that callbacks have nulled. It re-posts itself only while callbacks remain,
 * so frame requests stop once the list empties.
 */
package app.anim;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class AnimationHandler {
    /**
     * get() yields null on a thread that has not set a handler, so callers create and set one
     * first, as DynamicAnimation does.
     */
    public static final ThreadLocal<AnimationHandler> handlerThreadLocal = new ThreadLocal<>();
    public FrameCallbackProvider provider;
    /**
     * Maps a callback to an uptime in milliseconds; the callback is skipped on every frame until
     * that time has passed.
     */
    public final SimpleArrayMap<AnimationFrameCallback, Long> delayedCallbacks = new SimpleArrayMap<>();
    public final ArrayList<AnimationFrameCallback> animationCallbacks = new ArrayList<>();
    public final FrameClock frameClock = new FrameClock();
    public boolean needsPurge = false;

    public abstract static class FrameClockOwner {
        public final FrameClock clock;

        public FrameClockOwner(FrameClock frameClock) {
            this.clock = frameClock;
        }
    }

    public static final class FrameCallbackProvider extends FrameClockOwner {
        public final Choreographer choreographer;
        public final Choreographer.FrameCallback frameCallback;

        /**
         * Choreographer.getInstance returns the calling thread's Choreographer and needs a Looper
         * there, so a provider must be built on the thread whose frames it serves.
         */
        public FrameCallbackProvider(FrameClock frameClock) {
            super(frameClock);
            this.choreographer = Choreographer.getInstance();
            this.frameCallback = new Choreographer.FrameCallback() {
                @Override
                public final void doFrame(long frameTimeNanos) {
                    FrameClock frameClock2 = FrameCallbackProvider.this.clock;
                    // frameTimeNanos is ignored; this reading goes to the callbacks, while a
                    // second reading below is used for the delay check.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    AnimationHandler animationHandler = frameClock2.handler;
                    long uptimeMillis2 = SystemClock.uptimeMillis();
                    int i = 0;
                    while (true) {
                        ArrayList<AnimationFrameCallback> arrayList = animationHandler.animationCallbacks;
                        // The size is re-read on each pass, so callbacks appended during the loop
                        // still run in this frame.
                        if (i < arrayList.size()) {
                            AnimationFrameCallback animationFrameCallback = arrayList.get(i);
                            if (animationFrameCallback != null) {
                                SimpleArrayMap<AnimationFrameCallback, Long> delayed = animationHandler.delayedCallbacks;
                                Long startTime = delayed.get(animationFrameCallback);
                                if (startTime != null) {
                                    // The comparison is strict, so a start time equal to the
                                    // current millisecond waits one more frame. Once a callback is
                                    // due its entry is removed, and later frames call it without
                                    // the check.
                                    if (startTime.longValue() < uptimeMillis2) {
                                        delayed.remove(animationFrameCallback);
                                        animationFrameCallback.doAnimationFrame(uptimeMillis);
                                    }
                                } else {
                                    animationFrameCallback.doAnimationFrame(uptimeMillis);
                                }
                            }
                            i++;
                        } else {
                            if (animationHandler.needsPurge) {
                                for (int size = arrayList.size() - 1; size >= 0; size--) {
                                    if (arrayList.get(size) == null) {
                                        arrayList.remove(size);
                                    }
                                }
                                animationHandler.needsPurge = false;
                            }
                            // A Choreographer frame callback fires once per post, so the handler
                            // posts again each frame while work remains, creating the provider
                            // lazily; an empty list ends the cycle.
                            if (arrayList.size() > 0) {
                                FrameCallbackProvider frameCallbackProvider = animationHandler.provider;
                                if (frameCallbackProvider == null) {
                                    animationHandler.provider = new FrameCallbackProvider(animationHandler.frameClock);
                                }
                                FrameCallbackProvider frameCallbackProvider2 = animationHandler.provider;
                                frameCallbackProvider2.choreographer.postFrameCallback(frameCallbackProvider2.frameCallback);
                                return;
                            }
                            return;
                        }
                    }
                }
            };
        }
    }

    public final class FrameClock {
        // The handler that owns this clock.
        public final AnimationHandler handler = AnimationHandler.this;
    }

    public interface AnimationFrameCallback {
        /**
         * doFrame ignores the returned boolean, so a callback stops being called only when its
         * slot is nulled or removed.
         */
        boolean doAnimationFrame(long frameTime);
    }
}
