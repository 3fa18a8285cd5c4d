/*
 * Runs one of six callbacks chosen by kind, and each casts payload and value to its own types.
 * Kinds 0 to 2 bind ids into a compiled statement: a filter id, a message and attachment id pair,
 * or an account id. Kind 3 tests list membership. Kind 4 applies a loaded translation mode or
 * reports a failure. Any other kind forwards a picked subject to the settings screen.
 */
package app.database;

import java.util.List;

import account.query.DeleteAccountQuery;
import app.message.db.AttachmentQuery;
import app.settings.translation.SettingsTranslationViewModel;
import app.settings.translation.TranslationSettingsEffect;
import app.core.util.ComponentFactory;
import filter.NumberUtils;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;
import net.calrarex.mail.common.model.translation.TranslationMode;
import settings3.SettingsFragment;
import settings3.SubjectChangedAction;
import statement.StatementHelper;

public final class MixedActionCallback implements kotlin.jvm.functions.Function1 {
  public final int kind;
  public final Object payload;

  public MixedActionCallback(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object value) {
    Object target = this.payload;
    switch (this.kind) {
      case 0:
        // Passes the statement, position 1 and the transaction's filterId to
        // StatementHelper.bindLongAndQuery.
        return StatementHelper.bindLongAndQuery((androidx.sqlite.db.SupportSQLiteStatement) value, 1, ((FilterRemoveTransaction) target).filterId);
      case 1:
        androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) value;
        AttachmentQuery query = (AttachmentQuery) target;
        statement.bindLong(1, query.messageId);
        statement.bindLong(2, query.attachmentId);
        // Position 1 takes messageId and position 2 takes attachmentId. The nullable result of
        // queryLongOrNull goes through NumberUtils.toLong.
        return NumberUtils.toLong(ComponentFactory.queryLongOrNull(statement));
      case 2:
        // Binds accountId at position 1 and runs the statement once as an update or delete. The
        // count of affected rows is discarded.
        long accountId = ((DeleteAccountQuery) target).accountId;
        ((androidx.sqlite.db.SupportSQLiteStatement) value).bindLong(1, accountId);
        ((androidx.sqlite.db.SupportSQLiteStatement) value).executeUpdateDelete();
        return kotlin.Unit.INSTANCE;
      case 3:
        String text = (String) value;
        // Returns a boxed Boolean that is true when the list holds an equal string.
        return ((List) target).contains(text);
      case 4:
        Object result = app.common.ResultBoxingKt.unboxResult(value);
        // The unboxed value is either a plain value or a kotlin.Result.Failure, so exactly one of
        // the two branches below runs.
        boolean isSuccess = !(result instanceof kotlin.Result.Failure);
        SettingsTranslationViewModel viewModel = (SettingsTranslationViewModel) target;
        if (isSuccess) {
          // On success the value is cast to TranslationMode, and any other type throws
          // ClassCastException.
          viewModel.applyLoadedMode((TranslationMode) result);
        }
        // A failed result launches no coroutine. It only emits the general error effect and
        // hides the loading view.
        if (result instanceof kotlin.Result.Failure) {
          viewModel.eventLiveData.setValue(TranslationSettingsEffect.ShowGeneralError.INSTANCE);
          viewModel.hideLoading();
        }
        return kotlin.Unit.INSTANCE;
      default:
        FilterCondition.Subject subject = (FilterCondition.Subject) value;
        SubjectChangedAction event = new SubjectChangedAction(subject);
        ((SettingsFragment) target).sendAction(event);
        return kotlin.Unit.INSTANCE;
    }
  }

  /**
   * invoke under the name the subject result listener calls: with kind 5 the picked subject goes
   * to the filter screen as a SubjectClicked event.
   */
  public final Object onSubjectResult(Object value) {
    // Any kind outside 0 to 4 reaches the default branch, which wraps the value in
    // SubjectChangedAction. For kinds 0 to 4 this call runs that kind's own branch instead.
    return invoke(value);
  }
}
