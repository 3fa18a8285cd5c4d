/*
 * A Runnable that gives a ShapeableImageView the same corner radius on all four corners. It builds
 * a fresh ShapeAppearanceModel, which replaces whatever shape the view had before.
 */
package app.presentation.ui;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

import net.calrarex.mail.presentation.view.AttachmentPreviewView;

public final class CornerRadiusApplier implements Runnable {
    public final ShapeableImageView target;
    public final int radius;

    public CornerRadiusApplier(ShapeableImageView target, int radius) {
        this.target = target;
        this.radius = radius;
    }

    @Override
    public final void run() {
        int flag = AttachmentPreviewView.defaultFlag;
        // Starts from a default model, so only the corners set below differ from the defaults.
        ShapeAppearanceModel.Builder builder =
                new ShapeAppearanceModel().toBuilder();

        float f = (float) radius;

        // In the Material library, corner family 0 is CornerFamily.ROUNDED, and the size is in
        // pixels. For example, a radius of 12 gives 12f on every corner.
        builder.setAllCorners(0, f);

        ShapeAppearanceModel shapeAppearanceModel = builder.build();
        target.setShapeAppearanceModel(shapeAppearanceModel);
    }
}
