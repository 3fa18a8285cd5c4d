/*
 * A card-style notice that shows an icon, a title, an optional sender line, an optional subject
 * and an action button, all filled from a NotifyModify. initViews reads a boolean styled attribute
 * to pick one of two layouts, looks up every child by id, and wraps the views in a Bindings
 * implementation so the rest of the class does not depend on the layout. setNotifyModify fills the
 * views and builds a spoken description joined with ". ". That description is applied and
 * announced at once if the view is attached, or kept in pendingDescription until
 * onAttachedToWindow. setOnClickListener wires the action button to a given function.
 */
package net.calrarex.mail.presentation.view;

import attrs.Styleables;

import binding.NotifyModifyAltLayoutBinding;
import binding.NotifyModifyLayoutBinding;

import app.presentation.ui.ConsumeTouchListener;
import app.presentation.ui.NotifyClickListener;

import androidx.viewbinding.ViewBindings;

import app.format2.FormattedText;

import app.filetype.NotifyModify;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.Unit;

import app.ui.widget.ViewUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class NotifyModifyView extends FrameLayout {
    // Static value that the view's helper lambdas read when they run; they do not use it.
    public static int defaultStyle;

    /**
     * Assigned in initViews during construction, and read by every later method.
     */
    public Bindings bindings;
    // Content description waiting to be announced once the view is attached.
    public CharSequence pendingDescription;

    /**
     * Wraps the main layout's binding. The names change on the way: nameTextView becomes
     * statusView and bodyTextView becomes descriptionView.
     */
    public static final class NotifyModifyBinding implements Bindings {

        public final ConstraintLayout rootLayout;

        public final AppCompatImageView iconView;

        public final AppCompatTextView statusView;

        public final AppCompatTextView labelView;

        public final AppCompatTextView valueView;

        public final AppCompatTextView descriptionView;

        public final Space spacer;

        public final AppCompatButton actionButton;

        /**
         * Only the child references are copied. The binding object and its root card are not kept.
         */
        public NotifyModifyBinding(NotifyModifyLayoutBinding binding) {
            this.rootLayout = binding.contentLayout;
            this.iconView = binding.iconImageView;
            this.statusView = binding.nameTextView;
            this.labelView = binding.labelTextView;
            this.valueView = binding.valueTextView;
            this.descriptionView = binding.bodyTextView;
            this.spacer = binding.space2;
            this.actionButton = binding.actionButton;
        }

        @Override
        public final AppCompatButton getActionButton() {
            return this.actionButton;
        }

        @Override
        public final AppCompatTextView getDescriptionView() {
            return this.descriptionView;
        }

        @Override
        public final AppCompatImageView getIconView() {
            return this.iconView;
        }

        @Override
        public final AppCompatTextView getLabelView() {
            return this.labelView;
        }

        @Override
        public final ConstraintLayout getRootLayout() {
            return this.rootLayout;
        }

        @Override
        public final Space getSpacer() {
            return this.spacer;
        }

        @Override
        public final AppCompatTextView getStatusView() {
            return this.statusView;
        }

        @Override
        public final AppCompatTextView getValueView() {
            return this.valueView;
        }
    }

    public NotifyModifyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // initViews runs in the constructor, so bindings is set before any setter can be called.
        initViews(context, attributeSet);
    }

    /**
     * A description built before attachment is announced here. sendAccessibilityEvent sends
     * TYPE_VIEW_FOCUSED, and clearing the field ensures it is announced only once.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isAttachedToWindow()) {
            CharSequence charSequence = this.pendingDescription;
            if (charSequence != null) {
                setContentDescription(charSequence);
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                this.pendingDescription = null;
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setNotifyModify(NotifyModify notifyModify) {
        Bindings bindings = this.bindings;
        if (bindings == null) {
            bindings = null;
        }
        // Set on every call, which replaces any touch listener set on the root layout earlier.
        bindings.getRootLayout().setOnTouchListener(new ConsumeTouchListener());
        bindings.getIconView().setImageResource(notifyModify.iconResourceId);
        // The color comes from ContextCompat.getColor, so iconColorResourceId must name a color
        // resource.
        bindings.getIconView().setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), notifyModify.iconColorResourceId));
        AppCompatTextView statusView = bindings.getStatusView();
        FormattedText title = notifyModify.title;
        FormattedText.applyTo(title, statusView);
        final String senderName = notifyModify.senderName;
        final String senderEmail = notifyModify.senderEmail;
        // The sender line depends only on the email. With a null email, label, value and spacer
        // are all GONE, even if a name is present.
        if (senderEmail != null) {
            // The label is built from a format string with the email as its argument. The value
            // shows the name, and a null name gives empty text.
            bindings.getLabelView().setText(getContext().getString(2131886414, senderEmail));
            bindings.getValueView().setText(senderName);
            bindings.getLabelView().setVisibility(View.VISIBLE);
            bindings.getValueView().setVisibility(View.VISIBLE);
            bindings.getSpacer().setVisibility(View.VISIBLE);
        } else {
            bindings.getLabelView().setText(null);
            bindings.getValueView().setText(null);
            bindings.getLabelView().setVisibility(View.GONE);
            bindings.getValueView().setVisibility(View.GONE);
            bindings.getSpacer().setVisibility(View.GONE);
        }
        TextView descriptionView = bindings.getDescriptionView();
        final String subject = notifyModify.subject;
        // The text is set even when the subject is null. Only visibility separates the two cases.
        descriptionView.setText(subject);
        View descriptionView2 = bindings.getDescriptionView();
        if (subject != null) {
            descriptionView2.setVisibility(View.VISIBLE);
        } else {
            descriptionView2.setVisibility(View.GONE);
        }
        final Number actionStringResourceId = notifyModify.actionStringResourceId;
        // The text and color are overwritten only when given. A null leaves whatever an earlier
        // call set, so a reused view can keep an earlier button's text or color.
        if (actionStringResourceId != null) {
            bindings.getActionButton().setText(actionStringResourceId.intValue());
        }
        final Number actionColorResourceId = notifyModify.actionColorResourceId;
        if (actionColorResourceId != null) {
            bindings.getActionButton().setTextColor(androidx.core.content.ContextCompat.getColorStateList(getContext(), actionColorResourceId.intValue()));
        }
        final FormattedText titleContentDescription = notifyModify.titleContentDescription;
        final java.util.List descriptionParts = CollectionsKt.createListBuilder();
        // The first part is the title's own content description when it has one, and the title
        // otherwise.
        descriptionParts.add(titleContentDescription != null ? titleContentDescription : title);
        // The name is spoken only when an email exists, which is the same rule as for the visible
        // sender line.
        if (senderEmail != null) {
            if (senderName != null) {
                descriptionParts.add(new FormattedText.PlainText(senderName));
            }
            descriptionParts.add(new FormattedText.PlainText(senderEmail));
        }
        if (subject != null) {
            descriptionParts.add(new FormattedText.PlainText(subject));
        }
        java.util.List parts = CollectionsKt.build(descriptionParts);
        // The parts are joined with ". ". For example, title T, name N, email E and subject S give
        // "T. N. E. S". Each call replaces any description that has not been announced yet.
        this.pendingDescription = new FormattedText.CompositeText(". ", parts).format(getContext(), EmptyList.INSTANCE);
        // If the view is already attached it is announced now. Otherwise onAttachedToWindow
        // announces it.
        if (isAttachedToWindow()) {
            CharSequence charSequence = this.pendingDescription;
            if (charSequence != null) {
                setContentDescription(charSequence);
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                this.pendingDescription = null;
            }
        }
    }

    /**
     * An overload that takes a Kotlin function, separate from View.setOnClickListener. The click
     * is set on the action button only, after the button is passed to
     * ViewUtils.setVisibilityAnimated, and not on this view.
     */
    public final void setOnClickListener(kotlin.jvm.functions.Function0<Unit> action) {
        Bindings bindings = this.bindings;
        if (bindings == null) {
            bindings = null;
        }
        ViewUtils.setVisibilityAnimated(false, bindings.getActionButton(), true, null, 24);
        bindings.getActionButton().setOnClickListener(new NotifyClickListener(action));
    }

    /**
     * The same mapping as NotifyModifyBinding, built from the alternate layout's binding.
     */
    public static final class NotifyModifyAltBinding implements Bindings {

        public final ConstraintLayout rootLayout;

        public final AppCompatImageView iconView;

        public final AppCompatTextView statusView;

        public final AppCompatTextView labelView;

        public final AppCompatTextView valueView;

        public final AppCompatTextView descriptionView;

        public final Space spacer;

        public final AppCompatButton actionButton;

        public NotifyModifyAltBinding(NotifyModifyAltLayoutBinding binding) {
            this.rootLayout = binding.contentLayout;
            this.iconView = binding.iconImageView;
            this.statusView = binding.nameTextView;
            this.labelView = binding.labelTextView;
            this.valueView = binding.valueTextView;
            this.descriptionView = binding.bodyTextView;
            this.spacer = binding.space2;
            this.actionButton = binding.actionButton;
        }

        @Override
        public final AppCompatButton getActionButton() {
            return this.actionButton;
        }

        @Override
        public final AppCompatTextView getDescriptionView() {
            return this.descriptionView;
        }

        @Override
        public final AppCompatImageView getIconView() {
            return this.iconView;
        }

        @Override
        public final AppCompatTextView getLabelView() {
            return this.labelView;
        }

        @Override
        public final ConstraintLayout getRootLayout() {
            return this.rootLayout;
        }

        @Override
        public final Space getSpacer() {
            return this.spacer;
        }

        @Override
        public final AppCompatTextView getStatusView() {
            return this.statusView;
        }

        @Override
        public final AppCompatTextView getValueView() {
            return this.valueView;
        }
    }

    public final void initViews(Context context, AttributeSet attributeSet) {
        // The elevation is the dimension in whole pixels plus one.
        setElevation(getResources().getDimensionPixelSize(2131165309) + 1);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleables.notifyModifyView, 0, 0);
        // The first attribute selects which of the two layouts is inflated.
        boolean useMainLayout = typedArray.getBoolean(0, false);
        // Starts at the id checked last, because the only failure path that does not reassign it
        // is a failed last Space lookup.
        int missingId = 2131362694;
        Bindings inflatedBindings;
        if (useMainLayout) {
            // Inflated with this view as parent but not attached, so the XML layout params are
            // parsed for it, and then it is added explicitly.
            View root = LayoutInflater.from(getContext()).inflate(2131558679, this, false);
            addView(root);
            // Children are looked up one after another. The first missing child sets missingId and
            // skips the rest, so the error names that child.
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(root, 2131361852);
            if (actionButton != null) {
                Space space2 = (Space) ViewBindings.findChildViewById(root, 2131361956);
                if (space2 != null) {
                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362023);
                    if (contentLayout != null) {
                        AppCompatTextView labelTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362103);
                        if (labelTextView != null) {
                            AppCompatImageView iconImageView = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362220);
                            if (iconImageView != null) {
                                AppCompatTextView valueTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362359);
                                if (valueTextView != null) {
                                    // The layout's root must be a CardView, or the cast throws
                                    // ClassCastException.
                                    CardView cardView = (CardView) root;
                                    AppCompatTextView bodyTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362624);
                                    if (bodyTextView != null) {
                                        // The Barrier and the final Space are only checked to be
                                        // present. Neither is kept in the binding.
                                        if ((Barrier) ViewBindings.findChildViewById(root, 2131362683) != null) {
                                            AppCompatTextView nameTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362685);
                                            if (nameTextView != null) {
                                                if ((Space) ViewBindings.findChildViewById(root, 2131362694) != null) {
                                                    NotifyModifyLayoutBinding layoutBinding = new NotifyModifyLayoutBinding(cardView, actionButton, space2, contentLayout, labelTextView, iconImageView,
                                                            valueTextView, bodyTextView, nameTextView);
                                                    inflatedBindings = new NotifyModifyBinding(layoutBinding);
                                                    this.bindings = inflatedBindings;
                                                    // The typed array is recycled once bindings is
                                                    // assigned, just before returning.
                                                    typedArray.recycle();
                                                    return;
                                                }
                                            } else {
                                                missingId = 2131362685;
                                            }
                                        } else {
                                            missingId = 2131362683;
                                        }
                                    } else {
                                        missingId = 2131362624;
                                    }
                                } else {
                                    missingId = 2131362359;
                                }
                            } else {
                                missingId = 2131362220;
                            }
                        } else {
                            missingId = 2131362103;
                        }
                    } else {
                        missingId = 2131362023;
                    }
                } else {
                    missingId = 2131361956;
                }
            } else {
                missingId = 2131361852;
            }
            // The id is turned into its resource name so that the thrown message names the missing
            // view.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The alternate layout is looked up with the same ids and the same checks as the main one.
        View root = LayoutInflater.from(getContext()).inflate(2131558680, this, false);
        addView(root);
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(root, 2131361852);
        if (actionButton != null) {
            Space space2 = (Space) ViewBindings.findChildViewById(root, 2131361956);
            if (space2 != null) {
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362023);
                if (contentLayout != null) {
                    AppCompatTextView labelTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362103);
                    if (labelTextView != null) {
                        AppCompatImageView iconImageView = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362220);
                        if (iconImageView != null) {
                            AppCompatTextView valueTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362359);
                            if (valueTextView != null) {
                                CardView cardView = (CardView) root;
                                AppCompatTextView bodyTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362624);
                                if (bodyTextView != null) {
                                    if ((Barrier) ViewBindings.findChildViewById(root, 2131362683) != null) {
                                        AppCompatTextView nameTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362685);
                                        if (nameTextView != null) {
                                            if ((Space) ViewBindings.findChildViewById(root, 2131362694) != null) {
                                                NotifyModifyAltLayoutBinding layoutBinding = new NotifyModifyAltLayoutBinding(cardView, actionButton, space2, contentLayout, labelTextView, iconImageView,
                                                        valueTextView, bodyTextView, nameTextView);
                                                inflatedBindings = new NotifyModifyAltBinding(layoutBinding);
                                                this.bindings = inflatedBindings;
                                                typedArray.recycle();
                                                return;
                                            }
                                        } else {
                                            missingId = 2131362685;
                                        }
                                    } else {
                                        missingId = 2131362683;
                                    }
                                } else {
                                    missingId = 2131362624;
                                }
                            } else {
                                missingId = 2131362359;
                            }
                        } else {
                            missingId = 2131362220;
                        }
                    } else {
                        missingId = 2131362103;
                    }
                } else {
                    missingId = 2131362023;
                }
            } else {
                missingId = 2131361956;
            }
        } else {
            missingId = 2131361852;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Gives setNotifyModify and setOnClickListener the same set of views whichever layout was
     * inflated.
     */
    public interface Bindings {
        AppCompatTextView getDescriptionView();

        AppCompatTextView getLabelView();

        AppCompatImageView getIconView();

        AppCompatTextView getValueView();

        AppCompatTextView getStatusView();

        ConstraintLayout getRootLayout();

        AppCompatButton getActionButton();

        Space getSpacer();
    }
}
