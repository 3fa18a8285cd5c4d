/*
 * Models the row kinds of a settings list as immutable value classes, some holding plain ids and
 * flags, others holding texts and states wrapped in DeltaValue. Each variant compares, hashes and
 * prints itself field by field, so two rows with equal fields are equal and hash alike. A variant
 * never equals an instance of another variant, because each equals checks its own class first.
 */
package app.listitem;

import app.format2.FormattedText;
import app.model2.DeltaValue;

public abstract class SettingItem {
  /**
   * Row identified by itemId with a checked and an enabled flag; both flags take part in equality,
   * so toggling either gives a row that no longer equals the old one.
   */
  public static final class Checkbox extends SettingItem {
    public final long itemId;
    public final boolean isChecked;
    public final boolean isEnabled;

    public Checkbox(
      long itemId,
      boolean isChecked,
      boolean isEnabled
    ) {
      super();
      this.itemId = itemId;
      this.isChecked = isChecked;
      this.isEnabled = isEnabled;
    }

    @Override
    public final String toString() {
      return "Checkbox(itemId=" + this.itemId + ", isChecked=" + this.isChecked + ", isEnabled=" + this.isEnabled + ")";
    }

    @Override
    public final int hashCode() {
      // Folds the three fields with the multiplier 31; for itemId 1, checked true and enabled
      // false: (1 * 31 + 1231) * 31 + 1237 = 40359, since Boolean.hashCode gives 1231 for true and
      // 1237 for false.
      return ((Long.hashCode(this.itemId) * 31 + Boolean.hashCode(this.isChecked)) * 31) + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Checkbox)) return false;
      Checkbox checkbox = (Checkbox) o;
      if (this.itemId != checkbox.itemId) return false;
      if (this.isChecked != checkbox.isChecked) return false;
      if (this.isEnabled != checkbox.isEnabled) return false;
      return true;
    }
  }

  /**
   * Row with an id and an end button text; equal only when both the id and the wrapped text are
   * equal.
   */
  public static final class Setting extends SettingItem {
    public final long itemId;
    public final DeltaValue<FormattedText> endButton;

    public Setting(
      long itemId,
      DeltaValue<FormattedText> endButton
    ) {
      super();
      this.itemId = itemId;
      this.endButton = endButton;
    }

    @Override
    public final String toString() {
      return "Setting(itemId=" + this.itemId + ", endButton=" + this.endButton + ")";
    }

    @Override
    public final int hashCode() {
      return (Long.hashCode(this.itemId) * 31) + this.endButton.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Setting)) return false;
      Setting setting = (Setting) o;
      if (this.itemId != setting.itemId) return false;
      // Intrinsics.areEqual is a null-safe equals that treats two null values as equal.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endButton, setting.endButton)) return false;
      return true;
    }
  }

  /**
   * Row holding only an end label, so two titles are equal exactly when their labels are.
   */
  public static final class Title extends SettingItem {
    public final DeltaValue<FormattedText> endLabel;

    public Title(
      DeltaValue<FormattedText> endLabel
    ) {
      super();
      this.endLabel = endLabel;
    }

    @Override
    public final String toString() {
      return "Title(endLabel=" + this.endLabel + ")";
    }

    @Override
    public final int hashCode() {
      return this.endLabel.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Title)) return false;
      Title title = (Title) o;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endLabel, title.endLabel)) return false;
      return true;
    }
  }

  /**
   * Unlike Checkbox, the checked flag here is a DeltaValue, compared through its own equals rather
   * than as a primitive.
   */
  public static final class Switch extends SettingItem {
    public final DeltaValue<Boolean> isChecked;
    public final DeltaValue<FormattedText> text;

    public Switch(
      DeltaValue<Boolean> isChecked,
      DeltaValue<FormattedText> text
    ) {
      super();
      this.isChecked = isChecked;
      this.text = text;
    }

    @Override
    public final String toString() {
      return "Switch(isChecked=" + this.isChecked + ", text=" + this.text + ")";
    }

    @Override
    public final int hashCode() {
      return (this.isChecked.hashCode() * 31) + this.text.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Switch)) return false;
      Switch switchItem = (Switch) o;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.isChecked, switchItem.isChecked)) return false;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, switchItem.text)) return false;
      return true;
    }
  }

  /**
   * Carries no id, so any two radio buttons with the same checked flag are equal and hash alike.
   */
  public static final class RadioButton extends SettingItem {
    public final boolean isChecked;

    public RadioButton(
      boolean isChecked
    ) {
      super();
      this.isChecked = isChecked;
    }

    @Override
    public final String toString() {
      return "RadioButton(isChecked=" + this.isChecked + ")";
    }

    @Override
    public final int hashCode() {
      return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RadioButton)) return false;
      RadioButton radioButton = (RadioButton) o;
      if (this.isChecked != radioButton.isChecked) return false;
      return true;
    }
  }
}
