/*
 * Shows one attachment as a card. The constructor inflates a layout, collects its child views into
 * binding, reads the initial badge color, extension label, title and subtitle from XML attributes,
 * and rounds the image corners. Corner radii and borders are computed lazily on first use.
 * setAttachment switches margins, corner radius, ripple background and badge by file type.
 * setCollapsed and setPreviewFileId drive text visibility and image loading, and
 * onAttachedToWindow reloads the preview for a stored file id. Most setters compare the new value
 * with the stored one, or with a tag on the target view, and return early when they are equal.
 */
package net.calrarex.mail.presentation.view;

import kotlin.text.StringsKt;
import strings.Initials;

import binding.AttachmentPreviewBinding;
import app.presentation.ui.ActionFunction;
import app.presentation.ui.CornerRadiusApplier;
import app.presentation.ui.DatabaseAndResourceProvider;
import app.presentation.ui.ForwardingProvider;
import app.presentation.ui.MessageFlagsProvider;
import app.presentation.ui.MessageMoveProvider;
import app.presentation.ui.MessageRemoveProvider;
import app.presentation.ui.MultiActionCallback;
import app.presentation.ui.PreviewCloseClickListener;

import app.lifecycle.AttrIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.notification.ComposedAction;

import app.format2.FileSizeFormatter;
import app.format2.FormattedText;

import app.ui.widget.ViewUtils;

import app.filetype.FileType;

import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class AttachmentPreviewView extends ConstraintLayout {
    // Static value that the view's helper lambdas read when they run; they do not use it.
    public static int DEFAULT_MODE;
    // Static value that the view's helper lambdas read when they run; they do not use it.
    public static int defaultFlag;
    /**
     * Holds the root and the eleven child views found in the constructor; the FrameLayout that is
     * only checked for presence is not kept.
     */
    public final AttachmentPreviewBinding binding;
    /**
     * Last title applied; it starts from attribute index 3, and setTitleText compares against it
     * so that an equal title does no work.
     */
    public FormattedText title;
    /**
     * Last formatted size text; it starts from attribute index 2 and is what setSizeText compares
     * the newly formatted value against.
     */
    public FormattedText subtitle;
    /**
     * Id handed to binding.preview.loadImage; onAttachedToWindow reloads it on every attach, and
     * null means nothing is requested there.
     */
    public Long previewFileId;
    /**
     * Badge text; setAttachment recomputes it and hides the badge when it is null or blank.
     */
    public String label;
    /**
     * Starts as the attribute color, or white when the attribute is absent; setAttachment compares
     * it with the new type's iconRes and, when they differ, stores the color resolved from that
     * resource.
     */
    public Integer badgeColor;
    /**
     * Written by setCollapsed and reset to false by setPreviewFileId; onAttachedToWindow passes
     * its negation into DefaultMode.
     */
    public boolean collapsed;
    /**
     * Null until the first setAttachment; a FileType.Pdf value selects the pdf ripple, pdf margins
     * and pdf radius, and it keeps the text views shown while collapsed.
     */
    public FileType attachmentType;
    /**
     * Each size is computed once, on the first getter call, by a provider that is given this view.
     * LazyThreadSafetyMode.NONE adds no locking, so these must first be read from one thread only.
     * The fields are typed Object and are cast back to Lazy in the getters.
     */
    public final Object cornerRadiusLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new DatabaseAndResourceProvider(0, AttachmentPreviewView.this)
    );
    public final Object borderLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new MessageMoveProvider(0, AttachmentPreviewView.this)
    );
    public final Object badgeCornerRadiusLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new MessageRemoveProvider(0, AttachmentPreviewView.this)
    );
    public final Object pdfBorderLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ForwardingProvider(0, AttachmentPreviewView.this)
    );
    public final Object pdfCornerRadiusLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new MessageFlagsProvider(0, AttachmentPreviewView.this)
    );

    /**
     * Each getter unwraps its lazy value as a Number and narrows it to int.
     */
    private final int getCornerRadius() {
        return ((Number)((Lazy) cornerRadiusLazy).getValue()).intValue();
    }

    private final int getBorder() {
        return ((Number)((Lazy) borderLazy).getValue()).intValue();
    }

    private final int getBadgeCornerRadius() {
        return ((Number)((Lazy) badgeCornerRadiusLazy).getValue()).intValue();
    }

    private final int getPdfBorder() {
        return ((Number)((Lazy) pdfBorderLazy).getValue()).intValue();
    }

    private final int getPdfCornerRadius() {
        return ((Number)((Lazy) pdfCornerRadiusLazy).getValue()).intValue();
    }

    /**
     * Walks up from the direct parent until it meets a RecyclerView or a parent that is not a
     * ViewGroup, then returns that RecyclerView's global visible rectangle. It returns null when
     * there is no such ancestor, which includes the detached case. The boolean result of
     * getGlobalVisibleRect is not checked.
     */
    private final Rect getRecyclerGlobalViewRect() {
        ViewGroup viewGroup = null;
        ViewParent parent = getParent();

        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        View view = viewGroup;
        while (!(view instanceof RecyclerView) && view != null) {
            ViewParent parent2 = view.getParent();
            if (parent2 instanceof ViewGroup) {
                view = (ViewGroup)parent2;
            } else {
                view = null;
            }
        }
        RecyclerView recyclerView = view instanceof RecyclerView ? (RecyclerView)view : null;
        if (recyclerView != null) {
            Rect rect = new Rect();
            recyclerView.getGlobalVisibleRect(rect);
            return rect;
        }
        return null;
    }

    /**
     * This and recyclerGlobalViewRect both forward to the same private lookup, giving code outside
     * the instance access to it.
     */
    public static Rect getRecyclerGlobalRect(AttachmentPreviewView view) {
        return view.getRecyclerGlobalViewRect();
    }

    public static Rect recyclerGlobalViewRect(AttachmentPreviewView view) {
        return view.getRecyclerGlobalViewRect();
    }

    /**
     * Order matters: binding must exist before the attributes are applied and before
     * applyCornerRadius and updateRippleBackground run, because both read it.
     */
    public AttachmentPreviewView(Context context, AttributeSet attrSet) {
        super(context, attrSet, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as root attaches the inflated views directly to this view, so the lookups
        // below search its own subtree.
        inflater.inflate(R.layout.layout_included_attachment, this);

        // Each required child is looked up in turn; the first missing one is reported below
        int missingId = 2131361932;
        // Because the lookups are nested, a null at any level skips every later lookup. missingId
        // was set just before the lookup that failed, so the message built after the chain names
        // that lookup.
        ShapeableImageView frameImage = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131361932);
        if (frameImage != null) {
            missingId = 2131361935;
            AppCompatTextView extensionBadge = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131361935);
            if (extensionBadge != null) {
                missingId = 2131361949;
                View overlay = androidx.viewbinding.ViewBindings.findChildViewById(this, 2131361949);
                if (overlay != null) {
                    missingId = 2131362233;
                    AppCompatImageView startIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362233);
                    if (startIcon != null) {
                        missingId = 2131362442;
                        AppCompatImageView endIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362442);
                        if (endIcon != null) {
                            missingId = 2131362455;
                            FileBitmapImageView preview = (FileBitmapImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362455);
                            if (preview != null) {
                                missingId = 2131362492;
                                AppCompatImageView removeButton = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362492);
                                if (removeButton != null) {
                                    missingId = 2131362493;
                                    // This child must be present but is not kept in binding.
                                    if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362493) != null) {
                                        missingId = 2131362510;
                                        ShapeableImageView ripple = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362510);
                                        if (ripple != null) {
                                            missingId = 2131362575;
                                            AppCompatTextView sizeText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362575);
                                            if (sizeText != null) {
                                                missingId = 2131362685;
                                                AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362685);
                                                if (titleText != null) {
                                                    missingId = 2131362689;
                                                    View textBackground = androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362689);
                                                    if (textBackground != null) {
                                                        this.binding = new AttachmentPreviewBinding(this, frameImage,
                                                                extensionBadge, overlay, startIcon, endIcon, preview,
                                                                removeButton, ripple, sizeText, titleText,
                                                                textBackground);

                                                        // Attribute indices used below: 0 is the badge
                                                        // color, 1 the extension, 2 the subtitle and 3 the
                                                        // title; the TypedArray is recycled once all four
                                                        // have been read.
                                                        TypedArray attrs = context.obtainStyledAttributes(attrSet, AttrIds.attachmentPreviewView, 0, 0);

                                                        badgeColor = Integer.valueOf(attrs.getColor(0, Color.WHITE));

                                                        String extension = attrs.getString(1);
                                                        // The extension goes through the same Initials.take(4, …)
                                                        // call that setAttachment uses for the badge label.
                                                        label = extension != null ? Initials.take(4, extension) : null;

                                                        String titleStr = attrs.getString(3);
                                                        // The attribute strings are wrapped as
                                                        // FormattedText.PlainText so they have the same type
                                                        // as the values that setTitleText and setSizeText
                                                        // store.
                                                        title = titleStr != null ? new FormattedText.PlainText(titleStr) : null;

                                                        String subtitleStr = attrs.getString(2);
                                                        subtitle = subtitleStr != null ? new FormattedText.PlainText(subtitleStr) : null;

                                                        attrs.recycle();

                                                        // Each call posts the default radius to the view's
                                                        // message queue, so it is applied after construction
                                                        // on the UI thread; the pdf radius is used only
                                                        // later, by setAttachment.
                                                        applyCornerRadius(this, binding.frameImage);
                                                        applyCornerRadius(this, binding.preview);
                                                        applyCornerRadius(this, binding.ripple);

                                                        // attachmentType is still null here, so this
                                                        // installs the default ripple background and tags
                                                        // it.
                                                        updateRippleBackground();

                                                        setClickable(true);
                                                        setFocusable(true);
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
        // Reached only when some lookup returned null; getResourceName turns the stored id into a
        // name for the message.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Always uses the default, non-pdf radius; the pdf branch of setAttachment posts its own
     * radius instead.
     */
    public static void applyCornerRadius(AttachmentPreviewView view, ShapeableImageView view2) {
        view2.post(new CornerRadiusApplier(view2, view.getCornerRadius()));
    }

    /**
     * Caches the installed drawable id in a view tag, so the background is replaced only when the
     * type moves between pdf and non-pdf; for example, two non-pdf types in a row load the
     * drawable once.
     */
    @SuppressLint("NewApi")
    public final void updateRippleBackground() {
        int resId = (attachmentType instanceof FileType.Pdf) ? R.drawable.ripple_pdf_background : R.drawable.ripple_default_background;
        View ripple = binding.ripple;
        Object tag = ripple.getTag(R.id.ripple_background_tag);
        Integer currentResId = tag instanceof Integer ? (Integer)tag : null;
        if (currentResId == null || currentResId.intValue() != resId) {
            android.graphics.drawable.Drawable drawable = ripple.getContext().getDrawable(resId);
            ripple.setBackground(drawable);
            ripple.setTag(R.id.ripple_background_tag, resId);
        }
    }

    /**
     * Reloads the preview on every attach, using the stored id; for example, with collapsed true,
     * DefaultMode receives false.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Long fileId = previewFileId;
        if (fileId != null) {
            binding.preview.loadImage(fileId, new FileBitmapImageView.LoadMode.DefaultMode(!collapsed), new ComposedAction(0x2, AttachmentPreviewView.this));
        }
    }

    /**
     * showIcons is false only when the view is collapsed with a non-pdf type, so a collapsed Pdf
     * keeps the title, size, text background and overlay shown. The first argument is always true
     * here, the slot that setTitleText fills from animate. The flag is stored even when nothing
     * visible changes.
     */
    public final void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;

        boolean showIcons = !collapsed || attachmentType instanceof FileType.Pdf;

        ViewUtils.setVisibilityAnimated(true, binding.titleText, showIcons, null, 24);
        ViewUtils.setVisibilityAnimated(true, binding.sizeText, showIcons, null, 16);
        ViewUtils.setVisibilityAnimated(true, binding.textBackground, showIcons, null, 24);
        ViewUtils.setVisibilityAnimated(true, binding.overlay, showIcons, null, 24);
    }

    /**
     * Applies type-dependent margins, corner radius, ripple background and extension badge. The
     * whole body is skipped when Intrinsics.areEqual(attachmentType, uploadData) returns true.
     */
    public final void setAttachment(FileType uploadData, boolean area) {
        // Intrinsics.areEqual accepts nulls, so a null argument while attachmentType is still null
        // does nothing.
        if (!Intrinsics.areEqual(attachmentType, uploadData)) {
            attachmentType = uploadData;

            // Both branches use the tag_corner_radius tag on preview as a cache. Margins and
            // radius are rewritten only when the stored radius differs from the one the new type
            // needs, so margins follow the radius check, not the type itself.
            if (uploadData instanceof FileType.Pdf) {
                Object tag = binding.preview.getTag(R.id.tag_corner_radius);
                Integer currentRadius = tag instanceof Integer ? (Integer)tag : null;
                int newRadius = getPdfCornerRadius();
                if (currentRadius == null || currentRadius.intValue() != newRadius) {
                    int pdfBorder = getPdfBorder();
                    int pdfBorder1 = getPdfBorder();
                    int pdfBorder2 = getPdfBorder();
                    int pdfBorder3 = getPdfBorder();

                    FileBitmapImageView view = binding.preview;
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    ViewGroup.MarginLayoutParams mlp = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)lp : null;
                    if (mlp != null) {
                        mlp.setMargins(pdfBorder, pdfBorder1, pdfBorder2, pdfBorder3);
                    }
                    // setLayoutParams is what makes the new margins take effect, because changing
                    // the margin fields alone does not request a layout.
                    view.setLayoutParams(mlp);
                    int newRadiusPdf = getPdfCornerRadius();
                    view.post(new CornerRadiusApplier(view, newRadiusPdf));
                    // The tag stores the radius that was just posted, and the next setAttachment
                    // call compares against it.
                    view.setTag(R.id.tag_corner_radius, getPdfCornerRadius());
                }
            } else {
                Object tag2 = binding.preview.getTag(R.id.tag_corner_radius);
                Integer currentRadius2 = tag2 instanceof Integer ? (Integer)tag2 : null;
                int newRadius2 = getCornerRadius();
                if (currentRadius2 == null || currentRadius2.intValue() != newRadius2) {
                    int border = getBorder();
                    int border1 = getBorder();
                    int border2 = getBorder();
                    int border3 = getBorder();

                    FileBitmapImageView view2 = binding.preview;
                    ViewGroup.LayoutParams lp2 = view2.getLayoutParams();
                    ViewGroup.MarginLayoutParams mlp2 = lp2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)lp2 : null;
                    if (mlp2 != null) {
                        mlp2.setMargins(border, border1, border2, border3);
                    }
                    view2.setLayoutParams(mlp2);
                    // applyCornerRadius posts getCornerRadius, which is the same value stored in
                    // the tag on the next line.
                    applyCornerRadius(AttachmentPreviewView.this, view2);
                    view2.setTag(R.id.tag_corner_radius, getCornerRadius());
                }
            }

            // Must run after attachmentType is updated, because updateRippleBackground reads that
            // field.
            updateRippleBackground();

            int iconRes = uploadData.iconRes;
            // colorChanged is true when badgeColor is null or not equal to iconRes; only then is a
            // new background drawable built and badgeColor replaced.
            boolean colorChanged = badgeColor == null || badgeColor.intValue() != iconRes;

            String extension = uploadData.extension;
            // The badge text is reset on every type change, whether or not the background is
            // rebuilt.
            String truncated = Initials.take(4, extension);
            label = truncated;

            AppCompatTextView badge = binding.extensionBadge;
            badge.setText(truncated);

            if (colorChanged) {
                Context ctx = badge.getContext();
                // iconRes is resolved here as a color resource, using the badge's context.
                int color = androidx.core.content.ContextCompat.getColor(ctx, iconRes);
                badgeColor = Integer.valueOf(color);

                GradientDrawable drawable = new GradientDrawable();
                // A fresh rounded GradientDrawable is built instead of changing the existing
                // background.
                drawable.setCornerRadius(getBadgeCornerRadius());
                drawable.setColor(color);
                badge.setBackground(drawable);
            }

            // The badge is hidden when the label is null or StringsKt.isBlank(label) returns true. area is
            // passed through as the first argument of setVisibilityAnimated.
            String currentLabel = label;
            boolean visible = !(currentLabel == null || StringsKt.isBlank(currentLabel));
            ViewUtils.setVisibilityAnimated(area, badge, visible, null, 16);
        }
    }

    /**
     * The image resource id is kept in the view's tag, and an equal id returns early. A null id
     * hides the view without clearing the old image and stores null, so the sequence 5, null, 5
     * sets the image twice. alsoShowEnd is passed as the first argument of setVisibilityAnimated.
     */
    public final void setStartIcon(Integer startIcon, boolean alsoShowEnd) {
        AppCompatImageView startIconView = binding.startIcon;
        if (!Intrinsics.areEqual(startIconView.getTag(), startIcon)) {
            if (startIcon != null) {
                startIconView.setImageResource(startIcon.intValue());
            }
            startIconView.setTag(startIcon);
            ViewUtils.setVisibilityAnimated(alsoShowEnd, startIconView, startIcon != null, null, 24);
        }
    }

    /**
     * The parameter named binding shadows the field, so the field is reached as this.binding;
     * false makes the ripple GONE, which removes it from layout instead of only hiding it.
     */
    public final void setRippleEffectEnabled(boolean binding) {
        View rippleBackground = this.binding.ripple;

        if (binding) {
            rippleBackground.setVisibility(View.VISIBLE);
        } else {
            rippleBackground.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same tag-based rule as setStartIcon, applied to endIcon: fileId is the image
     * resource and fileSizeByte is the first argument of setVisibilityAnimated.
     */
    public final void setEndIcon(Integer fileId, boolean fileSizeByte) {
        AppCompatImageView endIconView = binding.endIcon;
        if (!Intrinsics.areEqual(endIconView.getTag(), fileId)) {
            if (fileId != null) {
                endIconView.setImageResource(fileId.intValue());
            }
            endIconView.setTag(fileId);
            ViewUtils.setVisibilityAnimated(fileSizeByte, endIconView, fileId != null, null, 24);
        }
    }

    /**
     * The new text is built before the comparison, so subtitle is compared as FormattedText and
     * not as a byte count. A null value hides sizeText but leaves its old text in place. startIcon
     * is passed as the first argument of setVisibilityAnimated.
     */
    public final void setSizeText(Long value, boolean startIcon) {
        FormattedText newSubtitle = null;

        if (value != null) {
            long fileSize = value.longValue();
            // SizeFormatDecimalCounter.INSTANCE decides how many decimals the formatter uses.
            Function2 decimalCounter = SizeFormatDecimalCounter.INSTANCE;
            newSubtitle = FileSizeFormatter.formatBytesWithDecimals(fileSize, decimalCounter);
        }

        FormattedText oldSubtitle = subtitle;
        if (!Intrinsics.areEqual(oldSubtitle, newSubtitle)) {
            subtitle = newSubtitle;
            AppCompatTextView subtitleView = binding.sizeText;

            if (newSubtitle != null) {
                Context ctx = subtitleView.getContext();
                // Formatted with an empty argument list.
                CharSequence formatted = newSubtitle.format(ctx, kotlin.collections.EmptyList.INSTANCE);
                subtitleView.setText(formatted);
            }

            boolean visible = value != null;
            ViewUtils.setVisibilityAnimated(startIcon, subtitleView, visible, null, 16);
        }
    }

    /**
     * A null title hides titleText without clearing its text; animate is passed as the first
     * argument of setVisibilityAnimated.
     */
    public final void setTitleText(FormattedText title, boolean animate) {
        FormattedText oldTitle = this.title;
        FormattedText newTitle = title;

        if (!Intrinsics.areEqual(newTitle, oldTitle)) {
            this.title = newTitle;
            AppCompatTextView titleView = binding.titleText;

            if (newTitle != null) {
                Context ctx = titleView.getContext();
                CharSequence formatted = newTitle.format(ctx, kotlin.collections.EmptyList.INSTANCE);
                titleView.setText(formatted);
            }

            boolean visible = newTitle != null;
            ViewUtils.setVisibilityAnimated(animate, titleView, visible, null, 24);
        }
    }

    /**
     * Unlike the other setters, this does no comparison and applies the text on every call; text
     * must be non-null because format is called on it.
     */
    public final void setContentDescriptionText(FormattedText text) {
        // Получаем контекст из View
        Context ctx = getContext();

        // Форматируем текст
        CharSequence description = text.format(ctx, kotlin.collections.EmptyList.INSTANCE);

        // Устанавливаем contentDescription
        setContentDescription(description);
    }

    /**
     * A new id resets collapsed to false and always calls loadImage, even for a null id, with a
     * mode from getBitmapViewAnimationMode. When the id becomes null and a title exists, titleText
     * is shown again, since setCollapsed may have hidden it.
     */
    public final void setPreviewFileId(Long fileId) {
        Long newFileId = fileId;
        Long oldFileId = previewFileId;

        if (!Intrinsics.areEqual(newFileId, oldFileId)) {
            previewFileId = newFileId;
            collapsed = false;
            binding.preview.loadImage(fileId, getBitmapViewAnimationMode(), new ActionFunction(0, AttachmentPreviewView.this));

            if (fileId == null) {
                FormattedText currentTitle = title;
                if (currentTitle != null) {
                    ViewUtils.setVisibilityAnimated(true, binding.titleText, true, null, 24);
                }
            }
        }
    }

    /**
     * Creates a new VisibilityHandledMode, with a callback bound to this view, on every call.
     */
    private final FileBitmapImageView.LoadMode.VisibilityHandledMode getBitmapViewAnimationMode() {
        return new FileBitmapImageView.LoadMode.VisibilityHandledMode(new MultiActionCallback(0, AttachmentPreviewView.this));
    }

    /**
     * setOnClickListener replaces any earlier listener; the Function0 is wrapped so that it can
     * act as a click listener.
     */
    public final void setRemoveButtonClickListener(Function0<Unit> listener) {
        binding.removeButton.setOnClickListener(new PreviewCloseClickListener(listener));
    }

}
