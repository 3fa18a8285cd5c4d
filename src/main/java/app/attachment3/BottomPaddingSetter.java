/*
 * Sets the PDF view's bottom padding to the image view's height plus its bottom margin. As a
 * Runnable, it reads the height when it runs, and that height is 0 before layout.
 */
package app.attachment3;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.pdf.PdfView;

public final class BottomPaddingSetter implements Runnable {
    public final PdfView target;
    public final AppCompatImageView view;

    public BottomPaddingSetter(PdfView target, AppCompatImageView view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams;
        int bottomMargin = 0;
        // Layout params without margins count as a margin of 0.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams)layoutParams;
        }else{
            marginParams = null;
        }
        if(marginParams!=null){
            bottomMargin = marginParams.bottomMargin ;
        }
        // For example, a 48 px view with a 16 px bottom margin gives 64 px of padding.
        int bottomPadding = view.getHeight() + bottomMargin;
        target.setBottomPadding(bottomPadding);
    }
}
