/*
 * Forwards each click to a stored no-argument function; the clicked view is not passed on and the
 * function's result is discarded.
 */
package app.accountlist;

import android.view.View;

import kotlin.jvm.functions.Function0;

import net.calrarex.mail.presentation.view.account.AccountItemView;

public final class ClickListener implements View.OnClickListener {
    public final Function0 onClickAction;

    public ClickListener(Function0 onClickAction) {
        this.onClickAction = onClickAction;
    }

    @Override
    public final void onClick(View view) {
        int i = AccountItemView.DEFAULT_INT;
        this.onClickAction.invoke();
    }
}
