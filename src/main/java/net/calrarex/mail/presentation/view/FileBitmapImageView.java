/*
 * An image view that loads a preview for a numeric id in a coroutine and fades it in and out with
 * animator sets. loadImage records a LoadMode, cancels any earlier load job and launches an
 * ImageViewBitmapRequest in the view's lifecycle scope, handing it a FileBitmapLoader that wraps
 * the caller's callback. Two PreviewSource slots are kept: currentImage is on screen, and
 * pendingImage waits until applyPendingImage releases the old source and swaps the new one in.
 * shouldAnimate reads the LoadMode to decide whether animation is allowed. hideImage and
 * startShowAnimation check which animator set is running and either chain onto it or cancel it,
 * and cancelRequested blocks new shows while a cancel is under way.
 */
package net.calrarex.mail.presentation.view;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import animation.HideAnimatorFactory;
import animation.ShowAnimatorFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.google.android.material.imageview.ShapeableImageView;

import defaults.DefaultCallback;

import app.di.AppInjector;

import media.classify.PreviewSource;

import net.calrarex.mail.MailApplication;

import kotlin.jvm.functions.Function1;


import app.presentation.ui.AnimationEndRestarter;
import app.presentation.ui.BitmapClearOnCancelListener;
import app.presentation.ui.FileBitmapLoader;
import app.presentation.ui.MultiActionCallback;
import app.presentation.ui.ImageLoadErrorHandler;
import app.presentation.ui.ImageResetOnEndListener;
import app.presentation.ui.ImageResetOnEndListenerB;
import app.presentation.ui.ImageResetOnEndListenerC;
import app.presentation.ui.ImageViewBitmapRequest;

import app.file.usecase.ThumbnailSizeLoader;

import app.ui.widget.RecycleSafeBitmapDrawable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FileBitmapImageView extends ShapeableImageView {
    // Static value that the view's helper lambdas read when they run; they do not use it.
    public static int defaultFlags;
    public static int DEFAULT_VALUE;

    public ThumbnailSizeLoader fileBitmapAcquireUseCase;

    /**
     * The source whose bitmap is displayed. applyPendingImage, clearImage and onDetachedFromWindow
     * release it before they overwrite or null the field.
     */
    public PreviewSource currentImage;
    /**
     * A source that is not yet shown. applyPendingImage moves it into currentImage. hideImage and
     * onDetachedFromWindow release it when it will not be shown.
     */
    public PreviewSource pendingImage;
    /**
     * The latest load. loadImage and clearImage cancel it before it is replaced or dropped, so an
     * older request is cancelled before a newer one starts.
     */
    public Job loadJob;
    /**
     * Each animator set is checked with isRunning rather than for null, because a finished set
     * stays in its field.
     */
    public AnimatorSet hideAnimator;
    public AnimatorSet showAnimator;
    // Set while a running animation is being cancelled so no new one is started.
    public boolean cancelRequested;
    public final HideAnimatorFactory hideFactory = new HideAnimatorFactory();
    public final ShowAnimatorFactory showFactory = new ShowAnimatorFactory();
    /**
     * Animation is allowed until loadImage stores another mode.
     */
    public LoadMode loadMode = new LoadMode.DefaultMode(true);

    /**
     * Selects how shouldAnimate decides. Only the two nested subclasses are handled, and
     * shouldAnimate throws NoWhenBranchMatchedException for any other subclass.
     */
    public abstract static class LoadMode {
        public static final class DefaultMode extends LoadMode {
            public final boolean animate;

            public DefaultMode(boolean z) {
                this.animate = z;
            }

            public DefaultMode() {
                this(true);
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DefaultMode)) {
                    return false;
                }
                DefaultMode defaultMode = (DefaultMode) obj;
                return this.animate == defaultMode.animate;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(this.animate);
            }

            @Override
            public String toString() {
                return "Default(animate=" + this.animate + ")";
            }
        }

        public static final class VisibilityHandledMode extends LoadMode {

            /**
             * shouldAnimate casts the payload of this callback to AttachmentPreviewView, so it
             * must carry one.
             */
            public final MultiActionCallback getGlobalVisibleRectFunction;
            /**
             * Used only when the recycler rectangle is null. The constructor always sets it to
             * true.
             */
            public final boolean animateByDefault;

            public VisibilityHandledMode(MultiActionCallback getGlobalVisibleRectFunction) {
                this.getGlobalVisibleRectFunction = getGlobalVisibleRectFunction;
                this.animateByDefault = true;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof VisibilityHandledMode)) {
                    return false;
                }
                VisibilityHandledMode visibilityHandledMode = (VisibilityHandledMode) obj;
                // Intrinsics.areEqual is a null-tolerant equals, so two modes match when their
                // callbacks are equal and their flags agree.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.getGlobalVisibleRectFunction, visibilityHandledMode.getGlobalVisibleRectFunction) && this.animateByDefault == visibilityHandledMode.animateByDefault;
            }

            @Override
            public int hashCode() {
                return (this.getGlobalVisibleRectFunction.hashCode() * 31) + Boolean.hashCode(this.animateByDefault);
            }

            @Override
            public String toString() {
                return "VisibilityHandled(getGlobalVisibleRectFunction=" + this.getGlobalVisibleRectFunction + ", animateByDefault=" + this.animateByDefault + ")";
            }
        }
    }

    /**
     * The cast needs the application context to be a MailApplication, or construction fails with
     * ClassCastException.
     */
    public FileBitmapImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        AppInjector injector = ((MailApplication) context.getApplicationContext()).appComponent;
        if (injector == null) {
            injector = null;
        }
        injector.inject(this);
    }

    /**
     * Bridge for default arguments. Bit 4 of mask means the callback was left out, and
     * DefaultCallback(2) is used in its place. For example, mask 4 ignores callback and mask 0
     * passes it through. The mode is always DefaultMode(true).
     */
    public static void loadImage$default(FileBitmapImageView fileBitmapImageView, Long l, Function1 callback, int mask) {
        fileBitmapImageView.loadImage(l, new LoadMode.DefaultMode(true), (mask & 4) != 0 ? new DefaultCallback(2) : callback);
    }

    public final void applyPendingImage() {
        PreviewSource previewSource = this.currentImage;
        if (previewSource != null) {
            previewSource.release();
        }
        // The pending field is cleared after the move, so one source is never held in both fields.
        this.currentImage = this.pendingImage;
        this.pendingImage = null;
        PreviewSource current;
        // When no pending source existed, the view gets a RecycleSafeBitmapDrawable built with a
        // null bitmap.
        setImageDrawable(new RecycleSafeBitmapDrawable(getResources(), (current = this.currentImage) != null ? current.loadBitmap() : null));
    }

    /**
     * In DefaultMode the flag is returned as it is. In VisibilityHandledMode the result depends on
     * where the view is on screen.
     */
    public final boolean shouldAnimate() {
        LoadMode loadMode = this.loadMode;
        if (!(loadMode instanceof LoadMode.DefaultMode)) {
            if (!(loadMode instanceof LoadMode.VisibilityHandledMode)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            LoadMode.VisibilityHandledMode visibilityHandledMode = (LoadMode.VisibilityHandledMode) loadMode;
            // Can return null, and then the mode's default flag decides.
            Rect recyclerGlobalRect = AttachmentPreviewView.getRecyclerGlobalRect((AttachmentPreviewView) visibilityHandledMode.getGlobalVisibleRectFunction.payload);
            Rect visibleRect = new Rect();
            getGlobalVisibleRect(visibleRect);
            // Animates only if the view's visible window rectangle overlaps the recycler's. For
            // example, a view at (0,900)-(100,1000) and a recycler at (0,0)-(1080,800) do not
            // overlap, so the result is false. intersect changes only the local visibleRect.
            return recyclerGlobalRect != null ? visibleRect.intersect(recyclerGlobalRect) : visibilityHandledMode.animateByDefault;
        }
        return ((LoadMode.DefaultMode) loadMode).animate;
    }

    /**
     * Does nothing while a show is already running or while cancelRequested is set. Otherwise it
     * starts a show at once, or it waits for a running hide to be cancelled first.
     */
    public final void startShowAnimation() {
        AnimatorSet runningShow = this.showAnimator;
        // A running show is never restarted, so repeated calls during a show have no effect.
        if ((runningShow == null || !runningShow.isRunning()) && !this.cancelRequested) {
            AnimatorSet runningHide = this.hideAnimator;
            if (runningHide == null || !runningHide.isRunning()) {
                AnimatorSet set = this.showFactory.create(this);
                set.addListener(new AnimationEndRestarter(this));
                set.start();
                this.showAnimator = set;
                return;
            }
            // Start showing only after the running hide animation has been cancelled.
            runningHide.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animator) {
                    FileBitmapImageView view = FileBitmapImageView.this;
                    AnimatorSet set = view.showFactory.create(view);
                    set.addListener(new AnimationEndRestarter(view));
                    set.start();
                    view.showAnimator = set;
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }
            });
            // The listener is added before cancel so that its onAnimationCancel is called for this
            // cancel and the show begins right after it.
            runningHide.cancel();
        }
    }

    /**
     * Cancels the load and releases the shown source. It leaves the drawable and pendingImage
     * alone, so hideImage clears the bitmap itself before calling this.
     */
    public final void clearImage() {
        kotlinx.coroutines.Job runningJob = this.loadJob;
        if (runningJob != null) {
            runningJob.cancel(null);
        }
        this.loadJob = null;
        PreviewSource previewSource = this.currentImage;
        if (previewSource != null) {
            previewSource.release();
        }
        this.currentImage = null;
    }

    public final ThumbnailSizeLoader getFileBitmapAcquireUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease() {
        return this.fileBitmapAcquireUseCase;
    }

    public final void setFileBitmapAcquireUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease(ThumbnailSizeLoader property) {
        this.fileBitmapAcquireUseCase = property;
    }

    /**
     * A null id hides the image instead of loading. The new mode is stored first either way, so
     * the hide path already uses it.
     */
    public final void loadImage(Long l, LoadMode loadMode, Function1<? super Boolean, Unit> callback) {
        this.loadMode = loadMode;
        if (l == null) {
            hideImage();
            return;
        }
        long longValue = l.longValue();
        FileBitmapLoader resultCallback = new FileBitmapLoader(0, this, callback);
        // A show is started only when an image is already on screen and the mode allows animation.
        boolean z = this.currentImage != null && shouldAnimate();
        if (z) {
            startShowAnimation();
        }
        // The earlier job is cancelled before the new one is launched, so two requests do not keep
        // running into this view.
        kotlinx.coroutines.Job runningJob = this.loadJob;
        if (runningJob != null) {
            runningJob.cancel(null);
        }
        // CoroutineStart.DEFAULT schedules the request at once in the view's lifecycle scope, so
        // the coroutine is bound to that lifecycle.
        Job job = BuildersKt.launch(app.ui.compat.ViewUtils.getViewLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> new ImageViewBitmapRequest(this, longValue, resultCallback).invoke(scope, completion));
        // The completion handler runs once the job ends, whether it completes, fails or is
        // cancelled.
        job.invokeOnCompletion(new ImageLoadErrorHandler(this));
        this.loadJob = job;
    }

    /**
     * Chooses a branch by which animator set is running. If neither is running, the view either
     * animates or clears at once. If a show is running, it drops the pending image and then lets
     * the show run or cancels it. If a hide is running, it cancels that hide or chains a show onto
     * it.
     */
    public final void hideImage() {
        AnimatorSet runningHide = this.hideAnimator;
        if (runningHide == null || !runningHide.isRunning()) {
            AnimatorSet runningShow = this.showAnimator;
            // Neither set is running, so there is nothing to chain onto.
            if (runningShow == null || !runningShow.isRunning()) {
                // With animation allowed and an image on screen, ImageResetOnEndListenerC is
                // attached to a new set from showFactory, and the image is not cleared here at
                // once.
                if (shouldAnimate() && this.currentImage != null) {
                    AnimatorSet set = this.showFactory.create(this);
                    set.addListener(new ImageResetOnEndListenerC(this));
                    set.start();
                    this.showAnimator = set;
                    return;
                }
                // The bitmap is removed from the view before clearImage releases its source.
                setImageBitmap(null);
                clearImage();
                return;
            }
            // A show is running. Its pending image is released so that it is never applied.
            PreviewSource previewSource = this.pendingImage;
            if (previewSource != null) {
                previewSource.release();
                this.pendingImage = null;
            }
            AnimatorSet showSet = this.showAnimator;
            if (showSet != null) {
                // BitmapClearOnCancelListener is attached before any cancel below, so it sees that
                // cancel.
                showSet.addListener(new BitmapClearOnCancelListener(this));
            }
            // With animation allowed, the running show is left to finish.
            if (shouldAnimate()) {
                return;
            }
            // Set before cancel so that startShowAnimation, which runs if a chained listener
            // fires, does not start a new show.
            this.cancelRequested = true;
            AnimatorSet showToCancel = this.showAnimator;
            if (showToCancel != null) {
                showToCancel.cancel();
                return;
            }
            return;
        }
        // A hide is running. Without animation, ImageResetOnEndListenerB is attached and the hide
        // is cancelled.
        if (!shouldAnimate()) {
            AnimatorSet hideSet = this.hideAnimator;
            if (hideSet != null) {
                hideSet.addListener(new ImageResetOnEndListenerB(this));
            }
            AnimatorSet hideToCancel = this.hideAnimator;
            if (hideToCancel != null) {
                hideToCancel.cancel();
                return;
            }
            return;
        }
        // With animation allowed, new shows are blocked. ImageResetOnEndListener is attached to
        // any existing show before startShowAnimation is called.
        this.cancelRequested = true;
        AnimatorSet showSet = this.showAnimator;
        if (showSet != null) {
            showSet.addListener(new ImageResetOnEndListener(this));
        }
        startShowAnimation();
    }

    /**
     * The animator sets are cancelled first, so their cancel listeners run while the image fields
     * still hold their values. Only then are the sources released and the load job cancelled.
     */
    @Override
    public final void onDetachedFromWindow() {
        AnimatorSet hideSet = this.hideAnimator;
        if (hideSet != null) {
            hideSet.cancel();
        }
        AnimatorSet showSet = this.showAnimator;
        if (showSet != null) {
            showSet.cancel();
        }
        // clearImage does not touch pendingImage, so the pending source is released separately
        // below.
        clearImage();
        PreviewSource previewSource = this.pendingImage;
        if (previewSource != null) {
            previewSource.release();
        }
        this.pendingImage = null;
        super.onDetachedFromWindow();
    }
}
