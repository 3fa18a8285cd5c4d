package app.mail.sorting;

import app.data.revision.SpecialIds;

/**
 * The folders whose message lists are ordered by MTIME; every other folder is ordered by CTIME.
 * The same ids as SpecialIds.SPECIAL_IDS, which the thread loader checks.
 */
public final class MtimeSortedFolders {
    public static final Long[] FOLDER_IDS = (Long[]) SpecialIds.SPECIAL_IDS.toArray(new Long[0]);
}
