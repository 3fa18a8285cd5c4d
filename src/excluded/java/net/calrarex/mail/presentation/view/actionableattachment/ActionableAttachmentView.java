/*
 * A custom ConstraintLayout that shows one mail attachment: a preview image in a tinted container,
 * a short format label, a title, a subtitle of format and size, an action icon that trades places
 * with a cancelable progress bar while a download runs, and a checkbox with a selection overlay.
 * Several setters act only when their H4.k_2.a check on the old and new value fails, and then
 * redraw just the child views that value affects; updateHighlightBackground is the shared step
 * many of them end with. Download tracking lives in downloadJob, progressState and the attachment,
 * file and size ids. applyAttachmentState, observeDownloadProgress and the progress callback write
 * that tracking, onDetachedFromWindow drops the job but keeps the ids, and onAttachedToWindow uses
 * the ids to resume. The constructor binds the children first and injects the use case last.
 */
package net.calrarex.mail.presentation.view.actionableattachment;

import G4.l_2;

import P4.t_2;

import R4.D0_2;
import R4.E_2;
import R4.s0_2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import animation.ViewAnimations;

import attachment.AttachmentState;
import attachment.DownloadSource;

import attachmentview.AttachmentAction;
import attachmentview.CheckboxSelectTranslationStartInitializer;
import attachmentview.HighlightBackgroundColorInitializer;
import attachmentview.HighlightBackgroundCornerRadiusInitializer;
import attachmentview.HighlightBackgroundPaddingInitializer;
import attachmentview.HighlightSpanFactory;
import attachmentview.PdfBorderInitializer;
import attachmentview.PrimaryActionClickListener;
import attachmentview.SecondaryActionClickListener;
import attachmentview.SelectTranslationStartInitializer;
import attachmentview.TranslationViewListInitializer;

import databinding.ViewActionableAttachmentBinding;

import download.DownloadProgressObserveUseCase;
import download.ObserveDownloadProgressBlock;

import downloadprogress.DownloadProgress;

import files.FileFormat;

import g6.D_2;

import i2.w4_2;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import listeners.FunctionClickListener;

import net.calrarex.mail.MailApplication;
import net.calrarex.mail.presentation.view.CancelableProgressBarView;
import net.calrarex.mail.presentation.view.FileBitmapImageView;
import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;

import t4.k_2;

import u4.r_2;

import ui.ViewExtensions;

import util.UiText;
import util.UiTextFactory;

public final class ActionableAttachmentView extends ConstraintLayout {

    public static final int $stable;

    static {
        $stable = 0;
    }

    /**
     * Filled by the app component's inject call at the end of the constructor;
     * observeDownloadProgress reads it through the getter below to start each observation.
     */
    @Inject
    public DownloadProgressObserveUseCase downloadProgressObserveUseCase;

    /**
     * Job of the running progress observation; every reset path passes it to g with null and
     * clears the field, so only the newest job is ever stored.
     */
    public D0_2 downloadJob;

    /**
     * These three ids describe the download being observed. onAttachedToWindow resumes only when
     * all three are non-null, and the Idle branch of the progress callback clears the size and
     * file id, which stops that resume.
     */
    public Long downloadAttachmentId;

    public Long downloadSize;

    public Long downloadFileId;

    public l_2<? super AttachmentAction, k_2> onActionClickListener;

    /**
     * Raw byte count shown in the subtitle; setSize rebuilds the subtitle only when it changes.
     */
    public Long size;

    public Long previewFileId;

    /**
     * Format used only for the subtitle text; displayFileFormat below drives the preview tint, the
     * PDF margins and the format label instead.
     */
    public FileFormat fileFormat;

    /**
     * Last progress the callback delivered. It starts as Idle and every reset returns it there;
     * only InProgress lets observeDownloadProgress skip a repeat call for the same file and size.
     */
    public DownloadProgress progressState = DownloadProgress.Idle.INSTANCE;

    /**
     * Last state taken by applyAttachmentState; onAttachedToWindow checks it for Downloading
     * before resuming progress.
     */
    public AttachmentState attachmentState;

    public FileFormat displayFileFormat;

    /**
     * Animator from the last animateSelection; it is cancelled before a new one starts and on
     * detach.
     */
    public ValueAnimator translationAnimator;

    /**
     * Holders built from initializer objects and read as ints or a list by the private getters
     * near the end; every initializer except the color one receives this view.
     */
    public final t4.l_2 highlightBackgroundColor;

    public final t4.l_2 highlightBackgroundCornerRadius;

    public final t4.l_2 highlightBackgroundPadding;

    public final t4.l_2 pdfBorder;

    public final t4.l_2 selectTranslationStart;

    public final t4.l_2 checkboxSelectTranslationStart;

    /**
     * Set true when a preview load reports true through applyPreviewHidden, and reset to false
     * whenever setPreviewFileId takes a new id; while true the format label is gone and the
     * highlight uses the fallback color.
     */
    public boolean isPreviewHidden;

    public final ViewActionableAttachmentBinding binding;

    public final t4.l_2 translationViewList;

    /**
     * One span factory built around this view; setTitle passes this list to UiText.resolve.
     */
    public final List<l_2<Integer, Object>> highlightSpanFactoryList;

    /**
     * True while an overlay icon resource is set; it forces the fallback highlight color.
     */
    public boolean hasOverlayIcon;

    /**
     * Inflates the layout into this view, binds its children, then injects dependencies; a missing
     * child aborts construction with an exception.
     */
    public ActionableAttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.highlightBackgroundColor = D_2.c(new HighlightBackgroundColorInitializer(context));
        this.highlightBackgroundCornerRadius = D_2.c(new HighlightBackgroundCornerRadiusInitializer(this));
        this.highlightBackgroundPadding = D_2.c(new HighlightBackgroundPaddingInitializer(this));
        this.pdfBorder = D_2.c(new PdfBorderInitializer(this));
        this.selectTranslationStart = D_2.c(new SelectTranslationStartInitializer(this));
        this.checkboxSelectTranslationStart = D_2.c(new CheckboxSelectTranslationStartInitializer(this));
        this.translationViewList = D_2.c(new TranslationViewListInitializer(this));
        this.highlightSpanFactoryList = Collections.singletonList(new HighlightSpanFactory(this));
        LayoutInflater.from(context).inflate(2131558644, this);
        // missingId is updated before each lookup, so when any lookup yields null the exception
        // below names the id that failed; the nesting builds the binding only when all eleven
        // children are present.
        int missingId = 2131361854;
        FrameLayout frameLayout = (FrameLayout) w4_2.a(this, 2131361854);
        if (frameLayout != null) {
            missingId = 2131362056;
            AppCompatImageView appCompatImageView = (AppCompatImageView) w4_2.a(this, 2131362056);
            if (appCompatImageView != null) {
                missingId = 2131362057;
                CancelableProgressBarView cancelableProgressBarView = (CancelableProgressBarView) w4_2.a(this, 2131362057);
                if (cancelableProgressBarView != null) {
                    missingId = 2131362112;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) w4_2.a(this, 2131362112);
                    if (appCompatTextView != null) {
                        missingId = 2131362408;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) w4_2.a(this, 2131362408);
                        if (appCompatImageView2 != null) {
                            missingId = 2131362421;
                            FileBitmapImageView fileBitmapImageView = (FileBitmapImageView) w4_2.a(this, 2131362421);
                            if (fileBitmapImageView != null) {
                                missingId = 2131362422;
                                FrameLayout frameLayout2 = (FrameLayout) w4_2.a(this, 2131362422);
                                if (frameLayout2 != null) {
                                    missingId = 2131362507;
                                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) w4_2.a(this, 2131362507);
                                    if (appCompatCheckBox != null) {
                                        missingId = 2131362508;
                                        View view = w4_2.a(this, 2131362508);
                                        if (view != null) {
                                            missingId = 2131362643;
                                            RoundedBackgroundSpanTextView roundedBackgroundSpanTextView = (RoundedBackgroundSpanTextView) w4_2.a(this, 2131362643);
                                            if (roundedBackgroundSpanTextView != null) {
                                                missingId = 2131362663;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) w4_2.a(this, 2131362663);
                                                if (appCompatTextView2 != null) {
                                                    this.binding = new ViewActionableAttachmentBinding(this, frameLayout, appCompatImageView, cancelableProgressBarView, appCompatTextView, appCompatImageView2, fileBitmapImageView, frameLayout2, appCompatCheckBox, view, roundedBackgroundSpanTextView, appCompatTextView2);
                                                    // Clips this frame's content to its outline, which
                                                    // by default follows the shape of its background.
                                                    frameLayout2.setClipToOutline(true);
                                                    // Injection needs the application context to be a
                                                    // MailApplication, as any other type fails the cast
                                                    // with ClassCastException; it runs after binding so
                                                    // both are ready before the constructor returns.
                                                    MailApplication application = (MailApplication) context.getApplicationContext();
                                                    application.getAppComponent().inject(this);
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
        // Reached only when a lookup returned null; the resource name of missingId goes into the
        // message.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static bridges that expose the private dimension and color getters to code holding only a
     * reference to this view.
     */
    public static final int access$getHighlightBackgroundColor(ActionableAttachmentView view) {
        return view.getHighlightBackgroundColor();
    }

    public static final int access$getHighlightBackgroundCornerRadius(ActionableAttachmentView view) {
        return view.getHighlightBackgroundCornerRadius();
    }

    public static final int access$getHighlightBackgroundPadding(ActionableAttachmentView view) {
        return view.getHighlightBackgroundPadding();
    }

    /**
     * Target of the preview load callbacks. The label is shown when hidden is false and removed
     * (GONE) when true; only true sets isPreviewHidden and repaints the highlight, so a false
     * result never clears a flag left by an earlier load.
     */
    public static final void applyPreviewHidden(ActionableAttachmentView view, boolean hidden) {
        ViewActionableAttachmentBinding binding = view.binding;
        if (binding == null)
            binding = null;
        binding.formatLabel.setVisibility(!hidden ? 0 : 8);
        if (hidden) {
            view.isPreviewHidden = true;
            view.updateHighlightBackground();
        }
    }

    /**
     * Cancels the animator, passes the download job to g and clears it, and returns progressState
     * to Idle, but keeps downloadAttachmentId, downloadFileId and downloadSize so
     * onAttachedToWindow can start observing again.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.translationAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.translationAnimator = null;
        s0_2 job = this.downloadJob;
        if (job != null) {
            job.g(null);
        }
        this.downloadJob = null;
        // Idle here means a later observeDownloadProgress call with the same file and size is not
        // skipped.
        this.progressState = DownloadProgress.Idle.INSTANCE;
    }

    /**
     * Starts watching progress for one download and drives the icon and progress bar from it.
     * Example: with file 7 and size 1000 stored and progressState InProgress, a repeat call for
     * file 7 and size 1000 returns at once; if the state were Idle or the size differed, the old
     * job is dropped and a new one started. The attachment id is not part of this check.
     */
    public final void observeDownloadProgress(long attachmentId, long fileId, long size) {
        Long currentFileId = this.downloadFileId;
        if (currentFileId != null && currentFileId.longValue() == fileId) {
            Long currentSize = this.downloadSize;
            if (currentSize != null && currentSize.longValue() == size && this.progressState instanceof DownloadProgress.InProgress) {
                return;
            }
        }
        // The old job goes through g and is dropped, and tracking is reset, before the new ids are
        // stored.
        s0_2 job = this.downloadJob;
        if (job != null) {
            job.g(null);
        }
        this.downloadJob = null;
        this.progressState = DownloadProgress.Idle.INSTANCE;
        this.downloadAttachmentId = null;
        this.downloadSize = null;
        this.downloadFileId = null;
        this.downloadAttachmentId = attachmentId;
        this.downloadFileId = fileId;
        this.downloadSize = size;
        DownloadProgressObserveUseCase useCase = getDownloadProgressObserveUseCase$mail_ukr_net_1_1_1_1010101__20240828142148_productionRelease();
        E_2 scope = ViewExtensions.getViewScope(this);
        // Receives each DownloadProgress, stores it in progressState and swaps the action icon and
        // progress bar to match it.
        final class ProgressStateCallback extends H4.l_2 implements l_2 {
            @Override
            public final Object h(Object p0) {
                DownloadProgress it = (DownloadProgress) p0;
                ActionableAttachmentView actionableAttachmentView = ActionableAttachmentView.this;
                actionableAttachmentView.progressState = it;
                ViewActionableAttachmentBinding binding = actionableAttachmentView.binding;
                if (binding == null) {
                    binding = null;
                }
                if (H4.k_2.a(it, DownloadProgress.Idle.INSTANCE)) {
                    // Clearing the file id and size makes a later onAttachedToWindow skip the
                    // resume; the icon then comes back with a PrimaryActionClickListener built
                    // with 1 while the progress bar hides.
                    actionableAttachmentView.downloadSize = null;
                    actionableAttachmentView.downloadFileId = null;
                    binding.actionIcon.setImageResource(2131231013);
                    PrimaryActionClickListener clickListener = new PrimaryActionClickListener(actionableAttachmentView, 1);
                    View actionIcon = binding.actionIcon;
                    actionIcon.setOnClickListener(clickListener);
                    ViewAnimations.setVisible$default(false, actionIcon, true, null, 24);
                    ViewAnimations.setVisible$default(false, (CancelableProgressBarView) binding.progressBar, false, null, 24);
                } else if (it instanceof DownloadProgress.InProgress) {
                    ((CancelableProgressBarView) binding.progressBar).setOnClickListener(new SecondaryActionClickListener(actionableAttachmentView, 1));
                    DownloadProgress.InProgress inProgress = (DownloadProgress.InProgress) it;
                    // Multiplying before dividing keeps the whole result in long math, and the
                    // cast truncates: 250 of 1000 bytes gives 25000 / 1000 = 25, and 999 of 1000
                    // gives 99.
                    int percent = (int) (inProgress.downloadedBytes * 100 / inProgress.totalBytes);
                    CancelableProgressBarView cancelableProgressBarView = (CancelableProgressBarView) binding.progressBar;
                    cancelableProgressBarView.setProgressPercent(percent);
                    ViewAnimations.setVisible$default(false, binding.actionIcon, false, null, 24);
                    ViewAnimations.setVisible$default(false, cancelableProgressBarView, true, null, 24);
                } else {
                    boolean completed = it instanceof DownloadProgress.Completed;
                }

                return k_2.a;
            }

            public ProgressStateCallback() {
                super(1);
            }
        }
        ProgressStateCallback callback = new ProgressStateCallback();
        // Z1.b_2.i receives the view's scope, the use case's io dispatcher and a block carrying
        // the ids, scope and callback; its result becomes downloadJob so detach and later calls
        // can pass it to g.
        this.downloadJob = Z1.b_2.i(scope, useCase.dispatchers.io, null, new ObserveDownloadProgressBlock(useCase, attachmentId, fileId, size, scope, callback, null), 2);
    }

    /**
     * Maps an attachment state to the action icon. NotDownloaded and Downloaded each reset
     * download tracking, set their own icon and listener and hide the progress bar; Downloading
     * hands off to observeDownloadProgress; any other state is only stored. Animation is used only
     * when withAnimation is set and canAnimate allows it.
     */
    public final void applyAttachmentState(AttachmentState attachmentState, boolean withAnimation) {
        // A Downloading state always passes this check, so a repeated state still reaches
        // observeDownloadProgress, which makes its own duplicate check.
        if (!H4.k_2.a(this.attachmentState, attachmentState) || attachmentState instanceof AttachmentState.Downloading) {
            this.attachmentState = attachmentState;
            ViewActionableAttachmentBinding binding = this.binding;
            if (binding == null) {
                binding = null;
            }
            boolean notDownloaded = H4.k_2.a(attachmentState, AttachmentState.NotDownloaded.INSTANCE);
            boolean animateIcon = false;
            View actionIcon;
            if (notDownloaded) {
                s0_2 job = this.downloadJob;
                if (job != null)
                    job.g(null);
                this.downloadJob = null;
                this.progressState = DownloadProgress.Idle.INSTANCE;
                this.downloadAttachmentId = null;
                this.downloadSize = null;
                this.downloadFileId = null;
                binding.actionIcon.setImageResource(2131231167);
                PrimaryActionClickListener clickListener = new PrimaryActionClickListener(this, 0);
                actionIcon = binding.actionIcon;
                actionIcon.setOnClickListener(clickListener);
                ViewAnimations.setVisible$default(withAnimation && ViewExtensions.canAnimate(this), (CancelableProgressBarView) binding.progressBar, false, null, 24);
                if (withAnimation && ViewExtensions.canAnimate(this)) {
                    animateIcon = true;
                }
            } else {
                if (!H4.k_2.a(attachmentState, AttachmentState.Downloaded.INSTANCE)) {
                    if (attachmentState instanceof AttachmentState.Downloading) {
                        AttachmentState.Downloading downloading = (AttachmentState.Downloading) attachmentState;
                        DownloadSource result = downloading.source;
                        // Only remote sources carry the file id and size that observation needs;
                        // any other source throws IllegalArgumentException.
                        if (!(result instanceof DownloadSource.Remote)) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        DownloadSource.Remote remote = (DownloadSource.Remote) result;
                        long fileId = remote.fileId;
                        long size = remote.size;
                        observeDownloadProgress(downloading.attachmentId, fileId, size);
                        // Returns before the final icon call, because during a download the
                        // progress callback controls icon visibility.
                        return;
                    }
                    // States other than the three handled ones change no views.
                    return;
                }
                s0_2 job = this.downloadJob;
                if (job != null)
                    job.g(null);
                this.downloadJob = null;
                this.progressState = DownloadProgress.Idle.INSTANCE;
                this.downloadAttachmentId = null;
                this.downloadSize = null;
                this.downloadFileId = null;
                binding.actionIcon.setImageResource(2131231106);
                SecondaryActionClickListener clickListener = new SecondaryActionClickListener(this, 0);
                actionIcon = binding.actionIcon;
                actionIcon.setOnClickListener(clickListener);
                ViewAnimations.setVisible$default(withAnimation && ViewExtensions.canAnimate(this), (CancelableProgressBarView) binding.progressBar, false, null, 24);
                if (withAnimation && ViewExtensions.canAnimate(this)) {
                    animateIcon = true;
                }
            }
            // Both handled branches end here by showing the action icon, animated only when
            // animateIcon was set.
            ViewAnimations.setVisible$default(animateIcon, actionIcon, true, null, 24);
        }
    }

    /**
     * Applies the format used for the preview: highlight color, the PDF margin around the preview,
     * and the short format label. Example: a PDF with a border of 6 sets all four preview margins
     * to 6 and tags 6; switching to any other format sets them to 0 and tags 0, and a repeat with
     * the same margin leaves the layout params alone.
     */
    public final void setDisplayFileFormat(FileFormat displayFileFormat) {
        if (!H4.k_2.a(this.displayFileFormat, displayFileFormat)) {
            this.displayFileFormat = displayFileFormat;
            updateHighlightBackground();
            ViewActionableAttachmentBinding binding = this.binding;
            if (binding == null)
                binding = null;
            // The tag keeps the margin currently applied to the preview.
            Integer value = (Integer) ((FileBitmapImageView) binding.preview).getTag(2131361876);
            FileBitmapImageView fileBitmapImageView = (FileBitmapImageView) binding.preview;
            if (this.displayFileFormat instanceof FileFormat.Pdf) {
                int border = getPdfBorder();
                if (value == null || value.intValue() != border) {
                    int left = getPdfBorder();
                    int top = getPdfBorder();
                    int right = getPdfBorder();
                    int bottom = getPdfBorder();
                    ViewGroup.LayoutParams layoutParams2 = fileBitmapImageView.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams = null;
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                    if (marginLayoutParams2 != null) {
                        marginLayoutParams2.setMargins(left, top, right, bottom);
                        marginLayoutParams = marginLayoutParams2;
                    }
                    fileBitmapImageView.setLayoutParams(marginLayoutParams);
                    fileBitmapImageView.setTag(2131361876, Integer.valueOf(getPdfBorder()));
                }
            } else if (value == null || value.intValue() != 0) {
                ViewGroup.LayoutParams layoutParams3 = fileBitmapImageView.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
                if (marginLayoutParams2 != null) {
                    marginLayoutParams2.setMargins(0, 0, 0, 0);
                }
                fileBitmapImageView.setLayoutParams(marginLayoutParams2);
                fileBitmapImageView.setTag(2131361876, 0);
            }
            ViewActionableAttachmentBinding binding2 = this.binding;
            if (binding2 == null)
                binding2 = null;
            // The label text comes from t_2.n0 with 3 and the extension; reading extension means a
            // null format that reaches this line throws NullPointerException.
            binding2.formatLabel.setText(t_2.n0(3, displayFileFormat.extension));
            ViewActionableAttachmentBinding binding3 = this.binding;
            if (binding3 == null)
                binding3 = null;
            View view = binding3.formatLabel;
            // Label visibility follows isPreviewHidden, matching what applyPreviewHidden sets.
            if (!this.isPreviewHidden) {
                view.setVisibility(0);
            } else {
                view.setVisibility(8);
            }
        }
    }

    private static void getHighlightSpanFactoryList$annotations() {
    }

    public final DownloadProgressObserveUseCase getDownloadProgressObserveUseCase$mail_ukr_net_1_1_1_1010101__20240828142148_productionRelease() {
        DownloadProgressObserveUseCase useCase = this.downloadProgressObserveUseCase;
        if (useCase != null) {
            return useCase;
        }
        return null;
    }

    public final void setDownloadProgressObserveUseCase$mail_ukr_net_1_1_1_1010101__20240828142148_productionRelease(DownloadProgressObserveUseCase useCase) {
        this.downloadProgressObserveUseCase = useCase;
    }

    /**
     * Rebuilds the subtitle only when the format changes; the preview and label are not touched.
     */
    public final void setFileFormat(FileFormat fileFormat) {
        if (!H4.k_2.a(this.fileFormat, fileFormat)) {
            this.fileFormat = fileFormat;
            updateSubtitle();
        }
    }

    public final void setOnActionClickListener(l_2<? super AttachmentAction, k_2> onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    /**
     * Each call replaces the checkbox click listener with a FunctionClickListener that wraps the
     * callback.
     */
    public final void setOnCheckboxClickListener(G4.a_2<k_2> onCheckboxClickListener) {
        ViewActionableAttachmentBinding binding = this.binding;
        if (binding == null)
            binding = null;
        AppCompatCheckBox cb = (AppCompatCheckBox) binding.checkbox;
        FunctionClickListener clickListener = new FunctionClickListener(onCheckboxClickListener, 2);
        cb.setOnClickListener(clickListener);
    }

    /**
     * A null title leaves the current text in place; otherwise the text is resolved with
     * highlightSpanFactoryList, whose single factory holds this view.
     */
    public final void setTitle(UiText title) {
        if (title != null) {
            CharSequence text = title.resolve(getContext(), this.highlightSpanFactoryList);
            ViewActionableAttachmentBinding binding = this.binding;
            if (binding == null)
                binding = null;
            ((RoundedBackgroundSpanTextView) binding.title).setText(text);
        }
    }

    /**
     * Checks or unchecks the box and shows the selection overlay only while it is checked. Without
     * animation, jumpDrawablesToCurrentState skips the checkbox drawable's transition so it
     * appears in its final state at once.
     */
    public final void setCheckboxChecked(boolean checked, boolean selectionEnable) {
        boolean selectionEnable2 = false;
        if (selectionEnable && ViewExtensions.canAnimate(this)) {
            selectionEnable2 = true;
        }
        ViewActionableAttachmentBinding binding = this.binding;
        if (binding == null)
            binding = null;
        ((AppCompatCheckBox) binding.checkbox).setChecked(checked);
        if (!selectionEnable2) {
            ((AppCompatCheckBox) binding.checkbox).jumpDrawablesToCurrentState();
        }
        ViewAnimations.setVisible$default(selectionEnable2, binding.selectionOverlay, checked, null, 24);
    }

    /**
     * Shows, swaps or hides the overlay icon. The icon's tag holds the resource last applied, so
     * the same resource again changes no image, and null hides the icon without setting an image.
     */
    public final void setOverlayIcon(Integer iconRes, boolean animateAppearance) {
        ViewActionableAttachmentBinding binding = this.binding;
        if (binding == null)
            binding = null;
        boolean sameIcon = H4.k_2.a(((AppCompatImageView) binding.overlayIcon).getTag(), iconRes);
        boolean hasOverlayIcon = false;
        if (!sameIcon) {
            View overlayIcon = binding.overlayIcon;
            if (iconRes != null) {
                ((AppCompatImageView) overlayIcon).setImageResource(iconRes);
            }
            AppCompatImageView appCompatImageView = (AppCompatImageView) overlayIcon;
            appCompatImageView.setTag(iconRes);
            ViewAnimations.setVisible$default(animateAppearance && ViewExtensions.canAnimate(this), appCompatImageView, iconRes != null, null, 24);
        }
        // hasOverlayIcon follows the argument even when the icon was unchanged, and the highlight
        // is refreshed on every call because the overlay forces the fallback color.
        this.hasOverlayIcon = iconRes != null ? true : hasOverlayIcon;
        updateHighlightBackground();
    }

    /**
     * Slides the views from translationViewList and the checkbox between selected and unselected
     * positions. Example with selectTranslationStart 40 and checkboxSelectTranslationStart 30:
     * selected moves the views to 40, sets the title's right padding to 40 and the checkbox to 0;
     * unselected moves the views to 0, the padding to 0 and the checkbox to 30.
     */
    public final void animateSelection(boolean selected, boolean selectionEnabled) {
        int translateAmount = selected ? getSelectTranslationStart() : 0;
        boolean selectionEnable_withAnimation = selectionEnabled && ViewExtensions.canAnimate(this);
        ValueAnimator valueAnimator = this.translationAnimator;
        // Cancelling also fires onAnimationEnd on the old animator's listener, so its padding is
        // applied first and the new animator's end overwrites it.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ValueAnimator animator = ViewAnimations.animateTranslation(selectionEnable_withAnimation, (Collection) getTranslationViewList(), translateAmount);
        this.translationAnimator = animator;
        if (animator != null) {
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationCancel(Animator animation) {
                }

                @Override
                public final void onAnimationRepeat(Animator animation) {
                }

                @Override
                public final void onAnimationStart(Animator animation) {
                }

                // Right padding is set only once the slide ends, to the amount captured for this
                // animation.
                @Override
                public final void onAnimationEnd(Animator animation) {
                    ViewActionableAttachmentBinding binding = ActionableAttachmentView.this.binding;
                    if (binding == null)
                        binding = null;
                    RoundedBackgroundSpanTextView roundedBackgroundSpanTextView = (RoundedBackgroundSpanTextView) binding.title;
                    int paddingLeft = roundedBackgroundSpanTextView.getPaddingLeft();
                    int paddingTop = roundedBackgroundSpanTextView.getPaddingTop();
                    int paddingBottom = roundedBackgroundSpanTextView.getPaddingBottom();
                    roundedBackgroundSpanTextView.setPadding(paddingLeft, paddingTop, translateAmount, paddingBottom);
                }
            });
        } else {
            ViewActionableAttachmentBinding binding2 = this.binding;
            if (binding2 == null)
                binding2 = null;
            RoundedBackgroundSpanTextView roundedBackgroundSpanTextView2 = (RoundedBackgroundSpanTextView) binding2.title;
            roundedBackgroundSpanTextView2.setPadding(roundedBackgroundSpanTextView2.getPaddingLeft(), roundedBackgroundSpanTextView2.getPaddingTop(), translateAmount, roundedBackgroundSpanTextView2.getPaddingBottom());
        }
        // The checkbox moves opposite to the other views: it is offset while unselected and at 0
        // while selected.
        int checkboxTranslateAmount = !selected ? getCheckboxSelectTranslationStart() : 0;
        ViewActionableAttachmentBinding binding3 = this.binding;
        if (binding3 == null)
            binding3 = null;
        AppCompatCheckBox cb = (AppCompatCheckBox) binding3.checkbox;
        ViewAnimations.translate(checkboxTranslateAmount, cb, selectionEnable_withAnimation);
    }

    /**
     * Builds the subtitle from size and fileFormat. With both present they fill the two-argument
     * string resource in format, size order; with only one, that text stands alone; with neither,
     * the subtitle is an empty string. UiTextFactory.fileSize formats the size, with
     * SizeDecimalCountFunction choosing the decimals.
     */
    public final void updateSubtitle() {
        Number number = this.size;
        CharSequence sizeStr;
        if (number != null) {
            sizeStr = UiTextFactory.fileSize(number.longValue(), SizeDecimalCountFunction.INSTANCE).resolve(getContext(), r_2.s);
        } else {
            sizeStr = null;
        }
        FileFormat fileFormat = this.fileFormat;
        String extension;
        String fileFormatStr;
        if (fileFormat != null && (extension = fileFormat.extension) != null) {
            // The extension goes through t_2.n0 with 5, where the format label uses 3.
            fileFormatStr = t_2.n0(5, extension);
        } else {
            fileFormatStr = null;
        }
        CharSequence subtitle;
        if (fileFormatStr != null && sizeStr != null) {
            subtitle = getContext().getString(2131886116, fileFormatStr, sizeStr);
        } else if (sizeStr == null) {
            if (fileFormatStr != null) {
                subtitle = fileFormatStr;
            } else {
                subtitle = "";
            }
        } else {
            subtitle = sizeStr;
        }
        ViewActionableAttachmentBinding binding = this.binding;
        if (binding == null) {
            binding = null;
        }
        binding.subtitle.setText(subtitle);
    }

    /**
     * Picks the preview container's tint. The format's color is used only when the preview is not
     * hidden, the format has a colorRes and no overlay icon is set; every other case uses one
     * fixed fallback color resource. Example: a PDF preview with an overlay icon gets the
     * fallback.
     */
    public final void updateHighlightBackground() {
        int colorRes;
        FileFormat displayFileFormat = this.displayFileFormat;
        Integer highlightBackgroundColorRes = displayFileFormat != null ? displayFileFormat.colorRes : null;
        if (!this.isPreviewHidden && highlightBackgroundColorRes != null && !this.hasOverlayIcon) {
            colorRes = highlightBackgroundColorRes.intValue();
        } else {
            colorRes = 2131099687;
        }
        ViewActionableAttachmentBinding binding = this.binding;
        if (binding == null) {
            binding = null;
        }
        // The tag keeps the color currently applied to the background, so it is tinted only on change.
        Object tag = ((FrameLayout) binding.previewContainer).getTag();
        if (!(tag instanceof Integer) || colorRes != ((Number) tag).intValue()) {
            Context context = getContext();
            Drawable drawable = I.a_2.a_3.b(context, 2131230871);
            // If the drawable is not found nothing changes and the old tag stays, so the next call
            // tries again.
            if (drawable != null) {
                Drawable wrappedDrawable = M.a_2.g(drawable);
                M.a_2.a_3.g(wrappedDrawable, I.a_2.b(getContext(), colorRes));
                ViewActionableAttachmentBinding binding2 = this.binding;
                if (binding2 == null) {
                    binding2 = null;
                }
                FrameLayout fl = (FrameLayout) binding2.previewContainer;
                fl.setBackground(wrappedDrawable);
                binding = this.binding;
                if (binding == null) {
                    binding = null;
                }
                FrameLayout ll = (FrameLayout) binding.previewContainer;
                ll.setTag(Integer.valueOf(colorRes));
            }
        }
    }

    /**
     * Each getter unboxes the value of its holder as an int.
     */
    private final int getCheckboxSelectTranslationStart() {
        return ((Number) this.checkboxSelectTranslationStart.getValue()).intValue();
    }

    private final int getHighlightBackgroundColor() {
        return ((Number) this.highlightBackgroundColor.getValue()).intValue();
    }

    private final int getHighlightBackgroundCornerRadius() {
        return ((Number) this.highlightBackgroundCornerRadius.getValue()).intValue();
    }

    private final int getHighlightBackgroundPadding() {
        return ((Number) this.highlightBackgroundPadding.getValue()).intValue();
    }

    private final int getPdfBorder() {
        return ((Number) this.pdfBorder.getValue()).intValue();
    }

    private final int getSelectTranslationStart() {
        return ((Number) this.selectTranslationStart.getValue()).intValue();
    }

    private final List<View> getTranslationViewList() {
        return (List) this.translationViewList.getValue();
    }

    /**
     * On attach the preview for previewFileId is loaded again, passing !isPreviewHidden to the
     * preview request, and a Downloading state resumes observation only when all three download
     * ids survived detach.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.previewFileId != null) {
            ViewActionableAttachmentBinding binding = this.binding;
            if (binding == null)
                binding = null;
            // Its Boolean result goes to applyPreviewHidden, the same as PreviewCallback in
            // setPreviewFileId.
            final class AttachedPreviewCallback extends H4.l_2 implements l_2 {
                @Override
                public final Object h(Object o) {
                    boolean loaded = (Boolean) o;
                    ActionableAttachmentView.applyPreviewHidden(ActionableAttachmentView.this, loaded);
                    return k_2.a;
                }

                public AttachedPreviewCallback() {
                    super(1);
                }
            }
            ((FileBitmapImageView) binding.preview).load(this.previewFileId, new FileBitmapImageView.Request.Preview(!this.isPreviewHidden), new AttachedPreviewCallback());
        }
        if (this.attachmentState instanceof AttachmentState.Downloading) {
            Number number = this.downloadAttachmentId;
            if (number != null) {
                long attachmentId = number.longValue();
                Number number2 = this.downloadFileId;
                if (number2 != null) {
                    long fileId = number2.longValue();
                    Number number3 = this.downloadSize;
                    if (number3 != null) {
                        observeDownloadProgress(attachmentId, fileId, number3.longValue());
                    }
                }
            }
        }
    }

    /**
     * A new preview id clears isPreviewHidden before the highlight refresh so the format color can
     * return, then starts loading; the load's Boolean later decides whether the preview is hidden
     * again.
     */
    public final void setPreviewFileId(Long previewFileId) {
        if (!H4.k_2.a(previewFileId, this.previewFileId)) {
            this.previewFileId = previewFileId;
            this.isPreviewHidden = false;
            updateHighlightBackground();
            ViewActionableAttachmentBinding binding = this.binding;
            if (binding == null) {
                binding = null;
            }
            final class PreviewCallback extends H4.l_2 implements l_2 {
                @Override
                public final Object h(Object o) {
                    boolean loaded = (Boolean) o;
                    ActionableAttachmentView.applyPreviewHidden(ActionableAttachmentView.this, loaded);
                    return k_2.a;
                }

                public PreviewCallback() {
                    super(1);
                }
            }
            FileBitmapImageView.load$default((FileBitmapImageView) binding.preview, previewFileId, new PreviewCallback(), 2);
        }
    }

    /**
     * Rebuilds the subtitle only when the size changes; null removes the size part.
     */
    public final void setSize(Long size) {
        if (!H4.k_2.a(size, this.size)) {
            this.size = size;
            updateSubtitle();
        }
    }
}
