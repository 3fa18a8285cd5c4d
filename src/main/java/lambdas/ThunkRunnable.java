package lambdas;

import androidx.appcompat.widget.AppCompatEditText;

import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * A task posted to a view. Kind 1, the only kind created (ActionBarView entering search mode),
 * focuses the search field and opens the keyboard for it.
 */
public final class ThunkRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ThunkRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ActionBarView.focusAndShowKeyboard((AppCompatEditText) this.target);
    }
}
