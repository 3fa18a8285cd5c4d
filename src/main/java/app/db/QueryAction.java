/*
 * Holds three unrelated callbacks behind one Function1, and classId chooses which one invoke runs.
 * Case 0 binds and runs MessageMtimeUpdate's statement. Case 1 turns a file picker's metadata
 * lookup result into attachment sources, and posts either the result or an error to a
 * FilePickerPresenter. Any other classId sets relative positioning and equal margins on a CSS
 * builder from a BadgeStyle. Each branch casts the receiver and argument to the types it expects.
 */
package app.db;

import android.net.Uri;

import app.attachments5.FilePickerEffect;
import app.attachments5.FilePickerPresenter;
import app.attachments5.FilePickerViewState;
import content.ContentProperties;
import app.transfer.AttachmentSource;
import app.render.BadgeStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class QueryAction implements Function1 {
    public final int classId;
    public final Object receiver;

    public QueryAction(int classId, Object receiver) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                MessageMtimeUpdate messageMtimeUpdate = (MessageMtimeUpdate) this.receiver;
                // The order matters because both SQL variants in MessageMtimeUpdate take mtime
                // first and the message id second.
                sqlStatement.bindLong(1, messageMtimeUpdate.mtime);
                sqlStatement.bindLong(2, messageMtimeUpdate.messageId);
                sqlStatement.executeUpdateDelete();
                return Unit.INSTANCE;
            }
            case 1: {
                // The incoming result is unwrapped first. A failure keeps its
                // kotlin.Result.Failure form, which the two checks below test.
                Object value = app.common.ResultBoxingKt.unboxResult(obj);
                boolean isFailure = value instanceof kotlin.Result.Failure;
                BaseViewModel baseViewModel = (FilePickerPresenter) this.receiver;
                if (!isFailure) {
                    // The value is read as a Map of Uri to FileMetadata only when it is not a
                    // kotlin.Result.Failure instance.
                    Map map = (Map) value;
                    ArrayList list = new ArrayList<>(map.size());
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        Uri uri = (Uri) entry.getKey();
                        ContentProperties metadata = (ContentProperties) entry.getValue();
                        // Missing metadata gives size -1 and an empty name. For example, a Uri
                        // mapped to null becomes External(uri, false, -1, "").
                        long size = metadata != null ? metadata.size : -1L;
                        String name;
                        if (metadata == null || (name = metadata.name) == null) {
                            name = "";
                        }
                        list.add(new AttachmentSource.External(uri, false, size, name));
                    }
                    // The result list is posted before the state update, and its order is the
                    // map's iteration order.
                    baseViewModel.eventLiveData.setValue(new FilePickerEffect.SetResult(list));
                    androidx.lifecycle.MutableLiveData stateLiveData = baseViewModel.stateLiveData;
                    Object viewState = stateLiveData.getValue();
                    if (viewState != null) {
                        // Both the success path and the failure path rebuild the state with false,
                        // so the picker leaves its pending state either way.
                        stateLiveData.setValue(FilePickerViewState.copy((FilePickerViewState) viewState, false));
                    }
                }
                if (value instanceof kotlin.Result.Failure) {
                    // On failure no result is posted, only ShowError.
                    baseViewModel.eventLiveData.setValue(FilePickerEffect.ShowError.INSTANCE);
                    androidx.lifecycle.MutableLiveData stateLiveData = baseViewModel.stateLiveData;
                    Object viewState = stateLiveData.getValue();
                    if (viewState != null) {
                        stateLiveData.setValue(FilePickerViewState.copy((FilePickerViewState) viewState, false));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                kotlinx.css.CssBuilder style = (kotlinx.css.CssBuilder) obj;
                kotlinx.css.Position relative = kotlinx.css.Position.relative;
                kotlinx.css.StyledElementKt.setPosition(style, relative);
                kotlinx.css.LinearDimension margin = kotlinx.css.StyleDimensionsKt.getPx(((BadgeStyle) this.receiver).margin);
                // The same px value is applied to all four sides. For example, margin 4 gives 4px
                // on top, right, bottom and left.
                kotlinx.css.StyledElementKt.margin(style, margin, margin, margin, margin);
                return Unit.INSTANCE;
            }
        }
    }
}
