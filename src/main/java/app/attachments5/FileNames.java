/*
 * Shares one fixed year-to-second timestamp formatter, which the presenter uses to name camera
 * photo files.
 */
package app.attachments5;

import java.time.format.DateTimeFormatter;

import java.util.Locale;

public final class FileNames {
    public static final DateTimeFormatter FILE_NAME_FORMATTER;
    
    static {
        FILE_NAME_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMddHHmmss", Locale.US);
    }
}
