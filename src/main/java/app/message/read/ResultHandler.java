/*
 * Single-argument callback whose kind selects one of three unrelated handlers, with source and
 * extra cast differently in each case. Kind 0 stores a measured content size on a
 * WebViewContainer, and it forwards that size only while no translated web view exists. Kind 2
 * runs two prepared file-table updates for one file id and reports the outcome through a
 * BooleanRef. Any other kind rewrites the login view state through copy and posts an event that
 * opens a URL in the external browser.
 */
package app.message.read;

import app.common.ResultBoxingKt;
import android.util.Size;

import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.fragment.message.read.WebViewContainer;

import app.async.CancelableResult;
import app.async.CancelableData;
import ui.base.BaseViewModel;
import app.file.db.IncrementRefAndSetPending;
import app.format2.FormattedText;
import login.LoginViewModel;
import login.LoginViewState;
import login.OpenUrlInExternalBrowserEvent;
import app.mail.ItemFilter;
import app.messagelist.AbstractMessageListPresenter;
import app.messagelist.MessageListState;
import app.messagelist.MessageScreenEvent;
import app.settings2.ThemeSetting;
import app.ui.compat.ListSizeCalculator;
import app.ui.compat.ValueExtensions;

public final class ResultHandler implements Function1 {
    public final int kind;
    public final Object source;
    public final Object extra;

    public ResultHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.extra = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Size size = (Size) obj;
                WebViewContainer container = (WebViewContainer) this.source;
                container.contentSize = size;
                // While a translated web view is shown, size changes are recorded but not passed
                // to the callback held in extra.
                if (container.translatedWebView == null) {
                    ((Function1) this.extra).invoke(size);
                }
                return Unit.INSTANCE;
            case 2:
                Map map = (Map) obj;
                // The statements are looked up by their exact SQL text, whitespace included, and
                // getValue throws NoSuchElementException if either key is missing.
                SupportSQLiteStatement statement = (SupportSQLiteStatement) MapsKt.getValue(map, "\n        UPDATE file\n        SET ref_count = ref_count + 1\n        WHERE id = ?;\n    ");
                SupportSQLiteStatement statement2 = (SupportSQLiteStatement) MapsKt.getValue(map, "\n        UPDATE file\n        SET pending = ?\n        WHERE id = ?;\n    ");
                IncrementRefAndSetPending transaction = (IncrementRefAndSetPending) this.extra;
                statement.bindLong(1, transaction.fileId);
                // A row count of zero means no file row has this id, so the pending update is
                // skipped and the reported result stays false.
                boolean updated = statement.executeUpdateDelete() > 0;
                Ref.BooleanRef updatedRef = (Ref.BooleanRef) this.source;
                updatedRef.element = updated;
                if (updated) {
                    // Sets pending to 0 for the same file, and the reported result is true only if
                    // both updates changed a row.
                    statement2.bindLong(1, 0L);
                    statement2.bindLong(2, transaction.fileId);
                    updatedRef.element = statement2.executeUpdateDelete() > 0;
                }
                return Unit.INSTANCE;
            default:
                Result result2 = (Result) obj;
                BaseViewModel loginViewModel = (LoginViewModel) this.source;
                MutableLiveData mutableLiveData3 = loginViewModel.stateLiveData;
                // A null current state is left as it is, and the browser event below is still
                // posted.
                Object loginViewState = mutableLiveData3.getValue();
                if (loginViewState != null) {
                    mutableLiveData3.setValue(LoginViewState.copy((LoginViewState) loginViewState, null, false, false, false, false, 63));
                }
                // A failed result or a missing setting leaves the browser flag null instead of
                // throwing, so the event carries the URL with a null flag.
                Object value2 = ResultBoxingKt.unboxResult(result2);
                ThemeSetting settingsValue = (ThemeSetting) (value2 instanceof Result.Failure ? null : value2);
                Boolean flag = settingsValue != null ? ValueExtensions.asBoolean(settingsValue) : null;
                String url = (String) this.extra;
                OpenUrlInExternalBrowserEvent event2 = new OpenUrlInExternalBrowserEvent(url, flag);
                loginViewModel.eventLiveData.setValue(event2);
                return Unit.INSTANCE;
        }
    }
}
