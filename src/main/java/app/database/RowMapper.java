/*
 * Four callbacks chosen by kind: reading the first column as a string, adding a thread column to
 * message, relaxing a viewport meta tag, and reading two long columns as a Pair.
 */
package app.database;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.dom.HtmlElement;
import app.dom.HtmlElementModification;
import app.mail.PairParser;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.support.CursorReader;
import app.support.ParamFilterFunction;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowMapper implements Function1 {
    public final int kind;

    public RowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: {
                Cursor cursor = ((CursorReader)value).cursor;
                return cursor.getString(0);
            }
            case 1: {
                ((SupportSQLiteDatabase)value).execSQL("\n            ALTER TABLE message\n                ADD COLUMN thread INTEGER DEFAULT NULL;\n        ");
                return Unit.INSTANCE;
            }
            case 2: {
                // Drops zoom limits from a viewport meta tag.
                HtmlElement element = (HtmlElement)value;
                String name = element.attributes.get("name");
                String content = element.attributes.get("content");
                // Only elements that have both attributes and a name of exactly "viewport" are
                // considered; every other element returns null.
                if(name != null && content != null && name.equals("viewport")) {
                    // Parameters that PairParser cannot read are dropped by mapNotNull, and a key
                    // given twice keeps its last value.
                    kotlin.sequences.Sequence params = kotlin.sequences.SequencesKt.mapNotNull(kotlin.text.StringsKt.splitToSequence(content, new char[]{','}, false, 0), new PairParser(1));
                    HashMap parsed = new HashMap();
                    kotlin.collections.MapsKt.toMap(params, parsed);
                    // The copy starts from a HashMap, so the rebuilt content does not keep the
                    // original parameter order.
                    LinkedHashMap remaining = new LinkedHashMap(parsed);
                    boolean minimumScaleRemoved = remaining.remove("minimum-scale") != null;
                    boolean maximumScaleRemoved = remaining.remove("maximum-scale") != null;
                    boolean userScalableRemoved = remaining.remove("user-scalable") != null;
                    // When none of the three keys was present, the element is left unchanged by
                    // returning null. For example, "width=device-width, maximum-scale=1" loses
                    // maximum-scale, and the content is rebuilt from the width entry alone.
                    if(minimumScaleRemoved || maximumScaleRemoved || userScalableRemoved) {
                        kotlin.sequences.Sequence entries = kotlin.collections.CollectionsKt.asSequence(remaining.entrySet());
                        // Only the content attribute is replaced. The remaining entries pass
                        // through ParamFilterFunction kind 0 and are joined with commas, with no
                        // prefix, suffix or limit.
                        return new HtmlElementModification(null, Collections.singletonMap("content", kotlin.sequences.SequencesKt.joinToString(kotlin.sequences.SequencesKt.mapNotNull(entries, new ParamFilterFunction(0)), ",", "", "", -1, "...", null)), 27);
                    }
                }
                return null;
            }
            default: {
                Cursor cursor = ((CursorReader)value).cursor;
                Long first = cursor.getLong(0);
                Long second = cursor.getLong(1);
                return new Pair(first, second);
            }
        }
    }
}
