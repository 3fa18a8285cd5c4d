package app.attachments4;

import app.binding.FileImageBinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import c3.i;

/**
 * Styles the image once per holder, not per bind, so recycled holders keep their shape and
 * overlay.
 */
public final class AttachmentViewHolder extends RecyclerView.ViewHolder {

    public final FileImageBinding binding;

    public AttachmentViewHolder(FileImageBinding fileImageBinding) {
        super(fileImageBinding.root);
        this.binding = fileImageBinding;
        Resources resources = fileImageBinding.a().getContext().getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(2131166614);
        // All four corner fields get the same cornerTreatment object. The dimension resource, in
        // pixels, is then passed to c.
        i.a_2 shapeAppearanceModel = new i().e();
        E1.a_2 cornerTreatment = E1.b_2.a(0);
        shapeAppearanceModel.a = cornerTreatment;
        i.a_2.b(cornerTreatment);
        shapeAppearanceModel.b = cornerTreatment;
        i.a_2.b(cornerTreatment);
        shapeAppearanceModel.c = cornerTreatment;
        i.a_2.b(cornerTreatment);
        shapeAppearanceModel.d = cornerTreatment;
        i.a_2.b(cornerTreatment);
        shapeAppearanceModel.c(dimensionPixelSize);
        i shapeAppearanceModel2 = shapeAppearanceModel.a();
        fileImageBinding.fileImageView.setShapeAppearanceModel(shapeAppearanceModel2);
        Drawable drawable = fileImageBinding.a().getContext().getDrawable(2131230923);
        // View.setForeground exists on all views only from API 23. Older devices get the drawable
        // as a background, which is drawn beneath the image.
        if (Build.VERSION.SDK_INT >= 23) {
            fileImageBinding.fileImageView.setForeground(drawable);
        } else {
            fileImageBinding.fileImageView.setBackground(drawable);
        }
    }
}
