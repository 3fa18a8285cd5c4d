/*
 * Packs six mappings into one Function1, selected by kind. Kind 0 tests an Account2 for
 * UNINITIALIZED and kind 1 splits a string on spaces. Kind 2 reads the first column as a long, and
 * kind 3 builds a PreloadSearchHistoryItemData from a fifteen-column row. Kind 4 builds the (long,
 * Long, Long) Triple that ConversationMappers kind 2 consumes, and any other kind tests for
 * FilterAction.Move.
 */
package app.auth2;

import android.database.Cursor;

import app.database.QueryValueMapper;
import app.database.SimpleQueryMapper;
import app.mail.data.Account2;
import app.mail.data.AccountState;
import app.preload.PreloadSearchHistoryItemData;
import app.support.CursorReader;
import filter.NumberUtils;

import java.util.List;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

public final class CursorMappers implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public CursorMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                Account2 obj = (Account2) value;
                return obj.state == AccountState.UNINITIALIZED;

            case 1:
                return kotlin.text.StringsKt.split((String) value, new String[]{" "}, false, 0);
            case 2:
                // Column 0 is read as a plain long straight from the Cursor, not through
                // getNullableLong.
                return ((CursorReader) value).cursor.getLong(0);
            case 3:
                CursorReader query = (CursorReader) value;
                Cursor cursor = query.cursor;

                // Columns 0 and 1 are read directly as a string and a long. Columns 2 to 14 go
                // through the nullable getters, so SQL NULL there becomes null.
                String string = cursor.getString(0);
                long secs = cursor.getLong(1);
                String fullLogin = query.getNullableString(2);
                String text = query.getNullableString(3);

                String entry = query.getNullableString(4);

                String sender = query.getNullableString(5);

                String token = query.getNullableString(6);

                String recipient = query.getNullableString(7);

                // Columns 8, 9 and 10 hold numbers that NumberUtils.toBoolean turns into Booleans.
                // A NULL column stays null rather than becoming false. valid is reused as scratch
                // for all three.
                Long val = query.getNullableLong(8);
                Boolean valid;
                if (val != null) {
                    valid = Boolean.valueOf(NumberUtils.toBoolean(val.longValue()));
                } else {
                    valid = null;
                }

                Boolean hasAttachments = valid;
                val = query.getNullableLong(9);
                if (val != null) {
                    valid = Boolean.valueOf(NumberUtils.toBoolean(val.longValue()));
                } else {
                    valid = null;
                }

                Boolean someFlag2 = valid;
                val = query.getNullableLong(10);
                if (val != null) {
                    valid = Boolean.valueOf(NumberUtils.toBoolean(val.longValue()));
                } else {
                    valid = null;
                }

                Boolean someFlag3 = valid;
                Long secFromParent = query.getNullableLong(11);

                Long secToParent = query.getNullableLong(12);

                String folderIds = query.getNullableString(13);

                List list;
                // Column 13 is split on commas and each part is mapped by SimpleQueryMapper kind
                // 2. For "4,5" the mapper sees "4" and then "5"; a NULL column gives a null list.
                if (folderIds != null) {
                    List folders = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.text.StringsKt.splitToSequence(folderIds, new String[]{","}, false, 0),
                            new SimpleQueryMapper(2)));

                    if (!folders.isEmpty()) {
                        list = folders;
                    } else {
                        list = null;
                    }
                } else {
                    list = null;
                }

                // Column 14 is split the same way but each part is mapped by QueryValueMapper kind
                // 1.
                String excludedFolders = query.getNullableString(14);

                List list2;
                if (excludedFolders != null) {
                    List simpleQuery = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.text.StringsKt.splitToSequence(excludedFolders, new String[]{","}, false, 0),
                            new QueryValueMapper(1)));

                    if (!simpleQuery.isEmpty()) {
                        list2 = simpleQuery;
                    } else {
                        list2 = null;
                    }
                } else {
                    list2 = null;
                }
                // Constructor arguments follow column order 0 to 14.
                return new PreloadSearchHistoryItemData(string, secs, fullLogin, text, entry, sender, token, recipient, hasAttachments, someFlag2, someFlag3, secFromParent, secToParent, list, list2);
            case 4:
                CursorReader reader = (CursorReader) value;

                // Column 0 is the message id and must not be NULL. Columns 1 and 2 are the preview
                // and content ids and may each be null, matching the three columns
                // ConversationMappers kind 2 selects.
                return new kotlin.Triple<>(reader.cursor.getLong(0),
                        reader.getNullableLong(1),
                        reader.getNullableLong(2));
        }

        return value instanceof FilterAction.Move;
    }
}
