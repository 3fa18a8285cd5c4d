/*
 * Dispatches a single-argument callback on an int kind fixed at construction, and the types of the
 * source object and the argument differ per kind. Kind 0 replaces a filter's conditions and
 * actions from the statements map it receives, and kind 1 builds a RoundedBackgroundSpan from a
 * MessageDetailFragment's lazy values. Kind 2 folds a DownloadState into the
 * AttachmentOutlookViewModel state, and kind 3 reads file rows for a FileRowsByIdQuery. Any other
 * kind sorts directory entries into a map. A source or argument of the wrong type for its kind
 * fails with ClassCastException.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.graphics.Typeface;

import androidx.lifecycle.MutableLiveData;

import app.attachment3.AttachmentOutlookViewModel;
import app.attachment3.AttachmentOutlookViewState;
import app.file.db.FileRowsByIdQuery;
import app.file.db.UploadDetailsMapper;
import app.message.read.ArgFunction;
import app.message.read.MessageDetailFragment;
import app.model2.DownloadState;

import app.ui.widget.RoundedBackgroundSpan;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public final class SaveFilterTransaction implements Function1 {
    public final int kind;
    public final Object source;

    public SaveFilterTransaction(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // A shared counter that only the action loop of kind 0 uses.
        int i = 0;
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                // Existing conditions and actions are deleted before reinsertion, so saving
                // replaces them rather than appending, and empty lists leave the filter with none.
                // Each lookup throws NoSuchElementException unless its key matches the prepared
                // SQL text exactly.
                SupportSQLiteStatement statement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        DELETE FROM filter_condition\n        WHERE filter_id = ?;\n    ");
                SaveFilterDetails saveFilterDetails = (SaveFilterDetails) this.source;
                statement.bindLong(1, saveFilterDetails.filterId);
                statement.executeUpdateDelete();
                SupportSQLiteStatement statement2 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        DELETE FROM filter_action\n        WHERE filter_id = ?;\n    ");
                long j = saveFilterDetails.filterId;
                statement2.bindLong(1, j);
                statement2.executeUpdateDelete();
                SupportSQLiteStatement statement3 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        INSERT INTO filter_condition(\n            filter_id,\n            name,\n            match,\n            arg\n        ) VALUES (?, ?, ?, ?);\n    ");
                // The filter id is bound once before the loop, and bindings persist between
                // executions, so only columns 2 to 4 are rebound for each condition.
                statement3.bindLong(1, j);
                ArrayList arrayList = saveFilterDetails.conditions;
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    // Each condition is a Triple of name, match and arg, in that order, and all
                    // three are bound as strings.
                    kotlin.Triple triple = (kotlin.Triple) arrayList.get(i2);
                    String str = (String) triple.getFirst();
                    String str2 = (String) triple.getSecond();
                    String str3 = (String) triple.getThird();
                    statement3.bindString(2, str);
                    statement3.bindString(3, str2);
                    statement3.bindString(4, str3);
                    statement3.executeInsert();
                }
                SupportSQLiteStatement statement4 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        INSERT INTO filter_action(\n            filter_id,\n            name,\n            argument\n        ) VALUES (?, ?, ?);\n    ");
                statement4.bindLong(1, j);
                ArrayList arrayList2 = saveFilterDetails.actions;
                int size2 = arrayList2.size();
                while (i < size2) {
                    kotlin.Pair pair = (kotlin.Pair) arrayList2.get(i);
                    String str4 = (String) pair.getFirst();
                    String str5 = (String) pair.getSecond();
                    statement4.bindString(2, str4);
                    // A null argument needs bindNull, because Android's bindString rejects null
                    // and skipping the bind would reuse the previous action's value. Example:
                    // actions (a, x) then (b, null) insert argument x, then NULL.
                    if (str5 != null) {
                        statement4.bindString(3, str5);
                    } else {
                        statement4.bindNull(3);
                    }
                    statement4.executeInsert();
                    i++;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                MessageDetailFragment messageDetailFragment = (MessageDetailFragment) this.source;
                // Each getValue initializes its lazy on first use, and the five numbers and the
                // Typeface are passed in the order shown.
                return new RoundedBackgroundSpan(
                        ((Number) ((kotlin.Lazy) messageDetailFragment.toolbarLazy).getValue()).intValue(),
                        ((Number) ((kotlin.Lazy) messageDetailFragment.avatarLazy).getValue()).intValue(),
                        ((Number) ((kotlin.Lazy) messageDetailFragment.threadCountLazy).getValue()).intValue(),
                        ((Number) ((kotlin.Lazy) messageDetailFragment.bodyLazy).getValue()).intValue(),
                        ((Number) ((kotlin.Lazy) messageDetailFragment.headerLazy).getValue()).intValue(),
                        (Typeface) ((kotlin.Lazy) messageDetailFragment.attachmentsLazy).getValue());
            case 2:
                DownloadState downloadState = (DownloadState) obj;
                AttachmentOutlookViewModel attachmentOutlookViewModel = (AttachmentOutlookViewModel) this.source;
                // When no state has been published yet, the incoming download state is ignored.
                MutableLiveData stateLiveData = attachmentOutlookViewModel.stateLiveData;
                AttachmentOutlookViewState attachmentOutlookViewState = (AttachmentOutlookViewState) stateLiveData.getValue();
                if (attachmentOutlookViewState != null) {
                    // The second argument is true only when the new state equals NOT_ACTIVE, and
                    // the third argument is always false.
                    stateLiveData.setValue(AttachmentOutlookViewState.copy(attachmentOutlookViewState, downloadState, kotlin.jvm.internal.Intrinsics.areEqual(downloadState, DownloadState.NotActiveState.NOT_ACTIVE), false, 45));
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Map map2 = (Map) obj;
                // All nine statements are fetched up front: the first goes to ArgFunction and the
                // other eight go to UploadDetailsMapper.
                SupportSQLiteStatement statement5 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map2, "\n        SELECT load_id FROM file\n        WHERE id = ?;\n    ");
                SupportSQLiteStatement statement6 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map2, "\n        SELECT account_id FROM file\n        WHERE id = ?;\n    ");
                SupportSQLiteStatement statement7 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map2, "\n        SELECT ref_count FROM file\n        WHERE id = ?;\n    ");
                SupportSQLiteStatement statement8 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map2, "\n        SELECT pending FROM file\n        WHERE id = ?;\n    ");
                SupportSQLiteStatement statement9 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map2, "\n        SELECT size FROM load WHERE id = ?;\n    ");
                SupportSQLiteStatement statement10 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map2, "\n        SELECT name FROM load WHERE id = ?;\n    ");
                SupportSQLiteStatement statement11 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map2, "\n        SELECT add_time FROM load WHERE id = ?;\n    ");
                SupportSQLiteStatement statement12 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map2, "\n        SELECT used_time FROM load WHERE id = ?;\n    ");
                SupportSQLiteStatement statement13 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map2, "\n        SELECT file_id FROM preview WHERE load_id = ?;\n    ");
                // Each input element passes through ArgFunction, mapNotNull drops null results,
                // and the rest go through UploadDetailsMapper. toList runs the lazy pipeline now,
                // inside this call, and empty input yields an empty list.
                return kotlin.sequences.SequencesKt.toList(new kotlin.sequences.TransformingSequence<>(kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.CollectionsKt.asSequence(((FileRowsByIdQuery) this.source).input), new ArgFunction(2, statement5)), new UploadDetailsMapper(statement6, statement7, statement8, statement9, statement10, statement11, statement12, statement13)));
            default:
                File file = (File) obj;
                Long parseId;
                boolean result;
                // Directories named by a number are recorded and yield false; anything else yields true
                if (file.isDirectory() && (parseId = kotlin.text.StringsKt.toLongOrNull(file.getName())) != null) {
                    ((Map) this.source).put(parseId, file);
                    result = false;
                } else {
                    result = true;
                }
                return Boolean.valueOf(result);
        }
    }
}
