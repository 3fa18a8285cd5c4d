/*
 * Adapts any Function0 to View.OnClickListener. Each click invokes the stored action and drops its
 * return value, and the clicked view is not passed on.
 */
package app.di.factories;

import android.view.View;

/**
 * Универсальный listener для OnClickListener
 */
public final class SupplierClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0 action;

    public SupplierClickListener(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // статическое поле читается без использования значения
        int defaultValue = BaseAttachmentView.DEFAULT_VALUE;
        action.invoke();
    }
}
