/*
 * Bundles four small functions selected by kind. Kind 0 is the schema migration that
 * StaticDatabaseSchema registers, and kind 1 does nothing. Kind 2 parses a colon-separated string
 * into a pair. Any other kind tests whether an address has the TO role.
 */
package app.message.db;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import app.format2.FilterFunction;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.functions.Function1;
import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import app.text.StringUtils;
import kotlin.text.StringsKt;

import java.util.List;

public final class MigrationStep implements Function1 {
    public final int kind;

    public MigrationStep(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Result of the address check; stays false for every role other than TO.
        boolean z = false;
        switch (this.kind) {
            case 0:
                // Adds the attachment category column and its index.
                ((SupportSQLiteDatabase) obj).execSQL("\n            ALTER TABLE attachment\n                ADD COLUMN category INTEGER NOT NULL DEFAULT 0;\n        ");
                ((SupportSQLiteDatabase) obj).execSQL("\n            CREATE INDEX attachment_category ON attachment (\n                category\n            );\n        ");
                return Unit.INSTANCE;
            case 1:
                // Accepts any input and returns Unit without side effects.
                return Unit.INSTANCE;
            case 2:
                // Splits "first:second" into a pair; null when both parts are blank.
                Sequence split = StringsKt.splitToSequence((String) obj, new char[]{':'}, false, 0);
                FilterFunction predicate = new FilterFunction(0);
                List list = SequencesKt.toList(SequencesKt.take(SequencesKt.map(split, predicate), 2));
                String str = (String) CollectionsKt.getOrNull(list, 0);
                String str2 = "";
                // A missing part becomes an empty string, so a string with no colon yields its
                // mapped part paired with an empty string.
                if (str == null) {
                    str = "";
                }
                String str3 = (String) CollectionsKt.getOrNull(list, 1);
                if (str3 != null) {
                    str2 = str3;
                }
                // One non-blank part is enough to produce a pair.
                if (StringUtils.isBlank(str) && StringUtils.isBlank(str2)) {
                    return null;
                }
                return new Pair(str, str2);
            default:
                StaticMessageAddressData staticMessageAddressData = (StaticMessageAddressData) obj;
                if (staticMessageAddressData.type == AddressRole.TO) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
