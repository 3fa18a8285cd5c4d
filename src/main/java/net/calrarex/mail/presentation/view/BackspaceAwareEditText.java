package net.calrarex.mail.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.presentation.ui.PendingCallbackRunner;
import app.presentation.ui.SpaceBlockingFilter;

import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;

/**
 * Edit text that starts with a single space and keeps the selection from starting before it.
 */
public final class BackspaceAwareEditText extends AppCompatEditText {
    // Static value that the view's helper lambdas read when they run; they do not use it.
    public static int defaultFlag;

    public Function0<Unit> backspaceCallback;
    public final PendingCallbackRunner pendingCallbackRunner = new PendingCallbackRunner(this);

    public BackspaceAwareEditText(final Context context, final AttributeSet set) {
        super(context, set, 0);

        // The space filter is added after the existing filters instead of replacing them.
        final InputFilter[] filters = this.getFilters();
        final InputFilter spaceFilter = getSpaceInputFilter();
        final int length = filters.length;

        // СОЗДАЕМ МАССИВ: старые фильтры + 1 новый (в конец)
        final InputFilter[] newFilters = Arrays.copyOf(filters, length + 1);
        newFilters[length] = spaceFilter; // Добавляем пробел фильтр в последнюю ячейку

        this.setFilters(newFilters);

        // Set after the filters are installed, so this initial text also passes through them.
        this.setText(" ");
    }

    private final InputFilter getSpaceInputFilter() {
        return new SpaceBlockingFilter(this);
    }

    /** The callback run on a backspace in the empty field (backspaceCallback). */
    public final Function0<Unit> getOnBackspaceListener() {
        return backspaceCallback;
    }

    public final void setOnBackspaceListener(Function0<Unit> listener) {
        this.backspaceCallback = listener;
    }

    public final void moveCursorToEnd() {
        final CharSequence text = this.getText();
        final int length = text != null ? text.length() : 0;

        this.setSelection(length);
    }

    /**
     * When IME_ACTION_DONE arrives, any posted
     * pendingCallbackRunner is removed before normal handling. getHandler() is null while the view
     * is detached.
     */
    @Override
    public final void onEditorAction(int actionCode) {
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            final Handler handler = this.getHandler();
            if (handler != null) {
                handler.removeCallbacks(this.pendingCallbackRunner);
            }
        }

        super.onEditorAction(actionCode);
    }

    /**
     * In non-empty text, a selection starting at 0 is moved to start at 1: a caret at 0 becomes
     * 1..1, and a range 0..n becomes 1..n. setSelection calls this method again with a start of 1.
     */
    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        if (selStart == 0) {
            final CharSequence text = this.getText();
            if ((text != null ? text.length() : 0) > 0) {
                if (selEnd == 0) {
                    this.setSelection(1, 1);
                }
                else {
                    this.setSelection(1, selEnd);
                }
            }
        }

        super.onSelectionChanged(selStart, selEnd);
    }
}
