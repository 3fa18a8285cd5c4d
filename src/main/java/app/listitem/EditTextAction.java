/*
 * Defines the commands that can be sent to an editable list row: set formatted text, set text from
 * a string resource, set a seek bar's progress, or request focus. Each command is an immutable
 * value object. equals and hashCode compare content, so two commands built from the same data are
 * interchangeable. RequestFocus holds no data and offers a shared INSTANCE.
 */
package app.listitem;

import app.format2.FormattedText;
import kotlin.jvm.internal.Intrinsics;

public abstract class EditTextAction {

  public static final class SetText extends EditTextAction {
    /**
     * The FormattedText to show; a String passed to the second constructor is wrapped before it
     * lands here.
     */
    public final FormattedText text;

    public SetText (FormattedText text) {
      this.text = text;
    }

    // A plain string is shown as it is, as PlainText.
    public SetText (String text) {
      this(new FormattedText.PlainText(text));
    }

    @Override
    public boolean equals (Object o) {
      if (this == o) return true;
      if (!(o instanceof SetText)) return false;
      SetText setText = (SetText) o;
      //noinspection RedundantIfStatement
      if (!Intrinsics.areEqual(text, setText.text)) return false;
      return true;
    }


    @Override
    public int hashCode () {
      return text.hashCode();
    }

    @Override
    public String toString () {
      return "EditTextSetText(text=" + text + ")";
    }
  }

  public static final class UnitSetText extends EditTextAction {
    /**
     * Only the resource-id form of FormattedText is accepted here, which lets hashCode read resId
     * directly.
     */
    public final FormattedText.ResourceIdText text;

    public UnitSetText (FormattedText.ResourceIdText text) {
      this.text = text;
    }

    @Override
    public boolean equals (Object o) {
      if (this == o)
        return true;
      if (!(o instanceof UnitSetText))
        return false;
      UnitSetText setText = (UnitSetText) o;
      // Equality is delegated to the ResourceIdText objects, while the hash below uses only their
      // resId.
      return Intrinsics.areEqual(text, setText.text);
    }

    @Override
    public int hashCode () {
      // The hash is just the resource id, so two actions over the same string resource hash alike
      // whatever else the text carries.
      return (text.resId);
    }

    @Override
    public String toString () {
      return "EditTextUnitSetText(text=" + text + ")";
    }
  }

  public static final class SetProgress extends EditTextAction {
    public final int progress;

    public SetProgress (int progress) {
      super();
      this.progress = progress;
    }

    @Override
    public boolean equals (Object o) {
      if (this == o)
        return true;
      if (!(o instanceof SetProgress))
        return false;
      SetProgress that = (SetProgress) o;
      return progress == that.progress;
    }

    @Override
    public int hashCode () {
      // The progress value is its own hash, so actions with equal progress always share a hash.
      return progress;
    }

    @Override
    public String toString () {
      return "SeekBarSetProgress(progress=" + progress + ")";
    }
  }

  public static final class RequestFocus extends EditTextAction {
    /**
     * A single shared instance; the public constructor can still create more, and equals treats
     * them all as the same.
     */
    public static final RequestFocus INSTANCE = new RequestFocus();

    public RequestFocus () {
      super();
    }

    @Override
    public boolean equals (Object o) {
      if (this == o)
        return true;
      if (!(o instanceof RequestFocus))
        return false;
      // Any RequestFocus equals any other because the class has no fields; the constant hashCode
      // keeps hashing consistent with that.
      return true;
    }

    @Override
    public int hashCode () {
      return -1017971076;
    }

    @Override
    public String toString () {
      return "EditTextRequestFocus";
    }
  }
}
