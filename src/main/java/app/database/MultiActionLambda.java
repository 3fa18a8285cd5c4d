/*
 * Dispatches three callbacks by selector: batch-updating message times, reporting a PDF load error
 * to the preview fragment, and showing a menu error when a result failed.
 */
package app.database;

import app.common.ResultBoxingKt;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import app.attachment3.AttachmentPreviewFragment;
import app.attachment3.ViewEvent;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.messages.FilterConditionBundle;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import ui.base.ViewModelFactory;
import menu.MenuViewModel;
import menu.ShowErrorEvent;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

public final class MultiActionLambda implements Function1 {
    public final int selector;
    public final Object captured;

    public MultiActionLambda(int index, Object context) {
        this.selector = index;
        this.captured = context;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.selector) {
            case 0:
                SupportSQLiteStatement stmt = (SupportSQLiteStatement)input;
                UpdateMessageTimeTransaction txn = (UpdateMessageTimeTransaction)this.captured;
                // mtime is bound once in slot 1. Each id then re-binds slot 2 and runs its own
                // UPDATE, so n ids cost n executions on one statement.
                StatementExtensions.bind(stmt, 1, txn.mtime);
                for (Number idObj : txn.ids) {
                    stmt.bindLong(2, idObj.longValue());
                    stmt.executeUpdateDelete();
                }
                return Unit.INSTANCE;
            case 1:
                Throwable error = (Throwable)input;
                // The throwable is wrapped unchanged into a PdfLoadError action.
                ViewEvent.PdfLoadError event = new ViewEvent.PdfLoadError(error);
                ((AttachmentPreviewFragment)this.captured).sendAction(event);
                return Unit.INSTANCE;
            case 2:
            default:
                // The input is a boxed Kotlin Result. Only a failure posts ShowErrorEvent, and a
                // success does nothing; selector 2 and any unknown value land here.
                Object unboxedResult = ResultBoxingKt.unboxResult(input);
                Throwable exception = (unboxedResult instanceof Result.Failure ? ((Result.Failure) unboxedResult).exception : null);
                if (exception != null) {
                    ((MenuViewModel)this.captured).eventLiveData.setValue(ShowErrorEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
