/*
 * Holds the bound image layout for one attachment row. It styles the image once, at creation, with
 * rounded corners sized from a dimension resource and an overlay drawable.
 */
package app.attachments4;

import app.binding.FileImageBinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class AttachmentViewHolder extends RecyclerView.ViewHolder {

    public final FileImageBinding binding;

    public AttachmentViewHolder(FileImageBinding fileImageBinding) {
        super(fileImageBinding.rootView);
        this.binding = fileImageBinding;
        Resources resources = fileImageBinding.getRoot().getContext().getResources();
        // Read in pixels so it can go straight into the shape model as a corner size.
        int dimensionPixelSize = resources.getDimensionPixelSize(2131166614);
        // All four corners get one rounded treatment sized by the dimension resource, in pixels.
        ShapeAppearanceModel.Builder shapeAppearanceModel = new ShapeAppearanceModel().toBuilder();
        // Corner family 0 is the rounded family in the Material shape library.
        shapeAppearanceModel.setAllCorners(0, dimensionPixelSize);
        ShapeAppearanceModel shapeAppearanceModel2 = shapeAppearanceModel.build();
        fileImageBinding.fileImageView.setShapeAppearanceModel(shapeAppearanceModel2);
        Drawable drawable = fileImageBinding.getRoot().getContext().getDrawable(2131230923);
        // View.setForeground exists only from Android M on, so older devices get the drawable as
        // the background, drawn behind the image rather than over it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fileImageBinding.fileImageView.setForeground(drawable);
        } else {
            fileImageBinding.fileImageView.setBackground(drawable);
        }
    }
}
