/*
 * Handles the result of a translation suggestion lookup for one source language. On success it
 * builds the translate action items and posts ShowTranslatePopupMenu. In both cases it then
 * rewrites the current view state through MessagesPagerViewState.copy, so a failure only skips the
 * popup.
 */
package app.messages;

import androidx.lifecycle.MutableLiveData;
import app.format2.PendingLiveData;
import translation.model.Language;
import translation.model.TranslationSuggestion;
import app.flow.chunk.BooleanUtils;

public final class TranslationSettingsHandler implements kotlin.jvm.functions.Function1 {
    public final MessagesPagerViewModel viewModel;
    public final Language account;

    public TranslationSettingsHandler(MessagesPagerViewModel messagesPagerViewModel, Language language) {
        this.viewModel = messagesPagerViewModel;
        this.account = language;
    }

    @Override
    public final Object invoke(Object o) {
        Object result = app.common.ResultBoxingKt.unboxResult(o);
        boolean isFailure = result instanceof kotlin.Result.Failure;
        MessagesPagerViewModel messagesPagerViewModel = this.viewModel;
        if (!isFailure) {
            TranslationSuggestion suggestion = (TranslationSuggestion) result;
            PendingLiveData<PagerEffect> pendingLiveData = messagesPagerViewModel.eventLiveData;
            Long selectedMessageId = messagesPagerViewModel.getSelectedMessageId();
            // The selected message's entry in expandedStates goes through BooleanUtils.orFalse,
            // and the resulting flag helps shape the action items.
            boolean orFalse = BooleanUtils.orFalse(messagesPagerViewModel.expandedStates.get(selectedMessageId));
            // Only the first suggested target language is used. An empty list yields null, which
            // is passed on as the target.
            Language targetLanguage = kotlin.collections.CollectionsKt.firstOrNull(suggestion.targetLanguageList);
            java.util.List actionItemList = MessagesPagerViewModel.buildTranslateActionItems(orFalse, this.account, targetLanguage);
            pendingLiveData.post(new PagerEffect.ShowTranslatePopupMenu(actionItemList));
        }
        MutableLiveData<MessagesPagerViewState> state = messagesPagerViewModel.stateLiveData;
        Object currentState = state.getValue();
        // Skipped when stateLiveData has no value yet.
        if (currentState != null) {
            state.setValue(MessagesPagerViewState.copy((MessagesPagerViewState) currentState, null, null, 0, false, null, false, 255));
        }
        return kotlin.Unit.INSTANCE;
    }
}
