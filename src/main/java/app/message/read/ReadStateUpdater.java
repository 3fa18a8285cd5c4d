/*
 * Applies the outcome of preparing a message's translatable content, together with a map and the
 * chosen translation action, to the view model. On success it records the action and emits an
 * event that renders either the translated or the original body. It then rebuilds the subject from
 * the content and updates the state's translation flag and subject. It also sends a subject
 * visibility event while the view model's notified flag is false. On failure during a Perform
 * action it clears the non-blocking loading text, switches to Discard and refreshes the
 * translation. Every failure then launches a follow-up coroutine in the view model scope.
 */
package app.message.read;

import app.common.ResultBoxingKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import app.format2.FormattedText;
import app.format2.PendingLiveData;
import kotlin.jvm.functions.Function3;
import app.mail.MessageTranslatableContent;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import translation.model.TranslationAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * The three arguments arrive untyped and are cast to Result, Map and TranslationAction, so callers
 * must pass them in that order.
 */
public final class ReadStateUpdater implements Function3 {
    public final MessageReadViewModel viewModel;

    public ReadStateUpdater(MessageReadViewModel messageReadViewModel) {
        this.viewModel = messageReadViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Result result = (Result) obj;
        Map map = (Map) obj2;
        TranslationAction translationAction = (TranslationAction) obj3;
        // The Result is unboxed first. A Failure marks a failed preparation, and any other value
        // is taken as the content.
        Object value = ResultBoxingKt.unboxResult(result);
        boolean isFailure = value instanceof Result.Failure;
        MessageReadViewModel messageReadViewModel = this.viewModel;
        if (!isFailure) {
            MessageTranslatableContent content = (MessageTranslatableContent) value;
            // The action is stored only on success, so a failed attempt leaves the previous action
            // in place.
            messageReadViewModel.translationAction = translationAction;
            // Only Perform renders the translated body. Every other action renders the original,
            // with the same map passed either way.
            ViewEvent bodyEvent = translationAction instanceof TranslationAction.Perform
                    ? new ViewEvent.RenderTranslatedBody(content.bodyPresentationBuilder, map)
                    : new ViewEvent.RenderOriginalBody(content.bodyPresentationBuilder, map);
            PendingLiveData<ViewEvent> viewEvents = messageReadViewModel.viewEvents;
            viewEvents.setValue(bodyEvent);
            // The subject comes from the content, so with a translation applied it can hold the
            // translated subject that HeaderStateMapper later preserves.
            FormattedText subjectText = messageReadViewModel.createSubjectText(content.subject);
            MutableLiveData viewState = messageReadViewModel.viewState;
            Object currentState = viewState.getValue();
            if (currentState != null) {
                // Mask 2097145 is 0x1FFFF9. It replaces only isTranslatedContentVisible, which is
                // true unless the action equals Discard, and subjectText.
                viewState.setValue(MessageReadViewState.copy((MessageReadViewState) currentState, false, !Intrinsics.areEqual(translationAction, TranslationAction.Discard.INSTANCE), subjectText, null, null, null, false, null, null, null, null, null, null, null, false, false, false, null, null, null, false, 2097145));
            }
            // This code never sets the flag, so the event is sent on every success while the view
            // model keeps it false.
            if (!messageReadViewModel.subjectVisibilityNotified) {
                viewEvents.setValue(new ViewEvent.NotifySubjectVisibility(false, messageReadViewModel.messageIndex.id, subjectText));
            }
        }
        // Taken again from the unboxed value, so on success the error is null and this branch is
        // skipped.
        Throwable error = (value instanceof Result.Failure ? ((Result.Failure) value).exception : null);
        if (error != null) {
            if (translationAction instanceof TranslationAction.Perform) {
                MutableLiveData viewState = messageReadViewModel.viewState;
                Object currentState = viewState.getValue();
                if (currentState != null) {
                    // Mask 1966079 is 0x1DFFFF. Only 0x20000 is cleared, so nonBlockingLoadingText
                    // becomes null and everything else is kept.
                    viewState.setValue(MessageReadViewState.copy((MessageReadViewState) currentState, false, false, null, null, null, null, false, null, null, null, null, null, null, null, false, false, false, null, null, null, false, 1966079));
                }
                TranslationAction.Discard discard = TranslationAction.Discard.INSTANCE;
                KProperty<Object> property = MessageReadViewModel.delegatedProperties[4];
                // Slot 4 of the view model's delegated properties is written through its delegate
                // before updateTranslation runs, so the refresh sees Discard.
                messageReadViewModel.translationActionDelegate.setValue(property, discard);
                messageReadViewModel.updateTranslation();
            }
            // Launched for every failure, whatever the action, with the default context and start
            // in the view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(messageReadViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslatableContentPrepareFailedContinuation(messageReadViewModel, error, null));
        }
        return Unit.INSTANCE;
    }
}
