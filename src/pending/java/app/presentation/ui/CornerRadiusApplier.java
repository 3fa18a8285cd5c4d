package app.presentation.ui;

import com.google.android.material.imageview.ShapeableImageView;

import net.calrarex.mail.presentation.view.AttachmentPreviewView;

/**
 * Replaces the target's whole shape appearance model. The new model is built from scratch with the
 * same edge object in all four slots, then the given radius is applied.
 */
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
        c3.i.a_2 builder =
                new c3.i().e();

        // The radius arrives as an int, so only whole-pixel values can be set.
        float f = (float) radius;

        E1.a_2 edge = E1.b_2.a(0);

        builder.a = edge;
        c3.i.a_2.b(edge);

        builder.b = edge;
        c3.i.a_2.b(edge);

        builder.c = edge;
        c3.i.a_2.b(edge);

        builder.d = edge;
        c3.i.a_2.b(edge);

        builder.c(f);

        c3.i shapeAppearanceModel = builder.a();
        target.setShapeAppearanceModel(shapeAppearanceModel);
    }
}
