/*
 * Builds a progress split from counts: out of a fixed 0.88, draft inline attachments get twice a
 * draft weight w, draft bodies get w, and messages get the rest.
 */
package preload;

public final class CorrespondenceFractionsFactory {
  public static final CorrespondenceFractions calculateFractions(final CorrespondenceFractions.Parameters params) {
    float inMin;
    if (params.messageCount < 5000L) {
      inMin = 0.24F;
    } else {
      final long draftCount = params.draftCount;
      if (draftCount == 0L) {
        inMin = 0.0F;
      } else {
        final Integer max = 5;
        final Integer divisor = 250;
        // With 5000 or more messages, 600 drafts give min(2, 5) = 2 steps, so w = 0.12 and
        // messages get 0.52.
        final long steps = Math.min((draftCount / divisor), max);
        inMin = 0.04F * (steps + 1L);
      }
    }

    return new CorrespondenceFractions(params, (0.88F - (inMin * 2) - (1 * inMin)), (inMin * 2), (inMin * 1));
  }
}
