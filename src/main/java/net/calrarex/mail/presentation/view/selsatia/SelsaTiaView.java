/*
 * Drives a floating compose panel inflated from a layout: a card button with an icon and a count
 * label, a reversed draft list, and the panel's own background whose alpha is animated. setState
 * is the entry point, switching between collapsed, expanded and gone by toggling visibility under
 * a fade transition, animating the background alpha, swapping the icon and feeding the adapter.
 * slideTo moves the card, count and list vertically, at once or through a cancellable animator.
 * The slide and alpha animators are kept in fields so each new animation cancels the running one
 * first.
 */
package net.calrarex.mail.presentation.view.selsatia;

import bindings.MultiComposeBinding;

import app.modification.AttachmentRequestSupplier;

import app.database.ComposeAction;

import app.db.MixedWriteAction;

import app.selsatia.ui.TrueFunction;

import drafts.DraftsAdapter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.selsatia.ui.AlphaFadeOutUpdater;
import app.selsatia.ui.AlphaRangeUpdater;
import app.selsatia.ui.CancelClickListener;
import app.selsatia.ui.ClickAction;
import app.selsatia.ui.FractionUpdater;
import app.selsatia.ui.ActionTask;

import app.factory3.MixedSupplier;
import app.factory3.ForwardingSupplier;

import kotlin.collections.EmptyList;

import app.ui.compat.ViewUtils;

import androidx.viewbinding.ViewBindings;

import net.calrarex.mail.presentation.view.TouchTransparentRecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Floating panel with the drafts being composed: collapsed it shows a button with the draft count,
 * expanded it lists the drafts over a dimmed background.
 */
public final class SelsaTiaView extends ConstraintLayout {

    public ValueAnimator slideAnimator;
    public ValueAnimator alphaAnimator;

    /**
     * Built in a field initializer, which runs after the superclass constructor and before the
     * constructor body, so the adapter exists before the list is given it.
     */
    public final DraftsAdapter adapter =
            new DraftsAdapter(new ComposeAction(1, this), new MixedWriteAction(1, this));

    public final MultiComposeBinding binding;

    public Function1<? super Long, Unit> draftItemClickListener;
    public Function1<? super Long, Unit> draftItemCloseListener;

    public Function0<Unit> buttonClickListener;

    public static final int DEFAULT_OFFSET = 0;

    public int backgroundAlpha;

    public Drawable currentIcon;

    /**
     * Each of these drawables is created on first access; NONE mode skips locking, so they must be
     * read from a single thread. getContext() already works here because field initializers run
     * after super(context, attrs, 0).
     */
    public final Object backgroundColorDrawable = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new AttachmentRequestSupplier(1, getContext())
    );

    public final Object collapsedIconDrawable = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new MixedSupplier(2, getContext())
    );

    public final Object expandedIconDrawable = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ForwardingSupplier(2, getContext())
    );

    private Drawable getBackgroundColorDrawable() {
        return (Drawable) ((Lazy) this.backgroundColorDrawable).getValue();
    }

    private Drawable getCollapsedIconDrawable() {
        return (Drawable) ((Lazy) this.collapsedIconDrawable).getValue();
    }

    private Drawable getExpandedIconDrawable() {
        return (Drawable) ((Lazy) this.expandedIconDrawable).getValue();
    }

    public SelsaTiaView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Set before anything can start an animation; setAnimationDuration_LRDsOJo can change it
        // later.
        this.animationDuration = 250L;

        // Inflates the layout directly into this view so the lookups below can find its children.
        LayoutInflater.from(context).inflate(2131558676, this);

        // Tracks which required child view is being looked up, for the error message
        int missingId = 2131361935;
        AppCompatTextView countView = (AppCompatTextView) ViewBindings.findChildViewById(this, 2131361935);
        if (countView != null) {
            // Each successful lookup advances missingId to the next required view, so the thrown
            // message names the first one absent; the guideline is only checked, not kept.
            missingId = 2131362078;
            TouchTransparentRecyclerView recyclerView = (TouchTransparentRecyclerView) ViewBindings.findChildViewById(this, 2131362078);
            if (recyclerView != null) {
                missingId = 2131362192;
                if ((Guideline) ViewBindings.findChildViewById(this, 2131362192) != null) {
                    missingId = 2131362220;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(this, 2131362220);
                    if (appCompatImageView != null) {
                        missingId = 2131362353;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(this, 2131362353);
                        if (cardView != null) {
                            this.binding = new MultiComposeBinding(this, countView, recyclerView, appCompatImageView, cardView);

                            recyclerView.setAdapter(this.adapter);
                            // The third argument reverses the layout, so the first item sits at
                            // the bottom and later ones stack upward.
                            recyclerView.setLayoutManager(
                                    new LinearLayoutManager(
                                            context,
                                            LinearLayoutManager.VERTICAL,
                                            true
                                    )
                            );

                            ViewUtils.applyNavigationInsets(recyclerView);

                            recyclerView.setFocusable(false);

                            cardView.setOnClickListener(new CancelClickListener(this));

                            // Starting with the collapsed icon already set lets the first
                            // crossfadeIcon call with that icon skip its fade.
                            appCompatImageView.setImageDrawable(getCollapsedIconDrawable());

                            // The count is hidden from accessibility because setState puts it into
                            // the card's content description.
                            countView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

                            setClipToPadding(false);
                            setBackground(getBackgroundColorDrawable());
                            // backgroundAlpha is still 0 here, so the background starts fully
                            // transparent.
                            getBackground().setAlpha(this.backgroundAlpha);

                            setOnClickListener(new ClickAction(0, this));
                            setVisibility(GONE);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Applies one vertical offset to the card, count and list together so they stay aligned;
     * slideTo uses it for the immediate case.
     */
    public static final void translateViews(SelsaTiaView view, float translationY) {
        MultiComposeBinding binding = view.binding;

        if (binding == null) {
            binding = null;
        }

        binding.cardView.setTranslationY(translationY);
        binding.countView.setTranslationY(translationY);
        binding.recyclerView.setTranslationY(translationY);
    }

    /**
     * Animates the background toward transparent, running 0 to 100 while AlphaFadeOutUpdater
     * receives the starting alpha. The duration reduces to alpha / 255 times animationDuration, so
     * with 250 ms a full 255 takes 250 ms and 51 about 50 ms; an alpha of 0 starts nothing.
     */
    public final void fadeBackground() {
        ValueAnimator alphaAnimator = this.alphaAnimator;
        if (alphaAnimator != null) {
            // Cancelled first so an expanding fade-in and this fade-out never run together.
            alphaAnimator.cancel();
        }

        int alpha = this.backgroundAlpha;
        if (alpha != 0) {
            ValueAnimator anim = ValueAnimator.ofInt(0, 100);

            int mAnimateFrom = 255 - alpha;

            long mAnimateDuration = ((long) (((1.0f - (((float) mAnimateFrom) / 255.0f)) * ((float) this.animationDuration))));

            anim.setDuration(mAnimateDuration);
            anim.addUpdateListener(new AlphaFadeOutUpdater(this, alpha));
            anim.start();

            this.alphaAnimator = anim;
        }
    }

    /**
     * Changes the icon through ViewUtils.fadeOutThen, handing the new drawable to ActionTask for
     * the step after the fade-out. Before any crossfade it compares with the image view's
     * drawable, afterwards with currentIcon; currentIcon is updated at once, so repeating the same
     * icon while a fade runs starts no second fade.
     */
    public final void crossfadeIcon(Drawable icon) {
        MultiComposeBinding binding = this.binding;
        Drawable drawable = this.currentIcon;
        if (drawable != null && !drawable.equals(icon) || drawable == null && !Intrinsics.areEqual((binding == null ? null : binding).iconView.getDrawable(), icon)) {
            this.currentIcon = icon;
            AppCompatImageView iconView = (binding == null ? null : binding).iconView;
            long duration = this.animationDuration;
            TrueFunction condition = new TrueFunction();

            ViewUtils.fadeOutThen(iconView, duration, condition, new ActionTask(0, this, icon));
        }
    }

    /**
     * Starts a fade transition for visibility changes made next on this view, which is why
     * setState calls it before setVisibility. The list is excluded so it is not faded with the
     * rest.
     */
    public final void beginTransition() {
        androidx.transition.Transition transition = new androidx.transition.Fade();
        transition.setDuration(this.animationDuration);
        MultiComposeBinding binding = this.binding;
        if (binding == null) {
            binding = null;
        }
        transition.excludeTarget(binding.recyclerView, true);
        androidx.transition.TransitionManager.beginDelayedTransition(this, transition);
    }

    /**
     * Moves card, count and list to translationY and sets the list's top padding to the size of a
     * negative offset: -120.7 gives padding 120 after the int cast, while zero or positive offsets
     * give 0. onEnd runs after the move, but is skipped if the animation is cancelled.
     */
    public final void slideTo(float translationY, boolean animate, Function0<Unit> onEnd) {
        MultiComposeBinding binding = this.binding;

        int topPadding = 0;

        if (animate) {
            // A slide still running is cancelled; its end listener runs during cancel and clears
            // the field, which is then set to the new animator below.
            ValueAnimator slideAnimator = this.slideAnimator;
            if (slideAnimator != null) {
                slideAnimator.cancel();
            }

            // Starts from the card's current offset, so an interrupted slide continues from where
            // it stopped instead of jumping.
            ValueAnimator anim = ValueAnimator.ofFloat(
                    (binding == null ? null : binding).cardView.getTranslationY(), translationY
            );
            anim.setDuration(this.animationDuration);

            // Shared with the cancel listener added first; a cancel sets it before onAnimationEnd
            // runs, which is how the end listener knows to skip onEnd and the padding change.
            BooleanRef cancelled = new BooleanRef();
            anim.addListener(new AnimationCancelListener(cancelled));
            anim.addListener(new Animator.AnimatorListener() {

                @Override
                public final void onAnimationStart(Animator animator) {
                }

                @Override
                public final void onAnimationCancel(Animator animator) {
                }

                @Override
                public final void onAnimationRepeat(Animator animator) {
                }

                @Override
                public final void onAnimationEnd(Animator animator) {
                    MultiComposeBinding binding = SelsaTiaView.this.binding;

                    if (binding == null) {
                        binding = null;
                    }

                    int endPadding = 0;
                    // Cleared whether or not the run was cancelled.
                    SelsaTiaView.this.slideAnimator = null;

                    if (!cancelled.element) {
                        Function0<Unit> function0 = onEnd;

                        if (function0 != null) {
                            function0.invoke();
                        }

                        float f = translationY;

                        if (f < 0.0f) {
                            endPadding = -((int) f);
                        }

                        View recyclerView = binding.recyclerView;
                        recyclerView.setPadding(
                                recyclerView.getPaddingLeft(),
                                endPadding,
                                recyclerView.getPaddingRight(),
                                recyclerView.getPaddingBottom()
                        );
                    }
                }
            });
            anim.addUpdateListener(new FractionUpdater(this));
            anim.start();

            this.slideAnimator = anim;
        } else {
            // Immediate path: the views move and the padding is set before onEnd runs, all within
            // this call.
            translateViews(this, translationY);

            if (translationY < 0.0f) {
                topPadding = -((int) translationY);
            }
            View recyclerView = (binding == null ? null : binding).recyclerView;
            recyclerView.setPadding(recyclerView.getPaddingLeft(), topPadding, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());

            if (onEnd != null) {
                onEnd.invoke();
            }
        }
    }

    public long animationDuration;

    public final void setAnimationDuration_LRDsOJo(long duration) {
        this.animationDuration = duration;
    }

    public final void setButtonOnClickListener(Function0<Unit> listener) {
        this.buttonClickListener = listener;
    }

    public final void setDraftItemCloseOnClickListener(Function1<? super Long, Unit> listener) {
        this.draftItemCloseListener = listener;
    }

    public final void setDraftItemOnClickListener(Function1<? super Long, Unit> listener) {
        this.draftItemClickListener = listener;
    }

    /**
     * Applies a ComposeState; each branch begins the fade transition before changing visibility
     * and pushes a list to the adapter, empty unless expanded.
     */
    public final void setState(ComposeState state) {
        MultiComposeBinding binding = this.binding;

        if (state instanceof ComposeState.CollapsedState) {
            ComposeState.CollapsedState collapsed = (ComposeState.CollapsedState) state;

            ViewUtils.setAccessibilityExcluded(this, false);

            beginTransition();
            setVisibility(View.VISIBLE);

            // Collapsed, the background fades out and the panel itself stops taking clicks and
            // focus, while the card keeps its own click listener.
            fadeBackground();

            setClickable(false);
            setFocusable(false);

            if (binding == null) {
                binding = null;
            }

            adapter.submitList(EmptyList.INSTANCE);

            binding.cardView.setVisibility(View.VISIBLE);

            crossfadeIcon(getCollapsedIconDrawable());

            AppCompatTextView countView = binding.countView;
            countView.setVisibility(View.VISIBLE);
            int draftCount = collapsed.draftCount;
            countView.setText(String.valueOf(draftCount));

            // The count is formatted into a string resource as the card's content description.
            String string = getContext().getString(2131886834, String.valueOf(draftCount));
            binding.cardView.setContentDescription(string);
        } else if (state instanceof ComposeState.ExpandedState) {

            ComposeState.ExpandedState eye = (ComposeState.ExpandedState) state;

            ViewUtils.setAccessibilityExcluded(this, true);

            beginTransition();
            setVisibility(VISIBLE);

            ValueAnimator alphaAnimator = this.alphaAnimator;
            if (alphaAnimator != null) {
                alphaAnimator.cancel();
            }
            int alpha = this.backgroundAlpha;
            // Fades the background toward full alpha unless it is already 255. The duration scales
            // with the distance left, (1 - alpha / 255) times animationDuration: from 0 it takes
            // the full 250 ms, from 204 about 50 ms. AlphaRangeUpdater gets the start alpha and
            // the span 255 - alpha.
            if (255 != alpha) {
                ValueAnimator anim = ValueAnimator.ofInt(0, 100);

                long mAnimateDuration = ((long) ((1.0f - (((float) alpha) / 255.0f)) * ((float) this.animationDuration)));

                anim.setDuration(mAnimateDuration);
                anim.addUpdateListener(new AlphaRangeUpdater(this, alpha, 255 - alpha));
                anim.start();

                this.alphaAnimator = anim;
            }

            // Expanded, the panel takes clicks and focus, so taps on the dimmed area reach the
            // click listener set in the constructor.
            setClickable(true);
            setFocusable(true);

            if (binding == null) {
                binding = null;
            }

            adapter.submitList(eye.drafts);

            binding.cardView.setVisibility(View.VISIBLE);
            crossfadeIcon(getExpandedIconDrawable());

            // The count label is hidden while expanded, and the card describes itself with a fixed
            // string.
            binding.countView.setVisibility(View.GONE);

            String string = getContext().getString(2131886840);
            binding.cardView.setContentDescription(string);
        } else {
            // A GoneState object passes this check whether or not it is the shared one. Another
            // implementation throws NoWhenBranchMatchedException unless its own equals accepts
            // INSTANCE. A null state fails here with NullPointerException.
            if (!state.equals(ComposeState.GoneState.INSTANCE)) {
                throw new
                        NoWhenBranchMatchedException();
            }
            ViewUtils.setAccessibilityExcluded(this, false);
            beginTransition();
            // Only the whole panel is hidden; the card's visibility is left as the previous state
            // set it.
            setVisibility(GONE);

            fadeBackground();

            setClickable(false);
            setFocusable(false);

            adapter.submitList(EmptyList.INSTANCE);
        }
    }
}
