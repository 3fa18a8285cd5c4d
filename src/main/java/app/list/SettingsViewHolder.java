/*
 * Binds the rows of a settings list in a RecyclerView. Each nested holder accepts one ListItem
 * subtype in bind and throws IllegalArgumentException for any other, then writes that item's text,
 * icons, styles and listeners into its view binding. After binding, applyState takes a SettingItem
 * and applyUpdate takes an EditTextAction, so a row can change without a full rebind. saveState
 * returns a Bundle whose keys the same holder's bind reads back as savedState. Row backgrounds
 * come from four lazily built drawables on the base class, chosen by backgroundFor from a
 * selected/filled pair. Holders are recycled, so most binds reset the optional views, texts and
 * listeners they touch.
 */
package app.list;

import app.binding.ButtonRowBinding;
import app.binding.CheckboxRowBinding;
import app.binding.EditTextRowBinding;
import app.binding.IconCardBinding;
import app.binding.LinearTextPairBinding;
import app.binding.RadioFrameBinding;
import app.binding.SeekBarPairBinding;
import app.binding.SingleViewBinding;
import app.binding.SwitchRowBinding;
import app.binding.TitleSubtitleBinding2;
import app.binding.TwoButtonsBinding;
import app.binding.ViewPairBinding;

import androidx.viewbinding.ViewBinding;

import app.coroutine.ContextProvider;

import app.message.db.AttachmentFunction;

import app.listitem.ButtonStyle;
import app.listitem.EditTextAction;
import app.listitem.ListItem;
import app.listitem.SettingItem;
import app.listitem.SettingStyle;
import app.listitem.TextAlignment;

import app.security.ActionRunner;
import app.state2.ResourceProvider;
import app.model2.DeltaValue;
import androidx.core.os.BundleKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import java.util.List;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import app.flow.chunk.BooleanUtils;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.compat.EditTextUtils;
import app.ui.compat.ViewUtils;
import app.ui.widget.LinkTouchMovementMethod;
import presentation.identities.RemoveFactory;
import accounts.SettingsValueProvider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

/**
 * Base view holder for settings list rows backed by a view binding.
 */
public abstract class SettingsViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {

    /**
     * The typed binding that every subclass reads its views from. Its root is the itemView handed
     * to the RecyclerView.ViewHolder constructor, so the binding and the holder share one view
     * tree for their whole life.
     */
    public final B binding;

    /**
     * Written by the base bind from item.getId(), so it is null until the first bind and
     * afterwards holds the id of the item bound most recently. A rebind with another item
     * overwrites it.
     */
    public Long id;
    /**
     * Held as a Lazy and read only through backgroundFor, which casts the value to Drawable.
     */
    public final Object primaryDrawable = CommonUtils.createFlowForStrategy(
        LazyThreadSafetyMode.NONE,
        new ActionRunner(2, this)
    );
    /**
     * Chosen by backgroundFor for rows that are selected but not filled. Built on first read with
     * LazyThreadSafetyMode.NONE, which has no locking, so it must be read from one thread only;
     * RecyclerView binding runs on the main thread.
     */
    public final Object secondaryDrawable = CommonUtils.createFlowForStrategy(
        LazyThreadSafetyMode.NONE,
        new ResourceProvider(1, this)
    );
    /**
     * Chosen by backgroundFor for rows that are filled but not selected, and also built only on
     * first read without locking.
     */
    public final Object tertiaryDrawable = CommonUtils.createFlowForStrategy(
        LazyThreadSafetyMode.NONE,
        new ResourceDrawableProvider(this)
    );
    /**
     * Chosen by backgroundFor when both flags are true, which is checked before either flag alone.
     */
    public final Object dualToneDrawable = CommonUtils.createFlowForStrategy(
        LazyThreadSafetyMode.NONE,
        new DeferredProvider(0, this)
    );

    /**
     * The binding is stored with an unchecked cast to B. Generics are erased, so a wrong binding
     * type does not fail here but later, with a ClassCastException wherever a subclass reads a
     * field of its concrete binding type.
     */
    public SettingsViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = (B) binding;
    }

    /**
     * Saves current view state into a Bundle.
     */
    public Bundle saveState() {
        // Null means the holder has nothing to keep. SeekBarViewHolder and EditTextViewHolder
        // override this and write Bundle keys that their own bind reads back from savedState.
        return null;
    }

    /**
     * Configures the view holder with the provided list item and optional saved state.
     */
    public void bind(ListItem item, Bundle savedState) {
        // Every subclass calls super.bind first, so id is already updated when the subclass's type
        // check runs and possibly throws.
        this.id = item.getId();
    }

    /**
     * Applies a single event to the bound view.
     */
    public void applyUpdate(EditTextAction update) {
    }

    /**
     * Applies an updated {@link SettingItem} state to the view.
     */
    public void applyState(SettingItem state) {
    }

    /**
     * Registers a generic click listener for the view.
     */
    public void setClickListener(long id, Function2<? super Long, ? super Integer, Unit> listener) {
    }

    /**
     * Returns the cached drawable that matches [selected] and [filled] flags.
     */
    public final Drawable backgroundFor(boolean selected, boolean filled) {
        // The order of the checks makes the pair of flags map to one of four drawables: (true,
        // true) gives dualToneDrawable, (true, false) secondaryDrawable, (false, true)
        // tertiaryDrawable and (false, false) primaryDrawable. A Lazy returns the same instance on
        // every later read, so each holder reuses one drawable per combination across all its
        // rebinds.
        if (selected && filled) {
            return (Drawable) ((Lazy) dualToneDrawable).getValue();
        }
        if (selected) {
            return (Drawable) ((Lazy) secondaryDrawable).getValue();
        }
        if (filled) {
            return (Drawable) ((Lazy) tertiaryDrawable).getValue();
        }
        return (Drawable) ((Lazy) primaryDrawable).getValue();
    }

    /**
     * ViewHolder for settings that combine a label, value and arrow icon.
     */
    public static final class TextItemViewHolder extends SettingsViewHolder<ButtonRowBinding> {

        public final Function1<Long, Unit> onMoreClick;
        /**
         * Captured once in the constructor, before any bind can change the caption size, and used
         * later as the upper bound of autosizing. The float from getTextSize is truncated, so a
         * size of 42.75 px is stored as 42.
         */
        public final int defaultTextSize;

        public TextItemViewHolder(ButtonRowBinding binding, Function1<? super Long, Unit> onMoreClick) {
            super(binding);
            this.onMoreClick = (Function1<Long, Unit>) onMoreClick;
            this.defaultTextSize = (int) binding.accountText.getTextSize();
        }

        @Override
        public final void applyState(SettingItem state) {
            // Only SettingItem.Setting is accepted. Any other state throws, so callers must send a
            // state that matches the item type this row was bound with.
            if (!(state instanceof SettingItem.Setting)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            AppCompatButton endButton = binding.buttonOne;
            DeltaValue delta = ((SettingItem.Setting) state).endButton;
            // Nothing happens unless the delta is flagged as changed. A changed value of null
            // hides the end button, empties its text and drops its listener, the same as the null
            // branch in bind.
            if (delta.isChanged) {
                FormattedText formattedText = (FormattedText) delta.value;
                if (formattedText != null) {
                    FormattedText.applyTo(formattedText, endButton);
                    endButton.setVisibility(View.VISIBLE);
                    // The new listener is built from this state and replaces the one that bind
                    // installed from the item, because a view holds only one click listener.
                    endButton.setOnClickListener(new StateEndButtonClickListener(this, state));
                } else {
                    endButton.setOnClickListener(null);
                    endButton.setText("");
                    endButton.setVisibility(View.GONE);
                }
                Unit unit = Unit.INSTANCE;
            }
        }

        @Override
        public final void bind(ListItem item, Bundle savedState) {
            super.bind(item, savedState);
            if (!(item instanceof ListItem.Setting)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            ButtonRowBinding binding = this.binding;
            View root = binding.rootView;
            ListItem.Setting setting = (ListItem.Setting) item;
            // A row counts as selected when it is a sub item and as filled when its style is
            // SettingStyle.DEFAULT. For example, a DEFAULT sub item gets dualToneDrawable and a
            // non-DEFAULT top-level item gets primaryDrawable.
            root.setBackground(
                backgroundFor(setting.isSubItem, setting.style == SettingStyle.DEFAULT)
            );

            AppCompatImageView arrowIcon = binding.sd;
            Integer iconRes = setting.startIconResourceId;
            if (iconRes != null) {
                arrowIcon.setImageResource(iconRes);
                arrowIcon.setVisibility(View.VISIBLE);
            } else {
                arrowIcon.setImageDrawable(null);
                arrowIcon.setVisibility(View.GONE);
            }

            AppCompatTextView caption = binding.accountText;
            // The switch uses the ordinal, so the branches follow the declaration order of the
            // title style enum. An added constant reaches NoWhenBranchMatchedException, and a
            // reordered one picks the wrong branch. Each branch sets size, colour and font
            // together, so a recycled caption does not keep part of another style.
            switch (setting.titleStyle.ordinal()) {
                case 0:
                    // Size unit COMPLEX_UNIT_PX matches the pixel value getDimension returns.
                    caption.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.getRoot().getContext().getResources().getDimension(2131166843));
                    caption.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), 2131100660));
                    caption.setTypeface(ResourcesCompat.getFont(binding.getRoot().getContext(), 2131296265));
                    break;
                case 1:
                    caption.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.getRoot().getContext().getResources().getDimension(2131166839));
                    caption.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), 2131100663));
                    caption.setTypeface(ResourcesCompat.getFont(binding.getRoot().getContext(), 2131296262));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // The title text is applied after its style. Autosizing below then either takes over
            // the drawn size or is switched off, so every bind leaves autosizing in a defined
            // state.
            FormattedText.applyTo(setting.title, caption);
            // With autosizing on, the text size is picked between autoSizePx and defaultTextSize.
            // The library rejects a configuration whose maximum is not above its minimum, so the
            // dimension must stay smaller than the caption's original size or the call throws
            // IllegalArgumentException.
            if (setting.autoSizeEnabled) {
                int autoSizePx = binding.getRoot().getContext().getResources().getDimensionPixelSize(2131166822);
                int sdkInt = Build.VERSION.SDK_INT;
                int maxSize = defaultTextSize;
                if (sdkInt >= Build.VERSION_CODES.O_MR1) {
                    // Autosize runs from autoSizePx up to the caption's original size, in steps of
                    // 1 pixel. Both SDK branches make the same call.
                    caption.setAutoSizeTextTypeUniformWithConfiguration(autoSizePx, maxSize, 1, TypedValue.COMPLEX_UNIT_PX);
                } else {
                    caption.setAutoSizeTextTypeUniformWithConfiguration(autoSizePx, maxSize, 1, TypedValue.COMPLEX_UNIT_PX);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // Type NONE turns autosizing off. This is needed because a recycled holder may still
                // have it on from an earlier item.
                caption.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
            } else {
                caption.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
            }

            // This view holds the description. When the item has none, the view is emptied and
            // collapsed with GONE, so it takes no space and keeps no old text.
            AppCompatTextView titleView = binding.textView24;
            FormattedText descriptionText = setting.description;
            if (descriptionText != null) {
                // All three description styles replace only the top margin and keep start, end and
                // bottom. Styles 0 and 1 use the same margin dimension but different fonts. Style
                // 2 uses another margin dimension with the font of style 0.
                switch (setting.descriptionStyle.ordinal()) {
                    case 0: {
                        int margin = binding.getRoot().getContext().getResources().getDimensionPixelSize(2131166817);
                        ViewGroup.LayoutParams layoutParam = titleView.getLayoutParams();
                        // The current margins are read back first so that only the top margin
                        // changes. When the params are not MarginLayoutParams, each read value
                        // falls back to 0.
                        int leftMargin = layoutParam instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParam).getMarginStart() : 0;

                        layoutParam = titleView.getLayoutParams();
                        int rightMargin = layoutParam instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParam).getMarginEnd() : 0;

                        layoutParam = titleView.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginParam = layoutParam instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParam : null;
                        int margin2 = marginParam != null ? marginParam.bottomMargin : 0;

                        layoutParam = titleView.getLayoutParams();
                        marginParam = layoutParam instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParam : null;
                        if (marginParam != null) {
                            marginParam.setMargins(leftMargin, margin, rightMargin, margin2);
                        } else {
                            marginParam = null;
                        }

                        // The params object was changed in place. setLayoutParams hands it back to
                        // the view and requests a new layout, so the new top margin is applied.
                        titleView.setLayoutParams(marginParam);
                        titleView.setTypeface(ResourcesCompat.getFont(binding.getRoot().getContext(), 2131296265));
                        break;
                    }
                    case 1: {
                        int margin = binding.getRoot().getContext().getResources().getDimensionPixelSize(2131166817);
                        ViewGroup.LayoutParams layoutParam = titleView.getLayoutParams();
                        int leftMargin = layoutParam instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParam).getMarginStart() : 0;

                        layoutParam = titleView.getLayoutParams();
                        int rightMargin = layoutParam instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParam).getMarginEnd() : 0;

                        layoutParam = titleView.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginParam = layoutParam instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParam : null;
                        int margin2 = marginParam != null ? marginParam.bottomMargin : 0;

                        layoutParam = titleView.getLayoutParams();
                        marginParam = layoutParam instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParam : null;
                        if (marginParam != null) {
                            marginParam.setMargins(leftMargin, margin, rightMargin, margin2);
                        } else {
                            marginParam = null;
                        }

                        titleView.setLayoutParams(marginParam);
                        titleView.setTypeface(ResourcesCompat.getFont(binding.getRoot().getContext(), 2131296259));
                        break;
                    }
                    case 2: {
                        int margin = binding.getRoot().getContext().getResources().getDimensionPixelSize(2131166816);
                        ViewGroup.LayoutParams layoutParam = titleView.getLayoutParams();
                        int leftMargin = layoutParam instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParam).getMarginStart() : 0;

                        layoutParam = titleView.getLayoutParams();
                        int rightMargin = layoutParam instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParam).getMarginEnd() : 0;

                        layoutParam = titleView.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginParam = layoutParam instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParam : null;
                        int margin2 = marginParam != null ? marginParam.bottomMargin : 0;

                        layoutParam = titleView.getLayoutParams();
                        marginParam = layoutParam instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParam : null;
                        if (marginParam != null) {
                            marginParam.setMargins(leftMargin, margin, rightMargin, margin2);
                        } else {
                            marginParam = null;
                        }

                        titleView.setLayoutParams(marginParam);
                        titleView.setTypeface(ResourcesCompat.getFont(binding.getRoot().getContext(), 2131296265));
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // In every style branch the text is set after the margin and font, and the view is
                // made visible only after that.
                FormattedText.applyTo(descriptionText, titleView);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setText("");
                titleView.setVisibility(View.GONE);
            }

            AppCompatButton endButton = binding.buttonOne;
            FormattedText formattedText = setting.endButton;
            if (formattedText != null) {
                FormattedText.applyTo(formattedText, endButton);
                endButton.setVisibility(View.VISIBLE);
                // The listener is created again on each bind and captures this holder and the
                // current item. A recycled holder therefore reports the item it now shows and not
                // an earlier one.
                endButton.setOnClickListener(new OptionalLongClickListener(this, item));
            } else {
                // Each optional part is both hidden and cleared, with its listener removed, so a
                // recycled holder never shows or reacts with an earlier item's content.
                endButton.setOnClickListener(null);
                endButton.setText("");
                endButton.setVisibility(View.GONE);
            }

            AppCompatTextView endLabel = binding.price;
            FormattedText secondaryEndLabel = setting.endLabel;
            if (secondaryEndLabel != null) {
                // The end label colour follows the style ordinal. Style 1 reuses the colour of
                // title style 0, and style 2 the colour of title style 1. An unknown ordinal
                // throws NoWhenBranchMatchedException.
                switch (setting.endLabelStyle.ordinal()) {
                    case 0:
                        endLabel.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), 2131100277));
                        break;
                    case 1:
                        endLabel.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), 2131100660));
                        break;
                    case 2:
                        endLabel.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), 2131100663));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The old text is kept so that requestLayout is called only when the applied text
                // differs. Intrinsics.areEqual compares with equals, so two CharSequences of
                // different classes count as different even with the same characters.
                CharSequence prev = endLabel.getText();
                FormattedText.applyTo(secondaryEndLabel, endLabel);
                if (!Intrinsics.areEqual(endLabel.getText(), prev)) {
                    endLabel.requestLayout();
                }
                endLabel.setVisibility(View.VISIBLE);
            } else {
                endLabel.setText("");
                endLabel.setVisibility(View.GONE);
            }

            // The method returns early once the end icon is shown. The lines after the if run only
            // when the item has no end icon resource, which clears the image and collapses the
            // view.
            AppCompatImageView arrowImage = binding.icon;
            Integer resId = setting.endIconResourceId;
            if (resId != null) {
                arrowImage.setImageResource(resId);
                arrowImage.setVisibility(View.VISIBLE);
                return;
            }
            arrowImage.setImageDrawable(null);
            arrowImage.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a seek bar setting row and forwards user progress changes.
     */
    public static final class SeekBarViewHolder extends SettingsViewHolder<SeekBarPairBinding> {

        /**
         * Receives the item id and the new progress. It may be null, and in that case progress
         * changes are not reported.
         */
        public final Function2<Long, Integer, Unit> onProgressChanged;

        public SeekBarViewHolder(SeekBarPairBinding binding, Function2<? super Long, ? super Integer, Unit> onProgressChanged) {
            super(binding);
            this.onProgressChanged = (Function2<Long, Integer, Unit>) onProgressChanged;
        }

        @Override
        public final void bind(ListItem item, Bundle savedState) {
            super.bind(item, savedState);
            if (!(item instanceof ListItem.Seekbar)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            ListItem.Seekbar settingItem = (ListItem.Seekbar) item;
            SeekBarPairBinding binding = this.binding;
            // The plain background goes on the first view of the pair, while the second view is
            // the seek bar that gets its max, progress and listener.
            binding.firstSeekBar.setBackground(backgroundFor(false, false));

            AppCompatSeekBar seekBarContainer = binding.secondSeekBar;
            // Max is set before any restored progress because setProgress clamps to the current
            // range. For example, with a saved value of 80, an old max of 50 and a new max of 100,
            // setting the progress first would leave the bar at 50.
            seekBarContainer.setMax(settingItem.maxProgress);
            if (savedState != null) {
                // Bundle.getInt returns 0 for a missing key, so a Bundle without seekbar_progress
                // moves the bar to 0.
                seekBarContainer.setProgress(savedState.getInt("seekbar_progress"));
            }

            // A new listener replaces the one from the previous bind and captures this item's id.
            // Only changes marked fromUser are forwarded, so setProgress calls from bind and
            // applyUpdate never reach onProgressChanged.
            seekBarContainer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        Function2<Long, Integer, Unit> listener = SeekBarViewHolder.this.onProgressChanged;
                        if (listener != null) {
                            listener.invoke(settingItem.id, progress);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            View secondSeekBar = binding.secondSeekBar;
            // The seek bar's bottom margin comes from a dimension and its top margin is forced to
            // 0, while the start and end margins already on the view are kept.
            int px = ContextProvider.getContext(binding).getResources().getDimensionPixelSize(2131166632);
            ViewGroup.LayoutParams startMarginLayout = secondSeekBar.getLayoutParams();
            int startMargin = startMarginLayout instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) startMarginLayout).getMarginStart() : 0;

            startMarginLayout = secondSeekBar.getLayoutParams();
            int endMargin = startMarginLayout instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) startMarginLayout).getMarginEnd() : 0;

            startMarginLayout = secondSeekBar.getLayoutParams();
            ViewGroup.MarginLayoutParams secondContainerLayoutParams = startMarginLayout instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) startMarginLayout : null;
            if (secondContainerLayoutParams != null) {
                secondContainerLayoutParams.setMargins(startMargin, 0, endMargin, px);
            } else {
                secondContainerLayoutParams = null;
            }

            // setLayoutParams is needed after the params were changed in place, so that the view
            // is laid out again with the new margins.
            secondSeekBar.setLayoutParams(secondContainerLayoutParams);
        }

        @Override
        public final void applyUpdate(EditTextAction update) {
            // Events other than SetProgress are ignored here, not rejected. The check skips
            // setProgress when the bar already shows the value. A programmatic change is not
            // fromUser, so it never calls back into onProgressChanged.
            if (update instanceof EditTextAction.SetProgress) {
                EditTextAction.SetProgress action = (EditTextAction.SetProgress) update;
                SeekBarPairBinding binding = this.binding;
                AppCompatSeekBar seekBar = binding.secondSeekBar;
                int currentProgress = seekBar.getProgress();
                int newProgress = action.progress;
                if (newProgress != currentProgress) {
                    seekBar.setProgress(newProgress);
                }
            }
        }

        @Override
        public final Bundle saveState() {
            // Only the progress is saved, under the same key that bind reads. bundleOf stores the
            // boxed Integer as an int entry, so getInt can read it back.
            SeekBarPairBinding binding = this.binding;
            AppCompatSeekBar seekBar = binding.secondSeekBar;
            Integer progress = seekBar.getProgress();
            return BundleKt.bundleOf(
                new Pair<>("seekbar_progress", progress)
            );
        }
    }

    /**
     * Separator row whose top margin depends on the separator style.
     */
    public static final class SpacerViewHolder extends SettingsViewHolder<ViewPairBinding> {

        public SpacerViewHolder(ViewBinding binding) {
            super(binding);
        }

        @Override
        public final void bind(ListItem item, Bundle savedState) {
            super.bind(item, savedState);
            if (!(item instanceof ListItem.Separator)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            ListItem.Separator sortItem = (ListItem.Separator) item;
            ViewPairBinding binding = this.binding;
            View bottomViewContainer = binding.second;
            int bottomPoint = 0;
            int topPoint;
            // Only the top margin depends on the style: style 0 uses a dimension and style 1 uses
            // zero. Start, end and bottom margins are read back and kept, and the bottom margin
            // falls back to 0 when the params are not MarginLayoutParams.
            switch (sortItem.style.ordinal()) {
                case 0:
                    topPoint = ContextProvider.getContext(binding).getResources().getDimensionPixelSize(2131166815);
                    break;
                case 1:
                    topPoint = 0;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            ViewGroup.LayoutParams layoutParams = bottomViewContainer.getLayoutParams();
            int startMargin = layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0;

            layoutParams = bottomViewContainer.getLayoutParams();
            int endMargin = layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginEnd() : 0;

            layoutParams = bottomViewContainer.getLayoutParams();
            ViewGroup.MarginLayoutParams topViewMargin = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (topViewMargin != null) {
                bottomPoint = topViewMargin.bottomMargin;
            }

            layoutParams = bottomViewContainer.getLayoutParams();
            topViewMargin = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (topViewMargin != null) {
                topViewMargin.setMargins(startMargin, topPoint, endMargin, bottomPoint);
            } else {
                topViewMargin = null;
            }

            // setLayoutParams hands the changed params back to the view, which requests a layout
            // with the new top margin.
            bottomViewContainer.setLayoutParams(topViewMargin);
        }
    }

    /**
     * ViewHolder for toggle rows.
     */
    public static final class SwitchViewHolder extends SettingsViewHolder<SwitchRowBinding> {

        public SwitchViewHolder(ViewBinding binding) {
            super(binding);
        }

        @Override
        public final void bind(ListItem item, Bundle savedState) {
            super.bind(item, savedState);
            if (!(item instanceof ListItem.Switch)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            SwitchRowBinding binding = this.binding;
            View labelView = binding.rootView;
            ListItem.Switch setting = (ListItem.Switch) item;
            // A switch row always counts as filled, so a sub item gets dualToneDrawable and a
            // top-level item gets tertiaryDrawable.
            labelView.setBackground(backgroundFor(setting.isSubItem, true));

            AppCompatTextView switchControl = binding.label;
            FormattedText.applyTo(setting.text, switchControl);
            // No change listener is set by this holder. The checked value is pushed in from the
            // item here and later from applyState.
            binding.switchControl.setChecked(setting.checked);
        }

        @Override
        public final void applyState(SettingItem state) {
            if (!(state instanceof SettingItem.Switch)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            SettingItem.Switch item = (SettingItem.Switch) state;
            SwitchRowBinding binding = this.binding;

            // Each delta is applied only when it is flagged as changed, so a state that changes
            // just the text leaves the switch as it is. The checked value is unboxed from Boolean,
            // so a changed delta holding null throws NullPointerException.
            DeltaValue delta = item.isChecked;
            if (delta.isChanged) {
                boolean checked = (Boolean) delta.value;
                binding.switchControl.setChecked(checked);
                Unit unit1 = Unit.INSTANCE;
            }

            // The same delta variable is reused for the text. The label is rewritten only when
            // this delta is flagged as changed, regardless of the checked delta above.
            delta = item.text;
            if (delta.isChanged) {
                FormattedText.applyTo((FormattedText) delta.value, binding.label);
                Unit unit2 = Unit.INSTANCE;
            }
        }
    }

    /**
     * ViewHolder for rows combining a label and a radio button.
     */
    public static final class RadioViewHolder extends SettingsViewHolder<RadioFrameBinding> {

        public RadioViewHolder(ViewBinding binding) {
            super(binding);
        }

        @Override
        public final void bind(ListItem item, Bundle savedState) {
            super.bind(item, savedState);
            if (!(item instanceof ListItem.RadioButton)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            RadioFrameBinding binding = this.binding;
            View stateItem = binding.frame;
            ListItem.RadioButton setting = (ListItem.RadioButton) item;
            // A radio row always counts as filled, like a switch row, so only isSubItem decides
            // between dualToneDrawable and tertiaryDrawable.
            stateItem.setBackground(backgroundFor(setting.isSubItem, true));

            AppCompatRadioButton labelView = binding.radioButton;
            FormattedText.applyTo(setting.text, labelView);
            binding.radioButton.setChecked(setting.checked);
        }

        @Override
        public final void applyState(SettingItem state) {
            if (!(state instanceof SettingItem.RadioButton)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // Unlike the switch, the radio state is a plain boolean and not a delta, so it is
            // applied on every call.
            binding.radioButton.setChecked(((SettingItem.RadioButton) state).isChecked);
        }
    }

    /**
     * ViewHolder for a single styled button row.
     */
    public static final class ButtonViewHolder extends SettingsViewHolder<TwoButtonsBinding> {

        public ButtonViewHolder(ViewBinding binding) {
            super(binding);
        }

        @Override
        public final void bind(ListItem item, Bundle savedState) {
            super.bind(item, savedState);
            if (!(item instanceof ListItem.Button)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            TwoButtonsBinding binding = this.binding;
            View stateItem = binding.firstButton;
            ListItem.Button setting = (ListItem.Button) item;
            // The background drawable goes on the first button. All styling below is done on the
            // second button, which also shows the text.
            stateItem.setBackground(backgroundFor(false, false));

            AppCompatButton labelView = binding.secondButton;
            ButtonStyle style = setting.style;
            // TEXT_ALIGNMENT_CENTER unless the item asks for start alignment
            int alignment = View.TEXT_ALIGNMENT_CENTER;
            boolean enabled = setting.enabled;
            TextAlignment textAlignment = setting.textAlignment;

            // Six ordinals fall into four branches. Ordinals 0 and 1 share one branch, and so do 3
            // and 4. Ordinal 2 is a fixed-height button with elevation, and ordinal 5 adds a start
            // drawable. Each branch sets height, margins, padding, alignment, text appearance,
            // background, colour, elevation and compound drawables, so a style change on a
            // recycled button replaces those values.
            switch (style.ordinal()) {
                case 0:
                case 1: {
                    // WRAP_CONTENT replaces any fixed height that style 2 set on this
                    // view in an earlier bind.
                    labelView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // The top and bottom margins are read back and kept. This branch sets the side
                    // margins to 0, while the fixed-height branch sets them to a dimension.
                    ViewGroup.LayoutParams layoutParams = labelView.getLayoutParams();
                    ViewGroup.MarginLayoutParams layoutParam = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    int topMargin = layoutParam != null ? layoutParam.topMargin : 0;

                    layoutParams = labelView.getLayoutParams();
                    layoutParam = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    int bottomMargin = layoutParam != null ? layoutParam.bottomMargin : 0;

                    layoutParams = labelView.getLayoutParams();
                    layoutParam = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (layoutParam != null) {
                        layoutParam.setMargins(0, topMargin, 0, bottomMargin);
                    } else {
                        layoutParam = null;
                    }

                    labelView.setLayoutParams(layoutParam);

                    // Horizontal padding comes from a dimension in this branch, because its side
                    // margins are zero.
                    int px = labelView.getContext().getResources().getDimensionPixelSize(2131166702);
                    labelView.setPadding(px, labelView.getPaddingTop(), px, labelView.getPaddingBottom());
                    // Ordinal 0 keeps the TEXT_ALIGNMENT_CENTER default set before the switch, so
                    // that case needs no code. Ordinal 1 switches to TEXT_ALIGNMENT_TEXT_START,
                    // and any other ordinal throws.
                    switch (textAlignment.ordinal()) {
                        case 0:
                            break;
                        case 1:
                            alignment = View.TEXT_ALIGNMENT_TEXT_START;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    labelView.setTextAlignment(alignment);
                    TextViewCompat.setTextAppearance(labelView, 2131951650);
                    // Inside this branch the two styles differ only in this background. For
                    // example, DEFAULT_HIGHLIGHTED gets one drawable and the other style of the
                    // pair gets the shared default drawable.
                    int backgroundRes = style == ButtonStyle.DEFAULT_HIGHLIGHTED ? 2131230925 : 2131230876;
                    labelView.setBackground(labelView.getContext().getDrawable(backgroundRes));
                    // The text colour follows enabled. The disabled colour resource is the same
                    // one used in the 3/4 and 5 branches.
                    labelView.setTextColor(ContextCompat.getColor(labelView.getContext(), enabled ? 2131100277 : 2131100654));
                    // Elevation is reset to 0 because the fixed-height branch raises the button,
                    // and a recycled view would otherwise keep that elevation.
                    labelView.setElevation(0.0f);
                    // Compound drawables are cleared and their padding zeroed because branch 5
                    // adds a start drawable that a recycled button would otherwise keep.
                    labelView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    labelView.setCompoundDrawablePadding(0);
                    break;
                }
                case 2: {
                    // The minimum height and the layout height are both set to the same dimension,
                    // so the button neither grows nor shrinks with its content.
                    int px = labelView.getContext().getResources().getDimensionPixelSize(2131165440);
                    labelView.setMinHeight(px);
                    labelView.getLayoutParams().height = px;
                    int sideMargin = labelView.getContext().getResources().getDimensionPixelSize(2131166702);

                    ViewGroup.LayoutParams layoutParams = labelView.getLayoutParams();
                    ViewGroup.MarginLayoutParams layoutParam = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    int topMargin = layoutParam != null ? layoutParam.topMargin : 0;

                    layoutParams = labelView.getLayoutParams();
                    layoutParam = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    int bottomMargin = layoutParam != null ? layoutParam.bottomMargin : 0;

                    layoutParams = labelView.getLayoutParams();
                    layoutParam = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (layoutParam != null) {
                        // Here the side margins come from the same dimension that the other
                        // branches use as horizontal padding.
                        layoutParam.setMargins(sideMargin, topMargin, sideMargin, bottomMargin);
                    } else {
                        layoutParam = null;
                    }

                    labelView.setLayoutParams(layoutParam);

                    // Horizontal padding is set to 0 because this branch uses side margins for its
                    // spacing instead.
                    labelView.setPadding(0, labelView.getPaddingTop(), 0, labelView.getPaddingBottom());
                    switch (textAlignment.ordinal()) {
                        case 0:
                            break;
                        case 1:
                            alignment = View.TEXT_ALIGNMENT_TEXT_START;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    labelView.setTextAlignment(alignment);
                    TextViewCompat.setTextAppearance(labelView, 2131951649);
                    labelView.setBackground(labelView.getContext().getDrawable(2131230874));
                    labelView.setTextColor(ContextCompat.getColor(labelView.getContext(), 2131100651));
                    // This is the only branch with a non-zero elevation, and it is read as a raw
                    // float dimension.
                    labelView.setElevation(labelView.getContext().getResources().getDimension(2131165439));
                    labelView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    labelView.setCompoundDrawablePadding(0);
                    break;
                }
                case 3:
                case 4: {
                    labelView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ViewGroup.LayoutParams layoutParams = labelView.getLayoutParams();
                    ViewGroup.MarginLayoutParams layoutParam = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    int topMargin = layoutParam != null ? layoutParam.topMargin : 0;

                    layoutParams = labelView.getLayoutParams();
                    layoutParam = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    int bottomMargin = layoutParam != null ? layoutParam.bottomMargin : 0;

                    layoutParams = labelView.getLayoutParams();
                    layoutParam = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (layoutParam != null) {
                        layoutParam.setMargins(0, topMargin, 0, bottomMargin);
                    } else {
                        layoutParam = null;
                    }

                    labelView.setLayoutParams(layoutParam);

                    int px = labelView.getContext().getResources().getDimensionPixelSize(2131166702);
                    labelView.setPadding(px, labelView.getPaddingTop(), px, labelView.getPaddingBottom());
                    switch (textAlignment.ordinal()) {
                        case 0:
                            break;
                        case 1:
                            alignment = View.TEXT_ALIGNMENT_TEXT_START;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    labelView.setTextAlignment(alignment);
                    TextViewCompat.setTextAppearance(labelView, 2131951650);
                    // As in the first branch, only the background depends on the highlighted
                    // variant, here GRAY_HIGHLIGHTED. The enabled colour differs from the first
                    // branch, while the disabled colour is shared.
                    int backgroundRes = style == ButtonStyle.GRAY_HIGHLIGHTED ? 2131230925 : 2131230876;
                    labelView.setBackground(labelView.getContext().getDrawable(backgroundRes));
                    labelView.setTextColor(ContextCompat.getColor(labelView.getContext(), enabled ? 2131100663 : 2131100654));
                    labelView.setElevation(0.0f);
                    labelView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    labelView.setCompoundDrawablePadding(0);
                    break;
                }
                case 5: {
                    labelView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    labelView.setPaddingRelative(labelView.getContext().getResources().getDimensionPixelSize(2131166623),
                        labelView.getPaddingTop(), labelView.getPaddingEnd(), labelView.getPaddingBottom());
                    ViewGroup.LayoutParams layoutParams = labelView.getLayoutParams();
                    ViewGroup.MarginLayoutParams layoutParam = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    int topMargin = layoutParam != null ? layoutParam.topMargin : 0;

                    layoutParams = labelView.getLayoutParams();
                    layoutParam = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    int bottomMargin = layoutParam != null ? layoutParam.bottomMargin : 0;

                    layoutParams = labelView.getLayoutParams();
                    layoutParam = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (layoutParam != null) {
                        layoutParam.setMargins(0, topMargin, 0, bottomMargin);
                    } else {
                        layoutParam = null;
                    }

                    labelView.setLayoutParams(layoutParam);

                    int px = labelView.getContext().getResources().getDimensionPixelSize(2131166702);
                    labelView.setPadding(px, labelView.getPaddingTop(), px, labelView.getPaddingBottom());
                    switch (textAlignment.ordinal()) {
                        case 0:
                            break;
                        case 1:
                            alignment = View.TEXT_ALIGNMENT_TEXT_START;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    labelView.setTextAlignment(alignment);
                    TextViewCompat.setTextAppearance(labelView, 2131951650);
                    labelView.setBackground(labelView.getContext().getDrawable(2131230876));
                    labelView.setTextColor(ContextCompat.getColor(labelView.getContext(), enabled ? 2131100277 : 2131100654));
                    labelView.setElevation(0.0f);
                    // The start drawable is set with its intrinsic bounds and separated from the
                    // text by a dimension padding. These are the values the other branches reset.
                    labelView.setCompoundDrawablesWithIntrinsicBounds(labelView.getContext().getDrawable(2131231130), null, null, null);
                    labelView.setCompoundDrawablePadding(labelView.getContext().getResources().getDimensionPixelSize(2131166704));
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // The text is applied after all styling. setAllCaps(true) is set for every style.
            // setEnabled follows the item, so a disabled button ignores clicks as well as showing
            // the disabled colour.
            FormattedText.applyTo(setting.text, labelView);
            labelView.setAllCaps(true);
            labelView.setEnabled(enabled);
        }
    }

    /**
     * ViewHolder for checkbox rows with optional row click callbacks.
     */
    public static final class CheckboxViewHolder extends SettingsViewHolder<CheckboxRowBinding> {

        /**
         * May be null. Without it, bind gives the checkbox no click listener and makes it neither
         * focusable nor clickable.
         */
        public final Function2<Long, Boolean, Unit> onToggle;
        /**
         * May be null. Row clicks are wired only when it is set and the item or state is enabled.
         */
        public final Function1<Long, Unit> onRowClick;

        public CheckboxViewHolder(CheckboxRowBinding binding, Function2<? super Long, ? super Boolean, Unit> toggleListener, Function1<? super Long, Unit> rowClickListener) {
            super(binding);
            onToggle = (Function2<Long, Boolean, Unit>) toggleListener;
            onRowClick = (Function1<Long, Unit>) rowClickListener;
        }

        @Override
        public final void applyState(SettingItem state) {
            if (!(state instanceof SettingItem.Checkbox)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            CheckboxRowBinding binding = this.binding;
            CompoundButton checkboxView = binding.checkBox;
            SettingItem.Checkbox item = (SettingItem.Checkbox) state;
            // The checked value is a plain boolean and is applied on every call, not only when it
            // changes.
            checkboxView.setChecked(item.isChecked);

            Function1<Long, Unit> linkListener = onRowClick;
            LinearLayout container = binding.rootView;
            boolean isEnabled = item.isEnabled;
            // The row listener is rebuilt from the new state, or removed when the row is disabled
            // or there is no callback. A row that turns disabled stops reacting to clicks at once.
            if (linkListener != null && isEnabled) {
                container.setOnClickListener(new ItemClickListener2(this, state));
            } else {
                container.setOnClickListener(null);
            }

            ViewUtils.setSelectableBackground(container, isEnabled);
            int subtitleColor = ContextCompat.getColor(binding.getRoot().getContext(), isEnabled ? 2131100660 : 2131100663);
            // The title colour and the checkbox's enabled flag follow isEnabled, so a state change
            // updates them without a rebind.
            binding.title.setTextColor(subtitleColor);
            binding.checkBox.setEnabled(isEnabled);
        }

        @Override
        public final void bind(ListItem item, Bundle savedState) {
            super.bind(item, savedState);
            if (!(item instanceof ListItem.Checkbox)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            CheckboxRowBinding boxes = this.binding;
            View container = boxes.rootView;
            ListItem.Checkbox setting = (ListItem.Checkbox) item;
            container.setBackground(backgroundFor(false, true));

            TextView titleView = boxes.title;
            FormattedText.applyTo(setting.text, titleView);

            AppCompatTextView inlineLink = boxes.endLabel;
            FormattedText.TemplatedCompositeText textTemplate = setting.endLabel;
            // An end label of null clears the text as well as hiding the view, so a recycled row
            // keeps no old label.
            if (textTemplate != null) {
                FormattedText.applyTo(textTemplate, inlineLink);
                inlineLink.setVisibility(View.VISIBLE);
            } else {
                inlineLink.setText("");
                inlineLink.setVisibility(View.GONE);
            }

            AppCompatImageView linkView = boxes.startIcon;
            Integer linkStart = setting.startIconResourceId;
            if (linkStart != null) {
                linkView.setImageResource(linkStart);
                linkView.setVisibility(View.VISIBLE);
            } else {
                linkView.setImageDrawable(null);
                linkView.setVisibility(View.GONE);
            }

            AppCompatImageView linkEnd = boxes.endIcon;
            Integer linkEndRes = setting.endIconResourceId;
            if (linkEndRes != null) {
                linkEnd.setImageResource(linkEndRes);
                linkEnd.setVisibility(View.VISIBLE);
            } else {
                linkEnd.setImageDrawable(null);
                linkEnd.setVisibility(View.GONE);
            }

            AppCompatCheckBox linkText = boxes.checkBox;
            linkText.setChecked(setting.checked);
            // In the else branch the listener is removed before clickable is reset to false.
            // View.setOnClickListener turns clickable on even for a null listener, so the reverse
            // order would leave the checkbox clickable.
            if (onToggle != null) {
                linkText.setFocusable(true);
                linkText.setClickable(true);
                // The listener captures this holder, the item and the binding, so it reports the
                // item that is bound now.
                linkText.setOnClickListener(new CheckBoxClickListener(this, item, boxes));
            } else {
                linkText.setOnClickListener(null);
                linkText.setFocusable(false);
                linkText.setClickable(false);
            }

            Function1<Long, Unit> rowListener = onRowClick;
            LinearLayout rowBackground = boxes.rootView;
            boolean isEnabled = setting.enabled;
            if (rowListener != null && isEnabled) {
                // The row listener is built from the bound item, and is removed when the row is
                // disabled or onRowClick is null.
                rowBackground.setOnClickListener(new ButtonClickListener(this, item));
            } else {
                rowBackground.setOnClickListener(null);
            }

            ViewUtils.setSelectableBackground(rowBackground, isEnabled);
            // The title colour and the checkbox's enabled flag follow the item's enabled value, so
            // a disabled row looks and behaves as disabled.
            titleView.setTextColor(ContextCompat.getColor(boxes.getRoot().getContext(), isEnabled ? 2131100660 : 2131099829));
            linkText.setEnabled(isEnabled);
        }
    }

    /**
     * ViewHolder for description text with an optional trailing icon and link spans.
     */
    public static final class InfoTextViewHolder extends SettingsViewHolder<TitleSubtitleBinding2> {

        public final Object iconResource;
        /**
         * May be null. When set, bind adds one more entry, built from this holder and the item, to
         * the list that the description text is formatted with.
         */
        public final Function2<Long, Integer, Unit> onOptionSelected;
        /**
         * May be null. The whole title view gets a click listener only when this is set, the item
         * has a clickable span and accessibility is enabled.
         */
        public final Function1<Long, Unit> onLinkClick;
        public final Object typeface;

        public InfoTextViewHolder(TitleSubtitleBinding2 binding, Function2<? super Long, ? super Integer, Unit> onOptionSelected, Function1<? super Long, Unit> onLinkClick) {
            super(binding);
            this.onOptionSelected = (Function2<Long, Integer, Unit>) onOptionSelected;
            this.onLinkClick = (Function1<Long, Unit>) onLinkClick;
            StringResourceSupplier supplier = new StringResourceSupplier(binding);
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
            iconResource = CommonUtils.createFlowForStrategy(mode, supplier);
            // Both lazies use LazyThreadSafetyMode.NONE and are built from the binding, so each is
            // created at most once per holder on first read.
            typeface = CommonUtils.createFlowForStrategy(mode, new ServiceSupplier(0, binding));
            LinkTouchMovementMethod movementMethod = new LinkTouchMovementMethod();
            // The movement method is set once in the constructor, not per bind, so every bind of
            // this holder reuses the same instance on the subtitle.
            binding.subtitleText.setMovementMethod(movementMethod);
        }

        @Override
        public final void bind(ListItem item, Bundle savedState) {
            super.bind(item, savedState);
            if (!(item instanceof ListItem.Description)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            TitleSubtitleBinding2 binding = this.binding;
            View text = binding.titleText;
            ListItem.Description desc = (ListItem.Description) item;
            // Description rows count as not filled, so isSubItem alone chooses between
            // secondaryDrawable and primaryDrawable.
            text.setBackground(backgroundFor(desc.isSubItem, false));

            Drawable drawable = null;
            // Three conditions must hold for a click listener: the item has a clickable span, the
            // system AccessibilityManager is present and enabled, and onLinkClick is not null.
            // Otherwise the listener is removed first and clickable reset to false after, because
            // setOnClickListener turns clickable on even for a null listener.
            if (desc.clickableSpanPresent) {
                Object service = ContextProvider.getContext(binding).getSystemService("accessibility");
                AccessibilityManager manager = service instanceof AccessibilityManager ? (AccessibilityManager) service : null;
                if (BooleanUtils.orFalse(manager != null ? Boolean.valueOf(manager.isEnabled()) : null) && onLinkClick != null) {
                    binding.titleText.setOnClickListener(new SecondaryClickListener(this, item));
                } else {
                    text.setOnClickListener(null);
                    text.setClickable(false);
                }
            } else {
                text.setOnClickListener(null);
                text.setClickable(false);
            }

            Context context = ContextProvider.getContext(binding);
            // The format list always starts with an AttachmentFunction and gets a second entry
            // only when onOptionSelected is set. It is built into a read-only list before format
            // receives it together with the context.
            List list = CollectionsKt.createListBuilder();
            list.add(new AttachmentFunction(1));
            if (onOptionSelected != null) {
                list.add(new RangeFactory(this, item));
            }

            Unit unit = Unit.INSTANCE;
            List builtList = CollectionsKt.build(list);
            CharSequence charSequence = desc.text.format(context, builtList);
            Integer iconRes = desc.endIconResourceId;
            if (iconRes != null) {
                // Without an end icon resource the drawable stays null, and the formatted text is
                // used as it is.
                drawable = binding.getRoot().getContext().getDrawable(iconRes);
            }

            TextView subtitle = binding.subtitleText;
            if (drawable != null) {
                // The icon is sized to the text's line height taken from the paint's font metrics.
                // Ascent is negative, so descent minus ascent is the full height. For example,
                // ascent -38.5 and descent 10.2 give 48.7, which truncates to a 48 px square.
                Paint.FontMetrics fontMetrics = subtitle.getPaint().getFontMetrics();
                int iconSize = (int) (fontMetrics.descent - fontMetrics.ascent);
                drawable.setBounds(0, 0, iconSize, iconSize);
                SpannableStringBuilder spannable = new SpannableStringBuilder(charSequence);
                // Two no-break spaces are appended and the image span covers only the last one.
                // The first space works as a gap, and neither space allows a line break between
                // the last word and the icon.
                spannable.append("\u00a0\u00a0");
                // The span covers only the last character, from length - 1 to length. ALIGN_BOTTOM
                // places the icon on the bottom of the line, and the drawable's bounds set above
                // decide its size.
                spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), spannable.length() - 1, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                charSequence = spannable;
            }

            // The text is set before the typeface, and both style branches replace the font, so a
            // recycled subtitle never keeps an earlier style's font.
            subtitle.setText(charSequence);
            Typeface font;
            switch (desc.style.ordinal()) {
                case 0:
                    font = ResourcesCompat.getFont(binding.getRoot().getContext(), 2131296259);
                    break;
                case 1:
                    font = ResourcesCompat.getFont(binding.getRoot().getContext(), 2131296265);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            subtitle.setTypeface(font);
        }
    }

    /**
     * Title row with an optional end label.
     */
    public static final class DescriptionViewHolder extends SettingsViewHolder<LinearTextPairBinding> {

        public DescriptionViewHolder(ViewBinding binding) {
            super(binding);
        }

        @Override
        public final void bind(ListItem item, Bundle savedState) {
            super.bind(item, savedState);
            if (!(item instanceof ListItem.Title)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            LinearTextPairBinding binding = this.binding;
            View rootView = binding.rootLayout;
            ListItem.Title settingItem = (ListItem.Title) item;
            rootView.setBackground(backgroundFor(false, false));

            Resources resources = binding.getRoot().getContext().getResources();
            int minHeightRes;
            // The minimum row height depends on the style ordinal, with one dimension for each of
            // the two styles. An unknown ordinal throws NoWhenBranchMatchedException.
            switch (settingItem.style.ordinal()) {
                case 0:
                    minHeightRes = 2131166718;
                    break;
                case 1:
                    minHeightRes = 2131166825;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            int minHeight = resources.getDimensionPixelSize(minHeightRes);
            binding.rootLayout.setMinimumHeight(minHeight);

            AppCompatTextView title = binding.secondText;
            FormattedText.applyTo(settingItem.text, title);

            AppCompatTextView firstText2 = binding.firstText;
            FormattedText.TemplatedCompositeText textTemplate = settingItem.endLabel;
            // The method returns early once the end label is shown. The lines after the if run
            // only for a null label, which empties and hides the view.
            if (textTemplate != null) {
                FormattedText.applyTo(textTemplate, firstText2);
                firstText2.setVisibility(View.VISIBLE);
                return;
            }
            firstText2.setText("");
            firstText2.setVisibility(View.GONE);
        }

        @Override
        public final void applyState(SettingItem state) {
            if (!(state instanceof SettingItem.Title)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            LinearTextPairBinding binding = this.binding;
            // The text is replaced only when the delta is flagged as changed, and a null value or
            // a null resolve result shows an empty string. The visibility call below runs on every
            // call with value != null, whether or not the delta changed.
            DeltaValue delta = ((SettingItem.Title) state).endLabel;
            boolean isChanged = delta.isChanged;
            Object value = delta.value;
            if (isChanged) {
                FormattedText formattedText = (FormattedText) value;
                TextView firstText = binding.firstText;
                CharSequence source;
                if (formattedText == null || (source = FormattedText.resolve(formattedText, ContextProvider.getContext(binding))) == null) {
                    source = "";
                }

                firstText.setText(source);
                Unit unit = Unit.INSTANCE;
            }

            app.ui.widget.ViewUtils.setVisibilityAnimated(true, binding.firstText, value != null, null, 24);
        }
    }

    /**
     * Simple view holder around a single content view, used to display space rows.
     */
    public static final class DividerViewHolder extends SettingsViewHolder<SingleViewBinding> {

        public DividerViewHolder(ViewBinding binding) {
            super(binding);
        }

        @Override
        public final void bind(ListItem item, Bundle savedState) {
            super.bind(item, savedState);
            if (!(item instanceof ListItem.Space2)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            SingleViewBinding bindingWrapper = this.binding;
            View root = bindingWrapper.rootView;
            ListItem.Space2 setting = (ListItem.Space2) item;
            root.setBackground(backgroundFor(false, false));

            View contentView = bindingWrapper.rootView;
            // getDimensionPixelSize converts and rounds the item's dimension. For example, 8dp at
            // a density of 2.625 gives 21 px. An id that is not a dimension resource throws
            // Resources.NotFoundException.
            int heightPixels = ContextProvider.getContext(bindingWrapper).getResources().getDimensionPixelSize(setting.heightResourceId);

            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            // The height comes from the item's dimension resource. The
            // layout params must already exist here, since they are not null-checked.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = heightPixels;
            contentView.setLayoutParams(params);
        }
    }

    /**
     * ViewHolder for a text field with hint, description, clear button and unit label.
     */
    public static final class EditTextViewHolder extends SettingsViewHolder<EditTextRowBinding> {

        /**
         * May be null. When set, the text watcher reports the item id and the current text after
         * every edit.
         */
        public final Function2<Long, String, Unit> onTextChanged;
        /**
         * Read through the Lazy interface as a Number and added to the end padding only while the
         * clear button is shown.
         */
        public final Object extraPadding;

        /**
         * Captured once, before any bind changes the padding, so applyEndPadding always starts
         * from the same base and repeated binds never add up. For example, a base of 24 and an
         * extra of 40 give 64 with the clear button and 24 again without it.
         */
        public final int basePaddingEnd;

        /**
         * Holds the watcher added by the last bind so the next bind can remove it first. Without
         * that, watchers would stack up and report edits with the ids of earlier items.
         */
        private TextWatcher textWatcher;

        public EditTextViewHolder(EditTextRowBinding binding, Function2<? super Long, ? super String, Unit> onTextChanged) {
            super(binding);
            this.onTextChanged = (Function2<Long, String, Unit>) onTextChanged;
            RemoveFactory paddingFactory = new RemoveFactory(2, binding);
            this.extraPadding = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, paddingFactory);
            this.basePaddingEnd = binding.editText.getPaddingEnd();
        }

        /**
         * Sets only the relative end padding and keeps start, top and bottom as they are, so it
         * can be called on every bind or focus change with the same result for the same flag.
         */
        public static final void applyEndPadding(EditTextRowBinding binding, EditTextViewHolder holder, boolean extraAllowed) {
            View editText = binding.editText;
            int relativePadding = holder.basePaddingEnd
                + (extraAllowed ? ((Number) ((Lazy) holder.extraPadding).getValue()).intValue() : 0);
            editText.setPaddingRelative(
                editText.getPaddingStart(),
                editText.getPaddingTop(),
                relativePadding,
                editText.getPaddingBottom()
            );
        }

        @Override
        public final void applyUpdate(EditTextAction update) {
            // RequestFocus is compared by equals with its singleton, and this case returns early.
            // The select-all work is posted to the view's message queue, so it runs after the
            // current pass and not in the middle of it.
            boolean isFocusRequest = update.equals(EditTextAction.RequestFocus.INSTANCE);
            EditTextRowBinding binding = this.binding;
            if (isFocusRequest) {
                AppCompatEditText editText = binding.editText;
                editText.post(new SelectAllRunnable(editText));
                return;
            }
            // The new text is applied only when it differs from the field's current String, with
            // the formatted text resolved against an empty argument list. Equal text is skipped,
            // so the field and its selection stay as they are.
            if (update instanceof EditTextAction.SetText) {
                Editable editable = binding.editText.getText();
                String current = null;
                if (editable != null) { current = editable.toString(); }
                String value = current == null ? "" : current;

                FormattedText formatted = ((EditTextAction.SetText) update).text;
                Context context = ContextProvider.getContext(binding);
                EmptyList emptyList = EmptyList.INSTANCE;
                if (!value.equals(formatted.format(context, emptyList))) {
                    AppCompatEditText editText2 = binding.editText;
                    FormattedText.applyTo(formatted, editText2);
                    // After new text the cursor goes to the end. If the field is ellipsized and
                    // not focused, its key listener is removed, matching what bind does for an
                    // unfocused ellipsized field.
                    editText2.setSelection(editText2.length());
                    if (editText2.getEllipsize() != null && !editText2.hasFocus()) {
                        editText2.setKeyListener(null);
                        return;
                    }
                }
            } else {
                // UnitSetText is the only other event accepted. Any other type throws
                // IllegalArgumentException with the event in the message.
                if (!(update instanceof EditTextAction.UnitSetText)) {
                    throw new IllegalArgumentException("EditText settings item view holder does not support event " + update);
                }

                // The unit text is updated only while the unit view is visible and only when the
                // resolved resource string differs from what it shows.
                if (binding.unitText.getVisibility() == View.VISIBLE) {
                    String string4 = null;
                    CharSequence text = binding.unitText.getText();
                    if (text != null) {
                        string4 = text.toString();
                    }
                    String value = string4 == null ? "" : string4;

                    Context context = ContextProvider.getContext(binding);
                    FormattedText.ResourceIdText resourceText = ((EditTextAction.UnitSetText) update).text;
                    if (!value.equals(context.getString(resourceText.resId))) {
                        FormattedText.applyTo(resourceText, binding.unitText);
                    }
                }
            }
        }

        @Override
        public final void bind(ListItem item, Bundle savedState) {
            super.bind(item, savedState);
            if (!(item instanceof ListItem.EditText2)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            EditTextRowBinding binding = this.binding;
            View shapedBackground = binding.rootLayout;
            ListItem.EditText2 editTextSetting = (ListItem.EditText2) item;
            shapedBackground.setBackground(backgroundFor(false, false));

            AppCompatEditText editText = binding.editText;
            // The old watcher is removed before any text is set. The new one is added only after
            // the saved text is restored, so restoring the text never reaches onTextChanged for
            // either the old item or the new one.
            if (textWatcher != null) {
                editText.removeTextChangedListener(textWatcher);
            }
            EditTextUtils.setMaxLength(editText, editTextSetting.maxLength);

            boolean shouldShowClear = true;
            int flags = editTextSetting.inputType;
            int lines = editTextSetting.minLines;
            TextUtils.TruncateAt ellipsize = editTextSetting.ellipsize;

            // More than one minimum line makes the field multi-line, with no Enter action and no
            // extract or fullscreen editor. Otherwise the field is single-line with a Done action.
            if (lines > 1) {
                editText.setSingleLine(false);
                // The multi-line flag is added on top of the item's flags
                // when more than one minimum line is asked for. Ellipsize is applied only in the
                // single-line branch.
                editText.setInputType(flags | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION | EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN);
            } else {
                editText.setSingleLine(true);
                editText.setInputType(flags);
                editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_DONE);
                if (ellipsize != null) {
                    editText.setEllipsize(ellipsize);
                }
            }

            // setMinLines comes after the single-line switch because setSingleLine changes the
            // line limits, and this call must not be overwritten.
            editText.setMinLines(lines);

            // Without saved state, or without the key, the text falls back to an empty string. So
            // a fresh bind empties the field and does not keep a recycled holder's old text.
            String string = savedState != null
                ? savedState.getString("edit_text_text")
                : null;

            if (string == null) {
                string = "";
            }

            Editable editable = editText.getText();
            String current = editable != null ? editable.toString() : null;

            String value = current != null ? current : "";

            // setText is skipped when the text is already equal, so the current selection is not
            // reset for nothing.
            if (!value.equals(string)) {
                editText.setText(string);
            }

            editText.setHint(binding.getRoot().getContext().getString(editTextSetting.hint.resId));

            // getBoolean returns false for a missing key, so focus is requested only when the
            // saved state says the field was focused.
            boolean restoreFocus = savedState != null && savedState.getBoolean("edit_text_is_focused");

            if (restoreFocus) {
                editText.requestFocus();
            }

            // getInt returns 0 for missing keys, so a Bundle without selection keys gives a 0..0
            // selection. With no Bundle both values are null, and the selection is left alone.
            Number selectionStart = savedState != null ? savedState.getInt("edit_text_selection_start") : null;
            Number selectionEnd = savedState != null ? savedState.getInt("edit_text_selection_end") : null;
            if (selectionStart != null && selectionEnd != null) {
                int end = selectionEnd.intValue();
                int start = selectionStart.intValue();
                if (editText.getSelectionStart() != start || editText.getSelectionEnd() != end) {
                    // The selection is posted so it runs after the current pass, and it reads
                    // binding.editText again when it runs. setSelection throws
                    // IndexOutOfBoundsException for a position past the text length.
                    editText.post(new Runnable() {
                        @Override
                        public final void run() {
                            binding.editText.setSelection(start, end);
                        }
                    });
                }
                Unit unit1 = Unit.INSTANCE;
            }

            AppCompatTextView firstText2 = binding.descriptionText;
            FormattedText.ResourceIdText friendlyNickname = editTextSetting.description;
            // A description resource shows its string. Without one the view is hidden with GONE.
            if (friendlyNickname != null) {
                String name = binding.getRoot().getContext().getString(friendlyNickname.resId);
                firstText2.setText(name);
                firstText2.setVisibility(View.VISIBLE);
            } else {
                firstText2.setVisibility(View.GONE);
            }

            if (editTextSetting.digit) {
                // On API 26 and later, the listener comes from DigitsKeyListener.getInstance with the default
                // locale. Below that, DigitsKeyListener.getInstance(false, false) accepts digits
                // only, with no sign and no decimal point.
                editText.setKeyListener(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? DigitsKeyListener.getInstance(Locale.getDefault())
                    : DigitsKeyListener.getInstance(false, false));
            }

            View unitTextView = binding.unitText;
            // Whether the unit label shows depends only on hasUnit. Its text is set through the
            // UnitSetText event in applyUpdate.
            if (editTextSetting.hasUnit) {
                unitTextView.setVisibility(View.VISIBLE);
            } else {
                unitTextView.setVisibility(View.GONE);
            }

            // A new watcher is made for each bind and captures this item. After each edit it
            // reports the id and text, then animates only the clear button. The button shows when
            // the text is not empty, the item has a clear icon and the field has focus.
            textWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    Function2<Long, String, Unit> listener = EditTextViewHolder.this.onTextChanged;
                    if (listener != null) {
                        Long id = ((ListItem.EditText2) item).id;
                        String string = null;
                        if (s != null) { string = s.toString(); }
                        listener.invoke(id, string == null ? "" : string);
                    }
                    ConstraintLayout root = binding.rootLayout;
                    Transition transition = new AutoTransition();
                    View clearButton = binding.clearButton;
                    transition.addTarget(clearButton);
                    // beginDelayedTransition must run before the visibility change, because it
                    // records the starting state and animates the change that follows.
                    TransitionManager.beginDelayedTransition(root, transition);
                    if (s != null && s.length() != 0 && ((ListItem.EditText2) item).hasClearIcon && binding.editText.hasFocus()) {
                        clearButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    clearButton.setVisibility(View.GONE);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            };
            editText.addTextChangedListener(textWatcher);

            CharSequence wc;
            // Operator precedence groups the middle pair, so the button is hidden when the item
            // has no clear icon, when the field is neither focused nor about to regain focus, or
            // when the text is empty. For example, restored text "abc" with edit_text_is_focused
            // true shows it.
            if (!editTextSetting.hasClearIcon || !editText.isFocused() && !restoreFocus
                || (wc = editText.getText()) == null || wc.length() <= 0) {
                shouldShowClear = false;
            }

            View clearButton = binding.clearButton;
            if (shouldShowClear) {
                clearButton.setVisibility(View.VISIBLE);
            } else {
                clearButton.setVisibility(View.GONE);
            }

            // The end padding is widened by extraPadding exactly when the clear button is shown.
            applyEndPadding(binding, this, shouldShowClear);
            // With ellipsize set, the current key listener is kept before it may be removed. It is
            // removed only when focus is not being restored, and then passed to the focus listener
            // together with the binding, the item and this holder.
            KeyListener sk = ellipsize != null ? editText.getKeyListener() : null;
            if (ellipsize != null && !restoreFocus) { editText.setKeyListener(null); }

            editText.setOnFocusChangeListener(new EditTextFocusListener(sk, binding, item, this));
        }

        @Override
        public final Bundle saveState() {
            // Writes the four keys that bind reads: text, selection start, selection end and
            // focus. bundleOf stores the boxed values as int and boolean entries.
            AppCompatEditText editText = binding.editText;
            Editable editable = editText.getText();
            String current = editable != null ? editable.toString() : null;
            String value = current == null ? "" : current;

            Pair firstText = new Pair<>("edit_text_text", value);
            Integer selectionStart = editText.getSelectionStart();
            Pair size = new Pair<>("edit_text_selection_start", selectionStart);
            Integer selectionEnd = editText.getSelectionEnd();
            Pair color = new Pair<>("edit_text_selection_end", selectionEnd);
            Boolean isFocused = editText.isFocused();

            return BundleKt.bundleOf(firstText, size, color, new Pair<>("edit_text_is_focused", isFocused));
        }

        @Override
        public final void setClickListener(long id, Function2<? super Long, ? super Integer, Unit> listener) {
            EditTextRowBinding binding = this.binding;
            // The clear button and the unit text each get their own listener object with the same
            // id and callback. A null callback removes both. This is separate from bind, so the
            // caller must call it for each item.
            if (listener != null) {
                binding.clearButton.setOnClickListener(new LongIdClickListener(id, listener));
                LongIdClickListener unitClickListener = new LongIdClickListener(id, listener);
                binding.unitText.setOnClickListener(unitClickListener);
                return;
            }
            binding.clearButton.setOnClickListener(null);
            binding.unitText.setOnClickListener(null);
        }
    }

    /**
     * ViewHolder for gesture cards with an icon, text and a positioned accent.
     */
    public static final class IconCardViewHolder extends SettingsViewHolder<IconCardBinding> {

        /**
         * Read through the Lazy interface as a Number and turned into a float corner radius each
         * time the outline is computed.
         */
        public final Object cornerRadiusPx;

        public IconCardViewHolder(IconCardBinding binding) {
            super(binding);
            SettingsValueProvider radiusProvider = new SettingsValueProvider(2, binding);
            cornerRadiusPx = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, radiusProvider);
            // The rounded rectangle uses the view's current width and height each time an outline
            // is requested, so the corners follow size changes. Clipping to the outline cuts the
            // card's content to the rounded shape.
            ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
                @Override
                public final void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        ((Number) ((Lazy) IconCardViewHolder.this.cornerRadiusPx).getValue()).floatValue());
                }
            };
            View constraintRoot = binding.constraintRoot;
            constraintRoot.setOutlineProvider(outlineProvider);
            constraintRoot.setClipToOutline(true);
        }

        @Override
        public final void bind(ListItem item, Bundle savedState) {
            super.bind(item, savedState);
            if (!(item instanceof ListItem.Gesture)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            IconCardBinding binding = this.binding;
            View background = binding.background;
            Context context = binding.getRoot().getContext();
            ListItem.Gesture setting = (ListItem.Gesture) item;
            // getColor needs a colour resource id here. Any other id throws
            // Resources.NotFoundException.
            background.setBackgroundColor(ContextCompat.getColor(context, setting.backgroundResourceId));

            binding.icon.setImageResource(setting.actionIconResourceId);
            AppCompatTextView textView = binding.text;
            FormattedText.applyTo(setting.text, textView);

            AppCompatImageView endIcon = binding.endIcon;
            View accentView = binding.accentView;
            // Styles 0 and 1 anchor the row to a start guide and share one accent background.
            // Styles 2 and 3 anchor to an end guide and share another. Each of the four styles
            // sets its own end icon.
            switch (setting.style.ordinal()) {
                case 0:
                    constrainStartTo(2131362611);
                    accentView.setBackgroundResource(2131230928);
                    endIcon.setImageResource(2131231157);
                    break;
                case 1:
                    constrainStartTo(2131362610);
                    accentView.setBackgroundResource(2131230928);
                    endIcon.setImageResource(2131231156);
                    break;
                case 2:
                    constrainEndTo(2131362118);
                    accentView.setBackgroundResource(2131230927);
                    endIcon.setImageResource(2131231155);
                    break;
                case 3:
                    constrainEndTo(2131362117);
                    accentView.setBackgroundResource(2131230927);
                    endIcon.setImageResource(2131231154);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Clones the current constraints, so anything this method does not touch keeps its value.
         * It rewires three views and applies the set back to the same layout. The guide id passed
         * in decides where the first view ends.
         */
        public final void constrainEndTo(int guid) {
            IconCardBinding binding = this.binding;
            ConstraintSet constraints = new ConstraintSet();
            constraints.clone(binding.constraintRoot);
            // This ties the view's end to the guide's start.
            constraints.connect(2131361979, ConstraintSet.END, guid, ConstraintSet.START);
            constraints.connect(2131361979, ConstraintSet.START, 2131362281, ConstraintSet.START);
            constraints.removeFromHorizontalChain(2131361855);
            // Both views are taken out of any horizontal chain before being reconnected. The first
            // view is pinned to the end with a dimension margin, and the second is placed before
            // it with the same margin, so the row is built from the end.
            constraints.connect(2131361855, ConstraintSet.END, 2131362281, ConstraintSet.END,
                binding.getRoot().getContext().getResources().getDimensionPixelSize(2131166696));
            constraints.removeFromHorizontalChain(2131361858);
            constraints.connect(2131361858, ConstraintSet.END, 2131361855, ConstraintSet.START,
                binding.getRoot().getContext().getResources().getDimensionPixelSize(2131166696));
            constraints.applyTo(binding.constraintRoot);
        }

        /**
         * Mirrors constrainEndTo for the start side. The first view starts at the given guide, and
         * the other two views are chained from the start with the same dimension margin.
         */
        public final void constrainStartTo(int guid) {
            IconCardBinding binding = this.binding;
            ConstraintSet constraints = new ConstraintSet();
            constraints.clone(binding.constraintRoot);
            constraints.connect(2131361979, ConstraintSet.START, guid, ConstraintSet.START);
            constraints.connect(2131361979, ConstraintSet.END, 2131362281, ConstraintSet.END);
            constraints.removeFromHorizontalChain(2131361855);
            // Chain removal comes before each connect, so the new start connections are not
            // combined with chain links from an earlier bind of the opposite side.
            constraints.connect(2131361855, ConstraintSet.START, 2131362281, ConstraintSet.START,
                binding.getRoot().getContext().getResources().getDimensionPixelSize(2131166696));
            constraints.removeFromHorizontalChain(2131361858);
            constraints.connect(2131361858, ConstraintSet.START, 2131361855, ConstraintSet.END,
                binding.getRoot().getContext().getResources().getDimensionPixelSize(2131166696));
            constraints.applyTo(binding.constraintRoot);
        }
    }
}
