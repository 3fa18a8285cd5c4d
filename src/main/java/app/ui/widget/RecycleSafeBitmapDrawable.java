/*
 * BitmapDrawable that skips drawing once its bitmap is recycled, because drawing a recycled bitmap
 * throws.
 */
package app.ui.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import app.flow.chunk.BooleanUtils;

public class RecycleSafeBitmapDrawable extends BitmapDrawable {
    public RecycleSafeBitmapDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Bitmap bitmap = getBitmap();
        // A null bitmap passes null to BooleanUtils.orTrue; only a false result lets the draw
        // proceed.
        Boolean recycled = BooleanUtils.orTrue(bitmap != null ? Boolean.valueOf(bitmap.isRecycled()) : null);
        if (!recycled) {
            super.draw(canvas);
        }
    }
}
