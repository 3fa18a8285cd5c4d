/*
 * Three unrelated callbacks share one Function1, chosen by kind, with first and second holding
 * what each one needs. Kind 0 turns a content id into a (content id, message id) pair through a
 * prepared query. Kind 1 runs an update or delete for one content id and records whether rows
 * changed. Other kinds scroll the compose screen when a rectangle falls below its visible area.
 */
package app.database;

import android.graphics.RectF;
import android.view.View;

import app.binding.ComposeScreenBinding;
import app.compose.MessageComposeFragment;
import app.core.util.ComponentFactory;
import app.message.db.ClearContentIds;
import net.calrarex.mail.presentation.view.nestedwebview.NestedWebView;

public final class MultiActionFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                Long contentId = (Long) input;
                long contentIdValue = contentId;
                // A content id that the predicate rejects, or that the query finds no row for,
                // yields null instead of a pair.
                if ((Boolean) ((ConjunctionPredicate) this.first).invoke(contentId)) {
                    androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) this.second;
                    sqlStatement.bindLong(1, contentIdValue);
                    Number queryResult = ComponentFactory.queryLongOrNull(sqlStatement);
                    if (queryResult != null) {
                        Long messageId = queryResult.longValue();
                        return new kotlin.Pair<>(contentId, messageId);
                    }
                }
                return null;
            }
            case 1: {
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) input;
                ClearContentIds clearContentIds = (ClearContentIds) this.first;
                // The BooleanRef becomes true when at least one row changed, so the caller can
                // read the outcome after the callback returns.
                sqlStatement.bindLong(1, clearContentIds.contentId);
                ((kotlin.jvm.internal.Ref.BooleanRef) this.second).element = sqlStatement.executeUpdateDelete() > 0;
                return kotlin.Unit.INSTANCE;
            }
            default: {
                RectF rectF = (RectF) input;
                MessageComposeFragment composeFragment = (MessageComposeFragment) this.first;
                // Nothing happens while the fragment's view is unavailable, because the binding is
                // read only after this check.
                if (composeFragment.isViewAvailable()) {
                    View scrollView = ((ComposeScreenBinding) composeFragment.getBinding()).scrollView;
                    NestedWebView webView = (NestedWebView) this.second;
                    // Bottom edge of the visible area, in the web view's coordinates.
                    float visibleBottom = scrollView.getHeight() - webView.getY() + scrollView.getScrollY();
                    // Example: a scroll view 800 high, a web view at y 300 and a scroll of 100
                    // give 600. A rectangle whose bottom is 650 then triggers
                    // scrollToBottomIfNeeded.
                    if (rectF.bottom > visibleBottom) {
                        composeFragment.scrollToBottomIfNeeded();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
