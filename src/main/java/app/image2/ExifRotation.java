/*
 * Wraps an EXIF orientation code and turns it into the android Matrix that puts the image upright.
 * equals and hashCode depend only on that code. createMatrix returns null for the normal
 * orientation, for 0 (which ExifOrientationReader returns when the tag is missing or not a
 * number), and for any value outside the seven transform codes, so callers must treat null as no
 * transform.
 */
package app.image2;

import A.IntAppender;

import android.graphics.Matrix;
import android.media.ExifInterface;

public final class ExifRotation {
    public final int orientation;

    public ExifRotation(int orientation) {
        this.orientation = orientation;
    }

    public final Matrix createMatrix() {
        switch (orientation) {
            // A horizontal mirror with no rotation.
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                {
                    Matrix matrix = new Matrix();
                    matrix.setScale(-1.0f, 1.0f);
                    return matrix;
                }
            case ExifInterface.ORIENTATION_ROTATE_180:
                {
                    Matrix matrix = new Matrix();
                    // A half turn: the point (x, y) becomes (-x, -y).
                    matrix.setRotate(180.0f);
                    return matrix;
                }
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(180.0f);
                    // A half turn followed by a horizontal mirror is a vertical flip: (x, y)
                    // becomes (-x, -y) and then (x, -y).
                    matrix.postScale(-1.0f, 1.0f);
                    return matrix;
                }
            case ExifInterface.ORIENTATION_TRANSPOSE:
                {
                    Matrix matrix = new Matrix();
                    // TRANSPOSE and TRANSVERSE are a ±90 rotation followed by a horizontal mirror.
                    matrix.setRotate(90.0f);
                    // Example: (x, y) becomes (-y, x) after the rotation and (y, x) after the
                    // mirror, so the two axes swap.
                    matrix.postScale(-1.0f, 1.0f);
                    return matrix;
                }
            case ExifInterface.ORIENTATION_ROTATE_90:
                {
                    Matrix matrix = new Matrix();
                    // In Android's y-down coordinates a positive angle turns clockwise, so this is
                    // a quarter turn clockwise.
                    matrix.setRotate(90.0f);
                    return matrix;
                }
            case ExifInterface.ORIENTATION_TRANSVERSE:
                {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(-90.0f);
                    // Example: (x, y) becomes (y, -x) after the -90 rotation and (-y, -x) after
                    // the mirror, a reflection across the other diagonal.
                    matrix.postScale(-1.0f, 1.0f);
                    return matrix;
                }
            case ExifInterface.ORIENTATION_ROTATE_270:
                {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(-90.0f);
                    return matrix;
                }
            default:
                // Null means no transform is needed, or the code is unknown.
                return null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExifRotation)) {
            return false;
        }
        ExifRotation other = (ExifRotation) o;
        return orientation == other.orientation;
    }

    @Override
    public final int hashCode() {
        // The code itself serves as the hash, which is consistent with equals.
        return orientation;
    }

    @Override
    public final String toString() {
        return IntAppender.append(
                new StringBuilder("ExifInterfaceImageRotation(orientationAttribute="), orientation, ")");
    }
}
