package net.calrarex.mail;

/**
 * The app's build constants (the Android build generates this class; the Maven build has it here).
 * Only the constants that the code reads.
 */
public final class BuildConfig {
    /**
     * Attachment cache allowance in kilobytes that DatabaseConflictResolverDelegate adds to its
     * reserved-id estimate; 0 leaves its limit of 100 ids to the reservations alone.
     */
    public static final int ATTACHMENTS_CACHE_LIMIT_KBYTES = 0;

    private BuildConfig() {
    }
}
