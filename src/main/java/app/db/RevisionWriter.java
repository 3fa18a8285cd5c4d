/*
 * Callback whose behavior depends on kind, and target is cast per branch. Kind 0 inserts an
 * InsertRevision row, and kind 1 creates a body from a string. Kind 2 deletes file or load rows
 * from an id map, and kind 3 reacts to a failed result in SettingsDataKeepViewModel. Any other
 * kind updates an expand chevron from a Boolean.
 */
package app.db;

import app.common.ResultBoxingKt;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.lifecycle.MutableLiveData;

import app.binding.HeaderBinding;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;
import app.mail.facade.MailSyncRepository;
import net.calrarex.mail.R;
import settings.data.SettingsDataKeepViewModel;
import settings.data.SettingsDataKeepViewState;
import app.ui.widget.ViewUtils;
import ui.base.BaseViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RevisionWriter implements Function1 {

    public final int kind;
    public final Object target;

    public RevisionWriter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                SupportSQLiteStatement statement = (SupportSQLiteStatement) arg;
                InsertRevision insert = (InsertRevision) this.target;
                // Placeholder order follows the insert's column list: min_message_id first, then
                // revision.
                statement.bindLong(1, insert.minMessageId);
                statement.bindLong(2, insert.revision);
                statement.executeInsert();
                return Unit.INSTANCE;
            case 1:
                return ((MailSyncRepository) this.target).bodyFactory.createBody((String) arg);
            case 2:
                Map statements = (Map) arg;
                // getValue throws when a key is absent. The file delete text has a space after the
                // table name, and the key handed to writeAll must contain it exactly.
                SupportSQLiteStatement fileDeleteStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        DELETE FROM file \n        WHERE id = ?;\n    ");
                SupportSQLiteStatement loadDeleteStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        DELETE FROM load\n        WHERE id = ?;\n    ");
                // A file without a load id is deleted directly, otherwise its load entry is removed
                for (Map.Entry<Long, Long> entry : ((LinkedHashMap<Long, Long>) this.target).entrySet()) {
                    long longValue = entry.getKey().longValue();
                    Long value = entry.getValue();
                    if (value == null) {
                        fileDeleteStatement.bindLong(1, longValue);
                        fileDeleteStatement.executeUpdateDelete();
                    } else {
                        loadDeleteStatement.bindLong(1, value.longValue());
                        loadDeleteStatement.executeUpdateDelete();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // Only a failure does anything: the current state is replaced by
                // withLoading(state, false), skipped when no state exists, and ChangeMapper is
                // posted as an event. A success returns without touching the view model.
                Object success = ResultBoxingKt.unboxResult(arg);
                try {
                    ResultKt.throwOnFailure(success);
                } catch (Throwable e) {
                    BaseViewModel keepClearDataViewModel = (SettingsDataKeepViewModel) this.target;
                    MutableLiveData stateLiveData = keepClearDataViewModel.stateLiveData;
                    SettingsDataKeepViewState settingsDataKeepViewState = (SettingsDataKeepViewState) stateLiveData.getValue();
                    if (settingsDataKeepViewState != null) {
                        stateLiveData.setValue(SettingsDataKeepViewState.withLoading(settingsDataKeepViewState, false));
                    }
                    keepClearDataViewModel.eventLiveData.setValue(settings.data.ChangeMapper.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                boolean expand = ((Boolean) arg).booleanValue();
                HeaderBinding chevronBinding = (HeaderBinding) this.target;
                // true means expanded, so the description offers collapse; false offers expand.
                chevronBinding.expandIcon.setContentDescription(expand ? chevronBinding.getRoot().getContext().getString(R.string.label_collapse) : chevronBinding.getRoot().getContext().getString(R.string.label_expand));
                // The expanded chevron is rotated to 180 degrees and the collapsed one back to 0.
                float rotation = expand ? 180.0F : 0.0F;
                ViewUtils.setRotationAnimated(true, chevronBinding.expandIcon, rotation);
                View header = chevronBinding.headerLayout;
                // Re-sending the focused event while the header holds accessibility focus lets
                // accessibility services pick up the new description.
                if (header.isAccessibilityFocused()) {
                    header.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                return Unit.INSTANCE;
        }
    }
}
