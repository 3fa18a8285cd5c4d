/*
 * Sets the PDF view's top padding to the constraint layout's current height; it must run after
 * layout, since the height is 0 before then.
 */
package app.attachment3;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pdf.PdfView;

public final class TopPaddingSetter implements Runnable {
    public final PdfView target;
    public final ConstraintLayout layout;

    public TopPaddingSetter(PdfView target, ConstraintLayout layout) {
        this.target = target;
        this.layout = layout;
    }

    @Override
    public final void run() {
        target.setTopPadding(layout.getHeight());
    }
}
