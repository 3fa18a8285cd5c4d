/*
 * Case 0 maps one cursor row of message_translatable_content into an id paired with
 * MessageTranslatableContentExtendedData. Column positions must match the order
 * TranslatableContentLoader selects: id, subject, webview_body, model_set. Any other id unwraps
 * the contact list of a GroupedContactNarrows.
 */
package app.db.messages;

import android.database.Cursor;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import app.mail.data.MessageTranslatableContentExtendedData;
import app.support.CursorReader;
import kotlin.text.StringsKt;
import mail.contact.GroupedContactNarrows;
import translation.model.Language;

import java.util.ArrayList;
import java.util.Iterator;
import app.text.StringUtils;

public final class TranslationRowMapper implements Function1 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ TranslationRowMapper(int classId) {
        this.$r8$classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Cursor cursor = ((CursorReader) obj).cursor;
                Long id = cursor.getLong(0);
                String subject = cursor.getString(1);
                String webviewBody = cursor.getString(2);
                // model_set holds comma-separated language codes. split with limit 0 keeps every
                // piece, so a value with three codes gives three entries before conversion.
                Iterable asIterable = StringsKt.split(cursor.getString(3), new String[]{","}, false, 0);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(asIterable, 10));
                Iterator it = asIterable.iterator();
                while (it.hasNext()) {
                    Language fromCode = Language.Companion.fromCode((String) it.next());
                    // A code that fromCode does not recognise becomes ENGLISH instead of being
                    // dropped. toSet then removes duplicates, so two unrecognised codes yield a
                    // single ENGLISH entry.
                    if (fromCode == null) {
                        fromCode = Language.ENGLISH;
                    }
                    arrayList.add(fromCode);
                }
                return new Pair<>(id, new MessageTranslatableContentExtendedData(subject, webviewBody, CollectionsKt.toSet(arrayList)));
            default:
                // Any id other than 0 expects a GroupedContactNarrows and returns its
                // contactNarrowList unchanged.
                GroupedContactNarrows groupedContactNarrows = (GroupedContactNarrows) obj;
                return groupedContactNarrows.contactNarrowList;
        }
    }
}
