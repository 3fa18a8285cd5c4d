package media.classify;

import java.util.Locale;

/**
 * The formats a preview can be made from. value is the file extension, mimeType the content type
 * the server gives for it.
 */
public enum ImageFormat {
    JPEG("jpeg", "image/jpeg"),
    JPG("jpg", "image/jpg"),
    PNG("png", "image/png"),
    GIF("gif", "image/gif"),
    BMP("bmp", "image/bmp"),
    PSD("psd", "image/vnd.adobe.photoshop"),
    TIFF("tiff", "image/tiff"),
    PDF("pdf", "application/pdf");

    public final String value;
    public final String mimeType;

    ImageFormat(String value, String mimeType) {
        this.value = value;
        this.mimeType = mimeType;
    }

    /**
     * Reads a content type ("image/png") or a file name ("a.png"); null for any other format.
     */
    public static ImageFormat fromName(String name) {
        if (name == null) {
            return null;
        }
        String lowerCaseName = name.trim().toLowerCase(Locale.ROOT);
        int parameters = lowerCaseName.indexOf(';');
        if (parameters != -1) {
            lowerCaseName = lowerCaseName.substring(0, parameters).trim();
        }
        for (ImageFormat format : values()) {
            if (format.mimeType.equals(lowerCaseName)) {
                return format;
            }
        }
        String extension = lowerCaseName.substring(lowerCaseName.lastIndexOf('.') + 1);
        for (ImageFormat format : values()) {
            if (format.value.equals(extension)) {
                return format;
            }
        }
        return null;
    }
}
