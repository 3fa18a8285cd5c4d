/*
 * Shows one text at a time in a FrameLayout of two TextViews made by a factory, where currentChild
 * is the visible child and the other is spare. Every change of text goes through setTextAnimated.
 * That method either writes the text into the spare child and swaps visibility at once, or starts
 * an out-animation on the current child and hands the switch to a listener. setViewFactory and
 * onAttachedToWindow rebuild the children as a pair and show the stored text again. The other
 * static and instance methods are wrappers that end in one of these.
 */
package net.calrarex.mail.presentation.view.textswitcher;

import animation.AnimatorFactory;
import animators.DefaultInAnimatorFactory;
import animators.DefaultOutAnimatorFactory;
import kotlin.jvm.functions.Function0;
import app.lifecycle.AttrIds;
import switcher.CancelledSwitchListener;
import switcher.SwitchAnimatorListener;
import switcher.TextViewFactory;
import androidx.core.view.ViewGroupKt;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Iterator;

public final class TextSwitcherView extends FrameLayout {
    /**
     * Index of the child that is current after each rebuild; the only other index used is 1.
     */
    public static final int INITIAL_CHILD_INDEX = 0;
    public AnimatorFactory inAnimatorFactory;
    public AnimatorSet inAnimatorSet;
    /**
     * Last out-animation started. While it runs, new text does not touch the views, and detaching
     * the view cancels it.
     */
    public AnimatorSet outAnimatorSet;
    /**
     * Always 0 or 1, and reset to 0 whenever the children are rebuilt.
     */
    public int currentChild;
    /**
     * Stays true until a setTextAnimated call gets past the child check, so that first call shows
     * its text at once even when animate is true.
     */
    public boolean firstUpdate;
    public AnimatorFactory outAnimatorFactory;
    /**
     * Null until setTextColor is called; it is kept so that children created later get the same
     * color.
     */
    public Integer textColor;
    public CharSequence text;
    public ViewFactoryHolder viewFactoryHolder;

    public TextSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inAnimatorFactory = new DefaultInAnimatorFactory();
        this.outAnimatorFactory = new DefaultOutAnimatorFactory();
        this.firstUpdate = true;
        // Index 0 of the styled attributes holds the initial text and index 1 a layout resource
        // for the children, where 0 means none.
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttrIds.styleable, 0, 0);
        this.text = attributes.getString(0);
        int textViewResId = attributes.getResourceId(1, 0);
        if (textViewResId != 0) {
            // Children exist from construction only when that resource is given. The stored text
            // is then shown at once, because firstUpdate is still true.
            setViewFactory(true, new TextViewFactory(context, textViewResId));
        }
        attributes.recycle();
    }

    public static final void initWithFactory(TextSwitcherView $this, Function0<? extends TextView> factory) {
        $this.setViewFactory(true, factory);
    }

    public static final void showText(TextSwitcherView $this, CharSequence text) {
        setTextIfChanged($this, text);
    }

    // setTextIfChanged under the name the file list's header calls.
    public static final void switchText(TextSwitcherView $this, CharSequence text) {
        setTextIfChanged($this, text);
    }

    /** The accounts header sets the selected name and email under this name. */
    public static final void setText(TextSwitcherView $this, CharSequence text) {
        setTextIfChanged($this, text);
    }

    public static final void setTextIfChanged(TextSwitcherView $this, CharSequence text) {
        // text must not be null. An equal text returns early, so setting the same string again
        // never starts an animation.
        if (!text.equals($this.text)) {
            $this.setTextAnimated(text, true);
        }
    }

    private final int getNextChild() {
        return this.currentChild == INITIAL_CHILD_INDEX ? 1 : INITIAL_CHILD_INDEX;
    }

    private final TextView getNextView() {
        View child = getChildAt(this.currentChild == 0 ? 1 : 0);
        return (TextView) child;
    }

    /**
     * Each call adds one invisible child from the factory, so callers run it twice to get the
     * pair.
     */
    public final void createChildView() {
        ViewFactoryHolder viewFactoryHolder = this.viewFactoryHolder;
        if (viewFactoryHolder != null) {
            TextView textView = viewFactoryHolder.factory.invoke();
            Integer num = this.textColor;
            if (num != null) {
                int intValue = num.intValue();
                textView.setTextColor(intValue);
            }
            // The INVISIBLE spare child keeps its place in the layout but is not shown until it
            // becomes current.
            textView.setVisibility(View.INVISIBLE);
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            // Falls back to MATCH_PARENT width and WRAP_CONTENT height when the
            // factory's view has no layout params.
            addView(textView, layoutParams == null ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) : layoutParams);
        }
    }

    /**
     * Replaces the factory and rebuilds both children. The stored text is then shown, without
     * animation when animate is false or before the first update.
     */
    public final void setViewFactory(boolean animate, Function0<? extends TextView> factory) {
        this.viewFactoryHolder = new ViewFactoryHolder(factory);
        removeAllViews();
        createChildView();
        createChildView();
        this.currentChild = 0;
        CharSequence charSequence = this.text;
        if (charSequence != null) {
            setTextAnimated(charSequence, animate);
        }
    }

    /** The list's header holder sets its factory under this name. */
    public final void setup(boolean animate, Function0<? extends TextView> factory) {
        setViewFactory(animate, factory);
    }

    /**
     * Unlike the static setText, this does not skip a text equal to the current one.
     */
    public final void setText(CharSequence text, boolean animate) {
        setTextAnimated(text, animate);
    }

    public final void setTextAnimated(CharSequence text, boolean animate) {
        this.text = text;
        // Without children only the stored text changes; it is shown once a factory is set.
        if (getChildCount() < 2) {
            return;
        }
        AnimatorSet animatorSet = this.outAnimatorSet;
        // While an out-animation runs, this call only changes this.text and leaves the views
        // alone.
        if (animatorSet == null || !animatorSet.isRunning()) {
            if (!animate || this.firstUpdate) {
                // Path without animation, e.g. with currentChild 0: child 1 gets the text and
                // becomes visible, child 0 goes GONE, and currentChild becomes 1.
                TextView nextView = getNextView();
                nextView.setText(this.text);
                nextView.setVisibility(View.VISIBLE);
                getChildAt(this.currentChild).setVisibility(View.GONE);
                this.currentChild = getNextChild();
            } else {
                View oldView = getChildAt(this.currentChild);
                int newChild = getNextChild();
                View newView = getChildAt(newChild);
                AnimatorSet animatorSet2 = this.inAnimatorSet;
                // When no in-animation is running, the current child animates out, and the
                // listener gets the target index and both views.
                if (animatorSet2 == null || !animatorSet2.isRunning()) {
                    AnimatorSet animatorSet3 = this.outAnimatorFactory.createAnimator(oldView);
                    animatorSet3.addListener(new SwitchAnimatorListener(newChild, oldView, newView, this));
                    animatorSet3.start();
                    this.outAnimatorSet = animatorSet3;
                } else {
                    // The listener is added before cancel so that it receives this cancellation.
                    animatorSet2.addListener(new CancelledSwitchListener(newChild, oldView, newView, this));
                    animatorSet2.cancel();
                }
            }
        }
        // Cleared even when the update above was skipped for a running animation, so any later
        // animated call will animate.
        this.firstUpdate = false;
    }

    /**
     * Rebuilds both children from the current factory and shows the stored text without animation.
     * With no factory set, the view is left with no children.
     */
    @Override // android.view.ViewGroup, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeAllViews();
        createChildView();
        createChildView();
        this.currentChild = 0;
        CharSequence charSequence = this.text;
        if (charSequence != null) {
            setTextAnimated(charSequence, false);
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AnimatorSet animatorSet = this.inAnimatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        AnimatorSet animatorSet2 = this.outAnimatorSet;
        if (animatorSet2 != null) {
            animatorSet2.cancel();
        }
    }

    public final void setInAnimatorFactory(AnimatorFactory inAnimatorFactory) {
        this.inAnimatorFactory = inAnimatorFactory;
    }

    public final void setOutAnimatorFactory(AnimatorFactory outAnimatorFactory) {
        this.outAnimatorFactory = outAnimatorFactory;
    }

    /**
     * The color is stored for children created later and applied now to each current child, each
     * of which must be a TextView.
     */
    public final void setTextColor(int color) {
        this.textColor = Integer.valueOf(color);
        Iterator<View> it = ViewGroupKt.iterator(this);
        while (it.hasNext()) {
            ((TextView) it.next()).setTextColor(color);
        }
    }

    /** The folder list's rows set their factory under this name. */
    public final void setFactory(boolean animate, Function0<? extends TextView> factory) {
        setViewFactory(animate, factory);
    }

    /** initWithFactory under the name the folder list's rows call. */
    public static final void applyFactory(TextSwitcherView $this, Function0<? extends TextView> factory) {
        initWithFactory($this, factory);
    }

    /** setTextIfChanged under the name the folder list's rows call. */
    public static final void applyText(TextSwitcherView $this, CharSequence text) {
        setTextIfChanged($this, text);
    }
}
