/*
 * Turns one input into a result, with the branch chosen by the kind field. Kind 0 takes a
 * MessageReadViewState and returns a copy that reflects the view model's current translation
 * action. Any other kind takes a boxed Result and posts a snackbar effect to the pager view model
 * when that Result is a failure. Each branch casts the shared viewModel field to the concrete view
 * model it needs, so the kind and the view model type must be paired by whoever constructs the
 * instance.
 */
package app.message.read;

import kotlin.collections.CollectionsKt;
import app.common.ResultBoxingKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.format2.FormattedText;
import app.format2.PendingLiveData;
import kotlin.jvm.functions.Function1;
import app.messages.MessagesPagerViewModel;
import app.messages.PagerEffect;
import app.ui.compat.LanguageResourceMapper;
import java.util.List;
import net.calrarex.mail.R;
import translation.model.TranslationAction;
import ui.base.BaseViewModel;

public final class MessageStateReducer implements Function1 {
    /**
     * Selects the branch in invokeSuspend: 0 is the translation-state reducer, and every other
     * value is the result handler.
     */
    public final int kind;
    public final BaseViewModel viewModel;
    /**
     * In kind 0 it gates whether the translated-to label is built, and its inverse becomes the
     * state's disabled flag; in the other branch it chooses between two error strings.
     */
    public final boolean enabled;

    public MessageStateReducer(BaseViewModel baseViewModel, boolean z, int i) {
        this.kind = i;
        this.viewModel = baseViewModel;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        return invokeSuspend(obj);
    }

    /**
     * Despite its name this runs synchronously; invoke simply forwards here, and the return value
     * is either a new view state or Unit.
     */
    public final Object invokeSuspend(Object obj) {
        boolean z = this.enabled;
        BaseViewModel baseViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                MessageReadViewState messageReadViewState = (MessageReadViewState) obj;
                TranslationAction translationAction = ((MessageReadViewModel) baseViewModel).translation;
                boolean isPerform = translationAction instanceof TranslationAction.Perform;
                FormattedText.TemplatedCompositeText translatedToText = null;
                // The subject is cleared while a Perform translation is active and otherwise
                // carried over from the incoming state.
                FormattedText subject = isPerform ? null : messageReadViewState.subject;
                boolean disabled = !z;
                // When disabled, the action is dropped here, so no translated-to text is built and
                // translatedToText stays null.
                if (!z) {
                    translationAction = null;
                }
                if (translationAction != null) {
                    // Any non-Perform action turns into null through this conditional cast, which
                    // also leaves the label null.
                    TranslationAction.Perform perform = (TranslationAction.Perform) (!(translationAction instanceof TranslationAction.Perform) ? null : translationAction);
                    if (perform != null) {
                        FormattedText.ResourceIdText sourceText = new FormattedText.ResourceIdText(LanguageResourceMapper.getLanguageNameResId(perform.sourceLanguage));
                        // The list holds the source language name first and the target name
                        // second, and the template string receives them in that order.
                        List list = CollectionsKt.listOf(new FormattedText.ResourceIdText[]{sourceText, new FormattedText.ResourceIdText(LanguageResourceMapper.getLanguageNameResId(perform.targetLanguage))});
                        translatedToText = new FormattedText.TemplatedCompositeText(R.string.message_reading_message_translated_to, list);
                    }
                }
                // The source state, the computed disabled flag, subject and translated-to text are
                // the only arguments that are not literals; the trailing integer is passed to copy
                // together with them.
                return MessageReadViewState.copy(messageReadViewState, false, false, null, null, null, null, false, null, null, null, null, null, null, null, false, false, disabled, subject, translatedToText, null, false, 1638399);
            }
            default: {
                // throwOnFailure rethrows a failed Result's exception into the catch block; on
                // success the integer is read and ignored.
                Object obj2 = ResultBoxingKt.unboxResult(obj);
                try {
                    ResultKt.throwOnFailure(obj2);
                    ((Number) obj2).intValue();
                } catch (Throwable e) {
                    // The snackbar is only posted when the result is a failure
                    PendingLiveData<PagerEffect> pendingLiveData = ((MessagesPagerViewModel) baseViewModel).eventLiveData;
                    // The enabled flag picks the read or unread error text.
                    pendingLiveData.postValue(new PagerEffect.ShowSnackbar(new FormattedText.ResourceIdText(z ? R.string.message_error_string : R.string.message_error_show_snackbar)));
                }
                // Unit is returned whether or not a snackbar was posted, so callers get no signal
                // of the outcome.
                return Unit.INSTANCE;
            }
        }
    }
}
