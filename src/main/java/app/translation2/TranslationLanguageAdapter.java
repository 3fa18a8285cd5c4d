/*
 * Shows a RecyclerView list of translation languages, each row a radio button with the language
 * text and an icon shown only for downloaded languages. TranslationLanguageDiffCallback diffs
 * submitted lists; when only the checked or downloaded flag changes, the adapter gets a
 * TranslationLanguageItemPayload and updates just those views, animating the icon when the row is
 * attached. A click on a row sends its language id to the listener.
 */
package app.translation2;

import app.auth.sync.ResultHandler;

import app.binding.RadioImageRowBinding;

import app.format2.FormattedText;

import app.model2.DeltaValue;

import app.ui.widget.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import java.util.Iterator;
import java.util.List;

public final class TranslationLanguageAdapter extends ListAdapter<TranslationLanguageItem, TranslationLanguageViewHolder> {

    /**
     * Receives the languageId of each clicked row through TranslationLanguageClickListener.
     */
    public final ResultHandler listener;

    public TranslationLanguageAdapter(ResultHandler listener) {
        super(new TranslationLanguageDiffCallback());
        this.listener = listener;
        // PREVENT_WHEN_EMPTY holds back scroll state restoration until the list has items, so a
        // restore arriving before the first submitted list is not lost.
        setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @NonNull
    @Override
    public TranslationLanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558590, parent, false);
        // id of the first child view that could not be found
        int missingId = 2131362072;
        AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362072);
        if (icon != null) {
            // missingId is advanced before each lookup, so the exception names the first child
            // view not found, icon first, then radio button.
            missingId = 2131362464;
            AppCompatRadioButton radioButton = (AppCompatRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362464);
            if (radioButton != null) {
                // The binding keeps the root as rootView, which onBindViewHolder uses for clicks
                // and the attached check.
                ConstraintLayout rootView = (ConstraintLayout) view;
                final RadioImageRowBinding binding = new RadioImageRowBinding(rootView, icon, radioButton);
                return new TranslationLanguageViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull TranslationLanguageViewHolder holder, int position) {
        // Full bind: sets text, checked flag and icon visibility without animation.
        final TranslationLanguageItem language = getItem(position);
        final RadioImageRowBinding binding = holder.binding;
        AppCompatRadioButton radioButton = binding.radioButton;

        FormattedText.applyTo(language.text, radioButton);
        binding.radioButton.setChecked(language.isChecked);

        final AppCompatImageView icon = binding.icon;
        // GONE rather than INVISIBLE, so the icon takes no space when the language is not
        // downloaded.
        final int visibility = language.isDownloaded ? View.VISIBLE : View.GONE;
        icon.setVisibility(visibility);

        // A new listener on each bind makes a recycled row report the item now bound, not the one
        // it showed before.
        binding.rootView.setOnClickListener(new TranslationLanguageClickListener(
                this, language));
    }

    @Override
    public void onBindViewHolder(@NonNull TranslationLanguageViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means RecyclerView wants a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // Several payloads can arrive merged for one bind; each is applied in turn.
        Iterator<Object> it = payloads.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (item instanceof TranslationLanguageItemPayload) {
                final TranslationLanguageItemPayload payload;
                payload = (TranslationLanguageItemPayload) item;
                DeltaValue<Boolean> selected = payload.isChecked;

                // Only changed fields are touched; a payload that changed just isDownloaded leaves
                // the radio button alone.
                if (selected.isChanged) {
                    holder.binding.radioButton.setChecked(selected.value.booleanValue());
                }

                DeltaValue<Boolean> showIcon = payload.isDownloaded;
                if (showIcon.isChanged) {
                    AppCompatImageView icon = holder.binding.icon;
                    // The animate flag is whether the row is attached to a window, so rows off
                    // screen are not asked to animate.
                    boolean animate = holder.binding.rootView.isAttachedToWindow();
                    Boolean show = showIcon.value;
                    ViewUtils.setVisibilityAnimated(animate, icon, show.booleanValue(), null, 24);
                }

            }
            else {
                // The payloads are expected to come from
                // TranslationLanguageDiffCallback.getChangePayload; anything else throws.
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
    }

}
