/*
 * Function0 whose kind picks the work done on target. Kind 0 builds a new
 * AutoVerifyEmailBodyJsonAdapter. Any other kind sends BackClicked to a translation language
 * picker fragment.
 */
package app.verification;

import app.translation.picker.TranslationLanguagePickerAction;
import app.translation.picker.TranslationLanguagePickerFragment;

import kotlin.Unit;

import net.calrarex.mail.data.rest.verification.entity.AutoVerifyEmailBodyJsonAdapter;

public final class VerificationTaskProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public VerificationTaskProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // kind selects which of the two deferred calls this instance performs on target
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // With kind 0, target must be an EmailVerificationClient, or the cast throws
            // ClassCastException.
            case 0:
                return new AutoVerifyEmailBodyJsonAdapter(((EmailVerificationClient) this.target).jsonSerializer);
            // Every kind other than 0 takes target as a TranslationLanguagePickerFragment, sends
            // BackClicked to it and returns Unit.
            default:
                {
                    TranslationLanguagePickerAction.BackClicked action = TranslationLanguagePickerAction.BackClicked.INSTANCE;
                    ((TranslationLanguagePickerFragment) this.target).sendAction(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
