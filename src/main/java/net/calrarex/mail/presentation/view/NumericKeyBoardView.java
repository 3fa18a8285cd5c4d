/*
 * Builds a twelve-key numeric pad (digits 0 to 9, a biometric key and a backspace key) by
 * inflating its layout into itself in onFinishInflate and binding each key view. The constructor
 * reads the biometric key's starting visibility from a styled boolean, and onFinishInflate applies
 * it. Every setter that touches binding needs inflation to have finished. One shared click
 * listener takes presses from all keys and passes them to a function of KeyboardKey. After a
 * layout that moves or resizes the pad, a one-shot global layout listener on the parent may cap
 * its width in landscape multi-window mode.
 */
package net.calrarex.mail.presentation.view;

import binding.NumericKeyBoardBinding;

import app.presentation.ui.KeyPadClickListener;

import app.lifecycle.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NumericKeyBoardView extends ConstraintLayout {
    // Static value that the view's helper lambdas read when they run; they do not use it.
    public static int DEFAULT_INDEX;
    /**
     * Null until onFinishInflate has found every child view. getShowBiometricButton is the only
     * method here that checks it, so the other methods need inflation to have run.
     */
    public NumericKeyBoardBinding binding;
    public final boolean showBiometricButton;
    /**
     * Styled boolean at index 0 of the view's attribute array, false when absent. It sets the
     * biometric key's visibility at inflation and answers getShowBiometricButton until then.
     */
    public final boolean biometricButtonVisible;

    public NumericKeyBoardView(@NotNull Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs);
        // copied before the attribute is read, so it stays false
        this.showBiometricButton = false;
        TypedArray ta2 = ctx.obtainStyledAttributes(attrs, AttrIds.numericKeyBoardViewAttrs, 0, 0);
        this.biometricButtonVisible = ta2.getBoolean(0, false);
        ta2.recycle();
    }

    public final boolean getShowBiometricButton() {
        // Once bound, the key's real visibility wins over the attribute, so a later
        // setShowBiometricButton call is reflected; INVISIBLE reads as false.
        return this.binding != null ? this.binding.biometric.getVisibility() == View.VISIBLE : this.biometricButtonVisible;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // Inflating with this as the root attaches the layout's children directly to this
        // ConstraintLayout, which is why every lookup below searches this.
        inflater.inflate(2131558683, this);
        // id always holds the id of the lookup about to happen, so when a lookup returns null the
        // exception below names exactly the view that is missing; a missing key5, for example,
        // leaves id at key5's id.
        int id = 2131361934;
        SquareImageView backspace = ViewBindings.findChildViewById(this, 2131361934);
        if (backspace != null) {
            id = 2131361942;
            SquareImageView biometric = ViewBindings.findChildViewById(this, 2131361942);
            if (biometric != null) {
                id = 2131362247;
                SquareTextView key0 = ViewBindings.findChildViewById(this, 2131362247);
                if (key0 != null) {
                    id = 2131362248;
                    SquareTextView key1 = ViewBindings.findChildViewById(this, 2131362248);
                    if (key1 != null) {
                        id = 2131362249;
                        SquareTextView key2 = ViewBindings.findChildViewById(this, 2131362249);
                        if (key2 != null) {
                            id = 2131362250;
                            SquareTextView key3 = ViewBindings.findChildViewById(this, 2131362250);
                            if (key3 != null) {
                                id = 2131362251;
                                SquareTextView key4 = ViewBindings.findChildViewById(this, 2131362251);
                                if (key4 != null) {
                                    id = 2131362252;
                                    SquareTextView key5 = ViewBindings.findChildViewById(this, 2131362252);
                                    if (key5 != null) {
                                        id = 2131362253;
                                        SquareTextView key6 = ViewBindings.findChildViewById(this, 2131362253);
                                        if (key6 != null) {
                                            id = 2131362254;
                                            SquareTextView key7 = ViewBindings.findChildViewById(this, 2131362254);
                                            if (key7 != null) {
                                                id = 2131362255;
                                                SquareTextView key8 = ViewBindings.findChildViewById(this, 2131362255);
                                                if (key8 != null) {
                                                    id = 2131362256;
                                                    SquareTextView key9 = ViewBindings.findChildViewById(this, 2131362256);
                                                    if (key9 != null) {
                                                        this.binding = new NumericKeyBoardBinding(this, backspace, biometric, key0, key1, key2,
                                                                key3, key4, key5, key6, key7, key8, key9);
                                                        // INVISIBLE rather than GONE keeps the key's space
                                                        // in the layout when it is hidden.
                                                        if (this.biometricButtonVisible) {
                                                            biometric.setVisibility(View.VISIBLE);
                                                        } else {
                                                            biometric.setVisibility(View.INVISIBLE);
                                                        }

                                                        // The backspace key always starts hidden, whatever
                                                        // the attributes say; only setShowBackspaceButton
                                                        // reveals it.
                                                        this.binding.backspace.setVisibility(View.INVISIBLE);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the id left in
        // id into a readable name for the message.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The listener asks about multi-window mode, which Android has only from API 24. Older
        // versions skip the resize entirely. Only a layout that moved or resized the view adds
        // one, as the listener's own setLayoutParams brings another layout pass.
        if (changed && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ViewGroup parent = (ViewGroup)this.getParent();
            ViewTreeObserver observer = parent.getViewTreeObserver();
            // The parent serves both as the tree whose observer later removes the listener and as
            // the container whose measured size decides the landscape case.
            observer.addOnGlobalLayoutListener(new NumericKeyBoardViewLayoutListener(parent, parent, this));
        }

    }

    public final void setOnKeyClickListener(@NotNull Function1<? super KeyboardKey, Unit> listener) {
        // One listener instance serves all twelve keys, so telling them apart falls to it; this
        // method needs binding to be set.
        View.OnClickListener keyClickListener = new KeyPadClickListener(0, listener);
        NumericKeyBoardBinding b = this.binding;
        b.key0.setOnClickListener(keyClickListener);
        b.key1.setOnClickListener(keyClickListener);
        b.key2.setOnClickListener(keyClickListener);
        b.key3.setOnClickListener(keyClickListener);
        b.key4.setOnClickListener(keyClickListener);
        b.key5.setOnClickListener(keyClickListener);
        b.key6.setOnClickListener(keyClickListener);
        b.key7.setOnClickListener(keyClickListener);
        b.key8.setOnClickListener(keyClickListener);
        b.key9.setOnClickListener(keyClickListener);
        b.biometric.setOnClickListener(keyClickListener);
        b.backspace.setOnClickListener(keyClickListener);
    }

    public final void setShowBiometricButton(boolean show) {
        // beginDelayedTransition captures the current state, so the visibility change below is
        // animated rather than applied at once.
        TransitionManager.beginDelayedTransition(this);
        View biometric = this.binding.biometric;
        if (show) {
            biometric.setVisibility(View.VISIBLE);
        } else {
            biometric.setVisibility(View.INVISIBLE);
        }

    }

    public final boolean getShowBackspaceButton() {
        return false;
    }

    /**
     * Same animated toggle as setShowBiometricButton, applied to the backspace key; hiding uses
     * INVISIBLE so its space stays.
     */
    public final void setShowBackspaceButton(boolean show) {
        TransitionManager.beginDelayedTransition(this);
        View backspace = this.binding.backspace;
        if (show) {
            backspace.setVisibility(View.VISIBLE);
        } else {
            backspace.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Identifies the pressed key. value carries the digit for KEY_0 to KEY_9 and is null for the
     * two other keys, so callers must check for null before treating it as a number.
     */
    public static enum KeyboardKey {
        KEY_0(0),
        KEY_1(1),
        KEY_2(2),
        KEY_3(3),
        KEY_4(4),
        KEY_5(5),
        KEY_6(6),
        KEY_7(7),
        KEY_8(8),
        KEY_9(9),
        KEY_BIOMETRIC(null),
        KEY_BACKSPACE(null);

        @Nullable
        public final Integer value;

        private KeyboardKey(Integer value) {
            this.value = value;
        }
    }
}
