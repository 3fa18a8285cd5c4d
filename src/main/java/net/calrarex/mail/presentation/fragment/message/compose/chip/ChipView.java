/*
 * Shows one recipient chip made of an optional title, an optional subtitle and an action icon,
 * inflated from a layout and bound in the constructor. setData takes the ChipState to choose the
 * icon image and visibility, the end padding and the title colour. It then calls
 * refreshDrawableState so that onCreateDrawableState can add an extra state for activated or error
 * chips. Last, it sets the texts, ellipsizing them to fit data.maxWidth when that is given. Icon,
 * click and long-click listener objects are built around this view, and the four Function1
 * callbacks are stored through their setters.
 */
package net.calrarex.mail.presentation.fragment.message.compose.chip;

import app.binding.ChipViewBinding;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import chip.ChipClickListener;
import app.chip.ChipData;
import app.chip.ChipLongClickListener;
import app.chip.ChipRecipient;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.Unit;
import compose.IconClickListener;
import kotlin.jvm.functions.Function1;
import app.format2.ItemIcon;
import app.webpage.IdleChipStateFactory;
import app.webpage.LoadingChipStateFactory;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ChipView extends ConstraintLayout {
    // Static value that the view's helper lambdas read when they run; they do not use it.
    public static int DEFAULT_VALUE;

    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    /**
     * Callbacks that receive a ChipRecipient; each stays null until its setter runs.
     */
    public Function1<? super ChipRecipient, Unit> onInfoClickListener;
    public Function1<? super ChipRecipient, Unit> onRemoveClickListener;
    public Function1<? super ChipRecipient, Unit> onLongClickListener;
    public Function1<? super ChipRecipient, Unit> onClickListener;
    /**
     * Last ChipData accepted by setData, or null before the first call; onCreateDrawableState
     * reads its chipState.
     */
    public ChipData data;

    /**
     * Stored as Object and read through getRemoveIcon and getInfoIcon, which cast it to Lazy; it
     * is built with LazyThreadSafetyMode.NONE, so its value is created on first read without
     * locking.
     */
    public final Object removeIcon;
    public final Object infoIcon;

    /**
     * The cast assumes createFlowForStrategy returned a Lazy that yields a ResourceIcon;
     * anything else fails with ClassCastException.
     */
    private ItemIcon.ResourceIcon getRemoveIcon() {
        return (ItemIcon.ResourceIcon) ((Lazy) removeIcon).getValue();
    }

    /**
     * Same cast as getRemoveIcon; setData uses this icon only for blacklisted RegularState chips.
     */
    private ItemIcon.ResourceIcon getInfoIcon() {
        return (ItemIcon.ResourceIcon) ((Lazy) infoIcon).getValue();
    }

    /**
     * Assigned only after all three child views are found; otherwise the constructor throws before
     * assigning it.
     */
    public final ChipViewBinding binding;

    /**
     * Start padding for the subtitle while the title is shown, and also subtracted from the
     * subtitle's width budget when both texts are sized.
     */
    public final int textStartMargin;

    /**
     * Chip end padding used while the icon is hidden; states that show the icon set the end
     * padding to 0 instead.
     */
    public final int textEndMargin;

    public ChipView(Context context, AttributeSet attrs) {
        // Mask 4 has bit 2 clear, so the given attrs are kept.
        this(context, attrs, 4);
    }

    public ChipView(Context context) {
        // Mask 6 has bit 2 set, so the three-argument constructor passes null attrs to the
        // superclass.
        this(context, null, 6);
    }

    public ChipView(Context context, AttributeSet attributeSet, int defaultsMask) {
        // Only bit 2 of defaultsMask is checked here; when set, the attribute set is dropped.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
        Resources resources = getContext().getResources();
        textStartMargin = resources.getDimensionPixelSize(2131166192);
        textEndMargin = resources.getDimensionPixelSize(2131166190);

        // Both lazies are only created here; the icons themselves are first built when setData
        // asks for them.
        removeIcon = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new LoadingChipStateFactory(1));
        infoIcon = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new IdleChipStateFactory(1));

        // Inflating with this as the root makes the children part of this view, so they can be
        // looked up below.
        LayoutInflater.from(context).inflate(2131558672, this);
        // Holds the id of the view being looked up, so a failed lookup names the right view in the
        // exception.
        int missingId = 2131361852;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(this, 2131361852);
        if (iconView != null) {
            missingId = 2131362629;
            AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(this, 2131362629);
            if (subtitleView != null) {
                missingId = 2131362685;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(this, 2131362685);
                if (titleView != null) {
                    binding = new ChipViewBinding(this, iconView, subtitleView, titleView);
                    setBackgroundResource(2131230903);
                    iconView.setOnClickListener(new IconClickListener(1, this));
                    setOnLongClickListener(new ChipLongClickListener(this));
                    setOnClickListener(new ChipClickListener(this));
                    // Start padding comes from a dimension and end padding is textEndMargin, which
                    // matches the hidden-icon layout until setData changes it.
                    setPaddingRelative(resources.getDimensionPixelSize(2131166191), getPaddingTop(), textEndMargin, getPaddingBottom());
                    return;
                }
            }
        }
        // Reached when any of the three lookups returns null.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setOnClickListener(Function1<? super ChipRecipient, Unit> function1) {
        this.onClickListener = function1;
    }

    public final void setOnLongClickListener(Function1<? super ChipRecipient, Unit> function1) {
        this.onLongClickListener = function1;
    }

    public final void setOnInfoClickListener(Function1<? super ChipRecipient, Unit> function1) {
        this.onInfoClickListener = function1;
    }

    public final void setOnRemoveClickListener(Function1<? super ChipRecipient, Unit> function1) {
        this.onRemoveClickListener = function1;
    }

    /**
     * Width reserved for the icon: the dimension when the icon is visible, 0 otherwise, so the
     * text budgets in setData grow when the icon is gone.
     */
    private final float getActionButtonWidth() {
        float floatValue;
        AppCompatImageView appCompatImageView = this.binding.icon;
        if (appCompatImageView.getVisibility() == View.VISIBLE) {
            floatValue = appCompatImageView.getContext().getResources().getDimensionPixelSize(2131166188);
        } else {
            floatValue = 0.0f;
        }
        return floatValue;
    }

    /**
     * Asks super for one extra slot before merging a custom state: one attribute for activated
     * chips and another for error chips. Null data and RegularState get the plain states. setData
     * triggers this through refreshDrawableState.
     */
    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        ChipData currentData = this.data;
        ChipState state;
        if (currentData != null) {
            state = currentData.chipState;
        } else {
            state = null;
        }
        if (state instanceof ChipState.RegularActivatedState) {
            int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            View.mergeDrawableStates(drawableState, new int[]{2130968804});
            return drawableState;
        }
        if (Intrinsics.areEqual(state, ChipState.ErrorState.INSTANCE)) {
            int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            View.mergeDrawableStates(drawableState, new int[]{2130968803});
            return drawableState;
        }
        return super.onCreateDrawableState(extraSpace);
    }

    /**
     * Does nothing, and keeps the previous data, when both title and subtitle are null. Otherwise
     * it stores the data before any branch, so even the throwing branch leaves it in place.
     */
    public final void setData(ChipData data) {
        String title = data.title;
        String subtitle = data.subtitle;
        if (title != null || subtitle != null) {
            this.data = data;
            ChipState state = data.chipState;

            // A blacklisted chip shows the info icon with end padding 0; a chip that is not
            // blacklisted hides the icon and restores textEndMargin, so the text keeps a gap at
            // the end.
            if (state instanceof ChipState.RegularState) {
                if (((ChipState.RegularState) state).isBlackListed) {
                    AppCompatImageView appCompatImageView2 = this.binding.icon;
                    appCompatImageView2.setVisibility(View.VISIBLE);

                    getInfoIcon().setTo(this.binding.icon);

                    View root = this.binding.root;
                    root.setPaddingRelative(root.getPaddingStart(), root.getPaddingTop(), 0, root.getPaddingBottom());
                } else {
                    AppCompatImageView appCompatImageView3 = this.binding.icon;
                    appCompatImageView3.setVisibility(View.GONE);

                    View root = this.binding.root;
                    root.setPaddingRelative(root.getPaddingStart(), root.getPaddingTop(), this.textEndMargin, root.getPaddingBottom());
                }
                TextView textView = this.binding.title;
                // Both regular states use this colour; only the error state uses a different
                // colour resource.
                textView.setTextColor(ContextCompat.getColor(getContext(), 2131100483));
            } else if (state instanceof ChipState.RegularActivatedState) {
                AppCompatImageView appCompatImageView4 = this.binding.icon;
                appCompatImageView4.setVisibility(View.VISIBLE);

                getRemoveIcon().setTo(this.binding.icon);

                View root = this.binding.root;
                root.setPaddingRelative(root.getPaddingStart(), root.getPaddingTop(), 0, root.getPaddingBottom());

                int color = ContextCompat.getColor(getContext(), 2131100483);
                TextView textView2 = this.binding.title;
                textView2.setTextColor(color);
            } else if (Intrinsics.areEqual(state, ChipState.ErrorState.INSTANCE)) {
                AppCompatImageView appCompatImageView5 = this.binding.icon;
                appCompatImageView5.setVisibility(View.VISIBLE);

                getRemoveIcon().setTo(this.binding.icon);

                View root = this.binding.root;
                root.setPaddingRelative(root.getPaddingStart(), root.getPaddingTop(), 0, root.getPaddingBottom());

                int color = ContextCompat.getColor(getContext(), 2131100482);
                TextView textView3 = this.binding.title;
                textView3.setTextColor(color);
            } else {
                // Reached for any other state, including a null chipState, since neither
                // instanceof nor the equality check matches null.
                throw new NoWhenBranchMatchedException();
            }

            // Must come after this.data is set, so onCreateDrawableState sees the new state.
            refreshDrawableState();

            Integer maxWidth = data.maxWidth;
            // Without maxWidth the texts are set whole, and the title's visibility decides the
            // subtitle's start padding.
            if (maxWidth == null) {
                if (title != null) {

                    this.binding.title.setText((CharSequence) title);
                    TextView textView7 = this.binding.title;
                    textView7.setVisibility(View.VISIBLE);
                    AppCompatTextView appCompatTextView4 = this.binding.subtitle;
                    // textStartMargin separates the subtitle from the visible title; when the
                    // title is hidden the padding is 0, so the subtitle starts at the edge.
                    appCompatTextView4.setPaddingRelative(this.textStartMargin, appCompatTextView4.getPaddingTop(), appCompatTextView4.getPaddingEnd(), appCompatTextView4.getPaddingBottom());
                } else {
                    TextView textView8 = this.binding.title;
                    textView8.setVisibility(View.GONE);
                    AppCompatTextView appCompatTextView5 = this.binding.subtitle;
                    appCompatTextView5.setPaddingRelative(0, appCompatTextView5.getPaddingTop(), appCompatTextView5.getPaddingEnd(), appCompatTextView5.getPaddingBottom());
                }
                if (subtitle != null) {
                    this.binding.subtitle.setText((CharSequence) subtitle);
                    AppCompatTextView textView9 = this.binding.subtitle;
                    textView9.setVisibility(View.VISIBLE);
                    return;
                }
                AppCompatTextView textView10 = this.binding.subtitle;
                textView10.setVisibility(View.GONE);
                return;
            }
            // With maxWidth, a single text gets maxWidth minus icon width, chip start and end
            // padding, and end margin (only when the params are MarginLayoutParams). Example: 300
            // - 40 - 12 - 0 - 8 = 240 px.
            AppCompatTextView appCompatTextView6 = this.binding.subtitle;
            if (title == null) {
                TextView textView11 = this.binding.title;
                textView11.setVisibility(View.GONE);

                // Title is absent, so the subtitle alone takes the whole budget with no start
                // padding.
                appCompatTextView6.setVisibility(View.VISIBLE);
                appCompatTextView6.setPaddingRelative(0, appCompatTextView6.getPaddingTop(), appCompatTextView6.getPaddingEnd(), appCompatTextView6.getPaddingBottom());
                TextPaint paint = appCompatTextView6.getPaint();
                float floatValue = maxWidth.intValue() - getActionButtonWidth() - getPaddingStart() - getPaddingEnd();
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                appCompatTextView6.setText(TextUtils.ellipsize(subtitle, paint, floatValue - (layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginEnd() : 0), TruncateAt.END));
            } else if (subtitle == null) {
                TextView textView12 = this.binding.title;
                textView12.setVisibility(View.VISIBLE);
                appCompatTextView6.setVisibility(View.GONE);

                TextView textView13 = this.binding.title;
                TextPaint paint2 = textView13.getPaint();
                float floatValue2 = maxWidth.intValue() - getActionButtonWidth() - getPaddingStart() - getPaddingEnd();
                ViewGroup.LayoutParams layoutParams2 = getLayoutParams();
                CharSequence ellipsizedTitle = TextUtils.ellipsize(title, paint2, floatValue2 - (layoutParams2 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams2).getMarginEnd() : 0), TruncateAt.END);
                textView13.setText(ellipsizedTitle);
            } else {
                // Both texts are present: the title's full width is measured and compared with
                // half the space.
                TextView textView15 = this.binding.title;
                textView15.setVisibility(View.VISIBLE);

                appCompatTextView6.setVisibility(View.VISIBLE);
                appCompatTextView6.setPaddingRelative(this.textStartMargin, appCompatTextView6.getPaddingTop(), appCompatTextView6.getPaddingEnd(), appCompatTextView6.getPaddingBottom());
                TextView textView16 = this.binding.title;
                TextPaint paint3 = textView16.getPaint();
                float measureText = paint3.measureText(title);
                // The chip's end padding is not subtracted here, unlike the other budgets.
                // Example: maxWidth 300, icon 40, start padding 12, end margin 8 gives d = (300 -
                // 40 - 12 - 8) * 0.5 = 120.
                float floatValue3 = maxWidth.intValue() - getActionButtonWidth() - getPaddingStart();
                ViewGroup.LayoutParams layoutParams3 = getLayoutParams();
                // Half of the available width, used as the title's share when both texts are too long.
                double d = (floatValue3 - (layoutParams3 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams3).getMarginEnd() : 0)) * 0.5;
                // If the title fits in half the space, it is shown whole and the subtitle gets the
                // rest. Example: title 80, textStartMargin 8, end padding 0 gives 300 - 40 - 12 -
                // 80 - 8 - 0 - 8 = 152 for the subtitle.
                if (measureText < d) {

                    textView16.setText((CharSequence) title);
                    float paddingStart2 = maxWidth.intValue() - getActionButtonWidth() - getPaddingStart() - measureText - this.textStartMargin - getPaddingEnd();
                    ViewGroup.LayoutParams layoutParams4 = getLayoutParams();
                    float subtitleWidth = paddingStart2 - (layoutParams4 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams4).getMarginEnd() : 0);
                    appCompatTextView6.setText(TextUtils.ellipsize(subtitle, appCompatTextView6.getPaint(), subtitleWidth, TruncateAt.END));
                } else {
                    // The title needs at least half, so the subtitle's budget is what is left
                    // after d. Example: 300 - 120 - 40 - 12 - 8 - 0 - 8 = 112.
                    TextPaint paint4 = appCompatTextView6.getPaint();
                    float measureText2 = paint4.measureText(subtitle);
                    double intValue = maxWidth.intValue() - d - getActionButtonWidth() - getPaddingStart() - this.textStartMargin - getPaddingEnd();
                    ViewGroup.LayoutParams layoutParams5 = getLayoutParams();
                    double marginEnd = intValue - (layoutParams5 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams5).getMarginEnd() : 0);
                    // If the subtitle fits in that budget, it is shown whole and the title gets
                    // everything else. Example: subtitle 90 gives the title 300 - 40 - 12 - 90 - 8
                    // - 0 - 8 = 142.
                    if (measureText2 < marginEnd) {

                        appCompatTextView6.setText((CharSequence) subtitle);

                        TextPaint paint5 = textView16.getPaint();
                        float intValue2 = maxWidth.intValue() - getActionButtonWidth() - getPaddingStart() - measureText2 - this.textStartMargin - getPaddingEnd();
                        ViewGroup.LayoutParams layoutParams6 = getLayoutParams();
                        CharSequence ellipsizedTitle = TextUtils.ellipsize(title, paint5, intValue2 - (layoutParams6 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams6).getMarginEnd() : 0), TruncateAt.END);
                        textView16.setText(ellipsizedTitle);
                    } else {
                        // Neither fits, so the title is cut to d (120 in the example) and the
                        // subtitle to marginEnd (112).
                        TextPaint paint6 = textView16.getPaint();
                        TruncateAt truncateAt = TruncateAt.END;
                        CharSequence ellipsize = TextUtils.ellipsize(title, paint6, (float) d, truncateAt);
                        CharSequence ellipsize2 = TextUtils.ellipsize(subtitle, appCompatTextView6.getPaint(), (float) marginEnd, truncateAt);

                        textView16.setText(ellipsize);
                        appCompatTextView6.setText(ellipsize2);
                    }
                }
            }
        }
    }

}
