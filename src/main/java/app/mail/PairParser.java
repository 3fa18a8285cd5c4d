/*
 * A Function1 with two modes chosen by kind: kind 0 returns a map entry's value, and any other
 * kind parses a "key=value" string into a kotlin Pair of strings, or null.
 */
package app.mail;

import app.database.FolderQueryMapper;

import java.util.List;
import java.util.Map;

public final class PairParser implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public PairParser(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Map.Entry) obj).getValue();
            default:
                // Splits a "key=value" entry into a pair; null when both parts are blank.
                String str = (String) obj;
                // The string is split on '=' with no limit, each part goes through
                // FolderQueryMapper(1), and only the first two results are kept, so text after a
                // second '=' is dropped: "a=b=c" yields at most two parts, built from "a" and "b".
                kotlin.sequences.Sequence parts = kotlin.text.StringsKt.splitToSequence(str, new char[]{'='}, false, 0);
                FolderQueryMapper folderQueryMapper = new FolderQueryMapper(1);
                List list = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.take(new kotlin.sequences.TransformingSequence<>(parts, folderQueryMapper), 2));
                // Missing parts become empty strings, so a string with no '=' has only one part
                // and gets an empty value.
                String key = (String) kotlin.collections.CollectionsKt.getOrNull(list, 0);
                if (key == null) {
                    key = "";
                }
                String rawValue = (String) kotlin.collections.CollectionsKt.getOrNull(list, 1);
                String value = rawValue != null ? rawValue : "";
                // Null is returned only when both sides are blank; a pair with one blank side is
                // still returned.
                if (kotlin.text.StringsKt.isBlank(key) && kotlin.text.StringsKt.isBlank(value)) {
                    return null;
                }
                return new kotlin.Pair<>(key, value);
        }
    }
}
