/*
 * Holds the lowercase extension sets, without dots, that FileTypeDetector checks in the order
 * image, video, document. Entries must stay lowercase, because the detector lowercases its input
 * before each lookup.
 */
package media.classify;

import kotlin.collections.SetsKt;

import java.util.HashSet;

public final class FileTypeExtensions {
    /**
     * "art" and "egt" each appear twice in this list, and hashSetOf keeps one copy of each. "egt"
     * is also a document entry and "mng" is also a video entry. Because the detector tests images
     * first, both classify as IMAGE.
     */
    public static final HashSet IMAGE_EXTENSIONS = SetsKt.hashSetOf(new String[]{
            "art", "blp", "bmp", "bti", "cd5", "cit", "cpt",
            "cr2", "clip", "cpl", "dds", "dib",
            "egt", "exif", "gif", "grf", "heic", "icns", "ico", "iff", "jng", "jpg", "jpeg", "jp2",
            "jps", "kra", "lbm", "max", "miff", "mng", "msp",
            "nitf", "otb", "pbm", "pc1", "pc2", "pc3", "pcf", "pcx", "pdn",
            "pgm", "pi1", "pi2", "pi3", "pict", "pct", "png", "pnm", "pns", "ppm",
            "psb", "psd", "pdd", "psp", "px", "pxm", "pxr", "qfx",
            "raw", "rle", "sct", "sgi", "rgb", "int", "bw", "tga", "targa", "icb", "vda", "vst",
            "pix", "tif", "tiff", "vtf", "webp", "xbm", "xcf", "xpm", "zif",
            "3dv", "amf", "awg", "ai", "cgm", "cdr", "cmx", "dp", "dxf",
            "e2d", "egt", "eps", "fs", "gbr", "odg", "svg", "art",
            "xar"
    });

    /**
     * This set is checked only after IMAGE_EXTENSIONS misses, so an entry shared with the image
     * set never yields VIDEO.
     */
    public static final HashSet VIDEO_EXTENSIONS = SetsKt.hashSetOf(new String[]{
            "aaf", "3gp", "asf", "avchd", "avi", "bik", "braw",
            "cam", "dat",
            "flv", "m1v", "m2v", "fla", "str", "m4v", "mkv", "mng", "mov", "mp4", "mpeg",
            "mpg", "thp", "nsv", "rm", "svi", "smk", "swf", "wmw", "wtv", "yuv", "webm"
    });

    /**
     * This set is checked last. An extension found in none of the three sets, including the empty
     * one from a name without a dot, yields FileCategory.OTHER.
     */
    public static final HashSet DOCUMENT_EXTENSIONS = SetsKt.hashSetOf(new String[]{
            "abw", "acl", "afp", "ami", "ans", "asc", "aww", "csv", "cwk", "dbk", "dita",
            "djvu", "doc", "docm", "docx", "dot", "dotx", "drawio", "dwd", "egt", "epub", "ezw",
            "fdx", "ftm", "ftx", "gdoc", "gsheet", "gslides", "htm", "html", "hwp", "hwpml",
            "keynote", "log", "lwp", "mbp", "md", "me", "mcw", "mobi", "nb", "nbp", "nt", "nq",
            "numbers", "odm", "odp", "ods", "odoc", "odt", "osheet", "otp", "ots", "ott", "omm",
            "pages", "pap", "pdax", "pdf", "pot", "pps", "ppt", "ppts", "pub", "quox", "rtf",
            "rpt", "sdw", "se", "stw", "sxw", "tex", "info", "txt", "uof", "uoml", "via", "vsd",
            "wpd", "wps", "wpt", "wrd", "wrf", "wri", "xhtml", "xsk", "xls", "xlsb", "xlsm", "xlsx",
            "xlt", "xltm", "xlw", "xps"
    });
}
