package app.db.messages;

import app.message.db.AttachmentQueries;
import app.support.CursorReader;

import chunk.ChatModels;

import translation.model.Language;

public final class ResultMapper implements r5.l_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object o) {
        switch (kind) {
            case 0:
                // Maps a Language to its code when the model set is joined for storage.
                return ((Language) o).getCode();
            case 1:
                return ((K0.g_2) o).simpleQueryForLong();
            case 2:
                return AttachmentQueries.readAttachment((CursorReader) o);
            case 3:
                {
                    // Zero or a negative result maps to null. For example, 0 gives null and 7
                    // gives 7.
                    long simpleQueryForLong = ((K0.g_2) o).simpleQueryForLong();
                    Long value = simpleQueryForLong;
                    return simpleQueryForLong <= 0L ? null : value;
                }
            case 4:
                return ((ChatModels.ChatEvent) o).content;
            default:
                return B5.w_2.H((String) o, new String[]{" "});
        }
    }
}
