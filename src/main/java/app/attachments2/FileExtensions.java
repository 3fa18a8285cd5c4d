/*
 * Fixed extension sets, lower-case and without dots, so lookups must use a lower-cased extension
 * with the dot removed. FileTypeDetector tests the image, document and archive sets in that order,
 * so an extension in more than one set would get the first category. restrictedExtensions is read
 * only by ExtensionSetFilter.
 */
package app.attachments2;

import kotlin.collections.ArraysKt;

import java.util.Set;

public final class FileExtensions {
    public static final Set<String> imageExtensions = ArraysKt.toSet(new String[]{"ai", "bmp", "cdr", "eps", "gif", "jpeg", "jpg", "png", "psd", "tif", "tiff"});
    public static final Set<String> documentExtensions = ArraysKt.toSet(new String[]{"doc", "docx", "html", "lpdf", "odp", "ods", "odt", "otp", "ots", "ott", "pdf", "ppt", "pptx", "rtf", "sdw", "sxc", "sxi", "sxw", "txt", "xls", "xlsx", "xlw", "xml"});
    public static final Set<String> archiveExtensions = ArraysKt.toSet(new String[]{"7z", "arj", "bz", "bz2", "gz", "rar", "tar", "zip", "zipx"});
    // Executable and script types the server refuses as attachments; ExtensionSetFilter keeps them out of a draft.
    public static final Set<String> restrictedExtensions = ArraysKt.toSet(new String[]{"ade", "adp", "apk", "appx", "bat", "cab", "chm", "cmd", "com", "cpl", "dll", "dmg", "exe", "hta", "ins", "isp", "jar", "js", "jse", "lib", "lnk", "mde", "msc", "msi", "msp", "mst", "nsh", "pif", "ps1", "scr", "sct", "shb", "sys", "vb", "vbe", "vbs", "vxd", "wsc", "wsf", "wsh"});
}
