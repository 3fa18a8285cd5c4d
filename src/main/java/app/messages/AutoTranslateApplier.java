/*
 * Applies the translation mode cached for one language to the thread whose id is held in folderId,
 * then refreshes the action menu if that thread is the selected message's.
 * TranslationModeSavedHandler runs it right after writing the mode into openTranslationSettings,
 * so the lookup here reads the freshly saved value.
 */
package app.messages;

import app.mail.MessageIndex;
import net.calrarex.mail.common.model.translation.TranslationMode;
import translation.model.Language;

public final class AutoTranslateApplier implements kotlin.jvm.functions.Function0 {
    public final MessagesPagerViewModel viewModel;
    public final Language account;
    public final long folderId;

    public AutoTranslateApplier(MessagesPagerViewModel messagesPagerViewModel, Language language, long j) {
        this.viewModel = messagesPagerViewModel;
        this.account = language;
        this.folderId = j;
    }

    @Override
    public final Object invoke() {
        MessagesPagerViewModel messagesPagerViewModel = this.viewModel;
        java.util.Map<Language, TranslationMode> store = messagesPagerViewModel.openTranslationSettings;
        Language language = this.account;
        TranslationMode mode = store.get(language);
        long j = this.folderId;
        // With no entry, or a mode that is neither Automatic nor Disabled, nothing is applied or
        // reset, but the menu check below still runs.
        if (mode instanceof TranslationMode.Automatic) {
            messagesPagerViewModel.applyTranslation(j, language, ((TranslationMode.Automatic) mode).targetLanguage, false);
        } else if (mode instanceof TranslationMode.Disabled) {
            messagesPagerViewModel.resetTranslationState(j);
        }
        MessageIndex selectedMessage = messagesPagerViewModel.selectedMessage;
        // Skipped when nothing is selected or when the selected message's threadId differs from
        // folderId.
        if (selectedMessage != null && j == selectedMessage.threadId) {
            messagesPagerViewModel.refreshActionMenu(selectedMessage);
        }
        return kotlin.Unit.INSTANCE;
    }
}
