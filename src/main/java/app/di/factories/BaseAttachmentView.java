/*
 * Base row view for a message attachment that keeps its child widgets and its accessibility
 * description in step with the attachment's name, file type, size, availability and download
 * progress. Subclasses supply the view binding, highlight and PDF-border dimensions and the
 * malicious marker. Setters skip unchanged values and push each change into an immutable
 * ContentDescriptionData, which yields a description only when all five parts are known.
 * bindAttachmentState picks the action button per state and, for a not-loaded attachment, launches
 * a coroutine whose DownloadState updates arrive through onDownloadStateChanged; detaching stops
 * it and attaching again resumes it.
 */
package app.di.factories;

import strings.Initials;

import accounts.ActionFunction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.attachment2.AttachmentDownloadProgressObserveContinuation;
import app.attachment2.AttachmentDownloadRepositoryFactory;

import app.attachment5.AttachmentRef;
import app.attachment5.AttachmentState;
import app.attachment5.NoOpPairMapper;

import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.filetype.FileType;

import app.format2.FileSizeFormatter;
import app.format2.FormattedText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.di.factories.ClickActionListener;

import app.model2.DownloadState;

import kotlin.jvm.internal.Intrinsics;

import app.ui.compat.ViewUtils;
import widget.RoundedBackgroundSpan;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Collections;
import java.util.List;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.CancelableProgressBarView;
import net.calrarex.mail.presentation.view.FileBitmapImageView;
import kotlinx.coroutines.CoroutineStart;
import app.ui.widget.HighlightSpan;

public abstract class BaseAttachmentView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until the first bindAttachmentState call; onAttachedToWindow resumes observing only
     * while it is a NotLoadedState.
     */
    public AttachmentState attachmentDownloadState;
    /**
     * downloadFileId, downloadedBytes and downloadTotalBytes are written together by
     * startDownloadObserving and cleared together by cancelDownload.
     */
    public Long downloadFileId;
    /**
     * Read at click time by handlers such as DownloadClickListener2; while it is null those clicks
     * do nothing.
     */
    public Function1<? super FrameData, Unit> onActionClickListener;
    public FileType fileFormat;
    public AttachmentDownloadRepositoryFactory downloadProgressUseCase;
    public Long downloadTotalBytes;
    public ContentDescriptionData contentDescriptionData;
    public Long fileSize;
    public Long previewFileId;
    public Long downloadedBytes;
    /**
     * Current observation coroutine, kept so cancelDownload and onDetachedFromWindow can stop it
     * before another starts.
     */
    public Job downloadJob;
    public FileType displayFileFormat;
    /**
     * Starts as NOT_ACTIVE; only setDownloadState writes it, and that also refreshes the
     * description.
     */
    public DownloadState downloadState;
    /**
     * True while the placeholder shows a type icon; updateIconTint then uses the fixed tint
     * instead of the file type colour.
     */
    public boolean hasTypeIcon;
    /**
     * Holds a Lazy of the highlight colour, so the colour is resolved from the context only when a
     * highlight span is first built.
     */
    public final Object highlightColorLazy;
    /**
     * Single-entry factory list handed to FormattedText.format in setTitle for building highlight
     * spans in the title.
     */
    public final List<Function1<Integer, Object>> highlightSpanFactories;
    /**
     * When true, updateIconTint ignores the type colour and setDisplayFileFormat hides the
     * extension label; setPreviewFileId resets it to false.
     */
    public boolean isCompact;

    /**
     * Immutable snapshot of the five description parts; each setter swaps in a copy with one part
     * replaced, and any null part keeps the description empty.
     */
    public static final class ContentDescriptionData {
        public final FormattedText attachmentName;
        public final AttachmentState attachmentDownloadState;
        public final FileType fileFormat;
        public final Long fileSize;
        public final DownloadState downloadState;

        public ContentDescriptionData() {
            this(0);
        }

        /**
         * Each set mask bit keeps the old value (1 name, 2 file type, 4 size, 8 attachment state,
         * 16 download state) and each clear bit takes the argument; mask 15 keeps the first four
         * and takes the new download state.
         */
        public static ContentDescriptionData copy$default(ContentDescriptionData contentDescriptionData, FormattedText formattedText, FileType fileType, Long fileSize, AttachmentState attachmentState, DownloadState downloadState, int mask) {
            if ((mask & 1) != 0) {
                formattedText = contentDescriptionData.attachmentName;
            }
            if ((mask & 2) != 0) {
                fileType = contentDescriptionData.fileFormat;
            }
            if ((mask & 4) != 0) {
                fileSize = contentDescriptionData.fileSize;
            }
            if ((mask & 8) != 0) {
                attachmentState = contentDescriptionData.attachmentDownloadState;
            }
            if ((mask & 16) != 0) {
                downloadState = contentDescriptionData.downloadState;
            }
            return new ContentDescriptionData(formattedText, fileType, fileSize, attachmentState, downloadState);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContentDescriptionData) || !Intrinsics.areEqual(this.attachmentName, ((ContentDescriptionData) obj).attachmentName) || !Intrinsics.areEqual(this.fileFormat, ((ContentDescriptionData) obj).fileFormat) || !Intrinsics.areEqual(this.fileSize, ((ContentDescriptionData) obj).fileSize) || !Intrinsics.areEqual(this.attachmentDownloadState, ((ContentDescriptionData) obj).attachmentDownloadState) || !Intrinsics.areEqual(this.downloadState, ((ContentDescriptionData) obj).downloadState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            FormattedText formattedText = this.attachmentName;
            int iHashCode = (formattedText == null ? 0 : formattedText.hashCode()) * 31;
            FileType fileType = this.fileFormat;
            int iHashCode2 = (iHashCode + (fileType == null ? 0 : fileType.hashCode())) * 31;
            Long size = this.fileSize;
            int iHashCode3 = (iHashCode2 + (size == null ? 0 : size.hashCode())) * 31;
            AttachmentState attachmentState = this.attachmentDownloadState;
            int iHashCode4 = (iHashCode3 + (attachmentState == null ? 0 : attachmentState.hashCode())) * 31;
            DownloadState downloadState = this.downloadState;
            return iHashCode4 + (downloadState != null ? downloadState.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "ContentDescriptionData(attachmentName=" + this.attachmentName + ", fileFormat=" + this.fileFormat + ", fileSize=" + this.fileSize + ", attachmentDownloadState=" + this.attachmentDownloadState + ", downloadState=" + this.downloadState + ")";
        }

        /**
         * The int is ignored; every part starts null.
         */
        public ContentDescriptionData(int marker) {
            this(null, null, null, null, null);
        }

        public ContentDescriptionData(FormattedText formattedText, FileType fileType, Long fileSize, AttachmentState attachmentState, DownloadState downloadState) {
            this.attachmentName = formattedText;
            this.fileFormat = fileType;
            this.fileSize = fileSize;
            this.attachmentDownloadState = attachmentState;
            this.downloadState = downloadState;
        }
    }

    public abstract ActionableAttachmentBinding getBaseViewBinding();

    public abstract int getHighlightBackgroundCornerRadius();

    public abstract int getHighlightBackgroundPadding();

    private final int getHighlightBackgroundColor() {
        // The casts must match what the constructor stores: a Lazy whose value is a Number.
        return ((Number) ((Lazy) this.highlightColorLazy).getValue()).intValue();
    }

    private static void getHighlightSpanFactoryList$annotations() {
    }

    /**
     * Builds one rounded background span from the lazy colour and the subclass's corner radius,
     * passing the padding for both padding arguments.
     */
    public static RoundedBackgroundSpan createHighlightSpan(BaseAttachmentView view) {
        return new RoundedBackgroundSpan(view.getHighlightBackgroundColor(), view.getHighlightBackgroundCornerRadius(),
                view.getHighlightBackgroundPadding(), view.getHighlightBackgroundPadding());
    }

    /**
     * Applies one DownloadState from the observer: records it, which refreshes the description,
     * then switches between the action button and the progress bar; it returns Unit so it can
     * serve as the observer's Function1 body.
     */
    public static Unit onDownloadStateChanged(BaseAttachmentView view, DownloadState downloadState) {
        view.setDownloadState(downloadState);
        ActionableAttachmentBinding baseViewBinding = view.getBaseViewBinding();
        // Not active: drop the byte counts and show the action button, whose click goes to a
        // DownloadClickListener; both visibility changes are unanimated and the saved file id
        // stays.
        if (downloadState.equals(DownloadState.NotActiveState.NOT_ACTIVE)) {
            view.downloadTotalBytes = null;
            view.downloadedBytes = null;
            baseViewBinding.actionButton.setImageResource(2131231019);
            String description = view.getContext().getString(2131886140);
            View actionButton = baseViewBinding.actionButton;
            actionButton.setContentDescription(description);
            actionButton.setOnClickListener(new DownloadClickListener(view));
            app.ui.widget.ViewUtils.setVisibilityAnimated(false, actionButton, true, null, 24);
            app.ui.widget.ViewUtils.setVisibilityAnimated(false, baseViewBinding.downloadProgressBar, false, null, 24);
        } else if (downloadState instanceof DownloadState.ProgressState) {
            baseViewBinding.downloadProgressBar.setOnClickListener(new ClickActionListener(0, view));
            DownloadState.ProgressState progressState = (DownloadState.ProgressState) downloadState;
            // Example: progress 512 of total 2048 gives 51200 / 2048 = 25 percent.
            int percent = (int) (progressState.progress * 100 / progressState.total);
            CancelableProgressBarView downloadProgressBar = baseViewBinding.downloadProgressBar;
            downloadProgressBar.setProgressPercent(percent);
            app.ui.widget.ViewUtils.setVisibilityAnimated(false, baseViewBinding.actionButton, false, null, 24);
            app.ui.widget.ViewUtils.setVisibilityAnimated(false, downloadProgressBar, true, null, 24);
        } else if (!(downloadState instanceof DownloadState.SuccessState)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    /**
     * Stops the current observation and resets every download field; the state change refreshes
     * the description, but the widgets are left for the caller to update.
     */
    public static void cancelDownload(BaseAttachmentView view) {
        Job job = view.downloadJob;
        if (job != null) {
            job.cancel(null);
        }
        view.downloadJob = null;
        view.setDownloadState(DownloadState.NotActiveState.NOT_ACTIVE);
        view.downloadFileId = null;
        view.downloadTotalBytes = null;
        view.downloadedBytes = null;
    }

    /**
     * Stores the snapshot, then sets or clears the view's content description from it.
     */
    private final void setContentDescriptionData(ContentDescriptionData next) {
        this.contentDescriptionData = next;
        FormattedText attachmentName = next.attachmentName;
        FileType fileFormat;
        Long fileSize;
        AttachmentState attachmentDownloadState;
        DownloadState downloadState;
        FormattedText.CompositeText compositeText;
        // The description is only built once every part of it is known.
        if (attachmentName != null && (fileFormat = next.fileFormat) != null && (fileSize = next.fileSize) != null
                && (attachmentDownloadState = next.attachmentDownloadState) != null && (downloadState = next.downloadState) != null) {
            // Parts in order: name, templated extension, templated formatted size, then at most
            // one state phrase; they are joined with a period and a space.
            java.util.List listBuilder = CollectionsKt.createListBuilder();
            listBuilder.add(attachmentName);
            listBuilder.add(new FormattedText.TemplatedText(2131886142, Collections.singletonList(fileFormat.extension)));
            listBuilder.add(new FormattedText.TemplatedCompositeText(2131886146, Collections.singletonList(FileSizeFormatter.formatBytesWithDecimals(fileSize.longValue(), new NoOpPairMapper()))));
            // Loaded adds no phrase, NotAvailable adds one, and NotLoaded adds one phrase for
            // NOT_ACTIVE, another for progress and none for success.
            if (!attachmentDownloadState.equals(AttachmentState.LoadedState.INSTANCE)) {
                if (attachmentDownloadState.equals(AttachmentState.NotAvailableState.INSTANCE)) {
                    listBuilder.add(new FormattedText.ResourceIdText(2131886144));
                } else {
                    if (!(attachmentDownloadState instanceof AttachmentState.NotLoadedState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (downloadState.equals(DownloadState.NotActiveState.NOT_ACTIVE)) {
                        listBuilder.add(new FormattedText.ResourceIdText(2131886145));
                    } else if (downloadState instanceof DownloadState.ProgressState) {
                        listBuilder.add(new FormattedText.ResourceIdText(2131886143));
                    } else if (!(downloadState instanceof DownloadState.SuccessState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
            java.util.List parts = CollectionsKt.build(listBuilder);
            compositeText = new FormattedText.CompositeText(". ", parts);
        } else {
            compositeText = null;
        }
        // Incomplete data leaves the view with no content description rather than a partial one.
        setContentDescription(compositeText != null ? compositeText.format(getContext(), EmptyList.INSTANCE) : null);
    }

    private final void setDownloadState(DownloadState downloadState) {
        this.downloadState = downloadState;
        // Mask 15 keeps name, type, size and attachment state and replaces only the download
        // state.
        setContentDescriptionData(ContentDescriptionData.copy$default(this.contentDescriptionData, null, null, null, null, downloadState, 15));
    }

    /**
     * Returns the stored use case, or null when none was set; startDownloadObserving reads its
     * source without a check, so it must be set before any download is observed.
     */
    public final AttachmentDownloadRepositoryFactory getDownloadProgressObserveUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease() {
        AttachmentDownloadRepositoryFactory attachmentDownloadRepositoryFactory = this.downloadProgressUseCase;
        if (attachmentDownloadRepositoryFactory != null) {
            return attachmentDownloadRepositoryFactory;
        }
        return null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.previewFileId != null) {
            // The preview is reloaded on every attach, in DefaultMode with the negated compact
            // flag.
            getBaseViewBinding().previewImageView.loadImage(this.previewFileId, new FileBitmapImageView.LoadMode.DefaultMode(!this.isCompact), new ActionFunction(1, this));
        }
        // Restart observing the download of an attachment that is not loaded yet.
        if (this.attachmentDownloadState instanceof AttachmentState.NotLoadedState) {
            Long fileId = this.downloadFileId;
            if (fileId != null) {
                long fileIdValue = fileId.longValue();
                Long downloaded = this.downloadedBytes;
                if (downloaded != null) {
                    long downloadedValue = downloaded.longValue();
                    Long total = this.downloadTotalBytes;
                    if (total != null) {
                        // After a detach the state is NOT_ACTIVE, so startDownloadObserving skips
                        // its early return and relaunches with the saved values.
                        startDownloadObserving(fileIdValue, downloadedValue, total.longValue());
                    }
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unlike cancelDownload, the saved id and byte fields stay set here, which is what lets
        // onAttachedToWindow resume.
        Job job = this.downloadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.downloadJob = null;
        setDownloadState(DownloadState.NotActiveState.NOT_ACTIVE);
    }

    public final void setDownloadProgressObserveUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease(AttachmentDownloadRepositoryFactory attachmentDownloadRepositoryFactory) {
        this.downloadProgressUseCase = attachmentDownloadRepositoryFactory;
    }

    /**
     * The file type feeds both the size line, which shows the extension, and the description; mask
     * 29 replaces only the file type.
     */
    public final void setFileFormat(FileType value) {
        if (Intrinsics.areEqual(this.fileFormat, value)) {
            return;
        }
        this.fileFormat = value;
        updateSizeText();
        setContentDescriptionData(ContentDescriptionData.copy$default(this.contentDescriptionData, null, value, null, null, null, 29));
    }

    public abstract void setMalicious(boolean isMalicious);

    public final void setOnActionClickListener(Function1<? super FrameData, Unit> listener) {
        this.onActionClickListener = listener;
    }

    public final void setOnCheckboxClickListener(Function0<Unit> onClick) {
        // The Function0 is wrapped in a SupplierClickListener, replacing any earlier checkbox
        // listener.
        getBaseViewBinding().selectCheckbox.setOnClickListener(new SupplierClickListener(onClick));
    }

    public final void setPreviewFileId(Long fileId) {
        if (Intrinsics.areEqual(fileId, this.previewFileId)) {
            return;
        }
        this.previewFileId = fileId;
        // Clearing the compact flag before retinting lets the type colour apply; the image then
        // loads with a ResultHandler callback.
        this.isCompact = false;
        updateIconTint();
        FileBitmapImageView.loadImage$default(getBaseViewBinding().previewImageView, fileId, new ResultHandler(0, this), 2);
    }

    public final void setSize(Long fileSize) {
        if (Intrinsics.areEqual(fileSize, this.fileSize)) {
            return;
        }
        this.fileSize = fileSize;
        updateSizeText();
        // The size line is redrawn first; mask 27 replaces only the size.
        setContentDescriptionData(ContentDescriptionData.copy$default(this.contentDescriptionData, null, null, this.fileSize, null, null, 27));
    }

    public final void setTitle(FormattedText value) {
        // A null title is ignored and keeps the previous text and description; otherwise mask 30
        // replaces only the name.
        if (value != null) {
            CharSequence charSequence = value.format(getContext(), this.highlightSpanFactories);
            getBaseViewBinding().titleTextView.setText(charSequence);
            setContentDescriptionData(ContentDescriptionData.copy$default(this.contentDescriptionData, value, null, null, null, null, 30));
        }
    }

    public final void setTypeIcon(Integer resource, boolean animate) {
        ActionableAttachmentBinding baseViewBinding = getBaseViewBinding();
        // The placeholder's tag remembers the last resource so an unchanged icon is not reapplied;
        // a null resource hides the placeholder without clearing its image.
        if (!Intrinsics.areEqual(baseViewBinding.previewPlaceholderImageView.getTag(), resource)) {
            ImageView previewPlaceholderImageView = baseViewBinding.previewPlaceholderImageView;
            if (resource != null) {
                previewPlaceholderImageView.setImageResource(resource);
            }
            previewPlaceholderImageView.setTag(resource);
            // Animates only when asked and the view is on screen.
            app.ui.widget.ViewUtils.setVisibilityAnimated(animate && ViewUtils.isVisibleOnScreen(this), previewPlaceholderImageView, resource != null, null, 24);
        }
        // The flag and tint are refreshed even when the icon itself did not change.
        this.hasTypeIcon = resource != null;
        updateIconTint();
    }

    public final void setSelectedState(boolean selected, boolean animate) {
        boolean animated = animate && ViewUtils.isVisibleOnScreen(this);
        ActionableAttachmentBinding baseViewBinding = getBaseViewBinding();
        baseViewBinding.selectCheckbox.setChecked(selected);
        if (!animated) {
            // Without animation the checkbox drawable jumps straight to its new checked look.
            baseViewBinding.selectCheckbox.jumpDrawablesToCurrentState();
        }
        app.ui.widget.ViewUtils.setVisibilityAnimated(animated, baseViewBinding.selectView, selected, null, 24);
    }

    /**
     * value must be non-null unless it equals the current format, because its extension is read
     * below.
     */
    public final void setDisplayFileFormat(FileType value) {
        if (Intrinsics.areEqual(this.displayFileFormat, value)) {
            return;
        }
        this.displayFileFormat = value;
        updateIconTint();
        ActionableAttachmentBinding baseViewBinding = getBaseViewBinding();
        Integer num = (Integer) baseViewBinding.previewImageView.getTag(R.id.tag_prev_margin);
        boolean isPdf = this.displayFileFormat instanceof FileType.Pdf;
        View view = baseViewBinding.previewImageView;
        ViewGroup.MarginLayoutParams marginParams = null;
        // The margin last applied is kept in a tag so that layout params are only touched on change.
        if (isPdf) {
            // PDF previews get getPdfBorder on all four sides; other types get zero margins.
            int pdfBorder = getPdfBorder();
            if (num == null || num.intValue() != pdfBorder) {
                int pdfBorder2 = getPdfBorder();
                int pdfBorder3 = getPdfBorder();
                int pdfBorder4 = getPdfBorder();
                int pdfBorder5 = getPdfBorder();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParams2 = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (layoutParams2 != null) {
                    layoutParams2.setMargins(pdfBorder2, pdfBorder3, pdfBorder4, pdfBorder5);
                    marginParams = layoutParams2;
                }
                view.setLayoutParams(marginParams);
                view.setTag(R.id.tag_prev_margin, Integer.valueOf(getPdfBorder()));
            }
        } else if (num == null || num.intValue() != 0) {
            ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
            ViewGroup.MarginLayoutParams layoutParams4 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
            if (layoutParams4 != null) {
                layoutParams4.setMargins(0, 0, 0, 0);
                marginParams = layoutParams4;
            }
            view.setLayoutParams(marginParams);
            view.setTag(R.id.tag_prev_margin, Integer.valueOf(0));
        }
        // The label shows Initials.take(3, extension) and is visible only in non-compact mode.
        getBaseViewBinding().previewExtensionTextView.setText(Initials.take(3, value.extension));
        View previewExtensionTextView = getBaseViewBinding().previewExtensionTextView;
        if (!this.isCompact) {
            previewExtensionTextView.setVisibility(View.VISIBLE);
            return;
        }
        previewExtensionTextView.setVisibility(View.GONE);
    }

    /**
     * Combines Initials.take(5, extension) with the formatted size: both present uses a template
     * string holding both, one present shows just that one, and neither gives an empty string.
     */
    public final void updateSizeText() {
        Long size = this.fileSize;
        String strFormat = null;
        CharSequence charSequenceFormat = size != null ? FileSizeFormatter.formatBytesWithDecimals(size.longValue(), net.calrarex.mail.presentation.view.SizeFormatDecimalCounter.INSTANCE).format(getContext(), EmptyList.INSTANCE) : null;
        FileType fileType = this.fileFormat;
        if (fileType != null) {
            strFormat = Initials.take(5, fileType.extension);
        }
        if (strFormat != null && charSequenceFormat != null) {
            charSequenceFormat = getContext().getString(2131886141, strFormat, charSequenceFormat);
        } else if (charSequenceFormat == null) {
            charSequenceFormat = strFormat != null ? strFormat : "";
        }
        getBaseViewBinding().typeAndSizeTextView.setText(charSequenceFormat);
    }

    /**
     * The type colour applies only when not compact, the type defines a colour and no type icon is
     * shown; otherwise a fixed colour. The previewLayout tag caches the applied colour so the
     * drawable is rebuilt only on change.
     */
    public final void updateIconTint() {
        FileType fileType = this.displayFileFormat;
        Integer typeColorRes = fileType != null ? fileType.typeColorRes : null;
        int colorRes = (!this.isCompact && typeColorRes != null && !this.hasTypeIcon) ? typeColorRes : 2131099689;
        Object tag = getBaseViewBinding().previewLayout.getTag();
        if (!(tag instanceof Integer) || colorRes != ((Number) tag).intValue()) {
            Drawable drawable = getContext().getDrawable(2131230860);
            // If the drawable cannot be loaded the tag is left unchanged, so the next call tries
            // again.
            if (drawable != null) {
                Drawable drawableWrapWithTransformations = DrawableCompat.wrap(drawable);
                drawableWrapWithTransformations.setTint(ContextCompat.getColor(getContext(), colorRes));
                getBaseViewBinding().previewLayout.setBackground(drawableWrapWithTransformations);
                getBaseViewBinding().previewLayout.setTag(Integer.valueOf(colorRes));
            }
        }
    }

    public abstract int getPdfBorder();

    public BaseAttachmentView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BaseAttachmentView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ContextColorProvider colorProvider = new ContextColorProvider(context);
        // NONE mode has no locking, so the highlight colour must be read from a single thread.
        this.highlightColorLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, colorProvider);
        this.downloadState = DownloadState.NotActiveState.NOT_ACTIVE;
        this.highlightSpanFactories = Collections.singletonList(new ResultMapper(0, this));
        // All description parts start null, so the view has no content description until every
        // part has been supplied.
        this.contentDescriptionData = new ContentDescriptionData(0);
    }

    public final void bindAttachmentState(AttachmentState state, boolean shouldAnimate) {
        // Equal states other than NotLoaded are skipped; a NotLoaded state always proceeds and
        // leaves deduplication to startDownloadObserving.
        if (Intrinsics.areEqual(this.attachmentDownloadState, state) && !(state instanceof AttachmentState.NotLoadedState)) {
            return;
        }
        // The description is updated before the field; mask 23 replaces only the attachment state.
        setContentDescriptionData(ContentDescriptionData.copy$default(this.contentDescriptionData, null, null, null, state, null, 23));
        this.attachmentDownloadState = state;
        ActionableAttachmentBinding baseViewBinding = getBaseViewBinding();
        // Loaded: stop any download, show the action button with a ViewClickListener and hide the
        // progress bar.
        if (state.equals(AttachmentState.LoadedState.INSTANCE)) {
            cancelDownload(this);
            baseViewBinding.actionButton.setImageResource(2131231180);
            String description = getContext().getString(2131886147);
            View view = baseViewBinding.actionButton;
            view.setContentDescription(description);
            view.setOnClickListener(new ViewClickListener(this));
            app.ui.widget.ViewUtils.setVisibilityAnimated(shouldAnimate && ViewUtils.isVisibleOnScreen(this), baseViewBinding.downloadProgressBar, false, null, 24);
            app.ui.widget.ViewUtils.setVisibilityAnimated(shouldAnimate && ViewUtils.isVisibleOnScreen(this), view, true, null, 24);
            return;
        }
        // NotAvailable: same layout, but the button click goes through DownloadClickListener2 to
        // onActionClickListener with DOWNLOAD.
        if (state.equals(AttachmentState.NotAvailableState.INSTANCE)) {
            cancelDownload(this);
            baseViewBinding.actionButton.setImageResource(2131231121);
            String description = getContext().getString(2131886144);
            View view2 = baseViewBinding.actionButton;
            view2.setContentDescription(description);
            view2.setOnClickListener(new DownloadClickListener2(this));
            app.ui.widget.ViewUtils.setVisibilityAnimated(shouldAnimate && ViewUtils.isVisibleOnScreen(this), baseViewBinding.downloadProgressBar, false, null, 24);
            app.ui.widget.ViewUtils.setVisibilityAnimated(shouldAnimate && ViewUtils.isVisibleOnScreen(this), view2, true, null, 24);
            return;
        }
        if (!(state instanceof AttachmentState.NotLoadedState)) {
            throw new NoWhenBranchMatchedException();
        }
        AttachmentState.NotLoadedState notLoadedState = (AttachmentState.NotLoadedState) state;
        AttachmentRef attachmentRef = notLoadedState.attachmentId;
        // Only MessageAttachmentId references are handled; any other reference throws
        // IllegalArgumentException.
        if (!(attachmentRef instanceof AttachmentRef.MessageAttachmentId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        AttachmentRef.MessageAttachmentId messageAttachmentId = (AttachmentRef.MessageAttachmentId) attachmentRef;
        long messageId = messageAttachmentId.messageId;
        long attachmentId = messageAttachmentId.attachmentId;
        // Account id, message id and attachment id fill startDownloadObserving's fileId,
        // downloaded and total parameters in that order, so the download fields hold these ids;
        // this state's widgets are set later by onDownloadStateChanged.
        startDownloadObserving(notLoadedState.accountId, messageId, attachmentId);
    }

    /**
     * Returns early when downloaded and total match the saved values and a download is already in
     * progress, without comparing fileId; otherwise it cancels the old job, saves the three values
     * and launches a new observer.
     */
    public final void startDownloadObserving(long fileId, long downloaded, long total) {
        Long currentDownloaded = this.downloadedBytes;
        if (currentDownloaded != null && currentDownloaded.longValue() == downloaded) {
            Long currentTotal = this.downloadTotalBytes;
            if (currentTotal != null && currentTotal.longValue() == total && this.downloadState instanceof DownloadState.ProgressState) {
                return;
            }
        }
        cancelDownload(this);
        this.downloadFileId = fileId;
        this.downloadedBytes = downloaded;
        this.downloadTotalBytes = total;
        AttachmentDownloadRepositoryFactory useCase = getDownloadProgressObserveUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease();
        CoroutineScope scope = ViewUtils.getViewLifecycleScope(this);
        Function1<DownloadState, Unit> stateListener = state -> onDownloadStateChanged(this, state);
        // Runs on the use case's background context with default start; the job is kept for
        // cancelling, and the continuation gets the lambda that routes each state to
        // onDownloadStateChanged.
        this.downloadJob = BuildersKt.launch(scope, useCase.source.background, CoroutineStart.DEFAULT,
                new AttachmentDownloadProgressObserveContinuation(useCase, fileId, downloaded, total, scope, stateListener::invoke, null));
    }

    /**
     * onDownloadStateChanged under the name the download state callback (StatementBinder3 kind 2)
     * calls.
     */
    public static Unit updateDownloadState(BaseAttachmentView view, DownloadState downloadState) {
        return onDownloadStateChanged(view, downloadState);
    }
}
