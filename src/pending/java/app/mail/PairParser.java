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
    public final Object g(Object obj) {
        // Kind 0 returns a map entry's value, and every other kind parses a string.
        switch (this.kind) {
            case 0:
                return ((Map.Entry) obj).getValue();
            default:
                // Splits a "key=value" entry into a pair; null when both parts are blank.
                String str = (String) obj;
                kotlin.sequences.TransformingSequence parts = kotlin.text.StringsKt.I(str, new char[]{'='});
                FolderQueryMapper folderQueryMapper = new FolderQueryMapper(1);
                List list = kotlin.sequences.SequencesKt.p(kotlin.sequences.SequencesKt.n(new kotlin.sequences.TransformingSequence<>(parts, folderQueryMapper), 2));
                // A missing key or value becomes an empty string, so a returned pair never holds
                // null.
                String key = (String) kotlin.collections.CollectionsKt.A(0, list);
                if (key == null) {
                    key = "";
                }
                String rawValue = (String) kotlin.collections.CollectionsKt.A(1, list);
                String value = rawValue != null ? rawValue : "";
                if (kotlin.text.StringsKt.w(key) && kotlin.text.StringsKt.w(value)) {
                    return null;
                }
                return new kotlin.Pair<>(key, value);
        }
    }
}
