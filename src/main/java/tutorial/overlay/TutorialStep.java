/*
 * Value object describing one tutorial step: the image view to highlight, the message and button
 * texts as resource ids, the padding around the highlight, and its shape, which this constructor
 * always sets to the shared Circle.
 */
package tutorial.overlay;

import androidx.appcompat.widget.AppCompatImageView;

import app.format2.FormattedText;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialStep {
    public final AppCompatImageView targetView;
    public final FormattedText.ResourceIdText text;
    public final FormattedText.ResourceIdText buttonText;
    public final int highlightPadding;
    public final HighlightShape highlightShape;

    public TutorialStep(AppCompatImageView targetView, FormattedText.ResourceIdText text, FormattedText.ResourceIdText buttonText, int highlightPadding) {
        HighlightShape.Circle shape = HighlightShape.Circle.instance;
        this.targetView = targetView;
        this.text = text;
        this.buttonText = buttonText;
        this.highlightPadding = highlightPadding;
        this.highlightShape = shape;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TutorialStep)) {
            return false;
        }
        TutorialStep tutorialStep = (TutorialStep) other;
        return Intrinsics.areEqual(this.targetView, tutorialStep.targetView) && Intrinsics.areEqual(this.text, tutorialStep.text) && Intrinsics.areEqual(this.buttonText, tutorialStep.buttonText) && this.highlightPadding == tutorialStep.highlightPadding && Intrinsics.areEqual(this.highlightShape, tutorialStep.highlightShape);
    }

    public final int hashCode() {
        // The texts contribute only their resId, and the shape hash is added last rather than
        // multiplied. A null targetView, text or buttonText throws NullPointerException here.
        return this.highlightShape.hashCode() + ((((((this.targetView.hashCode() * 31) + this.text.resId) * 31) + this.buttonText.resId) * 31) + this.highlightPadding) * 31;
    }

    public final String toString() {
        return "TutorialStep(targetView=" + this.targetView + ", text=" + this.text + ", buttonText=" + this.buttonText + ", highlightPadding=" + this.highlightPadding + ", highlightShape=" + this.highlightShape + ")";
    }
}
