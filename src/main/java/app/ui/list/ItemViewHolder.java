/*
 * Binds the rows of the settings folder list, using an abstract holder typed by its view binding
 * with subclasses for folder, header and description rows. bindItem draws a whole element;
 * bindState applies a change payload from ItemDiffCallback and touches only the fields whose
 * DeltaValue is marked changed. Each override first checks its argument's type and throws
 * IllegalArgumentException on a mismatch. The base methods do nothing and return null views, and
 * only FolderViewHolder overrides getLabelView and getRootView.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.account.SwitchFunction;
import app.binding.FolderItemBinding;
import app.binding.LabelPairBinding;
import app.binding.SwitcherBinding;
import app.coroutine.ContextProvider;
import app.db.ContactScoreAndCardStyler;
import app.folders.events.SettingsFolderViewState.SettingsFolderElement;
import app.folders.events.SettingsFolderViewState.SettingsFolderElement.DescriptionElement;
import app.folders.events.SettingsFolderViewState.SettingsFolderElement.FolderElement;
import app.folders.events.SettingsFolderViewState.SettingsFolderElement.HeaderElement;
import app.format2.FormattedText;
import app.model2.DeltaValue;
import app.settings7.WifiDocumentAutodownloadProvider;
import app.settings7.WifiOtherAutodownloadProvider;
import app.ui.list.ListItem.FolderItem;
import app.ui.list.ListItem.HeaderItem;
import app.ui.widget.ViewUtils;

import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

/**
 * B is the concrete binding type; the constructor casts the given binding to B without a check, so
 * a wrong binding type fails only where a subclass reads the field.
 */
public abstract class ItemViewHolder<B extends androidx.viewbinding.ViewBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    /**
     * Row for a FolderElement: a card whose elevation, corner radius and background colour each
     * switch between two values by the dragging flag.
     */
    public static final class FolderViewHolder extends ItemViewHolder<FolderItemBinding> {
        /**
         * Both are lazy values read as ints and used as the card background colour in bindItem:
         * secondaryColor while dragging, defaultColor otherwise.
         */
        public final Object defaultColor;
        public final Object secondaryColor;

        public FolderViewHolder(FolderItemBinding folderBinding) {
            super(folderBinding);
            // LazyThreadSafetyMode.NONE computes each value on first getValue without locking, so
            // reads must stay on one thread.
            this.defaultColor = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new WifiDocumentAutodownloadProvider(1, folderBinding));
            this.secondaryColor = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new WifiOtherAutodownloadProvider(2, folderBinding));
        }

        @Override
        public void bindItem(SettingsFolderElement settingsFolderElement) {
            if (!(settingsFolderElement instanceof FolderElement)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            FolderItemBinding folderBinding = this.binding;
            View view = folderBinding.labelView;
            Context context = folderBinding.getRoot().getContext();
            FormattedText formattedText = ((FolderElement) settingsFolderElement).name;
            kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
            // The content description wraps the formatted name in string resource 2131887173;
            // format is given an empty argument list.
            view.setContentDescription(context.getString(2131887173, formattedText.format(folderBinding.getRoot().getContext(), emptyList)));
            // Installs a FolderTextViewFactory for this element; bindState later swaps in a
            // HeaderTextViewFactory when a payload marks only the style as changed.
            folderBinding.textSwitcher.setFactory(false, new FolderTextViewFactory(folderBinding, settingsFolderElement));
            TextSwitcherView textSwitcherView = folderBinding.textSwitcher;
            textSwitcherView.setText(formattedText.format(folderBinding.getRoot().getContext(), emptyList), false);
            // Each card property has a dragging and a resting value: elevation 2131166657 or
            // 2131166656, radius 2131166655 or 2131166654.
            float dimension = ((FolderElement) settingsFolderElement).isDragging ? folderBinding.getRoot().getContext().getResources().getDimension(2131166657) : folderBinding.getRoot().getContext().getResources().getDimension(2131166656);
            float dimension2 = ((FolderElement) settingsFolderElement).isDragging ? folderBinding.getRoot().getContext().getResources().getDimension(2131166655) : folderBinding.getRoot().getContext().getResources().getDimension(2131166654);
            int intValue = ((FolderElement) settingsFolderElement).isDragging ? ((Number) ((kotlin.Lazy) this.secondaryColor).getValue()).intValue() : ((Number) ((kotlin.Lazy) this.defaultColor).getValue()).intValue();
            CardView cardView = folderBinding.cardView;
            cardView.setCardElevation(dimension);
            cardView.setRadius(dimension2);
            cardView.setCardBackgroundColor(intValue);
        }

        @Override
        public void bindState(ListItem listItem) {
            if (!(listItem instanceof FolderItem)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            FolderItemBinding folderBinding = this.binding;
            FolderItem folderItem = (FolderItem) listItem;
            // Only changed DeltaValues touch the views: a style change installs a new factory and
            // a name change re-resolves the text against the binding's context.
            DeltaValue<Boolean> deltaValue = folderItem.secondaryStyle;
            if (deltaValue.isChanged) {
                boolean booleanValue = deltaValue.value.booleanValue();
                TextSwitcherView textSwitcherView = folderBinding.textSwitcher;
                // The new boolean is passed straight in, since the FolderElement that
                // FolderTextViewFactory reads is not part of the payload.
                TextSwitcherView.applyFactory(textSwitcherView, new HeaderTextViewFactory(folderBinding, booleanValue));
            }
            DeltaValue<FormattedText> deltaValue2 = folderItem.name;
            if (deltaValue2.isChanged) {
                FormattedText formattedText = deltaValue2.value;
                TextSwitcherView textSwitcherView2 = folderBinding.textSwitcher;
                TextSwitcherView.applyText(textSwitcherView2, FormattedText.resolve(formattedText, ContextProvider.getContext(folderBinding)));
            }
            // Unlike the two fields above, dragging goes through DeltaValue.notifyIfChanged, with
            // a styler built from the binding and this holder.
            ContactScoreAndCardStyler cardStyler = new ContactScoreAndCardStyler(1, folderBinding, this);
            folderItem.dragging.notifyIfChanged(cardStyler);
        }

        @Override
        public View getLabelView() {
            return this.binding.labelView;
        }

        @Override
        public View getRootView() {
            return this.binding.root;
        }
    }

    /**
     * Row for a HeaderElement: sets the top margin, the title text and the divider's visibility.
     */
    public static final class HeaderViewHolder extends ItemViewHolder<SwitcherBinding> {

        public HeaderViewHolder(androidx.viewbinding.ViewBinding switcherBinding) {
            super(switcherBinding);
        }

        @Override
        public void bindItem(SettingsFolderElement settingsFolderElement) {
            if (!(settingsFolderElement instanceof HeaderElement)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            SwitcherBinding switcherBinding = this.binding;
            HeaderElement headerElement = (HeaderElement) settingsFolderElement;
            View view = switcherBinding.root;
            // The top margin is dimension pixel size 2131166667 when hasTopMargin is set, else 0;
            // the other three margins are read back so only the top one changes.
            int dimensionPixelSize = headerElement.hasTopMargin ? switcherBinding.getRoot().getContext().getResources().getDimensionPixelSize(2131166667) : 0;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Each margin read falls back to 0 when the layout params are not MarginLayoutParams.
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            int marginStart = marginLayoutParams != null ? marginLayoutParams.getMarginStart() : 0;
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
            int marginEnd = marginLayoutParams2 != null ? marginLayoutParams2.getMarginEnd() : 0;
            ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
            int marginBottom = marginLayoutParams3 != null ? marginLayoutParams3.bottomMargin : 0;
            ViewGroup.LayoutParams layoutParams4 = view.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams4 = layoutParams4 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams4 : null;
            if (marginLayoutParams4 != null) {
                marginLayoutParams4.setMargins(marginStart, dimensionPixelSize, marginEnd, marginBottom);
            }
            // Setting the params again requests a new layout so the changed margin takes effect.
            view.setLayoutParams(marginLayoutParams4);
            // The header name is a ResourceIdText, so its resId is loaded as a string directly.
            String string = switcherBinding.getRoot().getContext().getString(((HeaderElement) settingsFolderElement).name.resId);
            TextSwitcherView textSwitcherView = switcherBinding.textSwitcher;
            textSwitcherView.setText(string, false);
            View divider = switcherBinding.divider;
            boolean hasTopSeparator = ((HeaderElement) settingsFolderElement).hasTopSeparator;
            // Visibility is View.VISIBLE with a separator and View.GONE without. GONE also
            // frees the divider's space.
            if (hasTopSeparator) {
                divider.setVisibility(View.VISIBLE);
            } else if (!hasTopSeparator) {
                divider.setVisibility(View.GONE);
            }
        }

        @Override
        public void bindState(ListItem listItem) {
            if (!(listItem instanceof HeaderItem)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            SwitcherBinding switcherBinding = this.binding;
            HeaderItem headerItem = (HeaderItem) listItem;
            // Margin changes are handed to a SwitchFunction over the binding through
            // notifyIfChanged; name and separator are applied only when their DeltaValue is
            // flagged.
            SwitchFunction switchFunction = new SwitchFunction(6, switcherBinding);
            headerItem.hasTopMargin.notifyIfChanged(switchFunction);
            DeltaValue<FormattedText> deltaValue = headerItem.name;
            if (deltaValue.isChanged) {
                FormattedText formattedText = deltaValue.value;
                TextSwitcherView textSwitcherView = switcherBinding.textSwitcher;
                TextSwitcherView.applyText(textSwitcherView, FormattedText.resolve(formattedText, ContextProvider.getContext(switcherBinding)));
            }
            DeltaValue<Boolean> deltaValue2 = headerItem.hasTopSeparator;
            if (deltaValue2.isChanged) {
                boolean booleanValue = deltaValue2.value.booleanValue();
                // The divider's visibility follows the new separator flag through
                // ViewUtils.setVisible.
                ViewUtils.setVisible(true, switcherBinding.divider, booleanValue, null, 24);
            }
        }
    }

    /**
     * Row for a DescriptionElement: only bindItem is overridden, so a payload for this row does
     * nothing, which matches ItemDiffCallback returning null for description elements.
     */
    public static final class TextViewHolder extends ItemViewHolder<LabelPairBinding> {
        public TextViewHolder(androidx.viewbinding.ViewBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bindItem(SettingsFolderElement settingsFolderElement) {
            if (!(settingsFolderElement instanceof DescriptionElement)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            AppCompatTextView appCompatTextView = this.binding.valueText;
            FormattedText.applyTo(((DescriptionElement) settingsFolderElement).text, appCompatTextView);
        }
    }

    /**
     * Default no-op; each subclass overrides it for its own element type.
     */
    public void bindItem(SettingsFolderElement settingsFolderElement) {
    }

    /**
     * Default no-op, left in place by TextViewHolder.
     */
    public void bindState(ListItem listItem) {
    }

    /**
     * Null unless overridden; FolderViewHolder is the only subclass that returns a view.
     */
    public View getLabelView() {
        return null;
    }

    public View getRootView() {
        return null;
    }

    public ItemViewHolder(androidx.viewbinding.ViewBinding binding) {
        // The binding's root becomes itemView, so the binding and the holder share one view tree.
        super(binding.getRoot());
        this.binding = (B) binding;
    }

    // Unusable without a binding: always throws.
    public ItemViewHolder() {
        this((androidx.viewbinding.ViewBinding) null);
    }
}
