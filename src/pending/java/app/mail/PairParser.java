package app.mail;

import app.database.FolderQueryMapper;

import java.util.List;
import java.util.Map;

public final class PairParser implements r5.l_2 {
    public final int kind;

    public PairParser(int kind) {
        this.kind = kind;
    }

    @Override // r5.l_2
    public final Object g(Object obj) {
        // Kind 0 returns a map entry's value, and every other kind parses a string.
        switch (this.kind) {
            case 0:
                return ((Map.Entry) obj).getValue();
            default:
                // Splits a "key=value" entry into a pair; null when both parts are blank.
                String str = (String) obj;
                A5.F_2 parts = B5.w_2.I(str, new char[]{'='});
                FolderQueryMapper folderQueryMapper = new FolderQueryMapper(1);
                List list = A5.A_2.p(A5.A_2.n(new A5.F_2<>(parts, folderQueryMapper), 2));
                // A missing key or value becomes an empty string, so a returned pair never holds
                // null.
                String key = (String) d5.r_2.A(0, list);
                if (key == null) {
                    key = "";
                }
                String rawValue = (String) d5.r_2.A(1, list);
                String value = rawValue != null ? rawValue : "";
                if (B5.w_2.w(key) && B5.w_2.w(value)) {
                    return null;
                }
                return new c5.k_2<>(key, value);
        }
    }
}
