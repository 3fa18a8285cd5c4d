/*
 * Holds the picker's state and turns actions into item lists and effects. The selected language
 * and its list position live in saved state. updateItems runs only after the fragment has sent the
 * name map, because it needs the names and a Collator; it sorts the languages by name and marks
 * each item as checked and as available. Back posts SetResult with the current selection,
 * ResultSet navigates back, and the first list commit that has a known selected position posts a
 * single ScrollToPosition.
 */
package app.translation.picker;

import app.flow.chunk.BooleanUtils;
import app.compose.nav.ComposeRouter;
import app.coroutine.ChannelFactory;
import app.format2.FormattedText;
import app.format2.PendingLiveData;
import app.translation2.TranslationLanguageItem;
import app.translation3.TranslationLanguagesDownloadedGetUseCase;
import app.mail.facade.ObservableProperty;
import android.icu.text.Collator;
import android.os.Build;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import translation.model.Language;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

public final class TranslationLanguagePickerViewModel extends BaseViewModel {

    public final ObservableProperty selectedTranslationLanguageState;
    public final ObservableProperty selectedItemPositionState;
    /**
     * Languages counted as available in the items; while it is null every item is built as
     * unavailable.
     */
    public Collection<? extends Language> translationLanguages;
    public final TranslationLanguagesDownloadedGetUseCase eventBus;
    public final ComposeRouter navigator;
    /**
     * Null until TranslationLanguageNamesObtained arrives; it maps every Language to its display
     * name.
     */
    public LinkedHashMap translationLanguageNames;
    /**
     * Either an android.icu or a java.text Collator, held as Object and cast to Comparator when
     * sorting.
     */
    public Object collator;
    /**
     * Makes sure the list scrolls to the selection only once; it is a plain field and is not kept
     * in the SavedStateHandle.
     */
    public boolean scrolledToSelected;

    /**
     * Property references passed to ObservableProperty.setValue: index 0 is for the selected
     * language and index 1 for the selected position.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;

    static {
        delegatedProperties = new kotlin.reflect.KProperty[]{
                new kotlin.jvm.internal.MutablePropertyReference1Impl(TranslationLanguagePickerViewModel.class,
                "selectedTranslationLanguage", "getSelectedTranslationLanguage()Lnet/calrarex/mail/common/model/translation/TranslationLanguage;", 0),
                new kotlin.jvm.internal.MutablePropertyReference1Impl(TranslationLanguagePickerViewModel.class, "selectedItemPosition", "getSelectedItemPosition()Ljava/lang/Integer;", 0)};
    }

    public TranslationLanguagePickerViewModel(SavedStateHandle state, Language selectedTranslationLanguage, ComposeRouter navigator, TranslationLanguagesDownloadedGetUseCase eventBus) {
        super(state);
        this.navigator = navigator;
        this.eventBus = eventBus;
        // Seeded with the language passed in, stored under "selected_translation_language".
        this.selectedTranslationLanguageState = ChannelFactory.savedState(state, selectedTranslationLanguage, "selected_translation_language");
        // Starts as null, meaning no position is known yet, until updateItems finds the selected
        // language in the sorted list.
        this.selectedItemPositionState = ChannelFactory.savedState(state, null, "selected_item_position");
        // Starts the use case in viewModelScope, so its work is cancelled when the view model is
        // cleared.
        eventBus.invoke(ViewModelKt.getViewModelScope(this), new app.message.db.MessageMappingAction(1, this));
    }

    // Sorts the languages by display name and publishes the rebuilt item list.
    public final void updateItems() {
        LinkedHashMap translationLanguageNames = this.translationLanguageNames;
        // Both the names and the collator are set together by TranslationLanguageNamesObtained, so
        // before that action nothing is published.
        if(translationLanguageNames != null) {
            Object collator = this.collator;
            if(collator != null) {
                Iterable languages = Language.getEntries();
                ArrayList namedLanguages = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(languages, 10));

                for(Language language : (Iterable<Language>) languages) {
                    // MapsKt.getValue throws NoSuchElementException if a language has no name, so
                    // the map must cover every Language entry, which the fragment's map does.
                    Object languageName = MapsKt.getValue(translationLanguageNames, language);
                    namedLanguages.add(new kotlin.Pair(language, languageName));
                }

                ComparatorFunction comparator = new ComparatorFunction((Comparator) collator);
                // Sorts by display name using the collator's locale rules. For example, names
                // Zulu, Afar and Mari for ordinals 0, 1 and 2 sort to Afar, Mari, Zulu at
                // positions 0, 1 and 2.
                Iterable sortedLanguages = CollectionsKt.sortedWith(namedLanguages, new PairComparator(comparator));
                ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedLanguages, 10));
                int index = 0;
                for(Object element : sortedLanguages) {
                    int nextIndex = index + 1;
                    Boolean isDownloaded = null;
                    // Guards against the index counter overflowing past Integer.MAX_VALUE while
                    // counting positions.
                    if(index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    kotlin.Pair pair = (kotlin.Pair) element;
                    Language objTranslationLanguage = (Language) pair.getFirst();
                    String objTranslationLanguageName = (String) pair.getSecond();
                    kotlin.reflect.KProperty<Object>[] properties = TranslationLanguagePickerViewModel.delegatedProperties;
                    ObservableProperty selectedLanguageState = this.selectedTranslationLanguageState;
                    // Stores the sorted position of the selection; in the example above, selecting
                    // the Mari language, ordinal 2, stores position 1.
                    if(objTranslationLanguage == (Language) selectedLanguageState.value) {
                        Integer position = index;
                        this.selectedItemPositionState.setValue(properties[1], position);
                    }

                    // The ordinal serves as a stable item id, and the click handler maps it back
                    // through Language.getEntries().
                    long itemId = objTranslationLanguage.ordinal();
                    FormattedText.PlainText text = new FormattedText.PlainText(objTranslationLanguageName);
                    boolean isChecked = objTranslationLanguage == (Language) selectedLanguageState.value;
                    Collection<? extends Language> translationLanguages = this.translationLanguages;
                    if(translationLanguages != null) {
                        isDownloaded = translationLanguages.contains(objTranslationLanguage);
                    }

                    // A null result, which happens when translationLanguages is null, becomes
                    // false.
                    boolean isAvailable = BooleanUtils.orFalse(isDownloaded);
                    items.add(new TranslationLanguageItem(itemId, text, isChecked, isAvailable));
                    index = nextIndex;
                }

                // The first flag is false, so every rebuild hides the loading view.
                this.stateLiveData.setValue(new TranslationLanguagePickerViewState(false, items));
            }
        }
    }

    @Override
    public final void handleAction(UiEvent event) {
        TranslationLanguagePickerAction actionEvent = (TranslationLanguagePickerAction) event;
        boolean isBackClicked = actionEvent.equals(TranslationLanguagePickerAction.BackClicked.INSTANCE);
        ObservableProperty selectedLanguageState = this.selectedTranslationLanguageState;
        kotlin.reflect.KProperty<Object>[] properties = TranslationLanguagePickerViewModel.delegatedProperties;
        PendingLiveData<TranslationLanguagePickerEffect> events = this.eventLiveData;
        // Shows the loading view over the current list, if one exists, while the result is handed
        // back.
        if(isBackClicked) {
            MutableLiveData stateLiveData = this.stateLiveData;
            Object currentState = stateLiveData.getValue();
            if(currentState != null) {
                List<TranslationLanguageItem> itemList = ((TranslationLanguagePickerViewState) currentState).itemList;
                stateLiveData.setValue(new TranslationLanguagePickerViewState(true, itemList));
            }

            Language selectedLanguage = (Language) selectedLanguageState.value;
            // Posts the current selection, which may still be the language the screen was opened
            // with, and the fragment stores it before sending ResultSet.
            events.post(new TranslationLanguagePickerEffect.SetResult(selectedLanguage));
            return;
        }
        if(actionEvent instanceof TranslationLanguagePickerAction.TranslationLanguageItemClicked) {
            TranslationLanguagePickerAction.TranslationLanguageItemClicked itemClicked = (TranslationLanguagePickerAction.TranslationLanguageItemClicked) actionEvent;
            // itemId holds the ordinal set in updateItems, so the cast to int loses nothing.
            Language clickedLanguage = Language.getEntries().get((int) itemClicked.itemId);
            selectedLanguageState.setValue(properties[0], clickedLanguage);
            this.updateItems();
            return;
        }
        // Navigation back happens only here, after the fragment has stored the result.
        if(actionEvent.equals(TranslationLanguagePickerAction.ResultSet.INSTANCE)) {
            this.navigator.goBack();
            return;
        }
        if(actionEvent instanceof TranslationLanguagePickerAction.TranslationLanguageNamesObtained) {
            this.translationLanguageNames = ((TranslationLanguagePickerAction.TranslationLanguageNamesObtained) actionEvent).translationLanguageNameMap;
            // The ICU Collator is used from API 24; older releases fall back to
            // java.text.Collator. Both use the default locale.
            this.collator = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Collator.getInstance() : java.text.Collator.getInstance();
            this.updateItems();
            return;
        }
        // Every other action is matched above, so only SettingsItemListSubmitted gets past this
        // check.
        if(!actionEvent.equals(TranslationLanguagePickerAction.SettingsItemListSubmitted.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }

        // Scrolls once, on the first commit that has a known position; later commits, for example
        // after a click, leave the scroll where it is.
        if(!this.scrolledToSelected) {
            Number selectedPosition = (Integer) this.selectedItemPositionState.value;
            if(selectedPosition != null) {
                int position = selectedPosition.intValue();
                this.scrolledToSelected = true;
                events.post(new TranslationLanguagePickerEffect.ScrollToPosition(position));
            }
        }
    }

    /**
     * Creates the view model from the caller's saved state, initial selection and router;
     * PickerModuleFactory supplies the use case.
     */
    public interface Factory extends ViewModelFactory<TranslationLanguagePickerViewModel> {
        TranslationLanguagePickerViewModel create(SavedStateHandle savedStateHandle, Language selectedTranslationLanguage, ComposeRouter navigator);
    }
}
