/*
 * Inflates a selectable attachment item, binds its children and passes lazily computed sizes,
 * drawables and a binding to BaseAttachmentView. On selection it slides a list of views sideways,
 * either at once or with a 250 ms ValueAnimator. It also sets the preview extension text's right
 * padding to the same offset and moves the checkbox. The running animator is the one piece of
 * shared mutable state: each new selection cancels it, and detaching cancels and clears it.
 * setMalicious switches the root between two lazily loaded drawables, and the default one is
 * applied during construction.
 */
package net.calrarex.mail.presentation.view.actionableattachment;

import accounts.SettingsResourceProvider;
import accounts.SettingsValueProvider;
import accounts.ThunkFunction;
import accounts.ThunkFunction2;
import app.di.factories.ActionableAttachmentBinding;
import app.di.factories.BaseAttachmentView;
import app.di.factories.MessageAttachmentProvider;
import app.di.factories.MessageAttachmentViewProvider;
import app.di.factories.PushTokenProvider;
import app.binding.ActionableMessageAttachmentBinding;
import tutorial.overlay.AttachmentResourceSupplier;
import tutorial.overlay.AttachmentViewSupplier;
import app.ui.widget.TranslationUpdateListener;
import app.ui.widget.ViewUtils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import net.calrarex.mail.MailApplication;
import net.calrarex.mail.presentation.view.CancelableProgressBarView;
import net.calrarex.mail.presentation.view.FileBitmapImageView;
import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;

public final class ActionableMessageAttachmentView extends BaseAttachmentView {
    public static final int DEFAULT_INT;

    /**
     * Assigned only once all eleven child lookups succeed; its root is this view.
     */
    public final ActionableMessageAttachmentBinding binding;
    /**
     * The current selection animator. It is null when the last change was applied at once or the
     * view was detached.
     */
    public ValueAnimator animator;
    public final Object baseViewBinding$delegate;

    public final Object checkboxTranslationStart$delegate;

    public final Object defaultBackgroundDrawable$delegate;

    public final Object highlightCornerRadius$delegate;

    public final Object highlightPadding$delegate;

    public final Object maliciousBackgroundDrawable$delegate;

    public final Object pdfBorder$delegate;

    public final Object selectTranslationStart$delegate;

    /**
     * The views that slide together on selection; the list is built on first use.
     */
    public final Object translationViews$delegate;

    static {

        DEFAULT_INT = 0;
    }

    public ActionableMessageAttachmentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // Created before injection and inflation, and each provider runs only on first read. The
        // two drawable lazies get the context instead of this view.
        this.selectTranslationStart$delegate =
                LazyKt.lazy
                        (LazyThreadSafetyMode.NONE,
                                new PushTokenProvider(0, this));

        this.checkboxTranslationStart$delegate =
                LazyKt.lazy
                        (LazyThreadSafetyMode.NONE,
                                new SettingsValueProvider(1, this));


        this.defaultBackgroundDrawable$delegate =
                LazyKt.lazy
                        (LazyThreadSafetyMode.NONE,
                                new SettingsResourceProvider(2, context));


        this.maliciousBackgroundDrawable$delegate =
                LazyKt.lazy
                        (LazyThreadSafetyMode.NONE,
                                new AttachmentResourceSupplier(1, context));


        this.translationViews$delegate =
                LazyKt.lazy
                        (LazyThreadSafetyMode.NONE,
                                new AttachmentViewSupplier(1, this));


        // The cast requires the application to be MailApplication; any other class throws
        // ClassCastException before inflation.
        Object object = this.getContext().getApplicationContext();

        ((MailApplication) object).appComponent.inject(this);

        LayoutInflater.from(context).inflate(2131558659, this);

        // resourceId follows the lookup in progress so the exception can name the missing child.
        int resourceId = 2131361852;
        AppCompatImageView selectView = ViewBindings.findChildViewById(this, 2131361852);
        if (selectView != null) {
            resourceId = 2131361856;
            FrameLayout selectBackgroundView = ViewBindings.findChildViewById(this, 2131361856);
            if (selectBackgroundView != null) {
                resourceId = 2131362073;
                CancelableProgressBarView downloadProgressBar = ViewBindings.findChildViewById(this, 2131362073);
                if (downloadProgressBar != null) {
                    resourceId = 2131362129;
                    AppCompatTextView titleTextView = ViewBindings.findChildViewById(this, 2131362129);
                    if (titleTextView != null) {
                        resourceId = 2131362442;
                        AppCompatImageView previewImageView = ViewBindings.findChildViewById(this, 2131362442);
                        if (previewImageView != null) {
                            resourceId = 2131362455;
                            FileBitmapImageView filePreviewImageView = ViewBindings.findChildViewById(this, 2131362455);
                            if (filePreviewImageView != null) {
                                resourceId = 2131362456;
                                FrameLayout previewLayout = ViewBindings.findChildViewById(this, 2131362456);
                                if (previewLayout != null) {
                                    resourceId = 2131362543;
                                    AppCompatCheckBox selectCheckbox = ViewBindings.findChildViewById(this, 2131362543);
                                    if (selectCheckbox != null) {
                                        resourceId = 2131362544;
                                        View selectTouchView = ViewBindings.findChildViewById(this, 2131362544);
                                        if (selectTouchView != null) {
                                            resourceId = 2131362685;
                                            RoundedBackgroundSpanTextView previewExtensionTextView = ViewBindings.findChildViewById(this, 2131362685);
                                            if (previewExtensionTextView != null) {
                                                resourceId = 2131362713;
                                                AppCompatTextView typeAndSizeTextView = ViewBindings.findChildViewById(this, 2131362713);
                                                if (typeAndSizeTextView != null) {
                                                    ActionableMessageAttachmentBinding binding = new ActionableMessageAttachmentBinding(this, selectView, downloadProgressBar, titleTextView, previewImageView, filePreviewImageView, previewLayout, selectCheckbox, selectTouchView, previewExtensionTextView, typeAndSizeTextView);

                                                    // Cuts the preview's content to the layout's
                                                    // outline.
                                                    previewLayout.setClipToOutline(true);

                                                    this.binding = binding;
                                                    // Forces the default drawable lazy to load now.
                                                    // Because Lazy caches, setMalicious(false) later
                                                    // puts back this same instance.
                                                    this.setBackground(this.getDefaultBackgroundDrawable());


                                                    // Created only on the success path after binding is
                                                    // set; they back the overridden getters below.
                                                    this.highlightCornerRadius$delegate =
                                                            LazyKt.lazy
                                                                    (LazyThreadSafetyMode.NONE,
                                                                            new ThunkFunction(2, this));

                                                    this.highlightPadding$delegate =
                                                            LazyKt.lazy
                                                                    (LazyThreadSafetyMode.NONE,
                                                                            new ThunkFunction2(1, this));

                                                    this.pdfBorder$delegate =
                                                            LazyKt.lazy
                                                                    (LazyThreadSafetyMode.NONE,
                                                                            new MessageAttachmentProvider(0, this));

                                                    this.baseViewBinding$delegate =
                                                            LazyKt.lazy
                                                                    (LazyThreadSafetyMode.NONE,
                                                                            new MessageAttachmentViewProvider(0, this));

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

        // Reached when any lookup fails; the message carries the resource name of the last ID
        // tried.
        String str = "Missing required view with ID: ";
        String resources = this.getResources().getResourceName(resourceId);

        throw new NullPointerException(str.concat(resources));
    }

    private final int getCheckboxSelectTranslationStart() {
        Number number = (Number) ((Lazy) this.checkboxTranslationStart$delegate).getValue();
        return number.intValue();
    }

    private final Drawable getDefaultBackgroundDrawable() {
        return (Drawable) ((Lazy) this.defaultBackgroundDrawable$delegate).getValue();
    }

    private final Drawable getMaliciousBackgroundDrawable() {
        return (Drawable) ((Lazy) this.maliciousBackgroundDrawable$delegate).getValue();
    }

    private final int getSelectTranslationStart() {
        Number number = (Number) ((Lazy) this.selectTranslationStart$delegate).getValue();
        return number.intValue();
    }

    private final List<View> getTranslationViewList() {
        return (List) ((Lazy) this.translationViews$delegate).getValue();
    }

    @Override
    public ActionableAttachmentBinding getBaseViewBinding() {
        return (ActionableAttachmentBinding) ((Lazy) this.baseViewBinding$delegate).getValue();
    }



    @Override
    public int getHighlightBackgroundCornerRadius() {
        return ((Number) ((Lazy) this.highlightCornerRadius$delegate).getValue()).intValue();
    }

    @Override
    public int getHighlightBackgroundPadding() {
        return ((Number) ((Lazy) this.highlightPadding$delegate).getValue()).intValue();
    }

    @Override
    public int getPdfBorder() {
        return ((Number) ((Lazy) this.pdfBorder$delegate).getValue()).intValue();
    }

    /**
     * Stops a running selection animation once the view leaves the window. Android's cancel also
     * calls onAnimationEnd, so the pending padding is still applied. Clearing the field means the
     * next call has nothing to cancel.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }

        this.animator = null;
    }


    /**
     * Both drawables come from lazies, so each call swaps between two cached instances and never
     * loads a new one.
     */
    @Override
    public void setMalicious(boolean isMalicious) {
        final ActionableMessageAttachmentBinding binding = this.binding;
        Drawable background;
        if (isMalicious) {
            background = this.getMaliciousBackgroundDrawable();
        } else {
            background = this.getDefaultBackgroundDrawable();
        }

        binding.root.setBackground(background);
    }

    /**
     * isSelected chooses the slide offset: the lazy start offset when selected, 0 otherwise.
     * animate needs both the request and the view being on screen.
     */
    public final void animateSelection(boolean isSelected, boolean shouldAnimate) {
        int startOffset;
        if (isSelected) {
            startOffset = this.getSelectTranslationStart();
        } else {
            startOffset = 0;
        }

        boolean animate;
        if (shouldAnimate && app.ui.compat.ViewUtils.isVisibleOnScreen(this)) {
            animate = true;
        } else {
            animate = false;
        }

        // Cancels any running animation first so two animators never drive the same views. The
        // cancel fires the old end listener, which applies its padding before this call sets the
        // new one.
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }

        List<View> translationViews = this.getTranslationViewList();
        float translationX = (float) startOffset;

        if (animate) {
            // Start and delta translation for each view, interpolated by the update listener
            ArrayList animationBounds = new ArrayList(CollectionsKt.collectionSizeOrDefault(translationViews, 10));
            Iterator<View> iterator = translationViews.iterator();

            while (iterator.hasNext()) {
                View viewPair = iterator.next();
                // Pairs each view's current translation with the distance to the target, so
                // current 0 and target 40 give (0, 40).
                animationBounds.add(new Pair(viewPair.getTranslationX(), (Float) (translationX - viewPair.getTranslationX())));
            }

            // Runs from 0 to 100 over 250 ms. TranslationUpdateListener receives the views and the
            // bounds list in the same order, index for index.
            animator = ValueAnimator.ofInt(new int[]{0, 100});
            animator.setDuration(250L);
            animator.addUpdateListener(new TranslationUpdateListener(translationViews, animationBounds));
            animator.start();
        } else {

            // Without animation every view jumps to the target, and animator becomes null, which
            // the padding step checks.
            for (final View view : translationViews) {
                view.setTranslationX(translationX);
            }
            animator = null;
        }

        // Stored so a later call or a detach can cancel it; null here means the instant path ran.
        this.animator = animator;
        final ActionableMessageAttachmentBinding binding = this.binding;

        final int endValue;
        if (animator != null) {
            endValue = startOffset;
            // The right padding waits until the animation ends; endValue captures the offset
            // because the listener runs later.
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationEnd(Animator animation) {

                    ActionableMessageAttachmentBinding attachmentBinding = ActionableMessageAttachmentView.this.binding;
                    View descriptionTextView = attachmentBinding.previewExtensionTextView;
                    int offsetStart = descriptionTextView.getPaddingLeft();
                    int offsetTop = descriptionTextView.getPaddingTop();
                    int offsetEnd = descriptionTextView.getPaddingBottom();
                    // Left and top are kept, right becomes the offset, and the value read by
                    // getPaddingBottom goes back as the bottom padding.
                    descriptionTextView.setPadding(offsetStart, offsetTop, endValue, offsetEnd);
                }

                @Override
                public final void onAnimationCancel(Animator animation) {}

                @Override
                public final void onAnimationRepeat(Animator animation) {}

                @Override
                public final void onAnimationStart(Animator animation) {}
            });
        } else {
            int offsetEnd;
            int offsetStart;
            int offsetTop;

            // Instant path: the right padding changes now, to the start offset when selected and
            // to 0 otherwise.
            View descriptionTextView= binding.previewExtensionTextView;
            offsetStart = descriptionTextView.getPaddingLeft();
            offsetTop = descriptionTextView.getPaddingTop();
            offsetEnd = descriptionTextView.getPaddingBottom();
            descriptionTextView.setPadding(offsetStart, offsetTop, startOffset, offsetEnd);
        }

        // The checkbox uses the reverse mapping of the slide: 0 when selected, and its own lazy
        // start offset otherwise.
        int checkboxTranslateStart;
        if (!isSelected) {
            checkboxTranslateStart = this.getCheckboxSelectTranslationStart();
        } else {
            checkboxTranslateStart = 0;
        }

        AppCompatCheckBox selectCheckbox = binding.selectCheckbox;
        // Uses the same animate flag as the slide, so both move together or both jump.
        ViewUtils.setTranslationXAnimated(animate, selectCheckbox, checkboxTranslateStart);
    }
}
