/*
 * Immutable models for the rows of a settings-style list. Each subclass hands its base a fixed
 * itemType number, distinct per kind, that identifies the row kind. Setting picks one of two
 * numbers depending on its style. Many constructors take a defaultsMask whose bits choose, once at
 * construction, between a built-in default and the passed or alternate value. Every row exposes
 * its id through getId. Each row also implements value equals, hashCode and toString, where
 * properties fixed for a kind appear as constant terms.
 */
package app.listitem;

import android.text.InputType;
import android.text.TextUtils;

import app.filetype.GestureType;
import app.filetype.Hashes;
import app.format2.FormattedText;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem {
  /**
   * Each subclass returns its own id field; the base class stores no id.
   */
  public abstract long getId();

  /**
   * Row-kind code set by the subclass constructor: Title 1, Description 2, Separator 3, Space2 4,
   * Switch 5, Button 6, RadioButton 7, Setting 8 or 9, EditText2 10, Checkbox 11, Seekbar 12,
   * Gesture 13.
   */
  public final int itemType;

  public ListItem (int itemType) {
    this.itemType = itemType;
  }

  public static final class Title extends ListItem {
    public final long id;
    public final FormattedText.ResourceIdText text;
    public final FormattedText.TemplatedCompositeText endLabel;
    public final TitleSize style;

    public Title (long id, FormattedText.ResourceIdText text, FormattedText.TemplatedCompositeText endLabel, int defaultsMask) {
      super(1);
      this.id = id;
      this.text = text;
      this.endLabel = endLabel;
      // Bit 0x10 of the mask chooses DEFAULT; without it the title is SMALL. A mask of 0x10 gives
      // DEFAULT, a mask of 0 gives SMALL.
      this.style = (defaultsMask & 0x10) != 0 ? TitleSize.DEFAULT : TitleSize.SMALL;
    }

    public long getId () {
      return id;
    }

    @Override
    public boolean equals (Object o) {
      if (this == o)
        return true;
      if (!(o instanceof Title))
        return false;
      Title title = (Title) o;
      // The id, text and style must match; endLabel may be null and is compared null-aware.
      return getId() == title.getId() && text.equals(title.text) && Intrinsics.areEqual(endLabel, title.endLabel) && style == title.style;
    }

    @Override
    public int hashCode () {
      // The long id is folded into an int by xoring its high and low 32 bits, which is what
      // Long.hashCode computes.
      int result = (int) (getId() ^ (getId() >>> 32));
      result = 31 * result + 1237; // isSubItem is always false
      // The text contributes only its resource id rather than its full hash.
      result = 31 * result + (text.resId);
      result = 31 * result + (endLabel == null ? 0 : endLabel.hashCode());
      result = 31 * result + style.hashCode();
      return result;
    }

    @Override
    public String toString () {
      return "Title(id=" + getId() + ", isSubItem=" + false + ", text=" + text + ", endLabel=" + endLabel + ", style=" + style + ")";
    }
  }

  public static final class Setting extends ListItem {
    public final long id;
    public final boolean isSubItem;
    public final Integer startIconResourceId;
    public final FormattedText title;
    public final FormattedText description;
    public final FormattedText endLabel;
    public final Integer endIconResourceId;
    public final FormattedText endButton;
    public final SettingStyle style;
    public final TitleStyle titleStyle;
    public final SettingDescriptionStyle descriptionStyle;
    public final EndLabelStyle endLabelStyle;
    public final boolean autoSizeEnabled;

    public Setting (long id, boolean isSubItem, Integer startIconResourceId, FormattedText title, FormattedText description, FormattedText endLabel, Integer endIconResourceId, FormattedText endButton, SettingStyle style, TitleStyle titleStyle, SettingDescriptionStyle descriptionStyle, EndLabelStyle endLabelStyle, boolean autoSizeEnabled) {
      // Non-clickable settings get item type 9 and every other style gets 8, so the two forms are
      // told apart by itemType alone.
      super(
        style == SettingStyle.NON_CLICKABLE ? 9 : 8);
      this.id = id;
      this.isSubItem = isSubItem;
      this.startIconResourceId = startIconResourceId;
      this.title = title;
      this.description = description;
      this.endLabel = endLabel;
      this.endIconResourceId = endIconResourceId;
      this.endButton = endButton;
      this.style = style;
      this.titleStyle = titleStyle;
      this.descriptionStyle = descriptionStyle;
      this.endLabelStyle = endLabelStyle;
      this.autoSizeEnabled = autoSizeEnabled;
    }

    /**
     * Convenience constructor that resolves styles from the mask. Bit 2 clear makes it a sub-item.
     * Bit 0x100 forces SettingStyle.DEFAULT, bit 0x200 chooses TitleStyle.DEFAULT over LIGHT, and
     * bit 0x800 forces EndLabelStyle.MAIN. The description style is always DEFAULT. For example, a
     * mask of 0x102 gives isSubItem false, style DEFAULT, titleStyle LIGHT and the passed
     * end-label style.
     */
    public Setting (long id, Integer startIconResourceId, FormattedText title, FormattedText description, FormattedText endLabel, Integer endIconResourceId, FormattedText.ResourceIdText endButton, SettingStyle _style, EndLabelStyle _endLabelStyle, boolean autoSizeEnabled, int defaultsMask) {
      this(id, (defaultsMask & 2) == 0, startIconResourceId, title, description, endLabel, endIconResourceId, endButton,
        (defaultsMask & 0x100) != 0 ? SettingStyle.DEFAULT : _style,
        (defaultsMask & 0x200) != 0 ? TitleStyle.DEFAULT : TitleStyle.LIGHT,
        SettingDescriptionStyle.DEFAULT,
        (defaultsMask & 0x800) != 0 ? EndLabelStyle.MAIN : _endLabelStyle,
        autoSizeEnabled);
    }

    public long getId () {
      return id;
    }

    @Override
    public boolean equals (Object o) {
      if (this == o)
        return true;
      if (!(o instanceof Setting))
        return false;
      Setting setting = (Setting) o;
      // All thirteen fields take part. Nullable references go through the null-aware areEqual, and
      // enums are compared by identity.
      return getId() == setting.getId() && isSubItem == setting.isSubItem && Intrinsics.areEqual(startIconResourceId, setting.startIconResourceId) && Intrinsics.areEqual(title, setting.title) && Intrinsics.areEqual(description, setting.description) && Intrinsics.areEqual(endLabel, setting.endLabel) && Intrinsics.areEqual(endIconResourceId, setting.endIconResourceId) && Intrinsics.areEqual(endButton, setting.endButton) && style == setting.style && titleStyle == setting.titleStyle && descriptionStyle == setting.descriptionStyle && endLabelStyle == setting.endLabelStyle && autoSizeEnabled == setting.autoSizeEnabled;
    }

    @Override
    public int hashCode () {
      int result = (int) (getId() ^ (getId() >>> 32));
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false, used here for
      // each flag.
      result = 31 * result + (isSubItem ? 1231 : 1237);
      result = 31 * result + (startIconResourceId == null ? 0 : startIconResourceId.hashCode());
      // The title goes through Hashes.combine with the running hash times 31 and the factor 31.
      // The description's hash is then added to that result directly, with no further multiply.
      result = Hashes.combine(31 * result, 31, title);
      result = result + (description == null ? 0 : description.hashCode());
      result = 31 * result + (endLabel == null ? 0 : endLabel.hashCode());
      result = 31 * result + (endIconResourceId == null ? 0 : endIconResourceId.hashCode());
      result = 31 * result + (endButton == null ? 0 : endButton.hashCode());
      result = 31 * result + style.hashCode();
      result = 31 * result + titleStyle.hashCode();
      result = 31 * result + descriptionStyle.hashCode();
      result = 31 * result + endLabelStyle.hashCode();
      result = 31 * result + (autoSizeEnabled ? 1231 : 1237);
      return result;
    }

    @Override
    public String toString () {
      return "Setting(id=" + getId() + ", isSubItem=" + isSubItem + ", startIconResourceId=" + startIconResourceId + ", title=" + title + ", description=" + description + ", endLabel=" + endLabel + ", endIconResourceId=" + endIconResourceId + ", endButton=" + endButton + ", style=" + style + ", titleStyle=" + titleStyle + ", descriptionStyle=" + descriptionStyle + ", endLabelStyle=" + endLabelStyle + ", isAutoSizeEnabled=" + autoSizeEnabled + ")";
    }
  }

  public static final class Checkbox extends ListItem {
    public final long id;
    public final FormattedText text;
    public final FormattedText.TemplatedCompositeText endLabel;
    public final Integer startIconResourceId;
    public final Integer endIconResourceId;
    public final boolean checked;
    public final boolean enabled;
    /** checked under the name the message actions screen reads. */
    public final boolean isChecked;

    public Checkbox (long id, FormattedText text, FormattedText.TemplatedCompositeText endLabel, Integer startIconResourceId, Integer endIconResourceId, boolean isChecked, boolean isEnabled) {
      super(11);
      this.id = id;
      this.text = text;
      this.endLabel = endLabel;
      this.startIconResourceId = startIconResourceId;
      this.endIconResourceId = endIconResourceId;
      // Both checked and isChecked come from the same argument; equals, hashCode and toString read
      // only checked.
      this.checked = isChecked;
      this.isChecked = isChecked;
      this.enabled = isEnabled;
    }

    public long getId () {
      return id;
    }

    @Override
    public boolean equals (Object o) {
      if (this == o)
        return true;
      if (!(o instanceof Checkbox))
        return false;
      Checkbox checkbox = (Checkbox) o;
      // The text is compared with its own equals, so it must be non-null. The end label and both
      // icon ids are compared null-aware.
      return getId() == checkbox.getId() && text.equals(checkbox.text) && Intrinsics.areEqual(endLabel, checkbox.endLabel) && Intrinsics.areEqual(startIconResourceId, checkbox.startIconResourceId) && Intrinsics.areEqual(endIconResourceId, checkbox.endIconResourceId) && checked == checkbox.checked && enabled == checkbox.enabled;
    }

    @Override
    public int hashCode () {
      int result = (int) (getId() ^ (getId() >>> 32));
      result = 31 * result + 1237; // isSubItem is always false
      // As in Setting, the text goes through Hashes.combine and the end label is added afterwards
      // without a multiply by 31.
      result = Hashes.combine(31 * result, 31, text);
      result = result + (endLabel == null ? 0 : endLabel.hashCode());
      result = 31 * result + (startIconResourceId == null ? 0 : startIconResourceId.hashCode());
      result = 31 * result + (endIconResourceId == null ? 0 : endIconResourceId.hashCode());
      result = 31 * result + (checked ? 1231 : 1237);
      result = 31 * result + (enabled ? 1231 : 1237);
      return result;
    }

    @Override
    public String toString () {
      return "Checkbox(id=" + getId() + ", isSubItem=" + false + ", text=" + text + ", endLabel=" + endLabel + ", startIconResourceId=" + startIconResourceId + ", endIconResourceId=" + endIconResourceId + ", isChecked=" + checked + ", isEnabled=" + enabled + ")";
    }
  }

  public static final class Separator extends ListItem {
    public final long id;

    public final SeparatorStyle style;

    public Separator (long id, int defaultsMask) {
      super(3);
      this.id = id;
      // Bit 4 of the mask keeps the DEFAULT separator; without it the separator has NO_MARGIN.
      this.style = (defaultsMask & 4) != 0 ? SeparatorStyle.DEFAULT : SeparatorStyle.NO_MARGIN;
    }

    public long getId () {
      return id;
    }

    @Override
    public boolean equals (Object o) {
      if (this == o)
        return true;
      if (!(o instanceof Separator))
        return false;
      Separator separator = (Separator) o;
      return getId() == separator.getId() && style == separator.style;
    }

    @Override
    public int hashCode () {
      int result = (int) (getId() ^ (getId() >>> 32));
      result = 31 * result + 1237; // isSubItem is always false
      result = 31 * result + (style.hashCode());
      return result;
    }

    @Override
    public String toString () {
      return "Separator(id=" + getId() + ", isSubItem=" + false + ", style=" + style + ")";
    }
  }

  public static final class Description extends ListItem {
    public final long id;
    public final boolean isSubItem;
    public final FormattedText text;
    public final Integer endIconResourceId;
    public final DescriptionStyle style;
    public final boolean clickableSpanPresent;

    public Description (long id, boolean isSubItem, FormattedText text, Integer endIconResourceId, boolean clickableSpanPresent, int defaultsMask) {
      super(2);
      this.id = id;
      // Bit 2 forces isSubItem to false, bit 0x10 picks LIGHT over REGULAR, and bit 0x20 forces
      // clickableSpanPresent to false. A mask of 0x12, for example, gives a non-sub-item LIGHT
      // description that keeps the passed clickable flag.
      this.isSubItem = (defaultsMask & 2) != 0 ? false : isSubItem;
      this.text = text;
      this.endIconResourceId = endIconResourceId;
      this.style = (defaultsMask & 0x10) != 0 ? DescriptionStyle.LIGHT : DescriptionStyle.REGULAR;
      this.clickableSpanPresent = (defaultsMask & 0x20) != 0 ? false : clickableSpanPresent;
    }

    public long getId () {
      return id;
    }

    @Override
    public boolean equals (Object o) {
      if (this == o)
        return true;
      if (!(o instanceof Description))
        return false;
      Description description = (Description) o;
      return getId() == description.getId() && isSubItem == description.isSubItem && Intrinsics.areEqual(text, description.text) && Intrinsics.areEqual(endIconResourceId, description.endIconResourceId) && style == description.style && clickableSpanPresent == description.clickableSpanPresent;
    }

    @Override
    public int hashCode () {
      int result = (int) (getId() ^ (getId() >>> 32));
      result = 31 * result + (isSubItem ? 1231 : 1237);
      // The text goes through Hashes.combine; the end icon id is then added without a multiply by
      // 31.
      result = Hashes.combine(31 * result, 31, text);
      result = result + (endIconResourceId == null ? 0 : endIconResourceId.hashCode());
      result = 31 * result + style.hashCode();
      result = 31 * result + (clickableSpanPresent ? 1231 : 1237);
      return result;
    }

    @Override
    public String toString () {
      return "Description(id=" + getId() + ", isSubItem=" + isSubItem + ", text=" + text + ", endIconResourceId=" + endIconResourceId + ", style=" + style + ", isClickableSpanPresent=" + clickableSpanPresent + ")";
    }
  }

  public static final class Button extends ListItem {
    public final long id;
    public final FormattedText.ResourceIdText text;
    public final boolean enabled;
    public final ButtonStyle style;
    public final TextAlignment textAlignment;

    public Button (long id, FormattedText.ResourceIdText text, boolean enabled, ButtonStyle _style, int defaultsMask) {
      super(6);
      this.id = id;
      this.text = text;
      this.enabled = enabled;
      // Bit 0x20 replaces the passed style with DEFAULT.
      this.style = (defaultsMask & 0x20) != 0 ? ButtonStyle.DEFAULT : _style;
      // This reads the already resolved this.style, so it must come after the line above.
      // Alignment is CENTER only when bit 0x40 is set and the resolved style is not ADD. Mask 0x40
      // with ADD gives START, while mask 0x60 resolves the style to DEFAULT and gives CENTER.
      this.textAlignment = (defaultsMask & 0x40) != 0 && this.style != ButtonStyle.ADD ? TextAlignment.CENTER : TextAlignment.START;
    }

    public long getId () {
      return id;
    }

    @Override
    public boolean equals (Object o) {
      if (this == o)
        return true;
      if (!(o instanceof Button))
        return false;
      Button button = (Button) o;
      return getId() == button.getId() && text.equals(button.text) && enabled == button.enabled && style == button.style && textAlignment == button.textAlignment;
    }

    @Override
    public int hashCode () {
      int result = (int) (getId() ^ (getId() >>> 32));
      result = 31 * result + 1237; // isSubItem is always false
      // Like Title, the hash uses the text's resId in place of its full hash.
      result = 31 * result + (text.resId);
      result = 31 * result + 1231; // isAllCaps is always true
      result = 31 * result + (enabled ? 1231 : 1237);
      result = 31 * result + style.hashCode();
      result = 31 * result + textAlignment.hashCode();
      return result;
    }

    @Override
    public String toString () {
      return "Button(id=" + getId() + ", isSubItem=" + false + ", text=" + text + ", isAllCaps=" + true + ", isEnabled=" + enabled + ", style=" + style + ", textAlignment=" + textAlignment + ")";
    }
  }

  public static final class Space2 extends ListItem {
    public final long id;
    public final int heightResourceId;

    public Space2 (long id, int heightResourceId, int defaultsMask) {
      super(4);
      this.id = id;
      // Bit 4 replaces the caller's height resource with a fixed resource id and ignores the
      // argument.
      this.heightResourceId = (defaultsMask & 4) != 0 ? 2131166824 : heightResourceId;
    }

    public long getId () {
      return id;
    }

    @Override
    public boolean equals (Object o) {
      if (this == o)
        return true;
      if (!(o instanceof Space2))
        return false;
      Space2 space2 = (Space2) o;
      // Two spaces are equal when both the id and the final height resource, after the mask is
      // applied, match.
      return getId() == space2.getId() && heightResourceId == space2.heightResourceId;
    }

    @Override
    public int hashCode () {
      int result = (int) (getId() ^ (getId() >>> 32));
      result = 31 * result + 1237; // isSubItem is always false
      result = 31 * result + (heightResourceId);
      return result;
    }

    @Override
    public String toString () {
      return "Space(id=" + getId() + ", isSubItem=" + false + ", heightResourceId=" + heightResourceId + ")";
    }
  }

  public static final class RadioButton extends ListItem {
    public final long id;
    public final boolean isSubItem;
    public final FormattedText text;
    public final boolean checked;

    public RadioButton (long id, FormattedText text, boolean isSubItem, boolean isChecked) {
      super(7);
      this.id = id;
      this.isSubItem = isSubItem;
      this.text = text;
      this.checked = isChecked;
    }

    public long getId () {
      return id;
    }

    @Override
    public boolean equals (Object o) {
      if (this == o)
        return true;
      if (!(o instanceof RadioButton))
        return false;
      RadioButton that = (RadioButton) o;
      return getId() == that.getId() && isSubItem == that.isSubItem && Intrinsics.areEqual(text, that.text) && checked == that.checked;
    }

    @Override
    public int hashCode () {
      int result = (int) (getId() ^ (getId() >>> 32));
      result = 31 * result + (isSubItem ? 1231 : 1237);
      // The text goes through Hashes.combine and the checked flag is then added without a multiply
      // by 31.
      result = Hashes.combine(31 * result, 31, text);
      result = result + (checked ? 1231 : 1237);
      return result;
    }

    @Override
    public String toString () {
      return "RadioButton(id=" + getId() + ", isSubItem=" + isSubItem + ", text=" + text + ", isChecked=" + checked + ")";
    }
  }

  public static final class Seekbar extends ListItem {
    public final long id;
    public final int maxProgress;

    public Seekbar (long id, int maxProgress) {
      super(12);
      this.id = id;
      this.maxProgress = maxProgress;
    }

    public long getId () {
      return id;
    }

    @Override
    public boolean equals (Object o) {
      if (this == o)
        return true;
      if (!(o instanceof Seekbar))
        return false;
      Seekbar seekbar = (Seekbar) o;
      // Only id and maxProgress vary between instances; the remaining term compares a fixed margin
      // resource with itself.
      return getId() == seekbar.getId() && maxProgress == seekbar.maxProgress && Integer.valueOf(2131166632).equals(2131166632);
    }

    @Override
    public int hashCode () {
      int result = (int) (getId() ^ (getId() >>> 32));
      result = 31 * result + 1237; // isSubItem is always false
      result = 31 * result + (maxProgress);
      result = 31 * result; // marginTopResourceId is always null
      // The fixed bottom-margin resource adds the same term for every instance, so it never
      // separates two seek bars.
      result = 31 * result + Integer.valueOf(2131166632).hashCode();
      return result;
    }

    @Override
    public String toString () {
      // Both margins are reported as fixed values: the top margin as null and the bottom margin as
      // the constant resource id.
      return "Seekbar(id=" + getId() + ", isSubItem=" + false + ", maxProgress=" + maxProgress + ", marginTopResourceId=null, marginBottomResourceId=" + Integer.valueOf(2131166632) + ")";
    }
  }

  public static final class Gesture extends ListItem {
    public final long id;
    public final int backgroundResourceId;
    public final int actionIconResourceId;
    public final FormattedText.ResourceIdText text;
    public final GestureType style;

    /**
     * Stores all values exactly as given; unlike most rows, this constructor takes no defaults
     * mask.
     */
    public Gesture (long id, int backgroundResourceId, int actionIconResourceId, FormattedText.ResourceIdText text, GestureType _style) {
      super(13);
      this.id = id;
      this.backgroundResourceId = backgroundResourceId;
      this.actionIconResourceId = actionIconResourceId;
      this.text = text;
      this.style = _style;
    }

    public long getId () {
      return id;
    }

    @Override
    public boolean equals (Object o) {
      if (this == o)
        return true;
      if (!(o instanceof Gesture))
        return false;
      Gesture gesture = (Gesture) o;
      // Both resource ids and the style must match, and the text is compared with its own equals,
      // so it must be non-null.
      return getId() == gesture.getId() && backgroundResourceId == gesture.backgroundResourceId && actionIconResourceId == gesture.actionIconResourceId && text.equals(gesture.text) && style == gesture.style;
    }

    @Override
    public int hashCode () {
      int result = (int) (getId() ^ (getId() >>> 32));
      result = 31 * result + 1237; // isSubItem is always false
      result = 31 * result + (backgroundResourceId);
      result = 31 * result + (actionIconResourceId);
      result = 31 * result + (text.resId);
      result = 31 * result + style.hashCode();
      return result;
    }

    @Override
    public String toString () {
      return "Gesture(id=" + getId() + ", isSubItem=" + false + ", backgroundResourceId=" + backgroundResourceId + ", actionIconResourceId=" + actionIconResourceId + ", text=" + text + ", style=" + style + ")";
    }
  }

  public static final class EditText2 extends ListItem {
    public final long id;
    public final FormattedText.ResourceIdText hint;
    public final boolean hasClearIcon;
    public final FormattedText.ResourceIdText description;
    public final boolean hasUnit;
    public final Integer maxLength;
    public final int minLines;
    public final int inputType;
    public final boolean digit;
    public final TextUtils.TruncateAt ellipsize;

    public EditText2 (long id, FormattedText.ResourceIdText hint, boolean hasClearIcon, FormattedText.ResourceIdText description, boolean hasUnit, Integer maxLength, int defaultsMask) {
      super(10);
      this.id = id;
      this.hint = hint;
      this.hasClearIcon = hasClearIcon;
      this.description = description;
      this.hasUnit = hasUnit;
      // Bit 0x40 drops the length limit to null. Bit 0x80 gives one minimum line instead of five,
      // bit 0x100 chooses plain text input over signed numbers, bit 0x200 clears digit, and bit
      // 0x400 removes END ellipsizing. For example, mask 0x180 keeps maxLength, gives minLines 1
      // and TYPE_CLASS_TEXT, and leaves digit true and ellipsize END.
      this.maxLength = (defaultsMask & 0x40) != 0 ? null : maxLength;
      this.minLines = (defaultsMask & 0x80) != 0 ? 1 : 5;
      // TYPE_NUMBER_FLAG_SIGNED, OR-ed into the number class, lets the field accept a leading
      // minus sign.
      this.inputType = (defaultsMask & 0x100) != 0 ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED;
      this.digit = (defaultsMask & 0x200) == 0;
      this.ellipsize = (defaultsMask & 0x400) != 0 ? null : TextUtils.TruncateAt.END;
    }

    public long getId () {
      return id;
    }

    @Override
    public boolean equals (Object o) {
      if (this == o)
        return true;
      if (!(o instanceof EditText2))
        return false;
      EditText2 editText = (EditText2) o;
      // Nullable description, maxLength and ellipsize are compared null-aware or by identity, so a
      // null on both sides counts as equal.
      return getId() == editText.getId() && hint.equals(editText.hint) && hasClearIcon == editText.hasClearIcon && Intrinsics.areEqual(description, editText.description) && hasUnit == editText.hasUnit && Intrinsics.areEqual(maxLength, editText.maxLength) && minLines == editText.minLines && inputType == editText.inputType && digit == editText.digit && ellipsize == editText.ellipsize;
    }

    @Override
    public int hashCode () {
      int result = (int) (getId() ^ (getId() >>> 32));
      result = 31 * result + 1237; // isSubItem is always false
      result = 31 * result + (hint.resId);
      result = 31 * result + (hasClearIcon ? 1231 : 1237);
      // A null description contributes 0; otherwise only its resource id is hashed.
      result = 31 * result + (description == null ? 0 : description.resId);
      result = 31 * result + (hasUnit ? 1231 : 1237);
      result = 31 * result + (maxLength == null ? 0 : maxLength.hashCode());
      result = 31 * result + minLines;
      result = 31 * result + inputType;
      result = 31 * result + (digit ? 1231 : 1237);
      // The TruncateAt enum hash is used when present and 0 when ellipsizing is off.
      result = 31 * result + (ellipsize != null ? ellipsize.hashCode() : 0);
      return result;
    }

    @Override
    public String toString () {
      return "EditText(id=" + getId() + ", isSubItem=" + false + ", hint=" + hint + ", hasClearIcon=" + hasClearIcon + ", description=" + description + ", hasUnit=" + hasUnit + ", maxLength=" + maxLength + ", minLines=" + minLines + ", inputType=" + inputType + ", isDigit=" + digit + ", ellipsize=" + ellipsize + ")";
    }
  }

  public static final class Switch extends ListItem {
    public final long id;
    public final boolean isSubItem;
    public final FormattedText.ResourceIdText text;
    public final boolean checked;

    public Switch (long id, FormattedText.ResourceIdText text, boolean isSubItem, boolean isChecked) {
      super(5);
      this.id = id;
      this.isSubItem = isSubItem;
      this.text = text;
      this.checked = isChecked;
    }

    public long getId () {
      return id;
    }

    @Override
    public boolean equals (Object o) {
      if (this == o)
        return true;
      if (!(o instanceof Switch))
        return false;
      Switch aSwitch = (Switch) o;
      // The text is compared null-aware here, while hashCode below reads text.resId directly.
      return getId() == aSwitch.getId() && isSubItem == aSwitch.isSubItem && Intrinsics.areEqual(text, aSwitch.text) && checked == aSwitch.checked;
    }

    @Override
    public int hashCode () {
      int result = (int) (getId() ^ (getId() >>> 32));
      result = 31 * result + (isSubItem ? 1231 : 1237);
      // The text contributes only its resource id, just as in Title and Button.
      result = 31 * result + (text.resId);
      result = 31 * result + (checked ? 1231 : 1237);
      return result;
    }

    @Override
    public String toString () {
      return "Switch(id=" + getId() + ", isSubItem=" + isSubItem + ", text=" + text + ", isChecked=" + checked + ")";
    }
  }

}
