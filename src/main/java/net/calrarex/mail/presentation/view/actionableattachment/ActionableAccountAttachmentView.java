/*
 * Inflates a selectable attachment item, binds its children and passes sizes and a binding to
 * BaseAttachmentView through lazily computed values. Every lazy uses LazyThreadSafetyMode.NONE, so
 * each value is computed on first read without locking and should be read only from the UI thread.
 * Selection slides the checkbox horizontally. setLargePaddingBottom switches the root's bottom
 * padding between two values, and setMalicious swaps the root background between a resource and
 * none. The application's component injects into the view before inflation.
 */
package net.calrarex.mail.presentation.view.actionableattachment;

import app.di.factories.AccountAttachmentProvider;
import app.di.factories.ActionableAttachmentBinding;
import app.di.factories.AttachmentProvider;
import app.di.factories.BaseAttachmentView;
import app.di.factories.ConfigurationProvider;
import app.di.factories.ErrorEntityProvider;
import app.binding.ActionableAccountAttachmentBinding;
import presentation.identities.RemoveFactory;
import presentation.identities.ScreenFactory;
import app.auth.sync.DispatchLambda;
import app.ui.widget.ViewUtils;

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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import net.calrarex.mail.MailApplication;
import net.calrarex.mail.presentation.view.CancelableProgressBarView;
import net.calrarex.mail.presentation.view.FileBitmapImageView;
import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;

public final class ActionableAccountAttachmentView extends BaseAttachmentView {

    public static final int DEFAULT_INT;
    /**
     * Set only after all twelve child lookups succeed; its root is this view.
     */
    public final ActionableAccountAttachmentBinding binding;
    /**
     * Each $delegate field holds a kotlin Lazy typed as Object; the getters cast it back and, for
     * sizes, narrow the Number to int.
     */
    public final Object checkboxTranslationStart$delegate;
    public final Object paddingBottomLarge$delegate;
    public final Object paddingBottomSmall$delegate;
    public final Object baseViewBinding$delegate;
    public final Object highlightCornerRadius$delegate;
    public final Object highlightPadding$delegate;
    public final Object pdfBorder$delegate;

    static {
        DEFAULT_INT = 0;
    }



    public ActionableAccountAttachmentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // Created before injection and inflation. Each provider receives this view and runs only
        // on the first getValue.
        this.checkboxTranslationStart$delegate =
                LazyKt.lazy
                        (LazyThreadSafetyMode.NONE,
                                new ScreenFactory(1, this));

        this.paddingBottomSmall$delegate =
                LazyKt.lazy
                        (LazyThreadSafetyMode.NONE,
                                new DispatchLambda(1, this));

        this.paddingBottomLarge$delegate =
                LazyKt.lazy
                        (LazyThreadSafetyMode.NONE,
                                new RemoveFactory(1, this));

        // The cast requires the application to be MailApplication; any other application class
        // throws ClassCastException here, before anything is inflated.
        Object object = this.getContext().getApplicationContext();

        ((MailApplication) object).appComponent.inject(this);

        LayoutInflater.from(context).inflate(2131558658, this);

        // resourceId follows the lookup in progress so the exception can name the child that was
        // missing.
        int resourceId = 2131361852;
        AppCompatImageView selectView = ViewBindings.findChildViewById(this, 2131361852);
        if (selectView != null) {
            resourceId = 2131361856;
            FrameLayout selectBackgroundView = ViewBindings.findChildViewById(this, 2131361856);
            if (selectBackgroundView != null) {
                resourceId = 2131362001;
                View typeAndSizeLayout = ViewBindings.findChildViewById(this, 2131362001);
                if (typeAndSizeLayout != null) {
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
                                                        ActionableAccountAttachmentBinding binding = new ActionableAccountAttachmentBinding(this, selectView, downloadProgressBar, titleTextView, previewImageView, filePreviewImageView, previewLayout, selectCheckbox, selectTouchView, previewExtensionTextView, typeAndSizeTextView);

                                                        // Cuts the preview's content to the layout's outline
                                                        // so it does not draw past that shape.
                                                        previewLayout.setClipToOutline(true);

                                                        this.binding = binding;
                                                        // These four are created only on the success path
                                                        // after binding is set, and they back the overridden
                                                        // getters below.
                                                        this.highlightCornerRadius$delegate =
                                                                LazyKt.lazy
                                                                        (LazyThreadSafetyMode.NONE, new ConfigurationProvider(0, this));

                                                        this.highlightPadding$delegate =
                                                                LazyKt.lazy
                                                                        (LazyThreadSafetyMode.NONE, new AttachmentProvider(0, this));

                                                        this.pdfBorder$delegate =
                                                                LazyKt.lazy
                                                                        (LazyThreadSafetyMode.NONE, new ErrorEntityProvider(0, this));

                                                        this.baseViewBinding$delegate =
                                                                LazyKt.lazy
                                                                        (LazyThreadSafetyMode.NONE, new AccountAttachmentProvider(0, this));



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

        // Reached when any lookup fails; the message carries the resource name of the last ID
        // tried.
        String str = "Missing required view with ID: ";
        String resources = this.getResources().getResourceName(resourceId);

        throw new NullPointerException(str.concat(resources));
    }

    /**
     * intValue truncates, so a dimension of 12.7 would give an offset of 12.
     */
    private final int getCheckboxSelectTranslationStart() {
        Number number = (Number) ((Lazy) this.checkboxTranslationStart$delegate).getValue();
        return number.intValue();
    }

    private final int getPaddingBottomLarge() {
        Number number = (Number) ((Lazy) this.paddingBottomLarge$delegate).getValue();
        return number.intValue();
    }

    private final int getPaddingBottomSmall() {
        Number number = (Number) ((Lazy) this.paddingBottomSmall$delegate).getValue();
        return number.intValue();
    }

    /**
     * Casts the lazy's value to the binding type the base class works with.
     */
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
     * z chooses the large or the small bottom padding. The root's left, top and right padding are
     * read first and passed back unchanged.
     */
    public final void setLargePaddingBottom(boolean z) {
        int pb = z ? this.getPaddingBottomLarge() : this.getPaddingBottomSmall();
        View root = this.binding.root;
        int pl = root.getPaddingLeft();
        int pt = root.getPaddingTop();
        int pr = root.getPaddingRight();
        root.setPadding(pl, pt, pr, pb);
    }

    /**
     * A malicious item gets the background resource set here. Otherwise null is passed, so the
     * root draws no background at all.
     */
    @Override
    public void setMalicious(boolean isMalicious) {
        final ActionableAccountAttachmentBinding binding = this.binding;
        if (isMalicious) {
            binding.root.setBackgroundResource(2131099686);
        } else {
            binding.root.setBackground((Drawable) null);
        }
    }

    /**
     * animate is true only when the caller asks for it and the view is on screen, so rows off
     * screen jump straight to the target. A selected item moves the checkbox to translationX 0. An
     * unselected one shifts it by the lazy start offset, so an offset of 24 places it 24 px along
     * x.
     */
    public final void animateSelection(boolean isSelected, boolean shouldAnimate) {
        boolean animate;
        if (shouldAnimate && app.ui.compat.ViewUtils.isVisibleOnScreen(this)) {
            animate = true;
        } else {
            animate = false;
        }
        int offset;
        if (!isSelected) {
            offset = this.getCheckboxSelectTranslationStart();
        } else {
            offset = 0;
        }

        final ActionableAccountAttachmentBinding binding = this.binding;
        AppCompatCheckBox selectCheckbox = binding.selectCheckbox;
        ViewUtils.setTranslationXAnimated(animate, selectCheckbox, offset);
    }
}
