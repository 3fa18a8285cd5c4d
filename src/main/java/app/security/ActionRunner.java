/*
 * Runs one of three small callbacks picked by kind, so one Function0 class can serve several call
 * sites. The target is cast to whatever type that kind expects, so a mismatched pair throws
 * ClassCastException when invoke() runs.
 */
package app.security;

import app.list.SettingsViewHolder;

import app.coroutine.ContextProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.state2.DataFileManager;

import app.state2.KeywordRuleFragment;

import net.calrarex.mail.R;

public final class ActionRunner implements Function0 {
    // Selects which action invoke() performs.
    public final int kind;
    /**
     * Receiver the chosen action works on; it is read only inside invoke().
     */
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SettingsLockFragment settingsLockFragment = (SettingsLockFragment) obj;
                SettingsLockEvent.BackButtonClicked backButtonClicked = SettingsLockEvent.BackButtonClicked.INSTANCE;
                settingsLockFragment.sendAction(backButtonClicked);
                return Unit.INSTANCE;
            case 1:
                KeywordRuleFragment keywordRuleFragment = (KeywordRuleFragment) obj;
                DataFileManager keywordAction = DataFileManager.instance;
                keywordRuleFragment.sendAction(keywordAction);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here and returns the lock drawable rather than
                // Unit.
                return ContextProvider.get(((SettingsViewHolder) obj).binding).getDrawable(R.drawable.ic_lock);
        }
    }
}
