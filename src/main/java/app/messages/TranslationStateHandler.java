/*
 * Result callback for a translation mode change. On success it records the mode for the language
 * in the view model, rebuilds the action menu, writes that menu into the current pager state and,
 * when a target language is set, applies the translation to the message. On failure it resets the
 * state through copy and posts a general error effect. Both branches leave the state alone while
 * the LiveData holds no value yet.
 */
package app.messages;
import app.common.ResultBoxingKt;
import kotlinx.coroutines.Job;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.mail.MessageIndex;
import kotlin.reflect.KProperty;
import net.calrarex.mail.common.model.translation.TranslationMode;
import translation.model.Language;

public final class TranslationStateHandler implements Function1 {

    public final MessagesPagerViewModel viewModel;
    public final Language translationKey;
    public final TranslationMode translationMode;
    public final MessageIndex elementKey;
    public final Language targetMessage;

    public TranslationStateHandler(MessagesPagerViewModel viewModel, Language translationKey,
                                   TranslationMode translationMode, MessageIndex elementKey,
                                   Language targetMessage) {
        this.viewModel = viewModel;
        this.translationKey = translationKey;
        this.translationMode = translationMode;
        this.elementKey = elementKey;
        this.targetMessage = targetMessage;
    }

    @Override
    public final Object invoke(Object result) {
        Object value = ResultBoxingKt.unboxResult(result);
        boolean failure = value instanceof Result.Failure;
        MessagesPagerViewModel viewModel = this.viewModel;
        if (!failure) {
            Unit unit = (Unit) value;
            viewModel.openTranslationSettings.put(translationKey, translationMode);

            // Each flag is true when its job is absent or no longer active. For example, a running
            // markMessageFlagged job makes flaggedFlag false.
            Job channel = viewModel.setExpandedState;
            boolean readFlag = !(channel != null && channel.isActive());
            Job channel2 = viewModel.markMessageFlagged;
            boolean flaggedFlag = !(channel2 != null && channel2.isActive());

            MessageIndex key = this.elementKey;
            MessagesPagerViewModel.ActionMenuItemListData listData =
                    viewModel.buildActionMenuItemList(key, readFlag, flaggedFlag);

            androidx.lifecycle.MutableLiveData<MessagesPagerViewState> stateLive = viewModel.stateLiveData;
            Object stateValue = stateLive.getValue();
            if (stateValue != null) {
                MessagesPagerViewState state = (MessagesPagerViewState) stateValue;
                // Mask 227 (0xE3) keeps the old title, timeout flag and bottom bar. It takes the
                // menu items, visible count and strict flag from listData and sets the loading
                // flag to false.
                MessagesPagerViewState updated = MessagesPagerViewState.copy(
                        state, null, listData.items, listData.visibleItemCount,
                        listData.isStrictVisible, null, false, 227);
                stateLive.setValue(updated);
            }

            Language targetMessage = this.targetMessage;
            // A null target skips applying the translation, so only the recorded mode and the menu
            // change.
            if (targetMessage != null) {
                viewModel.applyTranslation(key.id, translationKey, targetMessage, true);
            }
        }

        // Failure is checked again here, so for any one result at most one of the two blocks runs.
        Throwable error = (value instanceof Result.Failure ? ((Result.Failure) value).exception : null);
        if (error != null) {
            KProperty<Object>[] props = MessagesPagerViewModel.propertyDelegates;
            androidx.lifecycle.MutableLiveData<MessagesPagerViewState> stateLive = viewModel.stateLiveData;
            Object stateValue = stateLive.getValue();
            if (stateValue != null) {
                MessagesPagerViewState state = (MessagesPagerViewState) stateValue;
                // Mask 255 (0xFF) keeps every field except the loading flag, which becomes false;
                // the null and zero arguments are therefore ignored.
                stateLive.setValue(MessagesPagerViewState.copy(state, null, null, 0, false, null, false, 255));
            }
            Object err = PagerEffect.ShowGeneralError.INSTANCE;
            viewModel.eventLiveData.i((PagerEffect) err);
        }

        return Unit.INSTANCE;
    }
}
