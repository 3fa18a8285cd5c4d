/*
 * Value type that pairs the counts a split was computed from with three progress weights: one for
 * messages, one for draft inline attachments and one for draft bodies. PreloadProgressTracker
 * keeps one instance and multiplies its message, draft and attachment ratios by these weights. It
 * compares parameters to decide whether to rebuild the instance. Equality and hashing cover all
 * four fields, so two results of calculateFractions from equal counts compare equal. Parameters is
 * the nested key of message and draft counts, and EMPTY is the zero-count starting key.
 */
package preload;

import kotlin.jvm.internal.Intrinsics;

public final class CorrespondenceFractions {
  public final CorrespondenceFractions.Parameters parameters;
  public final float messages;
  public final float draftInlineAttachments;
  public final float draftBodies;

  /**
   * @param parameters the parameters used to calculate the fractions
   * @param messages fraction for message
   * @param draftInlineAttachments fraction for draft inline attachments
   * @param draftBodies fraction for draft bodies
   */
  public CorrespondenceFractions(final CorrespondenceFractions.Parameters parameters,
      final float messages, final float draftInlineAttachments, final float draftBodies) {
    this.parameters = parameters;
    this.messages = messages;
    this.draftInlineAttachments = draftInlineAttachments;
    this.draftBodies = draftBodies;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CorrespondenceFractions)) {
      return false;
    }
    final CorrespondenceFractions inst = (CorrespondenceFractions) other;
    // areEqual also treats two null parameters as equal.
    if (!Intrinsics.areEqual(this.parameters, inst.parameters)) {
      return false;
    }
    final Float f1 = this.messages;
    final Float f2 = inst.messages;
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
    // floatToIntBits in hashCode, so equal objects hash alike.
    if (Float.compare(f1, f2) != 0) {
      return false;
    }
    final Float f3 = this.draftInlineAttachments;
    final Float f4 = inst.draftInlineAttachments;
    if (Float.compare(f3, f4) != 0) {
      return false;
    }
    final Float f5 = this.draftBodies;
    final Float f6 = inst.draftBodies;
    return Float.compare(f5, f6) == 0;
  }

  @Override
  public final int hashCode() {
    // parameters must be non-null here, since hashCode is called on it directly; the result is
    // ((p*31 + bits(messages))*31 + bits(draftInlineAttachments))*31 + bits(draftBodies), wrapping
    // on int overflow.
    int result = this.parameters.hashCode();
    result *= 31;
    result += Float.floatToIntBits(this.messages);
    result *= 31;
    result += Float.floatToIntBits(this.draftInlineAttachments);
    result *= 31;
    result += Float.floatToIntBits(this.draftBodies);
    return result;
  }

  @Override
  public final String toString() {
    // For EMPTY counts this reads CorrespondenceFractions(parameters=Parameters(messageCount=0,
    // draftCount=0), messages=..., draftInlineAttachments=0.48, draftBodies=0.24), with messages
    // about 0.16 after float subtraction.
    return "CorrespondenceFractions(".concat("parameters=").concat((new StringBuilder()).append(this.parameters).toString()).concat((new StringBuilder()).append(", ").append("messages=").append(this.messages).toString()).concat((new StringBuilder()).append(", ").append("draftInlineAttachments=").append(this.draftInlineAttachments).toString()).concat((new StringBuilder()).append(", ").append("draftBodies=").append(this.draftBodies).toString()).concat(")");
  }

  public static final class Parameters {
    /**
     * Zero messages and drafts; calculateFractions maps this to the below-5000-message split of
     * 0.48 and 0.24 for drafts.
     */
    public static final CorrespondenceFractions.Parameters EMPTY;
    public final long messageCount;
    public final long draftCount;

    public Parameters(final long messageCount, final long draftCount) {
      this.messageCount = messageCount;
      this.draftCount = draftCount;
    }

    static {
      EMPTY = new CorrespondenceFractions.Parameters(0L, 0L);
    }

    @Override
    public final boolean equals(final Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof CorrespondenceFractions.Parameters)) {
        return false;
      }
      final CorrespondenceFractions.Parameters it = (CorrespondenceFractions.Parameters) other;
      final long l1 = this.messageCount;
      final long l2 = it.messageCount;
      if (l1 != l2) {
        return false;
      }
      final long l3 = this.draftCount;
      final long l4 = it.draftCount;
      return l3 == l4;
    }

    @Override
    public final int hashCode() {
      // Folds each long into an int by xoring its high and low halves, as Long.hashCode does;
      // counts (1, 2) give 31 + 2 = 33.
      return (((int) (this.messageCount ^ (this.messageCount >>> 32))) * 31) + ((int) (this.draftCount ^ (this.draftCount >>> 32)));
    }

    @Override
    public final String toString() {
      Object text = (new StringBuilder()).append("Parameters(").append("messageCount=").append(this.messageCount).toString();
      text = (new StringBuilder()).append((String) text).append(", ").append("draftCount=").append(this.draftCount).toString();
      text = (new StringBuilder()).append((String) text).append(")").toString();
      return (String) text;
    }
  }
}
