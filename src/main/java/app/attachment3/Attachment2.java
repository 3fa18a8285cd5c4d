/*
 * Models attachment previews as two value classes, an image and a PDF, each holding only a numeric
 * file id. Equality, hashing and the string form all come from that id, so two instances with the
 * same id and type are interchangeable, for example as map keys.
 */
package app.attachment3;

import app.util.ToStringHelper;

public abstract class Attachment2 {

    public static final class Image extends Attachment2 {
        public final long fileId;

        public Image(long fileId) {
            this.fileId = fileId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            // Both subclasses are final, so this instanceof test matches the exact type only; an
            // Image and a Pdf with the same file id are never equal.
            if (!(other instanceof Image)) return false;
            Image image = (Image) other;
            return fileId == image.fileId;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(fileId);
        }

        @Override
        public final String toString() {
            return ToStringHelper.build(new StringBuilder("Image(fileId="), fileId, ")");
        }
    }

    public static final class Pdf extends Attachment2 {
        public final long fileId;

        public Pdf(long fileId) {
            this.fileId = fileId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Pdf)) return false;
            Pdf pdf = (Pdf) other;
            return fileId == pdf.fileId;
        }

        @Override
        public final int hashCode() {
            // Hashes only the id, which keeps hashCode consistent with equals.
            return Long.hashCode(fileId);
        }

        @Override
        public final String toString() {
            return ToStringHelper.build(new StringBuilder("Pdf(fileId="), fileId , ")");
        }
    }
}
