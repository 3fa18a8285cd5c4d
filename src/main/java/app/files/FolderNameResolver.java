/*
 * Builds a replacement name for a folder that clashes with an existing one: the remote name, then
 * _conflict_, then today's date, optionally followed by an underscore and a number. resolve tries
 * the plain dated name first, then numbered variants from AppVersions.appVersion's start to its
 * end. It returns the first name that the exists callback reports as absent. If no candidate is
 * free or none can be built, it throws.
 */
package app.files;

import app.util.StringConcat;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import app.strings.StringFormatter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class FolderNameResolver implements NameResolver {

    /**
     * The formatter is built on first use and reused by every later resolve call on this instance.
     */
    public final Lazy<DateTimeFormatter> formatter;

    public FolderNameResolver() {
        DatePatternProvider datePatternProvider = new DatePatternProvider();
        this.formatter = kotlin.LazyKt.lazy(datePatternProvider);
    }

    @Override
    public final String resolve(String remoteName, Function1<? super String, Boolean> exists) throws Exception {
        String defaultCandidate;
        try {
            String datePattern = this.formatter.getValue().format(LocalDate.now());
            defaultCandidate = buildCandidateName(this, remoteName, datePattern);
        } catch (Throwable e) {
            defaultCandidate = null;
        }
        if (defaultCandidate != null) {
            if (!exists.invoke(defaultCandidate)) {
                return defaultCandidate;
            }
            // the date alone is taken, so try numbered suffixes from the range
            for (int i = AppVersions.appVersion.start; i <= AppVersions.appVersion.end; i++) {
                String candidate;
                try {
                    String datePattern = this.formatter.getValue().format(LocalDate.now()) + "_" + i;
                    candidate = buildCandidateName(this, remoteName, datePattern);
                } catch (Throwable e) {
                    candidate = null;
                }
                // A build failure ends the search instead of trying higher numbers.
                if (candidate == null) {
                    break;
                }
                if (!exists.invoke(candidate)) {
                    return candidate;
                }
            }
        }
        throw new Exception(StringFormatter.format("Cannot create name for folder ", remoteName, " to resolve conflict"));
    }

    public static String buildCandidateName(FolderNameResolver folderNameResolver, String remoteName, String datePattern) throws Exception {
        // The 22-character budget covers the base name and the date part but not the _conflict_
        // separator. An 8-character date leaves 14 characters for the base. A date with _3
        // appended is 10 characters, which leaves 12.
        int maxBaseSize = 22 - datePattern.length();
        if (maxBaseSize <= 0) {
            throw new Exception("Suffix is too large - no initial name part can be used");
        }
        if (maxBaseSize < remoteName.length()) {
            remoteName = remoteName.substring(0, maxBaseSize);
        }
        return StringConcat.concat(remoteName, "_conflict_", datePattern);
    }
}
