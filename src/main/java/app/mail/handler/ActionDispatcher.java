/*
 * Packs four unrelated callbacks into one Function1. The int kind chosen at construction picks
 * which private invoke overload runs, and target is the object that overload casts and works on.
 * Kind 0 tests whether a collection holds an attachment's id. Kind 1 forwards a clicked language
 * item to a settings fragment. Kind 2 binds and runs an analytics-token update statement. Every
 * other kind handles the result of preparing a camera photo uri for a file picker. A mismatch
 * between kind, target type and argument type surfaces as a ClassCastException at call time.
 */
package app.mail.handler;

import app.common.ResultBoxingKt;
import java.util.Collection;

import account.query.UpdateAnalyticsTokenQuery;
import android.net.Uri;
import app.attachments5.FilePickerEffect;
import app.attachments5.FilePickerPresenter;
import app.attachments5.FilePickerViewState;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import app.settings.language.SettingsLanguageFragment;
import app.settings.language.SettingsLanguageIntent;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class ActionDispatcher implements Function1 {
    /**
     * Fixed per instance; 0, 1 and 2 have their own branches and any other value falls to the
     * Result branch.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target){
        this.kind = kind;
        this.target = target;
    }

    private Boolean invoke(Attachment attachment){

        // contains uses equals on the boxed id, so the collection must hold Long values; an
        // Integer 5 would not match attachment id 5L.
        Collection regionDtos = (Collection)target;
        Long id = attachment.attachmentId;
        return regionDtos.contains(id);
    }

    private Unit invoke(long id){
        var ev = new SettingsLanguageIntent.ItemClicked(id);
        ((SettingsLanguageFragment) target).sendAction(ev);
        return Unit.INSTANCE;
    }

    private Unit invoke(SupportSQLiteStatement statement){
        var q = ((UpdateAnalyticsTokenQuery) target);
        // SQLite parameter indexes start at 1: the first placeholder gets the possibly null token,
        // the second the row id.
        StatementExtensions.bindNullableString(statement, 1, q.analyticsToken);
        statement.bindLong(2, q.id);
        statement.executeUpdateDelete();
        return Unit.INSTANCE;
    }

    // Handles the result of preparing a camera photo uri
    private Unit invoke(Result result){
        Object value = ResultBoxingKt.unboxResult(result);
        FilePickerPresenter p = (FilePickerPresenter)target;
        // The uri is stored through the presenter's first delegated property before the
        // StartCamera effect is emitted. Both branches end by clearing the loading flag, but only
        // when the live data already holds a state; with a null state nothing is posted.
        if (!(value instanceof Result.Failure)) {
            Uri uri = (Uri) value;
            KProperty<Object> property = FilePickerPresenter.$$delegatedProperties[0];
            p.takePhotoUriDelegate.setValue(property, uri);
            FilePickerEffect.StartCamera effect = new FilePickerEffect.StartCamera(uri);
            p.effects.i(effect);

            androidx.lifecycle.MutableLiveData liveData = p.stateLiveData;
            Object state = liveData.getValue();
            if(state != null) {
                FilePickerViewState viewState = (FilePickerViewState) state;
                liveData.setValue(FilePickerViewState.withLoading(viewState, false));
            }
        }

        if (value instanceof Result.Failure) {
            p.effects.i(FilePickerEffect.ShowError.INSTANCE);
            androidx.lifecycle.MutableLiveData liveData = p.stateLiveData;
            Object state = liveData.getValue();
            if(state != null) {
                FilePickerViewState viewState = (FilePickerViewState) state;
                liveData.setValue(FilePickerViewState.withLoading(viewState, false));
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind){
            case 0:
                return invoke((Attachment)o);
            case 1:
                // Casting Object to long unboxes through Long, so the argument must be a Long; an
                // Integer throws ClassCastException.
                return invoke((long)o);
            case 2:
                return invoke((SupportSQLiteStatement)o);
            default:
                return invoke((Result)o);
        }
    }
}
