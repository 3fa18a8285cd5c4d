/*
 * Models text that is resolved into a CharSequence only when a Context is available. Each nested
 * subclass holds one kind of source and implements format to resolve it: a literal string, a
 * string or plural resource id, a format resource with string or nested arguments, a joined list,
 * or a template with spans. SpannableText and TemplatedCompositeText hold other FormattedText
 * values and format those themselves, so a tree of these objects resolves from the leaves up.
 * Every subclass is Parcelable through a CREATOR whose reads mirror its writeToParcel, and
 * compares by value over all its fields.
 */
package app.format2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.database.ItemMapper;
import app.ui.widget.ViewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The abstract base of the eight text kinds below, so callers can hold any kind and call format,
 * applyTo or resolve without checking which one it is.
 */
public abstract class FormattedText implements Parcelable {

  /**
   * Resolves this text against the context's resources. Of the kinds here, only SpannableText,
   * CompositeText and TemplatedCompositeText pass tokens on to anything; PlainText,
   * ResourceIdText, QuantityText, TemplatedText and TemplatedQuantityText ignore the list.
   */
  public abstract CharSequence format(Context context,
                                      List<? extends Function1<? super Integer, ? extends Object>> tokens);

  /**
   * A literal string that formats to itself, whatever context and tokens are given.
   */
  public static final class PlainText extends FormattedText {
    /**
     * Android finds a Parcelable's reader through this static field name, and readParcelable in
     * the container kinds below depends on it to rebuild nested PlainText values.
     */
    public static final Parcelable.Creator<PlainText> CREATOR = new PlainTextCreator();

    public final String text;

    public PlainText(String text) {
      super();
      this.text = text;
    }

    @Override
    public CharSequence format(Context context,
                               List<? extends Function1<? super Integer, ? extends Object>> tokens) {
      // Returned as stored, with no resource lookup, so no resource id is needed and none can fail
      // to resolve.
      return text;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The single string is the whole parcel form, and PlainTextCreator reads exactly one string
      // back.
      dest.writeString(text);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof PlainText))
        return false;
      PlainText that = (PlainText) other;
      // Intrinsics.areEqual calls equals but counts two nulls as equal, so two PlainText values
      // with null text compare equal here.
      if (!Intrinsics.areEqual(this.text, that.text))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      return text.hashCode();
    }

    @Override
    public String toString() {
      return "String(s=" + text + ")";
    }

    public static final class PlainTextCreator implements Creator {
      @Override
      public Object createFromParcel(Parcel source) {
        String text = source.readString();
        return new PlainText(text);
      }

      @Override
      public Object[] newArray(int size) {
        return new PlainText[size];
      }
    }
  }

  /**
   * A template whose placeholders are filled from a list of spans, where the template and every
   * span are themselves FormattedText values resolved at format time.
   */
  public static final class SpannableText extends FormattedText {
    public static final Parcelable.Creator<SpannableText> CREATOR = new SpannableCreator();

    public final FormattedText template;

    public final List<FormattedText> spans;

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show up in
     * format, equals and parceling.
     */
    public SpannableText(FormattedText template,
                         List<? extends FormattedText> spanList) {
      super();
      this.template = template;
      this.spans = (List<FormattedText>) spanList;
    }

    @Override
    public CharSequence format(Context context,
                               List<? extends Function1<? super Integer, ? extends Object>> tokens) {
      // Template and spans are resolved through the static resolve with an empty token list; the
      // caller's tokens reach only buildPlaceholderText.
      CharSequence templateChars = resolve(template, context);
      Iterable<FormattedText> spanItems = spans;
      Collection resolvedSpans;
      // collectionSizeOrDefault returns the size of spans as the initial capacity, falling back to
      // 10 only for an iterable that is not a Collection.
      resolvedSpans = new ArrayList(CollectionsKt.collectionSizeOrDefault(spans, 10));
      for (FormattedText span : spanItems) {
        resolvedSpans.add(resolve(span, context));
      }
      // The resolved spans keep the order of spans, and tokens are handed over unchanged.
      return ViewUtils.buildPlaceholderText(templateChars, (List) resolvedSpans, (List) tokens);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Order is template, then span count, then each span; SpannableCreator reads in exactly this
      // order, so changing one side alone makes the reader misread the parcel.
      dest.writeParcelable(template, flags);
      dest.writeInt(spans.size());
      {
        Iterator<FormattedText> it = this.spans.iterator();
        while (it.hasNext()) {
          FormattedText span = it.next();
          {
            // writeParcelable stores each span's class name with its data, which lets the reader
            // find the matching CREATOR whichever kind the span is.
            dest.writeParcelable(span, flags);
          }
        }
      }
    }

    @Override
    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof SpannableText))
        return false;
      SpannableText that = (SpannableText) other;
      if (!Intrinsics.areEqual(this.template, that.template))
        return false;
      if (!Intrinsics.areEqual(this.spans, that.spans))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the template hash and the list hash as 31 * template + spans, over the same two
      // fields that equals compares.
      int result = template.hashCode();
      result = (31 * result) + spans.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Spannable(template=" + template + ", spanList=" + spans + ")";
    }

    public static final class SpannableCreator implements Creator {
      @Override
      public Object createFromParcel(Parcel source) {
        // This class's loader is used to look up each nested subclass by the class name that
        // writeParcelable stored.
        FormattedText template = source.readParcelable(SpannableText.class.getClassLoader());
        int spanListSize = source.readInt();
        List spanList = new ArrayList(spanListSize);
        // The loop runs exactly spanListSize times, so a count of 0 produces an empty span list.
        for (int i = 0; i != spanListSize; ++i) {
          FormattedText span = source.readParcelable(SpannableText.class.getClassLoader());
          spanList.add(span);
        }
        return new SpannableText(template, spanList);
      }

      @Override
      public Object[] newArray(int size) {
        return new SpannableText[size];
      }
    }
  }

  /**
   * A string resource id that is looked up only at format time, so the result depends on the
   * context passed in.
   */
  public static final class ResourceIdText extends FormattedText {
    public static final Parcelable.Creator<ResourceIdText> CREATOR = new ResourceIdCreator();

    public final int resId;

    public ResourceIdText(int resId) {
      super();
      this.resId = resId;
    }

    @Override
    public CharSequence format(Context context,
                               List<? extends Function1<? super Integer, ? extends Object>> tokens) {
      // An id with no string resource behind it makes getString throw Resources.NotFoundException.
      return context.getString(resId);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(resId);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof ResourceIdText))
        return false;
      ResourceIdText that = (ResourceIdText) other;
      int ownResId = this.resId;
      if (ownResId != that.resId)
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      // The id itself serves as the hash, which is consistent with equals comparing only resId.
      return resId;
    }

    @Override
    public String toString() {
      return "ResourceId(id=" + resId + ")";
    }

    public static final class ResourceIdCreator implements Creator {
      @Override
      public Object createFromParcel(Parcel source) {
        // Reads back the single int that writeToParcel wrote.
        int r = source.readInt();
        return new ResourceIdText(r);
      }

      @Override
      public Object[] newArray(int size) {
        return new ResourceIdText[size];
      }
    }
  }

  /**
   * A plural resource whose form is chosen by count.
   */
  public static final class QuantityText extends FormattedText {
    public static final Parcelable.Creator<QuantityText> CREATOR = new QuantityCreator();

    public final int resId;

    public final int count;

    public QuantityText(int resId,
                        int count) {
      super();
      this.resId = resId;
      this.count = count;
    }

    @Override
    public CharSequence format(Context context,
                               List<? extends Function1<? super Integer, ? extends Object>> tokens) {
      int id = resId;
      Resources res = context.getResources();
      int quantity = count;
      // getQuantityString picks the plural form that fits count under the locale's rules and
      // returns it without substituting any format arguments, so a placeholder in the chosen
      // string stays as written.
      return res.getQuantityString(id, quantity);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(resId);
      dest.writeInt(count);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof QuantityText))
        return false;
      QuantityText that = (QuantityText) other;
      int ownResId = this.resId;
      if (ownResId != that.resId)
        return false;
      int ownCount = this.count;
      if (ownCount != that.count)
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Example: resId 2 and count 3 hash to 2 * 31 + 3 = 65.
      int result = resId;
      result = (31 * result) + count;
      return result;
    }

    @Override
    public String toString() {
      return "Quantity(id=" + resId + ", count=" + count + ")";
    }

    public static final class QuantityCreator implements Creator {
      @Override
      public Object createFromParcel(Parcel source) {
        // Reads resId then count, the same order writeToParcel uses.
        int i = source.readInt();
        int n = source.readInt();
        return new QuantityText(i, n);
      }

      @Override
      public Object[] newArray(int size) {
        return new QuantityText[size];
      }
    }
  }

  /**
   * A list of texts resolved one by one and joined into a single string, with separator placed
   * between neighbours.
   */
  public static final class CompositeText extends FormattedText {
    public static final Parcelable.Creator<CompositeText> CREATOR = new CompositeCreator();

    public final List<FormattedText> textList;

    public final String separator;

    /**
     * The separator comes first in this constructor, but writeToParcel writes it after the list.
     */
    public CompositeText(String separator,
                         List<? extends FormattedText> textList) {
      super();
      this.textList = (List<FormattedText>) textList;
      this.separator = separator;
    }

    /**
     * Uses an empty separator, so the resolved items are joined back to back.
     */
    public CompositeText(List<? extends FormattedText> textList) {
      this("", textList);
    }

    @Override
    public CharSequence format(Context context,
                               List<? extends Function1<? super Integer, ? extends Object>> tokens) {
      List<FormattedText> items = textList;
      String itemSeparator = separator;
      // ItemMapper is given the context and tokens and acts as the transform joinToString applies
      // to each item.
      ItemMapper mapper = new ItemMapper(1, context, tokens);
      // A limit of -1 means no truncation, so the "..." marker is never added, and the empty
      // prefix and postfix add nothing around the result. An empty list therefore formats to an
      // empty string.
      return CollectionsKt.joinToString(items, itemSeparator, "", "", -1, "...", mapper);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Order is item count, then each item, then the separator; CompositeCreator reads in this
      // same order.
      dest.writeInt(textList.size());
      {
        Iterator<FormattedText> it = this.textList.iterator();
        while (it.hasNext()) {
          FormattedText text = it.next();
          {
            dest.writeParcelable(text, flags);
          }
        }
      }
      dest.writeString(separator);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof CompositeText))
        return false;
      CompositeText that = (CompositeText) other;
      if (!Intrinsics.areEqual(this.textList, that.textList))
        return false;
      if (!Intrinsics.areEqual(this.separator, that.separator))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = textList.hashCode();
      // Folds the separator hash into the list hash, so the same list under different separators
      // usually hashes differently.
      result = (31 * result) + separator.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Composite(textList=" + textList + ", separator=" + separator + ")";
    }

    public static final class CompositeCreator implements Creator {
      @Override
      public Object createFromParcel(Parcel source) {
        int textListSize = source.readInt();
        List textList = new ArrayList(textListSize);
        for (int i = 0; i != textListSize; ++i) {
          FormattedText text = source.readParcelable(CompositeText.class.getClassLoader());
          textList.add(text);
        }
        // The separator is read last because writeToParcel writes it after the items.
        String separator = source.readString();
        return new CompositeText(separator, textList);
      }

      @Override
      public Object[] newArray(int size) {
        return new CompositeText[size];
      }
    }
  }

  /**
   * A format-string resource filled in with plain string arguments.
   */
  public static final class TemplatedText extends FormattedText {
    public static final Parcelable.Creator<TemplatedText> CREATOR = new TemplatedTextCreator();

    public final int resId;

    public final List<String> params;

    public TemplatedText(int resId,
                         List<String> params) {
      super();
      this.resId = resId;
      this.params = params;
    }

    @Override
    public CharSequence format(Context context,
                               List<? extends Function1<? super Integer, ? extends Object>> tokens) {
      Resources res = context.getResources();
      // The list is turned into a String array and then into an Object array of the same length,
      // which is the vararg form getString takes. An empty params list formats with no arguments.
      String[] paramArray = params.toArray(new String[0]);
      Object[] formatArgs = Arrays.copyOf(paramArray, paramArray.length);
      // getString uses the resource string as a format pattern; for example, a pattern "%1$s
      // items" with params ["3"] gives "3 items".
      return res.getString(resId, formatArgs);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(resId);
      // writeStringList pairs with createStringArrayList in TemplatedTextCreator, which rebuilds
      // the list as an ArrayList.
      dest.writeStringList(params);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof TemplatedText))
        return false;
      TemplatedText that = (TemplatedText) other;
      if (this.resId != that.resId)
        return false;
      if (!Intrinsics.areEqual(this.params, that.params))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = resId;
      result = (31 * result) + params.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Templated(template=" + resId + ", params=" + params + ")";
    }

    public static final class TemplatedTextCreator implements Creator {
      @Override
      public Object createFromParcel(Parcel source) {
        int i = source.readInt();
        ArrayList strings = source.createStringArrayList();
        return new TemplatedText(i, strings);
      }

      @Override
      public Object[] newArray(int size) {
        return new TemplatedText[size];
      }
    }
  }

  /**
   * Like TemplatedText, except that each argument is itself a FormattedText that is resolved
   * before the resource is formatted.
   */
  public static final class TemplatedCompositeText extends FormattedText {
    public static final Parcelable.Creator<TemplatedCompositeText> CREATOR = new TemplatedCompositeCreator();

    public final int resId;

    public final List<FormattedText> params;

    public TemplatedCompositeText(int resId,
                                  List<? extends FormattedText> params) {
      super();
      this.resId = resId;
      this.params = (List<FormattedText>) params;
    }

    @Override
    public CharSequence format(Context context,
                               List<? extends Function1<? super Integer, ? extends Object>> tokens) {
      int id = resId;
      Resources res = context.getResources();
      // The array has one slot per param and is filled in list order, so argument n of the pattern
      // gets params element n.
      CharSequence[] formatArgs = new CharSequence[params.size()];
      for (int i = 0; i < formatArgs.length; i++) {
        // The same context and tokens this call received are passed down to each argument.
        formatArgs[i] = params.get(i).format(context, tokens);
      }
      // The resolved CharSequence array becomes the vararg format arguments of getString.
      return res.getString(id, formatArgs);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(resId);
      // Order is resId, then param count, then each param; TemplatedCompositeCreator reads them
      // back in this order.
      dest.writeInt(params.size());
      {
        Iterator<FormattedText> it = this.params.iterator();
        while (it.hasNext()) {
          FormattedText param = it.next();
          {
            dest.writeParcelable(param, flags);
          }
        }
      }
    }

    @Override
    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof TemplatedCompositeText))
        return false;
      TemplatedCompositeText that = (TemplatedCompositeText) other;
      if (this.resId != that.resId)
        return false;
      if (!Intrinsics.areEqual(this.params, that.params))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = resId;
      result = (31 * result) + params.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "TemplatedComposite(template=" + resId + ", params=" + params + ")";
    }

    public static final class TemplatedCompositeCreator implements Creator {
      @Override
      public Object createFromParcel(Parcel source) {
        int i = source.readInt();
        int paramsSize = source.readInt();
        List params = new ArrayList(paramsSize);
        for (int j = 0; j != paramsSize; ++j) {
          // This class's loader is used to find each param's own subclass from the class name
          // stored with it.
          FormattedText param = source.readParcelable(TemplatedCompositeText.class.getClassLoader());
          params.add(param);
        }
        return new TemplatedCompositeText(i, params);
      }

      @Override
      public Object[] newArray(int size) {
        return new TemplatedCompositeText[size];
      }
    }
  }

  /**
   * A plural resource chosen by count and then formatted with string arguments.
   */
  public static final class TemplatedQuantityText extends FormattedText {
    public static final Parcelable.Creator<TemplatedQuantityText> CREATOR = new TemplatedQuantityCreator();

    public final int resId;

    public final int count;

    public final List<String> params;

    /**
     * params comes first here, which differs from the field order; TemplatedQuantityCreator passes
     * its values in this constructor's order.
     */
    public TemplatedQuantityText(List<String> params,
                                 int resId,
                                 int count) {
      super();
      this.resId = resId;
      this.count = count;
      this.params = params;
    }

    @Override
    public CharSequence format(Context context,
                               List<? extends Function1<? super Integer, ? extends Object>> tokens) {
      Resources res = context.getResources();
      String[] paramArray = params.toArray(new String[0]);
      Object[] formatArgs = Arrays.copyOf(paramArray, paramArray.length);
      // Unlike QuantityText, the arguments are substituted into the chosen plural form. count only
      // selects the form, so to show the number it must also appear in params.
      return res.getQuantityString(resId, count, formatArgs);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Order is resId, count, then params; TemplatedQuantityCreator reads them as i, n and
      // strings, then calls the constructor as (strings, i, n).
      dest.writeInt(resId);
      dest.writeInt(count);
      dest.writeStringList(params);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof TemplatedQuantityText))
        return false;
      TemplatedQuantityText that = (TemplatedQuantityText) other;
      if (this.resId != that.resId)
        return false;
      if (this.count != that.count)
        return false;
      if (!Intrinsics.areEqual(this.params, that.params))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = resId;
      // Example: resId 2 and count 3 give 65 before the params hash is folded in as 65 * 31 +
      // params hash.
      result = (31 * result) + count;
      result = (31 * result) + params.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "TemplatedQuantity(template=" + resId + ", count=" + count + ", params=" + params + ")";
    }

    public static final class TemplatedQuantityCreator implements Creator {
      @Override
      public Object createFromParcel(Parcel source) {
        // The two ints come before the string list because writeToParcel writes them first.
        int i = source.readInt();
        int n = source.readInt();
        ArrayList strings = source.createStringArrayList();
        return new TemplatedQuantityText(strings, i, n);
      }

      @Override
      public Object[] newArray(int size) {
        return new TemplatedQuantityText[size];
      }
    }
  }

  /**
   * Formats text with the view's own context and an empty token list, then sets the result on the
   * view.
   */
  public static void applyTo(FormattedText text, TextView view) {
    List noTokens = EmptyList.INSTANCE;
    Context context = view.getContext();
    view.setText(text.format(context, noTokens));
  }

  /** Formats with the given tokens, as format does. */
  public final CharSequence resolve(Context context, List tokens) {
    return format(context, tokens);
  }

  /**
   * Formats with an empty token list; SpannableText.format resolves its template and each span
   * through this method.
   */
  public static CharSequence resolve(FormattedText text, Context context) {
    return text.format(context, (List) EmptyList.INSTANCE);
  }
}
