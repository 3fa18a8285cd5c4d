/*
 * Moves a value toward a spring's target one frame at a time and writes each result to a View
 * property. doAnimationFrame is the per-frame entry point. The first frame only records the time.
 * Later frames advance the spring by the elapsed milliseconds, clamp the result and push it
 * through setPropertyValue, which also notifies update listeners. When the spring settles, the
 * animation detaches from the thread's AnimationHandler and notifies end listeners. Both listener
 * lists tolerate null slots, which are removed after each notification pass.
 */
package app.anim;

import android.view.View;

import java.util.ArrayList;

public abstract class DynamicAnimation<T extends DynamicAnimation<T>> implements AnimationHandler.AnimationFrameCallback {
    /**
     * Each of these properties reads one View attribute through X and writes it through w0,
     * casting the object to View, so the animated object must be a View.
     */
    public static final FloatPropertyBase SCALE_X = new FloatPropertyBase(13) {
        @Override
        public final float X(W2.i object) {
            return ((View) (Object) object).getScaleX();
        }

        @Override
        public final void w0(W2.i object, float f) {
            ((View) (Object) object).setScaleX(f);
        }
    };
    public static final FloatPropertyBase SCALE_Y = new FloatPropertyBase(13) {
        @Override
        public final float X(W2.i object) {
            return ((View) (Object) object).getScaleY();
        }

        @Override
        public final void w0(W2.i object, float f) {
            ((View) (Object) object).setScaleY(f);
        }
    };
    public static final FloatPropertyBase ROTATION = new FloatPropertyBase(13) {
        @Override
        public final float X(W2.i object) {
            return ((View) (Object) object).getRotation();
        }

        @Override
        public final void w0(W2.i object, float f) {
            ((View) (Object) object).setRotation(f);
        }
    };
    public static final FloatPropertyBase ROTATION_X = new FloatPropertyBase(13) {
        @Override
        public final float X(W2.i object) {
            return ((View) (Object) object).getRotationX();
        }

        @Override
        public final void w0(W2.i object, float f) {
            ((View) (Object) object).setRotationX(f);
        }
    };
    public static final FloatPropertyBase ROTATION_Y = new FloatPropertyBase(13) {
        @Override
        public final float X(W2.i object) {
            return ((View) (Object) object).getRotationY();
        }

        @Override
        public final void w0(W2.i object, float f) {
            ((View) (Object) object).setRotationY(f);
        }
    };
    public static final FloatPropertyBase ALPHA = new FloatPropertyBase(13) {
        @Override
        public final float X(W2.i object) {
            return ((View) (Object) object).getAlpha();
        }

        @Override
        public final void w0(W2.i object, float f) {
            ((View) (Object) object).setAlpha(f);
        }
    };
    public final W2.i target;
    public final B0.b_2 property = W2.i.Q1;
    /**
     * Starts at Float.MAX_VALUE; the first frame writes whatever value holds at that moment to the
     * property.
     */
    public float value = Float.MAX_VALUE;
    public float velocity = 0.0f;
    public boolean running = false;
    public boolean pendingStart = false;
    public final float minVisibleChange;
    public final float maxValue = Float.MAX_VALUE;
    /**
     * -3.4028235E38f is -Float.MAX_VALUE, so together with maxValue the clamps in doAnimationFrame
     * leave every finite value unchanged.
     */
    public final float minValue = -3.4028235E38f;
    /**
     * Zero means no frame has been seen yet; doAnimationFrame relies on it to spot a starting
     * frame and resets it on finish.
     */
    public long lastUpdateTime = 0;
    public final ArrayList<OnAnimationEndListener> endListeners = new ArrayList<>();
    public final ArrayList<OnAnimationUpdateListener> updateListeners = new ArrayList<>();

    public static final class PositionVelocity {
        public float position;
        public float velocity;
    }

    public abstract static class FloatPropertyBase extends B0.b_2 {
        public FloatPropertyBase(int id) {
            super(id);
        }
    }

    public interface OnAnimationUpdateListener {
        void onUpdate(float value);
    }

    public interface OnAnimationEndListener {
        void onEnd(float value);
    }

    /**
     * Chooses the smallest change worth showing: 0.1 for the rotations, 0.00390625 (1/256) for
     * alpha and scale, and 1.0 for anything else.
     */
    public DynamicAnimation(W2.i animatedObject) {
        this.target = animatedObject;
        B0.b_2 floatProperty = this.property;
        if (floatProperty == ROTATION || floatProperty == ROTATION_X || floatProperty == ROTATION_Y) {
            this.minVisibleChange = 0.1f;
            return;
        }
        if (floatProperty == ALPHA) {
            this.minVisibleChange = 0.00390625f;
            return;
        }
        if (floatProperty != SCALE_X && floatProperty != SCALE_Y) {
            this.minVisibleChange = 1.0f;
        } else {
            this.minVisibleChange = 0.00390625f;
        }
    }

    /**
     * Advances the animation by one frame and returns true once it has finished; frameTime is
     * uptime in milliseconds as AnimationHandler passes it.
     */
    @Override
    public final boolean doAnimationFrame(long frameTime) {
        long previousFrameTime = this.lastUpdateTime;
        // The first frame has no earlier time to measure from, so it only records frameTime,
        // writes the current value and reports not finished.
        if (previousFrameTime == 0) {
            this.lastUpdateTime = frameTime;
            setPropertyValue(this.value);
            return false;
        }
        long deltaT = frameTime - previousFrameTime;
        this.lastUpdateTime = frameTime;
        // Requires this to be a SpringAnimation, since the spring state lives in that subclass.
        SpringAnimation springAnimation = (SpringAnimation) this;
        boolean finished = true;
        // With startValueSet raised, the spring jumps straight to its target, applying a pending
        // target first, clears velocity and keeps finished true, so this frame ends the animation.
        if (springAnimation.startValueSet) {
            float pendingTarget = springAnimation.pendingTarget;
            if (pendingTarget != Float.MAX_VALUE) {
                springAnimation.force.finalPosition = pendingTarget;
                springAnimation.pendingTarget = Float.MAX_VALUE;
            }
            springAnimation.value = (float) springAnimation.force.finalPosition;
            springAnimation.velocity = 0.0f;
            springAnimation.startValueSet = false;
        } else {
            // A target changed mid-flight takes effect halfway through the frame: half of deltaT
            // moves toward the old final position, the other half toward the new one. With deltaT
            // 17, halfDeltaT is 8 by integer division, so 16 ms are simulated and the odd
            // millisecond is dropped.
            if (springAnimation.pendingTarget != Float.MAX_VALUE) {
                SpringForce springForce = springAnimation.force;
                double startValue = springAnimation.value;
                double startVelocity = springAnimation.velocity;
                long halfDeltaT = deltaT / 2;
                PositionVelocity positionVelocity = springForce.updateState(startValue, startVelocity, halfDeltaT);
                SpringForce springForce2 = springAnimation.force;
                springForce2.finalPosition = springAnimation.pendingTarget;
                springAnimation.pendingTarget = Float.MAX_VALUE;
                PositionVelocity positionVelocity2 = springForce2.updateState(positionVelocity.position, positionVelocity.velocity, halfDeltaT);
                springAnimation.value = positionVelocity2.position;
                springAnimation.velocity = positionVelocity2.velocity;
            } else {
                PositionVelocity positionVelocity3 = springAnimation.force.updateState(springAnimation.value, springAnimation.velocity, deltaT);
                springAnimation.value = positionVelocity3.position;
                springAnimation.velocity = positionVelocity3.velocity;
            }
            float max = Math.max(springAnimation.value, springAnimation.minValue);
            springAnimation.value = max;
            float min = Math.min(max, springAnimation.maxValue);
            springAnimation.value = min;
            float currentVelocity = springAnimation.velocity;
            SpringForce springForce3 = springAnimation.force;
            // The spring has settled when speed and distance to the target are both under its
            // thresholds, and the value then snaps exactly onto the target. For example, with
            // valueThreshold 0.5, a value of 99.7 against a target of 100 is 0.3 away and passes
            // the distance test.
            if (Math.abs(currentVelocity) < springForce3.velocityThreshold && Math.abs(min - ((float) springForce3.finalPosition)) < springForce3.valueThreshold) {
                springAnimation.value = (float) springAnimation.force.finalPosition;
                springAnimation.velocity = 0.0f;
            } else {
                finished = false;
            }
        }
        // Both branches meet here, and the clamp is repeated in the opposite order before the
        // value is written.
        float min2 = Math.min(springAnimation.value, this.maxValue);
        this.value = min2;
        float max2 = Math.max(min2, this.minValue);
        this.value = max2;
        setPropertyValue(max2);
        // Finishing detaches this animation from the thread's handler, creating the handler if
        // absent, so it is not called on later frames.
        if (finished) {
            this.pendingStart = false;
            ThreadLocal<AnimationHandler> threadLocal = AnimationHandler.handlerThreadLocal;
            if (threadLocal.get() == null) {
                threadLocal.set(new AnimationHandler());
            }
            AnimationHandler animationHandler = threadLocal.get();
            animationHandler.delayedCallbacks.remove(this);
            ArrayList<AnimationHandler.AnimationFrameCallback> arrayList = animationHandler.animationCallbacks;
            // The slot is set to null instead of removed, so a frame loop walking the list by
            // index does not skip the next callback; needsPurge makes the handler drop the null
            // after its loop.
            int indexOf = arrayList.indexOf(this);
            if (indexOf >= 0) {
                arrayList.set(indexOf, null);
                animationHandler.needsPurge = true;
            }
            // Resetting to 0 makes the first frame after a restart act as a starting frame again.
            this.lastUpdateTime = 0L;
            this.running = false;
            int i = 0;
            ArrayList<OnAnimationEndListener> arrayList2;
            // End listeners receive the final value; null entries are skipped here and afterwards
            // removed from the back, so a removal never shifts an index still to be checked.
            while (true) {
                arrayList2 = this.endListeners;
                if (i >= arrayList2.size()) {
                    break;
                }
                if (arrayList2.get(i) != null) {
                    arrayList2.get(i).onEnd(this.value);
                }
                i++;
            }
            for (int size = arrayList2.size() - 1; size >= 0; size--) {
                if (arrayList2.get(size) == null) {
                    arrayList2.remove(size);
                }
            }
        }
        if (finished) {
            return true;
        }
        return false;
    }

    /**
     * Writes newValue to target through property.w0, then notifies each non-null update listener.
     * It reports this.value, which every caller here sets to newValue beforehand.
     */
    public final void setPropertyValue(float newValue) {
        this.property.w0(this.target, newValue);
        int i = 0;
        while (true) {
            ArrayList<OnAnimationUpdateListener> arrayList = this.updateListeners;
            if (i < arrayList.size()) {
                if (arrayList.get(i) != null) {
                    arrayList.get(i).onUpdate(this.value);
                }
                i++;
            } else {
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    if (arrayList.get(size) == null) {
                        arrayList.remove(size);
                    }
                }
                return;
            }
        }
    }
}
