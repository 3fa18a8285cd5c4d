/*
 * Reports a tap on a close-confirmation row by passing that row's option id to the listener held
 * by the adapter. The adapter creates one of these on every bind.
 */
package app.closeconfirmation;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final CloseConfirmationAdapter adapter;
    public final CloseConfirmationOptionItem item;

    public OptionClickListener(final CloseConfirmationAdapter adapter,
                               final CloseConfirmationOptionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        adapter.listener.invoke(this.item.id);
    }
}
