package app.file2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The state of a file's load. The file database keeps it by code in load.status, where 2 is DONE;
 * a code that matches no entry is read as UNDONE.
 */
public enum FileStatus {
    UNDONE(0L),
    DONE(2L);

    public static final EnumEntries<FileStatus> VALUES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<FileStatus> entries = VALUES;

    public final long code;

    FileStatus(long code) {
        this.code = code;
    }
}
