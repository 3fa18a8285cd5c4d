/*
 * Classifies a file name by the text after a dot position and returns a shared object that carries
 * the upper-cased extension and an icon value. FileTypeLookup.forFileName takes the extension and
 * upper-cases it. A switch then returns the matching subclass's INSTANCE, a new OtherType for any
 * unlisted extension, or UNKNOWN when no extension can be taken. Each INSTANCE passes a small icon
 * code (1 to 15) to the FileType constructor, which turns it into the int stored in iconRes and
 * typeColorRes. Listed types write one int to a parcel and read back as their INSTANCE, while
 * OtherType writes its name and is rebuilt from it.
 */
package app.filetype;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.StringUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * File type derived from a file name's extension, together with its icon resource.
 */
public abstract class FileType implements Parcelable {

    // extension of file
    public final String extension;
    // icon resource
    public final int iconRes;
    // iconRes (a colour resource) under the name the attachment view tints with.
    public final Integer typeColorRes;

    /**
     * Result of forFileName whenever no extension can be taken from the name. Its name is null,
     * while the constructor stores an empty extension, and it gets icon code 15 like every
     * OtherType. OtherType equality compares names, so any other OtherType with a null name equals
     * this object without being it.
     */
    public static final OtherType UNKNOWN = new OtherType(null);

    /**
     * Stores the extension as given and turns the icon code into an int through the switch below;
     * subclasses only forward their two arguments here. Codes 1 to 15 each select one fixed int.
     * Two types built with the same code, for example Jpg and Jpeg with code 1, therefore end up
     * with identical iconRes and typeColorRes values.
     */
    public FileType(int icon, String extension) {
        this.extension = extension;
        // A new icon code needs its own case here before any subclass can pass it; there is no
        // arithmetic relation between a code and the int it selects, so each case must be read on
        // its own.
        switch (icon) {
            case 1:
                iconRes = 2131099816;
                break;
            case 2:
                iconRes = 2131099810;
                break;
            case 3:
                iconRes = 2131099823;
                break;
            case 4:
                iconRes = 2131099815;
                break;
            case 5:
                iconRes = 2131099813;
                break;
            case 6:
                iconRes = 2131099821;
                break;
            case 7:
                iconRes = 2131099820;
                break;
            case 8:
                iconRes = 2131099809;
                break;
            case 9:
                iconRes = 2131099811;
                break;
            case 10:
                iconRes = 2131099822;
                break;
            case 11:
                iconRes = 2131099818;
                break;
            case 12:
                iconRes = 2131099817;
                break;
            case 13:
                iconRes = 2131099812;
                break;
            case 14:
                iconRes = 2131099814;
                break;
            case 15:
                iconRes = 2131099819;
                break;
            // Any code outside 1 to 15, including 0 or a negative value, lands here. Throwing null
            // raises a NullPointerException, so the constructor never finishes. If that happens in
            // a subclass's static INSTANCE initialiser, the class fails to initialise with an
            // ExceptionInInitializerError.
            default:
                //noinspection DataFlowIssue
                throw null;
        }
        // Boxes the same int already chosen for iconRes, so the two fields always hold equal
        // values; changing a case in the switch changes both.
        this.typeColorRes = iconRes;
    }

    /**
     * Static holder for the name-to-type lookup. It has no state of its own: the method reads only
     * its argument and the static singletons.
     */
    public static final class FileTypeLookup {

        /**
         * Returns the FileType for a file name, using only the part after the dot position
         * reported by StringUtils.lastIndexOf. Listed extensions give their shared INSTANCE,
         * unlisted ones a new OtherType named by the upper-cased extension, and names without a
         * usable extension the shared UNKNOWN. Matching ignores case, so "Photo.JPG", "photo.jpg"
         * and "photo.Jpg" all give Jpg.INSTANCE.
         */
        public static FileType forFileName(String fileName) {

            // Stays null unless a dot is found with at least one character after it; that null is
            // what later sends the call to UNKNOWN.
            String extension = null;
            final int dotPosition = StringUtils.lastIndexOf(fileName, 6, ".");
            // A negative position means no dot was found. A position equal to the last index
            // (length minus one, from Kotlin's getLastIndex) means the dot is the final character.
            // For "report.pdf", a position of 6 is below the last index 9, so substring(7) gives
            // "pdf". For "draft.", the position 5 equals the last index 5 and the extension stays
            // null.
            if (dotPosition > -1 && dotPosition < StringsKt.getLastIndex(fileName)) {
                // Takes every character after the dot, so a name whose reported dot sits at index
                // 0, such as ".profile", yields "profile" and becomes an OtherType rather than
                // UNKNOWN.
                extension = fileName.substring(dotPosition + 1);
            }
            final String upper;
            if (extension == null) {
                upper = null;
            } else {
                // Locale.ROOT makes the upper-casing independent of the device language. Under a
                // Turkish default locale, "gif" would otherwise turn its i into a dotted capital İ
                // and miss the "GIF" case.
                upper = extension.toUpperCase(Locale.ROOT);
            }
            // upper is non-null exactly when an extension was taken, so this guard is the only way
            // into the switch.
            if (upper != null) {
                // Labels are compared exactly with the upper-cased text, so related spellings are
                // separate entries. "JPG" and "JPEG", "TIF" and "TIFF", "HTM" and "HTML", and
                // "DJV" and "DJVU" each return different singletons, even where they share an icon
                // code. A new extension needs both a label here and its subclass; without the
                // label it falls into the default and becomes an OtherType.
                return switch (upper) {
                    // Labels that begin with a digit, "7Z" here and "3GP" below, map to classes
                    // whose names cannot start with one: SevenZip and ThreeGp.
                    case "7Z" -> SevenZip.INSTANCE;
                    case "AI" -> Ai.INSTANCE;
                    case "GZ" -> Gz.INSTANCE;
                    case "3GP" -> ThreeGp.INSTANCE;
                    case "APK" -> Apk.INSTANCE;
                    case "ARJ" -> Arj.INSTANCE;
                    case "AVI" -> Avi.INSTANCE;
                    case "BIN" -> Bin.INSTANCE;
                    case "BMP" -> Bmp.INSTANCE;
                    case "CDR" -> Cdr.INSTANCE;
                    case "CSV" -> Csv.INSTANCE;
                    case "DAT" -> Dat.INSTANCE;
                    case "DJV" -> Djv.INSTANCE;
                    case "DOC" -> Doc.INSTANCE;
                    case "DOT" -> Dot.INSTANCE;
                    case "DWG" -> Dwg.INSTANCE;
                    case "DXF" -> Dxf.INSTANCE;
                    case "EML" -> Eml.INSTANCE;
                    case "EPS" -> Eps.INSTANCE;
                    case "EXE" -> Exe.INSTANCE;
                    case "FB2" -> Fb2.INSTANCE;
                    case "GIF" -> Gif.INSTANCE;
                    case "HTM" -> Htm.INSTANCE;
                    case "ICS" -> Ics.INSTANCE;
                    case "ISO" -> Iso.INSTANCE;
                    case "JPG" -> Jpg.INSTANCE;
                    // "LOG" maps to Log2, and "HTML" further down maps to Html2. The trailing
                    // digit is only part of the class names; the extension stored on each instance
                    // is the plain label text.
                    case "LOG" -> Log2.INSTANCE;
                    case "M4A" -> M4a.INSTANCE;
                    case "MKV" -> Mkv.INSTANCE;
                    case "MP3" -> Mp3.INSTANCE;
                    case "MP4" -> Mp4.INSTANCE;
                    case "MOV" -> Mov.INSTANCE;
                    case "MPG" -> Mpg.INSTANCE;
                    case "ODS" -> Ods.INSTANCE;
                    case "ODT" -> Odt.INSTANCE;
                    case "OGG" -> Ogg.INSTANCE;
                    case "P7M" -> P7m.INSTANCE;
                    case "P7S" -> P7s.INSTANCE;
                    case "PDF" -> Pdf.INSTANCE;
                    case "PNG" -> Png.INSTANCE;
                    case "PPS" -> Pps.INSTANCE;
                    case "PPT" -> Ppt.INSTANCE;
                    case "PSD" -> Psd.INSTANCE;
                    case "PUB" -> Pub.INSTANCE;
                    case "RAR" -> Rar.INSTANCE;
                    case "RPL" -> Rpl.INSTANCE;
                    case "RTF" -> Rtf.INSTANCE;
                    case "SVG" -> Svg.INSTANCE;
                    case "TGZ" -> Tgz.INSTANCE;
                    case "TIF" -> Tif.INSTANCE;
                    case "TXT" -> Txt.INSTANCE;
                    case "VCF" -> Vcf.INSTANCE;
                    case "VSD" -> Vsd.INSTANCE;
                    case "WAV" -> Wav.INSTANCE;
                    case "WMA" -> Wma.INSTANCE;
                    case "WMV" -> Wmv.INSTANCE;
                    case "XLS" -> Xls.INSTANCE;
                    case "XLT" -> Xlt.INSTANCE;
                    case "XML" -> Xml.INSTANCE;
                    case "XPS" -> Xps.INSTANCE;
                    case "ZIP" -> Zip.INSTANCE;
                    case "DJVU" -> Djvu.INSTANCE;
                    case "DOCM" -> Docm.INSTANCE;
                    case "DOCX" -> Docx.INSTANCE;
                    case "EPUB" -> Epub.INSTANCE;
                    case "HEIC" -> Heic.INSTANCE;
                    case "HTML" -> Html2.INSTANCE;
                    case "IMFX" -> Imfx.INSTANCE;
                    case "JPEG" -> Jpeg.INSTANCE;
                    case "PPSX" -> Ppsx.INSTANCE;
                    case "PPTX" -> Pptx.INSTANCE;
                    case "TIFF" -> Tiff.INSTANCE;
                    case "WEBP" -> Webp.INSTANCE;
                    case "XLSB" -> Xlsb.INSTANCE;
                    case "XLSM" -> Xlsm.INSTANCE;
                    case "XLSX" -> Xlsx.INSTANCE;
                    // Upper-cases the extension again, which gives the same text already held in
                    // upper, so the OtherType name and extension match what the switch compared.
                    // Each call builds a new object: "notes.md" gives OtherType("MD"), which
                    // equals every other OtherType named "MD" but is a separate instance.
                    default -> new OtherType(extension.toUpperCase(Locale.ROOT));
                };
            }
            // Reached when no extension was taken, as for "README" or a name ending in a dot;
            // every such call returns this one shared object.
            return UNKNOWN;
        }
    }

    /**
     * Type for the "3GP" extension, created once as INSTANCE with icon code 3. Like every listed
     * type, it holds nothing beyond what FileType stores, so the class itself identifies the type.
     */
    public static final class ThreeGp extends FileType {

        /**
         * Returns "V3gp", which differs from the extension; code that needs the extension text has
         * to read the extension field, not toString.
         */
        public String toString() {
            return "V3gp";
        }

        /**
         * A fixed constant. Because equals accepts any ThreeGp, all instances must hash alike, and
         * a constant meets that requirement for hash-based collections.
         */
        public int hashCode() {
            return 168577512;
        }

        /**
         * Equality is by class alone: a second ThreeGp made through the public constructor, even
         * with another code or extension, equals INSTANCE. The identity check is only a shortcut
         * for comparing the singleton with itself.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof ThreeGp;
            }
        }

        /**
         * Writes a single int, 1, and nothing about the instance, because the matching
         * createFromParcel always answers with INSTANCE. The flags argument is ignored.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        /**
         * Returning 0 declares that the parcelled form holds no file descriptors or other special
         * objects; every type in this hierarchy returns the same.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Forwards to FileType, which throws for any code outside 1 to 15.
         */
        public ThreeGp(int i, String ext) {
            super(i, ext);
        }

        /**
         * Maps every parcel written by writeToParcel back to the singleton.
         */
        public static final class Creator implements android.os.Parcelable.Creator {
            /**
             * readInt consumes the int that writeToParcel wrote, so whatever follows in the same
             * parcel is read from the right position; the value itself is discarded. Returning
             * INSTANCE means an unparcelled ThreeGp is the same object the lookup returns.
             */
            public final ThreeGp createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            /**
             * Returns an array of the requested size filled with nulls, as Parcelable.Creator
             * expects for typed array reads.
             */
            public final ThreeGp[] newArray(int size) {
                return new ThreeGp[size];
            }
        }

        /**
         * The single object forFileName returns for "3GP". Icon code 3 is shared with AVI, MOV,
         * WMV, MPG, MKV and MP4. It is initialised before CREATOR, although the Creator reads
         * INSTANCE only when it is called.
         */
        public static final ThreeGp INSTANCE = new ThreeGp(3, "3GP");
        /**
         * Android finds this public static field by its name when unparcelling, so the name
         * CREATOR must be kept.
         */
        public static final Parcelable.Creator<ThreeGp> CREATOR = new Creator();
    }

    /**
     * Singleton type for "AVI", returned for names such as "clip.avi" or "CLIP.AVI". It has the
     * same shape as ThreeGp: class-based equality, a constant hash and a one-int parcel form.
     */
    public static final class Avi extends FileType {

        public String toString() {
            return "Avi";
        }

        public int hashCode() {
            return -687316782;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Avi;
            }
        }

        /**
         * Only the int 1 goes into the parcel; Creator.createFromParcel skips it and returns
         * INSTANCE.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Avi(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Avi createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Avi[] newArray(int size) {
                return new Avi[size];
            }
        }

        /**
         * Icon code 3, the same as 3GP, MOV, WMV, MPG, MKV and MP4, so all of them get equal
         * iconRes values.
         */
        public static final Avi INSTANCE = new Avi(3, "AVI");
        public static final Parcelable.Creator<Avi> CREATOR = new Creator();
    }

    /**
     * Type for "APK". Apart from its class, its only data is the icon code and extension passed
     * when INSTANCE is built.
     */
    public static final class Apk extends FileType {

        public String toString() {
            return "Apk";
        }

        public int hashCode() {
            return -687316966;
        }

        /**
         * Any Apk equals any other Apk, so == and equals agree as long as only INSTANCE is used.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Apk;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Apk(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Apk createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Apk[] newArray(int size) {
                return new Apk[size];
            }
        }

        /**
         * Icon code 14, shared with ISO, EXE, DAT, BIN and RPL.
         */
        public static final Apk INSTANCE = new Apk(14, "APK");
        public static final Parcelable.Creator<Apk> CREATOR = new Creator();
    }

    /**
     * Type for "DOCM", reached from the four-letter labels near the end of the lookup switch.
     */
    public static final class Docm extends FileType {

        public String toString() {
            return "Docm";
        }

        public int hashCode() {
            return 168098807;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Docm;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Docm(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Docm createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Docm[] newArray(int size) {
                return new Docm[size];
            }
        }

        /**
         * Icon code 5, shared with DOC, DOCX, DOT, RTF, ODT, ODS and PUB.
         */
        public static final Docm INSTANCE = new Docm(5, "DOCM");
        public static final Parcelable.Creator<Docm> CREATOR = new Creator();
    }

    /**
     * Type for "ODS"; a name like "budget.ods" returns this INSTANCE.
     */
    public static final class Ods extends FileType {

        public String toString() {
            return "Ods";
        }

        public int hashCode() {
            return -687303876;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Ods;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Ods(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Ods createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Ods[] newArray(int size) {
                return new Ods[size];
            }
        }

        /**
         * Code 5 places ODS in the same icon group as ODT and DOC rather than with CSV and the XL
         * labels, which use code 6; moving it means changing only this argument.
         */
        public static final Ods INSTANCE = new Ods(5, "ODS");
        public static final Parcelable.Creator<Ods> CREATOR = new Creator();
    }

    /**
     * Type for "ISO", returned for names like "disk.iso".
     */
    public static final class Iso extends FileType {

        public String toString() {
            return "Iso";
        }

        public int hashCode() {
            return -687309181;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Iso;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Iso(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            /**
             * Reading discards the stored int and returns the singleton, so an Iso sent through a
             * parcel comes back identical to Iso.INSTANCE.
             */
            public final Iso createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Iso[] newArray(int size) {
                return new Iso[size];
            }
        }

        /**
         * Icon code 14, the same as APK, EXE, DAT, BIN and RPL.
         */
        public static final Iso INSTANCE = new Iso(14, "ISO");
        public static final Parcelable.Creator<Iso> CREATOR = new Creator();
    }

    /**
     * Type for "EXE", one of the six types built with icon code 14.
     */
    public static final class Exe extends FileType {

        public String toString() {
            return "Exe";
        }

        public int hashCode() {
            return -687312880;
        }

        /**
         * The class test is the whole comparison; there are no fields to compare, because
         * FileType's fields follow from the constructor arguments.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Exe;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Exe(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Exe createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Exe[] newArray(int size) {
                return new Exe[size];
            }
        }

        /**
         * Icon code 14, shared with APK, ISO, DAT, BIN and RPL.
         */
        public static final Exe INSTANCE = new Exe(14, "EXE");
        public static final Parcelable.Creator<Exe> CREATOR = new Creator();
    }

    /**
     * Type for the four-letter "HTML" label. The class name carries a trailing 2, but toString
     * returns "Html" and the stored extension is "HTML".
     */
    public static final class Html2 extends FileType {

        /**
         * Drops the trailing digit of the class name, so log output shows "Html".
         */
        public String toString() {
            return "Html";
        }

        public int hashCode() {
            return 168223085;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Html2;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Html2(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Html2 createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Html2[] newArray(int size) {
                return new Html2[size];
            }
        }

        /**
         * Icon code 11, shared with HTM and XML.
         */
        public static final Html2 INSTANCE = new Html2(11, "HTML");
        public static final Parcelable.Creator<Html2> CREATOR = new Creator();
    }

    /**
     * Type for the three-letter "HTM" label, kept apart from Html2.
     */
    public static final class Htm extends FileType {

        public String toString() {
            return "Htm";
        }

        public int hashCode() {
            return -687310113;
        }

        /**
         * Htm and Html2 are different classes, so Htm.INSTANCE.equals(Html2.INSTANCE) is false
         * even though both get icon code 11.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Htm;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Htm(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Htm createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Htm[] newArray(int size) {
                return new Htm[size];
            }
        }

        /**
         * Icon code 11, the same as HTML and XML.
         */
        public static final Htm INSTANCE = new Htm(11, "HTM");
        public static final Parcelable.Creator<Htm> CREATOR = new Creator();
    }

    /**
     * Type for "BMP", returned for "scan.bmp" and any case variant of it.
     */
    public static final class Bmp extends FileType {

        public String toString() {
            return "Bmp";
        }

        public int hashCode() {
            return -687316093;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Bmp;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Bmp(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Bmp createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Bmp[] newArray(int size) {
                return new Bmp[size];
            }
        }

        /**
         * Icon code 1, shared with JPG, JPEG, PNG, GIF, TIF, TIFF, SVG, HEIC and WEBP.
         */
        public static final Bmp INSTANCE = new Bmp(1, "BMP");
        public static final Parcelable.Creator<Bmp> CREATOR = new Creator();
    }

    /**
     * Type for "OGG", reached from the lookup's "OGG" label.
     */
    public static final class Ogg extends FileType {

        public String toString() {
            return "Ogg";
        }

        public int hashCode() {
            return -687303795;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Ogg;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Ogg(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Ogg createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Ogg[] newArray(int size) {
                return new Ogg[size];
            }
        }

        /**
         * Icon code 2, shared with MP3, M4A, WAV and WMA.
         */
        public static final Ogg INSTANCE = new Ogg(2, "OGG");
        public static final Parcelable.Creator<Ogg> CREATOR = new Creator();
    }

    /**
     * Type for "JPG". A name ending in ".jpeg" does not reach it; it goes to Jpeg instead.
     */
    public static final class Jpg extends FileType {

        public String toString() {
            return "Jpg";
        }

        public int hashCode() {
            return -687308321;
        }

        /**
         * Jpg and Jpeg never compare equal, even though both carry icon code 1, because each
         * equals tests only for its own class.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Jpg;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Jpg(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Jpg createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Jpg[] newArray(int size) {
                return new Jpg[size];
            }
        }

        /**
         * Icon code 1, the same as JPEG; the two differ only in class and stored extension.
         */
        public static final Jpg INSTANCE = new Jpg(1, "JPG");
        public static final Parcelable.Creator<Jpg> CREATOR = new Creator();
    }

    /**
     * Type for "CDR", returned for names such as "logo.cdr".
     */
    public static final class Cdr extends FileType {

        public String toString() {
            return "Cdr";
        }

        public int hashCode() {
            return -687315409;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Cdr;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Cdr(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Cdr createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Cdr[] newArray(int size) {
                return new Cdr[size];
            }
        }

        /**
         * Icon code 4, shared with AI, EPS, PSD, DWG, DXF and VSD.
         */
        public static final Cdr INSTANCE = new Cdr(4, "CDR");
        public static final Parcelable.Creator<Cdr> CREATOR = new Creator();
    }

    /**
     * Type for "RTF"; "letter.RTF" upper-cases to "RTF" and returns this INSTANCE.
     */
    public static final class Rtf extends FileType {

        public String toString() {
            return "Rtf";
        }

        public int hashCode() {
            return -687300510;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Rtf;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Rtf(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Rtf createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Rtf[] newArray(int size) {
                return new Rtf[size];
            }
        }

        /**
         * Icon code 5, grouped with DOC, DOCX, DOCM, DOT, ODT, ODS and PUB.
         */
        public static final Rtf INSTANCE = new Rtf(5, "RTF");
        public static final Parcelable.Creator<Rtf> CREATOR = new Creator();
    }

    /**
     * Type for "P7M". The label begins with a letter, so the class name simply follows the
     * extension.
     */
    public static final class P7m extends FileType {

        public String toString() {
            return "P7m";
        }

        public int hashCode() {
            return -687304316;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof P7m;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public P7m(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final P7m createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final P7m[] newArray(int size) {
                return new P7m[size];
            }
        }

        /**
         * Icon code 12, shared with P7S and EML.
         */
        public static final P7m INSTANCE = new P7m(12, "P7M");
        public static final Parcelable.Creator<P7m> CREATOR = new Creator();
    }

    /**
     * Type for "RAR", returned for names like "backup.rar".
     */
    public static final class Rar extends FileType {

        public String toString() {
            return "Rar";
        }

        public int hashCode() {
            return -687301087;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Rar;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Rar(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Rar createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Rar[] newArray(int size) {
                return new Rar[size];
            }
        }

        /**
         * Icon code 8, shared with ZIP, 7Z, GZ, TGZ, ARJ and IMFX.
         */
        public static final Rar INSTANCE = new Rar(8, "RAR");
        public static final Parcelable.Creator<Rar> CREATOR = new Creator();
    }

    /**
     * Type for "TGZ", which has its own label; a name ending in ".tgz" never reaches the GZ case.
     */
    public static final class Tgz extends FileType {

        public String toString() {
            return "Tgz";
        }

        public int hashCode() {
            return -687298971;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Tgz;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Tgz(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Tgz createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Tgz[] newArray(int size) {
                return new Tgz[size];
            }
        }

        /**
         * Icon code 8, the same as GZ, so TGZ and GZ names get equal icon values but unequal
         * types.
         */
        public static final Tgz INSTANCE = new Tgz(8, "TGZ");
        public static final Parcelable.Creator<Tgz> CREATOR = new Creator();
    }

    /**
     * Type for "M4A", returned for names like "voice.m4a".
     */
    public static final class M4a extends FileType {

        public String toString() {
            return "M4a";
        }

        public int hashCode() {
            return -687307304;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof M4a;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public M4a(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final M4a createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final M4a[] newArray(int size) {
                return new M4a[size];
            }
        }

        /**
         * Icon code 2, grouped with MP3, OGG, WAV and WMA.
         */
        public static final M4a INSTANCE = new M4a(2, "M4A");
        public static final Parcelable.Creator<M4a> CREATOR = new Creator();
    }

    /**
     * Type for "ZIP", returned for "photos.zip" and "PHOTOS.ZIP" alike.
     */
    public static final class Zip extends FileType {

        public String toString() {
            return "Zip";
        }

        public int hashCode() {
            return -687293153;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Zip;
            }
        }

        /**
         * Writes the same single int as every listed type; the type itself is told apart only by
         * which CREATOR reads it.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Zip(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Zip createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Zip[] newArray(int size) {
                return new Zip[size];
            }
        }

        /**
         * Icon code 8, shared with RAR, 7Z, GZ, TGZ, ARJ and IMFX.
         */
        public static final Zip INSTANCE = new Zip(8, "ZIP");
        public static final Parcelable.Creator<Zip> CREATOR = new Creator();
    }

    /**
     * Type for "DAT", returned for names like "winmail.dat".
     */
    public static final class Dat extends FileType {

        public String toString() {
            return "Dat";
        }

        public int hashCode() {
            return -687314539;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Dat;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Dat(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Dat createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Dat[] newArray(int size) {
                return new Dat[size];
            }
        }

        /**
         * Icon code 14, shared with APK, ISO, EXE, BIN and RPL.
         */
        public static final Dat INSTANCE = new Dat(14, "DAT");
        public static final Parcelable.Creator<Dat> CREATOR = new Creator();
    }

    /**
     * Type for "TXT"; "notes.txt" returns this INSTANCE.
     */
    public static final class Txt extends FileType {

        public String toString() {
            return "Txt";
        }

        public int hashCode() {
            return -687298450;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Txt;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Txt(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Txt createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Txt[] newArray(int size) {
                return new Txt[size];
            }
        }

        /**
         * Icon code 10, which only LOG also uses.
         */
        public static final Txt INSTANCE = new Txt(10, "TXT");
        public static final Parcelable.Creator<Txt> CREATOR = new Creator();
    }

    /**
     * Type for the three-letter "DOC" label; "DOCX" and "DOCM" have their own classes.
     */
    public static final class Doc extends FileType {

        public String toString() {
            return "Doc";
        }

        public int hashCode() {
            return -687314122;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Doc;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Doc(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Doc createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Doc[] newArray(int size) {
                return new Doc[size];
            }
        }

        /**
         * Icon code 5, shared with DOCX, DOCM, DOT, RTF, ODT, ODS and PUB.
         */
        public static final Doc INSTANCE = new Doc(5, "DOC");
        public static final Parcelable.Creator<Doc> CREATOR = new Creator();
    }

    /**
     * Type for "DOCX". The lookup compares whole labels, so "DOCX" never matches the "DOC" case by
     * prefix.
     */
    public static final class Docx extends FileType {

        public String toString() {
            return "Docx";
        }

        public int hashCode() {
            return 168098818;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Docx;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Docx(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Docx createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Docx[] newArray(int size) {
                return new Docx[size];
            }
        }

        /**
         * Icon code 5, the same as DOC and DOCM.
         */
        public static final Docx INSTANCE = new Docx(5, "DOCX");
        public static final Parcelable.Creator<Docx> CREATOR = new Creator();
    }

    /**
     * Type for "CSV", returned for names like "export.csv".
     */
    public static final class Csv extends FileType {

        public String toString() {
            return "Csv";
        }

        public int hashCode() {
            return -687314940;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Csv;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Csv(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Csv createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Csv[] newArray(int size) {
                return new Csv[size];
            }
        }

        /**
         * Icon code 6, shared with XLS, XLSX, XLSM, XLSB and XLT.
         */
        public static final Csv INSTANCE = new Csv(6, "CSV");
        public static final Parcelable.Creator<Csv> CREATOR = new Creator();
    }

    /**
     * Type for "SVG", reached from the lookup's "SVG" label.
     */
    public static final class Svg extends FileType {

        public String toString() {
            return "Svg";
        }

        public int hashCode() {
            return -687299486;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Svg;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Svg(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Svg createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Svg[] newArray(int size) {
                return new Svg[size];
            }
        }

        /**
         * Icon code 1, grouped with the other image labels such as PNG and GIF.
         */
        public static final Svg INSTANCE = new Svg(1, "SVG");
        public static final Parcelable.Creator<Svg> CREATOR = new Creator();
    }

    /**
     * Type for "IMFX", one of the four-letter labels.
     */
    public static final class Imfx extends FileType {

        public String toString() {
            return "Imfx";
        }

        public int hashCode() {
            return 168245944;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Imfx;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Imfx(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Imfx createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Imfx[] newArray(int size) {
                return new Imfx[size];
            }
        }

        /**
         * Icon code 8, shared with ZIP, RAR, 7Z, GZ, TGZ and ARJ.
         */
        public static final Imfx INSTANCE = new Imfx(8, "IMFX");
        public static final Parcelable.Creator<Imfx> CREATOR = new Creator();
    }

    /**
     * Type for "EPUB", returned for names like "novel.epub".
     */
    public static final class Epub extends FileType {

        public String toString() {
            return "Epub";
        }

        public int hashCode() {
            return 168130106;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Epub;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Epub(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Epub createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Epub[] newArray(int size) {
                return new Epub[size];
            }
        }

        /**
         * Icon code 9, shared with PDF, XPS, FB2, DJV and DJVU.
         */
        public static final Epub INSTANCE = new Epub(9, "EPUB");
        public static final Parcelable.Creator<Epub> CREATOR = new Creator();
    }

    /**
     * Type for "HEIC", returned for names like "IMG_0001.HEIC".
     */
    public static final class Heic extends FileType {

        public String toString() {
            return "Heic";
        }

        public int hashCode() {
            return 168208537;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Heic;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Heic(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Heic createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Heic[] newArray(int size) {
                return new Heic[size];
            }
        }

        /**
         * Icon code 1, the same as JPG and PNG.
         */
        public static final Heic INSTANCE = new Heic(1, "HEIC");
        public static final Parcelable.Creator<Heic> CREATOR = new Creator();
    }

    /**
     * Type for "VSD", reached from the lookup's "VSD" label.
     */
    public static final class Vsd extends FileType {

        public String toString() {
            return "Vsd";
        }

        public int hashCode() {
            return -687296699;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Vsd;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Vsd(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Vsd createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Vsd[] newArray(int size) {
                return new Vsd[size];
            }
        }

        /**
         * Icon code 4, shared with CDR, AI, EPS, PSD, DWG and DXF.
         */
        public static final Vsd INSTANCE = new Vsd(4, "VSD");
        public static final Parcelable.Creator<Vsd> CREATOR = new Creator();
    }

    /**
     * Type for "PPS"; "PPSX" has its own class.
     */
    public static final class Pps extends FileType {

        public String toString() {
            return "Pps";
        }

        public int hashCode() {
            return -687302543;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Pps;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Pps(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Pps createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Pps[] newArray(int size) {
                return new Pps[size];
            }
        }

        /**
         * Icon code 7, shared with PPT, PPSX and PPTX.
         */
        public static final Pps INSTANCE = new Pps(7, "PPS");
        public static final Parcelable.Creator<Pps> CREATOR = new Creator();
    }

    /**
     * Type for "PSD", returned for names like "layout.psd".
     */
    public static final class Psd extends FileType {

        public String toString() {
            return "Psd";
        }

        public int hashCode() {
            return -687302465;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Psd;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Psd(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Psd createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Psd[] newArray(int size) {
                return new Psd[size];
            }
        }

        /**
         * Icon code 4, grouped with CDR, AI, EPS, DWG, DXF and VSD.
         */
        public static final Psd INSTANCE = new Psd(4, "PSD");
        public static final Parcelable.Creator<Psd> CREATOR = new Creator();
    }

    /**
     * Type for "PDF". Tracing "report.pdf": the extension "pdf" upper-cases to "PDF" and the
     * lookup returns this INSTANCE.
     */
    public static final class Pdf extends FileType {

        public String toString() {
            return "Pdf";
        }

        public int hashCode() {
            return -687302928;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Pdf;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Pdf(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            /**
             * As with every listed type, the discarded int and the returned singleton mean a Pdf
             * passed between components keeps its identity.
             */
            public final Pdf createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Pdf[] newArray(int size) {
                return new Pdf[size];
            }
        }

        /**
         * Icon code 9, shared with EPUB, XPS, FB2, DJV and DJVU.
         */
        public static final Pdf INSTANCE = new Pdf(9, "PDF");
        public static final Parcelable.Creator<Pdf> CREATOR = new Creator();
    }

    /**
     * Type for the two-letter "AI". In "logo.ai", a dot at 4 is below the last index 6, so the
     * two-character extension is accepted.
     */
    public static final class Ai extends FileType {

        public String toString() {
            return "Ai";
        }

        public int hashCode() {
            return -576360854;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Ai;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Ai(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Ai createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Ai[] newArray(int size) {
                return new Ai[size];
            }
        }

        /**
         * Icon code 4, shared with CDR, EPS, PSD, DWG, DXF and VSD.
         */
        public static final Ai INSTANCE = new Ai(4, "AI");
        public static final Parcelable.Creator<Ai> CREATOR = new Creator();
    }

    /**
     * Type for "PPT"; "PPTX" maps to a separate class.
     */
    public static final class Ppt extends FileType {

        public String toString() {
            return "Ppt";
        }

        public int hashCode() {
            return -687302542;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Ppt;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Ppt(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Ppt createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Ppt[] newArray(int size) {
                return new Ppt[size];
            }
        }

        /**
         * Icon code 7, the same as PPS, PPSX and PPTX.
         */
        public static final Ppt INSTANCE = new Ppt(7, "PPT");
        public static final Parcelable.Creator<Ppt> CREATOR = new Creator();
    }

    /**
     * Type for "PPSX", reached from the four-letter labels.
     */
    public static final class Ppsx extends FileType {

        public String toString() {
            return "Ppsx";
        }

        public int hashCode() {
            return 168457767;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Ppsx;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Ppsx(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Ppsx createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Ppsx[] newArray(int size) {
                return new Ppsx[size];
            }
        }

        /**
         * Icon code 7, shared with PPS, PPT and PPTX.
         */
        public static final Ppsx INSTANCE = new Ppsx(7, "PPSX");
        public static final Parcelable.Creator<Ppsx> CREATOR = new Creator();
    }

    /**
     * Type for "PPTX", returned for names like "deck.pptx".
     */
    public static final class Pptx extends FileType {

        public String toString() {
            return "Pptx";
        }

        public int hashCode() {
            return 168457798;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Pptx;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Pptx(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Pptx createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Pptx[] newArray(int size) {
                return new Pptx[size];
            }
        }

        /**
         * Icon code 7, grouped with PPS, PPT and PPSX.
         */
        public static final Pptx INSTANCE = new Pptx(7, "PPTX");
        public static final Parcelable.Creator<Pptx> CREATOR = new Creator();
    }

    /**
     * Type for "XLT", reached from the lookup's "XLT" label.
     */
    public static final class Xlt extends FileType {

        public String toString() {
            return "Xlt";
        }

        public int hashCode() {
            return -687294978;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Xlt;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Xlt(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Xlt createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Xlt[] newArray(int size) {
                return new Xlt[size];
            }
        }

        /**
         * Icon code 6, shared with CSV, XLS, XLSX, XLSM and XLSB.
         */
        public static final Xlt INSTANCE = new Xlt(6, "XLT");
        public static final Parcelable.Creator<Xlt> CREATOR = new Creator();
    }

    /**
     * Type for "XLSM", one of three four-letter labels starting with "XLS".
     */
    public static final class Xlsm extends FileType {

        public String toString() {
            return "Xlsm";
        }

        public int hashCode() {
            return 168692240;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Xlsm;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Xlsm(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Xlsm createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Xlsm[] newArray(int size) {
                return new Xlsm[size];
            }
        }

        /**
         * Icon code 6, the same as XLSX and XLSB.
         */
        public static final Xlsm INSTANCE = new Xlsm(6, "XLSM");
        public static final Parcelable.Creator<Xlsm> CREATOR = new Creator();
    }

    /**
     * Type for "XLSB", returned for names like "data.xlsb".
     */
    public static final class Xlsb extends FileType {

        public String toString() {
            return "Xlsb";
        }

        public int hashCode() {
            return 168692229;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Xlsb;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Xlsb(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Xlsb createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Xlsb[] newArray(int size) {
                return new Xlsb[size];
            }
        }

        /**
         * Icon code 6, shared with CSV, XLS, XLSX, XLSM and XLT.
         */
        public static final Xlsb INSTANCE = new Xlsb(6, "XLSB");
        public static final Parcelable.Creator<Xlsb> CREATOR = new Creator();
    }

    /**
     * Type for "DWG", returned for names like "plan.dwg".
     */
    public static final class Dwg extends FileType {

        public String toString() {
            return "Dwg";
        }

        public int hashCode() {
            return -687313870;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Dwg;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Dwg(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Dwg createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Dwg[] newArray(int size) {
                return new Dwg[size];
            }
        }

        /**
         * Icon code 4, grouped with DXF, CDR, AI, EPS, PSD and VSD.
         */
        public static final Dwg INSTANCE = new Dwg(4, "DWG");
        public static final Parcelable.Creator<Dwg> CREATOR = new Creator();
    }

    /**
     * Type for "DXF", reached from the lookup's "DXF" label.
     */
    public static final class Dxf extends FileType {

        public String toString() {
            return "Dxf";
        }

        public int hashCode() {
            return -687313840;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Dxf;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Dxf(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Dxf createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Dxf[] newArray(int size) {
                return new Dxf[size];
            }
        }

        /**
         * Icon code 4, the same as DWG.
         */
        public static final Dxf INSTANCE = new Dxf(4, "DXF");
        public static final Parcelable.Creator<Dxf> CREATOR = new Creator();
    }

    /**
     * Type for "EPS", returned for names like "figure.eps".
     */
    public static final class Eps extends FileType {

        public String toString() {
            return "Eps";
        }

        public int hashCode() {
            return -687313114;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Eps;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Eps(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Eps createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Eps[] newArray(int size) {
                return new Eps[size];
            }
        }

        /**
         * Icon code 4, shared with CDR, AI, PSD, DWG, DXF and VSD.
         */
        public static final Eps INSTANCE = new Eps(4, "EPS");
        public static final Parcelable.Creator<Eps> CREATOR = new Creator();
    }

    /**
     * Type for "EML", returned for names like "message.eml".
     */
    public static final class Eml extends FileType {

        public String toString() {
            return "Eml";
        }

        public int hashCode() {
            return -687313214;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Eml;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Eml(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Eml createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Eml[] newArray(int size) {
                return new Eml[size];
            }
        }

        /**
         * Icon code 12, shared with P7M and P7S.
         */
        public static final Eml INSTANCE = new Eml(12, "EML");
        public static final Parcelable.Creator<Eml> CREATOR = new Creator();
    }

    /**
     * Type for the "LOG" label; the class name carries a trailing 2.
     */
    public static final class Log2 extends FileType {

        /**
         * Returns "Log" without the digit, matching the stored extension apart from case.
         */
        public String toString() {
            return "Log";
        }

        public int hashCode() {
            return -687306430;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Log2;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Log2(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Log2 createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Log2[] newArray(int size) {
                return new Log2[size];
            }
        }

        /**
         * Icon code 10, shared only with TXT.
         */
        public static final Log2 INSTANCE = new Log2(10, "LOG");
        public static final Parcelable.Creator<Log2> CREATOR = new Creator();
    }

    /**
     * Type for the four-letter "TIFF"; "TIF" maps to Tif.
     */
    public static final class Tiff extends FileType {

        public String toString() {
            return "Tiff";
        }

        public int hashCode() {
            return 168569783;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Tiff;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Tiff(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Tiff createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Tiff[] newArray(int size) {
                return new Tiff[size];
            }
        }

        /**
         * Icon code 1, the same as TIF, so the two spellings look alike but compare unequal.
         */
        public static final Tiff INSTANCE = new Tiff(1, "TIFF");
        public static final Parcelable.Creator<Tiff> CREATOR = new Creator();
    }

    /**
     * Type for the two-letter "GZ". If the reported dot is the last one in "logs.tar.gz", the
     * extension is "gz" and this INSTANCE is returned.
     */
    public static final class Gz extends FileType {

        public String toString() {
            return "Gz";
        }

        public int hashCode() {
            return -576360651;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Gz;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Gz(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Gz createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Gz[] newArray(int size) {
                return new Gz[size];
            }
        }

        /**
         * Icon code 8, shared with ZIP, RAR, 7Z, TGZ, ARJ and IMFX.
         */
        public static final Gz INSTANCE = new Gz(8, "GZ");
        public static final Parcelable.Creator<Gz> CREATOR = new Creator();
    }

    /**
     * Type for the three-letter "XLS"; the longer XLS labels each have their own class.
     */
    public static final class Xls extends FileType {

        public String toString() {
            return "Xls";
        }

        public int hashCode() {
            return -687294979;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Xls;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Xls(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Xls createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Xls[] newArray(int size) {
                return new Xls[size];
            }
        }

        /**
         * Icon code 6, shared with CSV, XLSX, XLSM, XLSB and XLT.
         */
        public static final Xls INSTANCE = new Xls(6, "XLS");
        public static final Parcelable.Creator<Xls> CREATOR = new Creator();
    }

    /**
     * Type for "WEBP", returned for names like "banner.webp".
     */
    public static final class Webp extends FileType {

        public String toString() {
            return "Webp";
        }

        public int hashCode() {
            return 168655198;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Webp;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Webp(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Webp createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Webp[] newArray(int size) {
                return new Webp[size];
            }
        }

        /**
         * Icon code 1, grouped with PNG, JPG, GIF and the other image labels.
         */
        public static final Webp INSTANCE = new Webp(1, "WEBP");
        public static final Parcelable.Creator<Webp> CREATOR = new Creator();
    }

    /**
     * Type for "MOV"; "clip.MOV" upper-cases to "MOV" and returns this INSTANCE.
     */
    public static final class Mov extends FileType {

        public String toString() {
            return "Mov";
        }

        public int hashCode() {
            return -687305454;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Mov;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Mov(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Mov createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Mov[] newArray(int size) {
                return new Mov[size];
            }
        }

        /**
         * Icon code 3, shared with 3GP, AVI, WMV, MPG, MKV and MP4.
         */
        public static final Mov INSTANCE = new Mov(3, "MOV");
        public static final Parcelable.Creator<Mov> CREATOR = new Creator();
    }

    /**
     * Type for "PNG", returned for names like "screenshot.png".
     */
    public static final class Png extends FileType {

        public String toString() {
            return "Png";
        }

        public int hashCode() {
            return -687302617;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Png;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Png(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Png createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Png[] newArray(int size) {
                return new Png[size];
            }
        }

        /**
         * Icon code 1, shared with JPG, JPEG, BMP, GIF, TIF, TIFF, SVG, HEIC and WEBP.
         */
        public static final Png INSTANCE = new Png(1, "PNG");
        public static final Parcelable.Creator<Png> CREATOR = new Creator();
    }

    /**
     * Type for the four-letter "JPEG"; "JPG" maps to Jpg.
     */
    public static final class Jpeg extends FileType {

        public String toString() {
            return "Jpeg";
        }

        public int hashCode() {
            return 168278570;
        }

        /**
         * A Jpeg never equals Jpg.INSTANCE, because the check is instanceof Jpeg only.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Jpeg;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Jpeg(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Jpeg createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Jpeg[] newArray(int size) {
                return new Jpeg[size];
            }
        }

        /**
         * Icon code 1, the same as JPG.
         */
        public static final Jpeg INSTANCE = new Jpeg(1, "JPEG");
        public static final Parcelable.Creator<Jpeg> CREATOR = new Creator();
    }

    /**
     * Type for "XPS", reached from the lookup's "XPS" label.
     */
    public static final class Xps extends FileType {

        public String toString() {
            return "Xps";
        }

        public int hashCode() {
            return -687294855;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Xps;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Xps(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Xps createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Xps[] newArray(int size) {
                return new Xps[size];
            }
        }

        /**
         * Icon code 9, shared with PDF, EPUB, FB2, DJV and DJVU.
         */
        public static final Xps INSTANCE = new Xps(9, "XPS");
        public static final Parcelable.Creator<Xps> CREATOR = new Creator();
    }

    /**
     * Type for "ARJ", returned for names like "old.arj".
     */
    public static final class Arj extends FileType {

        public String toString() {
            return "Arj";
        }

        public int hashCode() {
            return -687316905;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Arj;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Arj(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Arj createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Arj[] newArray(int size) {
                return new Arj[size];
            }
        }

        /**
         * Icon code 8, grouped with ZIP, RAR, 7Z, GZ, TGZ and IMFX.
         */
        public static final Arj INSTANCE = new Arj(8, "ARJ");
        public static final Parcelable.Creator<Arj> CREATOR = new Creator();
    }

    /**
     * Type for "WMA", returned for names like "track.wma".
     */
    public static final class Wma extends FileType {

        public String toString() {
            return "Wma";
        }

        public int hashCode() {
            return -687295927;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Wma;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Wma(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Wma createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Wma[] newArray(int size) {
                return new Wma[size];
            }
        }

        /**
         * Icon code 2, shared with MP3, OGG, M4A and WAV.
         */
        public static final Wma INSTANCE = new Wma(2, "WMA");
        public static final Parcelable.Creator<Wma> CREATOR = new Creator();
    }

    /**
     * Type for "PUB", reached from the lookup's "PUB" label.
     */
    public static final class Pub extends FileType {

        public String toString() {
            return "Pub";
        }

        public int hashCode() {
            return -687302405;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Pub;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Pub(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Pub createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Pub[] newArray(int size) {
                return new Pub[size];
            }
        }

        /**
         * Icon code 5, grouped with DOC, DOCX, DOCM, DOT, RTF, ODT and ODS.
         */
        public static final Pub INSTANCE = new Pub(5, "PUB");
        public static final Parcelable.Creator<Pub> CREATOR = new Creator();
    }

    /**
     * Type for "DOT", returned for names like "template.dot".
     */
    public static final class Dot extends FileType {

        public String toString() {
            return "Dot";
        }

        public int hashCode() {
            return -687314105;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Dot;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Dot(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Dot createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Dot[] newArray(int size) {
                return new Dot[size];
            }
        }

        /**
         * Icon code 5, shared with DOC and the other code-5 types.
         */
        public static final Dot INSTANCE = new Dot(5, "DOT");
        public static final Parcelable.Creator<Dot> CREATOR = new Creator();
    }

    /**
     * Type for "BIN", returned for names like "firmware.bin".
     */
    public static final class Bin extends FileType {

        public String toString() {
            return "Bin";
        }

        public int hashCode() {
            return -687316219;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Bin;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Bin(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Bin createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Bin[] newArray(int size) {
                return new Bin[size];
            }
        }

        /**
         * Icon code 14, shared with APK, ISO, EXE, DAT and RPL.
         */
        public static final Bin INSTANCE = new Bin(14, "BIN");
        public static final Parcelable.Creator<Bin> CREATOR = new Creator();
    }

    /**
     * Type for "P7S", returned for names like "smime.p7s".
     */
    public static final class P7s extends FileType {

        public String toString() {
            return "P7s";
        }

        public int hashCode() {
            return -687304310;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof P7s;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public P7s(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final P7s createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final P7s[] newArray(int size) {
                return new P7s[size];
            }
        }

        /**
         * Icon code 12, the same as P7M and EML.
         */
        public static final P7s INSTANCE = new P7s(12, "P7S");
        public static final Parcelable.Creator<P7s> CREATOR = new Creator();
    }

    /**
     * Type for "RPL", reached from the lookup's "RPL" label.
     */
    public static final class Rpl extends FileType {

        public String toString() {
            return "Rpl";
        }

        public int hashCode() {
            return -687300628;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Rpl;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Rpl(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Rpl createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Rpl[] newArray(int size) {
                return new Rpl[size];
            }
        }

        /**
         * Icon code 14, shared with APK, ISO, EXE, DAT and BIN.
         */
        public static final Rpl INSTANCE = new Rpl(14, "RPL");
        public static final Parcelable.Creator<Rpl> CREATOR = new Creator();
    }

    /**
     * Type for the "7Z" label; the class is named SevenZip because a Java identifier cannot start
     * with a digit.
     */
    public static final class SevenZip extends FileType {

        /**
         * Returns "A7z", which is neither the class name nor the extension; the extension field
         * holds "7Z".
         */
        public String toString() {
            return "A7z";
        }

        public int hashCode() {
            return -687318718;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof SevenZip;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public SevenZip(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final SevenZip createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final SevenZip[] newArray(int size) {
                return new SevenZip[size];
            }
        }

        /**
         * Icon code 8, shared with ZIP, RAR, GZ, TGZ, ARJ and IMFX.
         */
        public static final SevenZip INSTANCE = new SevenZip(8, "7Z");
        public static final Parcelable.Creator<SevenZip> CREATOR = new Creator();
    }

    /**
     * Type for "WMV", returned for names like "video.wmv".
     */
    public static final class Wmv extends FileType {

        public String toString() {
            return "Wmv";
        }

        public int hashCode() {
            return -687295906;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Wmv;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Wmv(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Wmv createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Wmv[] newArray(int size) {
                return new Wmv[size];
            }
        }

        /**
         * Icon code 3, grouped with 3GP, AVI, MOV, MPG, MKV and MP4.
         */
        public static final Wmv INSTANCE = new Wmv(3, "WMV");
        public static final Parcelable.Creator<Wmv> CREATOR = new Creator();
    }

    /**
     * Type for "ICS", returned for names like "invite.ics".
     */
    public static final class Ics extends FileType {

        public String toString() {
            return "Ics";
        }

        public int hashCode() {
            return -687309673;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Ics;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Ics(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Ics createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Ics[] newArray(int size) {
                return new Ics[size];
            }
        }

        /**
         * Icon code 13, shared only with VCF.
         */
        public static final Ics INSTANCE = new Ics(13, "ICS");
        public static final Parcelable.Creator<Ics> CREATOR = new Creator();
    }

    /**
     * Type for "FB2", a label that ends in a digit but still begins with a letter, so the class
     * name follows it directly.
     */
    public static final class Fb2 extends FileType {

        public String toString() {
            return "Fb2";
        }

        public int hashCode() {
            return -687312652;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Fb2;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Fb2(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Fb2 createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Fb2[] newArray(int size) {
                return new Fb2[size];
            }
        }

        /**
         * Icon code 9, shared with PDF, EPUB, XPS, DJV and DJVU.
         */
        public static final Fb2 INSTANCE = new Fb2(9, "FB2");
        public static final Parcelable.Creator<Fb2> CREATOR = new Creator();
    }

    /**
     * Type for the four-letter "DJVU"; "DJV" maps to Djv.
     */
    public static final class Djvu extends FileType {

        public String toString() {
            return "Djvu";
        }

        public int hashCode() {
            return 168094599;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Djvu;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Djvu(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Djvu createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Djvu[] newArray(int size) {
                return new Djvu[size];
            }
        }

        /**
         * Icon code 9, the same as DJV, though the two classes never compare equal.
         */
        public static final Djvu INSTANCE = new Djvu(9, "DJVU");
        public static final Parcelable.Creator<Djvu> CREATOR = new Creator();
    }

    /**
     * Type for the three-letter "DJV", returned for names like "scan.djv".
     */
    public static final class Djv extends FileType {

        public String toString() {
            return "Djv";
        }

        public int hashCode() {
            return -687314258;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Djv;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Djv(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Djv createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Djv[] newArray(int size) {
                return new Djv[size];
            }
        }

        /**
         * Icon code 9, shared with DJVU, PDF, EPUB, XPS and FB2.
         */
        public static final Djv INSTANCE = new Djv(9, "DJV");
        public static final Parcelable.Creator<Djv> CREATOR = new Creator();
    }

    /**
     * Type for "MPG", reached from the lookup's "MPG" label.
     */
    public static final class Mpg extends FileType {

        public String toString() {
            return "Mpg";
        }

        public int hashCode() {
            return -687305438;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Mpg;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Mpg(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Mpg createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Mpg[] newArray(int size) {
                return new Mpg[size];
            }
        }

        /**
         * Icon code 3, shared with 3GP, AVI, MOV, WMV, MKV and MP4.
         */
        public static final Mpg INSTANCE = new Mpg(3, "MPG");
        public static final Parcelable.Creator<Mpg> CREATOR = new Creator();
    }

    /**
     * Type for "VCF", returned for names like "contact.vcf".
     */
    public static final class Vcf extends FileType {

        public String toString() {
            return "Vcf";
        }

        public int hashCode() {
            return -687297193;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Vcf;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Vcf(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Vcf createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Vcf[] newArray(int size) {
                return new Vcf[size];
            }
        }

        /**
         * Icon code 13, the same as ICS.
         */
        public static final Vcf INSTANCE = new Vcf(13, "VCF");
        public static final Parcelable.Creator<Vcf> CREATOR = new Creator();
    }

    /**
     * Type for "WAV", returned for names like "memo.wav".
     */
    public static final class Wav extends FileType {

        public String toString() {
            return "Wav";
        }

        public int hashCode() {
            return -687296278;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Wav;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Wav(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Wav createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Wav[] newArray(int size) {
                return new Wav[size];
            }
        }

        /**
         * Icon code 2, shared with MP3, OGG, M4A and WMA.
         */
        public static final Wav INSTANCE = new Wav(2, "WAV");
        public static final Parcelable.Creator<Wav> CREATOR = new Creator();
    }

    /**
     * Type for "MKV", returned for names like "movie.mkv".
     */
    public static final class Mkv extends FileType {

        public String toString() {
            return "Mkv";
        }

        public int hashCode() {
            return -687305578;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Mkv;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Mkv(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Mkv createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Mkv[] newArray(int size) {
                return new Mkv[size];
            }
        }

        /**
         * Icon code 3, grouped with MP4, AVI, MOV and the other code-3 types.
         */
        public static final Mkv INSTANCE = new Mkv(3, "MKV");
        public static final Parcelable.Creator<Mkv> CREATOR = new Creator();
    }

    /**
     * Type for "MP3", returned for names like "song.MP3".
     */
    public static final class Mp3 extends FileType {

        public String toString() {
            return "Mp3";
        }

        public int hashCode() {
            return -687305490;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Mp3;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Mp3(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Mp3 createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Mp3[] newArray(int size) {
                return new Mp3[size];
            }
        }

        /**
         * Icon code 2, shared with OGG, M4A, WAV and WMA.
         */
        public static final Mp3 INSTANCE = new Mp3(2, "MP3");
        public static final Parcelable.Creator<Mp3> CREATOR = new Creator();
    }

    /**
     * Type for "MP4", returned for names like "clip.mp4".
     */
    public static final class Mp4 extends FileType {

        public String toString() {
            return "Mp4";
        }

        public int hashCode() {
            return -687305489;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Mp4;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Mp4(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Mp4 createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Mp4[] newArray(int size) {
                return new Mp4[size];
            }
        }

        /**
         * Icon code 3, shared with 3GP, AVI, MOV, WMV, MPG and MKV.
         */
        public static final Mp4 INSTANCE = new Mp4(3, "MP4");
        public static final Parcelable.Creator<Mp4> CREATOR = new Creator();
    }

    /**
     * Type for "ODT", returned for names like "essay.odt".
     */
    public static final class Odt extends FileType {

        public String toString() {
            return "Odt";
        }

        public int hashCode() {
            return -687303875;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Odt;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Odt(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Odt createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Odt[] newArray(int size) {
                return new Odt[size];
            }
        }

        /**
         * Icon code 5, the same as ODS and DOC.
         */
        public static final Odt INSTANCE = new Odt(5, "ODT");
        public static final Parcelable.Creator<Odt> CREATOR = new Creator();
    }

    /**
     * Type for "GIF". Upper-casing with Locale.ROOT lets "anim.gif" match this label on every
     * device locale.
     */
    public static final class Gif extends FileType {

        public String toString() {
            return "Gif";
        }

        public int hashCode() {
            return -687311422;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Gif;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Gif(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Gif createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Gif[] newArray(int size) {
                return new Gif[size];
            }
        }

        /**
         * Icon code 1, grouped with PNG, JPG and the other image labels.
         */
        public static final Gif INSTANCE = new Gif(1, "GIF");
        public static final Parcelable.Creator<Gif> CREATOR = new Creator();
    }

    /**
     * Type for the three-letter "TIF"; "TIFF" maps to Tiff.
     */
    public static final class Tif extends FileType {

        public String toString() {
            return "Tif";
        }

        public int hashCode() {
            return -687298929;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Tif;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Tif(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Tif createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Tif[] newArray(int size) {
                return new Tif[size];
            }
        }

        /**
         * Icon code 1, the same as TIFF.
         */
        public static final Tif INSTANCE = new Tif(1, "TIF");
        public static final Parcelable.Creator<Tif> CREATOR = new Creator();
    }

    /**
     * Type for "XLSX", returned for names like "sheet.xlsx".
     */
    public static final class Xlsx extends FileType {

        public String toString() {
            return "Xlsx";
        }

        public int hashCode() {
            return 168692251;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Xlsx;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Xlsx(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Xlsx createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Xlsx[] newArray(int size) {
                return new Xlsx[size];
            }
        }

        /**
         * Icon code 6, shared with CSV, XLS, XLSM, XLSB and XLT.
         */
        public static final Xlsx INSTANCE = new Xlsx(6, "XLSX");
        public static final Parcelable.Creator<Xlsx> CREATOR = new Creator();
    }

    /**
     * Type for "XML", the last listed type here, returned for names like "config.xml".
     */
    public static final class Xml extends FileType {

        public String toString() {
            return "Xml";
        }

        public int hashCode() {
            return -687294955;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Xml;
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public int describeContents() {
            return 0;
        }

        public Xml(int i, String ext) {
            super(i, ext);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            public final Xml createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
            }

            public final Xml[] newArray(int size) {
                return new Xml[size];
            }
        }

        /**
         * Icon code 11, shared with HTM and HTML.
         */
        public static final Xml INSTANCE = new Xml(11, "XML");
        public static final Parcelable.Creator<Xml> CREATOR = new Creator();
    }

    /**
     * Catch-all type for extensions the lookup does not list and, through UNKNOWN, for names with
     * no extension. Unlike the listed types it carries data, its name, and equality, hashing and
     * parcelling all go through that name.
     */
    public static final class OtherType extends FileType {

        /**
         * Rebuilds an instance from the name alone, so an unparcelled OtherType is a new object
         * that is equal to, but not the same as, the one written.
         */
        public static final Parcelable.Creator<OtherType> CREATOR = new Creator();

        /**
         * The upper-cased extension from the lookup, or null for UNKNOWN. It is kept separately
         * because the extension field replaces null with the empty string.
         */
        public final String name;

        /**
         * Always passes icon code 15, so every OtherType gets the same icon values whatever its
         * name. Only the extension argument is null-guarded: OtherType(null) keeps a null name.
         */
        public OtherType(String str) {
            super(15, str == null ? "" : str);
            name = str;
        }

        /**
         * Shows the raw name, so UNKNOWN prints as "Other(name=null)" and a ".md" file as
         * "Other(name=MD)".
         */
        public final String toString() {
            return "Other(name=" + name + ")";
        }

        @Override
        public int hashCode() {
            // Hashes the name and uses 0 for null, so OtherTypes that are equal, including two
            // with null names, hash alike.
            String str = name;
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // An OtherType never equals a listed type, even with the same extension:
            // OtherType("PDF") built directly is not equal to Pdf.INSTANCE.
            if (!(other instanceof OtherType)) {
                return false;
            }
            String str = ((OtherType) other).name;
            String str2 = name;
            // Kotlin's Intrinsics.areEqual treats two nulls as equal and otherwise calls equals,
            // so UNKNOWN equals any OtherType with a null name; the extension field plays no part.
            if (!Intrinsics.areEqual(str2, str)) {
                return false;
            }
            return true;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes only the name, null included. The icon values and extension are recomputed by the
         * constructor when reading, so nothing else needs to travel.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(name);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            /**
             * Reads the one string written by writeToParcel and builds a new OtherType. A null
             * read back gives an object equal to UNKNOWN, not UNKNOWN itself.
             */
            public final OtherType createFromParcel(Parcel parcel) {
                return new OtherType(parcel.readString());
            }

            /**
             * Returns an array of the requested size filled with nulls, as the Creator contract
             * expects.
             */
            public final OtherType[] newArray(int size) {
                return new OtherType[size];
            }
        }
    }
}
