/*
 * Gates the drawing of a shape drawable on interaction state. State changes are forwarded to the
 * inner drawable, and the active flag in the shared WrapperState decides whether draw paints it.
 * Bounds, alpha, color filter, tint and shape appearance all pass straight through to the inner
 * drawable. WrapperState is the constant state, so copies made through newDrawable or mutate each
 * get their own inner drawable, built from that drawable's constant state.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import shape.ShapeAppearance;
import shape.ShapeAppearanceHolder;
import shape.ShapedDrawable;

import tint.TintAware;

/**
 * A {@link Drawable} that wraps a shape drawable and draws it only while the state is
 * enabled and pressed, focused or hovered.
 */
public final class ShapeDrawableWrapper extends Drawable implements ShapeAppearanceHolder, TintAware {
    @NonNull
    public WrapperState state;

    /**
     * Creates the wrapper for the given state.
     */
    public ShapeDrawableWrapper(WrapperState state) {
        this.state = state;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        // Returns true when either the inner drawable or the active flag changed, so the view
        // redraws; a flip of active returns true at once.
        boolean superRetval = super.onStateChange(stateSet);

        if (state.drawable.setState(stateSet)) {
            superRetval = true;
        }

        boolean isEnabled = RippleUtils.isEnabledAndActive(stateSet);
        if (state.active != isEnabled) {
            state.active = isEnabled;
            return true;
        }
        return superRetval;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Keeps the inner drawable covering exactly the wrapper's bounds.
        state.drawable.setBounds(bounds);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (state.active) {
            state.drawable.draw(canvas);
        }
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public void setShapeAppearanceModel(@NonNull ShapeAppearance shapeAppearanceModel) {
        state.drawable.setShapeAppearanceModel(shapeAppearanceModel);
    }

    @Override
    public void setAlpha(int alpha) {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the inner drawable's alpha is, since nothing is drawn
        // while inactive.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.drawable.setColorFilter(colorFilter);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        state.drawable.setTintList(tint);
    }

    @Override
    public void setTint(int tintColor) {
        state.drawable.setTint(tintColor);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        state.drawable.setTintMode(tintMode);
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return state;
    }

    @Override
    public Drawable mutate() {
        // Replaces the shared state with a private copy, so later changes don't reach other
        // wrappers made from the same constant state.
        state = new WrapperState(state);
        return this;
    }

    /**
     * Constant state holding the wrapped drawable and whether it is currently drawn.
     */
    public static final class WrapperState extends Drawable.ConstantState {
        public ShapedDrawable drawable;
        public boolean active;

        public WrapperState(WrapperState orig) {
            drawable = (ShapedDrawable) orig.drawable.drawableState.newDrawable();
            active = orig.active;
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }

        @NonNull
        @Override
        public Drawable newDrawable() {
            return new ShapeDrawableWrapper(new WrapperState(this));
        }

        /**
         * Leaves drawable null, so it must be assigned before any forwarding call on a wrapper
         * built from this state.
         */
        public WrapperState() {}
    }
}
