/*
 * Immutable view state for an alert: an optional icon resource id plus a title, a message and
 * three button texts. Equality, hash and text form are built from all six values, so two states
 * with the same contents compare equal.
 */
package app.alert;

import app.format2.FormattedText;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewState;

public final class AlertViewState2 implements ViewState {
    public final FormattedText button1Text;
    public final FormattedText button2Text;
    public final FormattedText button3Text;
    public final FormattedText messageText;
    public final FormattedText titleText;
    /**
     * An Integer rather than an int, so a state can carry no icon at all; equals and hashCode
     * treat null as an ordinary value.
     */
    public final Integer iconResourceId;

    /**
     * The argument order differs from the field declaration order: icon first, then title, message
     * and the three button texts.
     */
    public AlertViewState2(Integer num, FormattedText titleText, FormattedText messageText, FormattedText button1Text, FormattedText button2Text, FormattedText button3Text) {
        this.iconResourceId = num;
        this.titleText = titleText;
        this.messageText = messageText;
        this.button1Text = button1Text;
        this.button2Text = button2Text;
        this.button3Text = button3Text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertViewState2)) {
            return false;
        }
        AlertViewState2 s = (AlertViewState2) obj;
        // Intrinsics.areEqual is null-safe, so two null fields compare equal and equals is never
        // called on a null field.
        if (!Intrinsics.areEqual(this.iconResourceId, s.iconResourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleText, s.titleText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageText, s.messageText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button1Text, s.button1Text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button2Text, s.button2Text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button3Text, s.button3Text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.iconResourceId;
        // Each field is folded in as (previous + hash) * 31, with 0 for null, in the same order as
        // equals; e.g. icon 1 with every text null gives 31, 961, 29791, 923521, then 28629151
        // (31^5).
        int i = (num == null ? 0 : num.hashCode()) * 31;
        FormattedText formattedText = this.titleText;
        int i2 = (i + (formattedText == null ? 0 : formattedText.hashCode())) * 31;
        FormattedText formattedText2 = this.messageText;
        int i3 = (i2 + (formattedText2 == null ? 0 : formattedText2.hashCode())) * 31;
        FormattedText formattedText3 = this.button1Text;
        int i4 = (i3 + (formattedText3 == null ? 0 : formattedText3.hashCode())) * 31;
        FormattedText formattedText4 = this.button2Text;
        int i5 = (i4 + (formattedText4 == null ? 0 : formattedText4.hashCode())) * 31;
        FormattedText formattedText5 = this.button3Text;
        return i5 + (formattedText5 != null ? formattedText5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text names the type AlertViewState, without the 2, so log searches should use that
        // prefix.
        return "AlertViewState(iconResourceId=" + this.iconResourceId + ", titleText=" + this.titleText + ", messageText=" + this.messageText + ", button1Text=" + this.button1Text + ", button2Text=" + this.button2Text + ", button3Text=" + this.button3Text + ")";
    }
}
