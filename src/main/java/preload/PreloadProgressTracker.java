/*
 * Turns preload callbacks into one integer percentage in a MutableStateFlow that starts at 0 and
 * that recalculate only ever raises. Each callback, under the tracker's lock, sets a readiness
 * flag or a ratio and then calls recalculate. recalculate adds fixed shares for four flags, the
 * message and draft ratios weighted by the current CorrespondenceFractions, and up to 0.05 for
 * search. The weights are recomputed whenever reported message or draft counts change.
 */
package preload;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadProgressTracker implements PreloadListener {
  /**
   * Rebuilt only when a callback reports counts that differ from fractions.parameters; stop resets
   * it to the EMPTY split.
   */
  public CorrespondenceFractions fractions;
  public boolean authorized;
  public boolean contactsReady;
  public boolean mailboxesReady;
  public boolean labelsReady;
  /**
   * Ratios in 0..1: message, draft and attachment ratios are weighted by the messages,
   * draftInlineAttachments and draftBodies fractions, and searchProgress by a fixed 0.05.
   */
  public float messageProgress;
  public float draftProgress;
  public float attachmentProgress;
  public float searchProgress;
  public final kotlinx.coroutines.flow.MutableStateFlow progressState;
  /**
   * Set to the same flow object as progressState, so getState and progressFlow expose one flow.
   */
  public final kotlinx.coroutines.flow.MutableStateFlow progress;

  public PreloadProgressTracker() {
    this.progressState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Integer.valueOf(0));
    final CorrespondenceFractions.Parameters emptyParameters = CorrespondenceFractions.Parameters.EMPTY;
    this.fractions = CorrespondenceFractionsFactory.calculateFractions(emptyParameters);
    this.progress = this.progressState;
  }

  @Override
  public final kotlinx.coroutines.flow.MutableStateFlow getState() {
    return this.progress;
  }

  @Override
  public final void onBuffer(final long loaded, final long draftCount, final long messageCount) {
    // The arguments arrive as (loaded, draftCount, messageCount), unlike onProgress and onRange,
    // but Parameters still takes messages first.
    final CorrespondenceFractions.Parameters parameters = new CorrespondenceFractions.Parameters(messageCount, draftCount);
    synchronized (this) {
      final CorrespondenceFractions.Parameters current = this.fractions.parameters;
      if (!Intrinsics.areEqual(current, parameters)) {
        this.fractions = CorrespondenceFractionsFactory.calculateFractions(parameters);
      }

      // loaded over draftCount, capped at 1, and zero drafts count as complete; for example, 30 of
      // 120 gives 0.25.
      this.attachmentProgress = ((draftCount != 0L) ? Math.min((float) loaded / draftCount, 1.0F) : 1.0F);
      this.recalculate();
    }
  }

  @Override
  public final void onRange(final long loaded, final long total, final long messageCount, final long draftCount) {
    final CorrespondenceFractions.Parameters parameters = new CorrespondenceFractions.Parameters(messageCount, draftCount);
    synchronized (this) {
      final CorrespondenceFractions.Parameters current = this.fractions.parameters;
      if (!Intrinsics.areEqual(current, parameters)) {
        this.fractions = CorrespondenceFractionsFactory.calculateFractions(parameters);
      }

      // draftProgress divides by total, not by draftCount, with the same cap and the same zero
      // rule.
      this.draftProgress = ((total != 0L) ? Math.min((float) loaded / total, 1.0F) : 1.0F);
      this.recalculate();
    }
  }

  @Override
  public final void onProgress(final long loaded, final long messageCount, final long draftCount) {
    final CorrespondenceFractions.Parameters parameters = new CorrespondenceFractions.Parameters(messageCount, draftCount);
    synchronized (this) {
      final CorrespondenceFractions.Parameters current = this.fractions.parameters;
      if (!Intrinsics.areEqual(current, parameters)) {
        this.fractions = CorrespondenceFractionsFactory.calculateFractions(parameters);
      }

      this.messageProgress = ((messageCount != 0L) ? Math.min((float) loaded / messageCount, 1.0F) : 1.0F);
      this.recalculate();
    }
  }

  /**
   * Marks labelsReady, a 0.01 share; onContactGroupsLoaded routes here.
   */
  @Override
  public final void reset() {
    synchronized (this) {
      this.labelsReady = true;
      this.recalculate();
    }
  }

  /**
   * Marks mailboxesReady, a 0.02 share.
   */
  @Override
  public final void release() {
    synchronized (this) {
      this.mailboxesReady = true;
      this.recalculate();
    }
  }

  /**
   * Marks contactsReady, a 0.01 share.
   */
  @Override
  public final void finish() {
    synchronized (this) {
      this.contactsReady = true;
      this.recalculate();
    }
  }

  /**
   * Marks authorized, a 0.02 share.
   */
  @Override
  public final void pauseSession() {
    synchronized (this) {
      this.authorized = true;
      this.recalculate();
    }
  }

  /**
   * Clears every flag, ratio and the split, but recalculate never lowers the flow, so the
   * published percentage stays where it was.
   */
  @Override
  public final void stop() {
    synchronized (this) {
      this.authorized = false;
      this.contactsReady = false;
      this.mailboxesReady = false;
      this.labelsReady = false;
      final CorrespondenceFractions.Parameters emptyParameters = CorrespondenceFractions.Parameters.EMPTY;
      this.fractions = CorrespondenceFractionsFactory.calculateFractions(emptyParameters);
      this.messageProgress = 0.0F;
      this.draftProgress = 0.0F;
      this.attachmentProgress = 0.0F;
      this.searchProgress = 0.0F;
      this.recalculate();
    }
  }

  @Override
  public final void onSeek(final long loaded, final long total) {
    synchronized (this) {
      this.searchProgress = ((total != 0L) ? Math.min((float) loaded / total, 1.0F) : 1.0F);
      this.recalculate();
    }
  }

  /**
   * Publishes 100 directly; later recalculate calls cannot change it, because their value is
   * capped at 100 and must exceed the current one.
   */
  @Override
  public final void start() {
    synchronized (this) {
      final Integer value = 100;
      final kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.progressState;
      stateFlow.setValue(value);
    }
  }

  /** Recomputes the overall percentage; the published value never decreases. */
  public final void recalculate() {
    // Callers here all hold the tracker's lock. Example: authorized and mailboxes ready (0.04),
    // EMPTY split, half the messages (0.5 × about 0.16) gives 0.12, published as 12.
    float progress = 0.0F;
    if (this.authorized) {
      progress += 0.02F;
    }

    if (this.contactsReady) {
      progress += 0.01F;
    }

    if (this.mailboxesReady) {
      progress += 0.02F;
    }

    if (this.labelsReady) {
      progress += 0.01F;
    }

    if (this.messageProgress > 0.0F) {
      progress += this.messageProgress * this.fractions.messages;
    }

    if (this.draftProgress > 0.0F) {
      progress += this.draftProgress * this.fractions.draftInlineAttachments;
    }

    if (this.attachmentProgress > 0.0F) {
      progress += this.attachmentProgress * this.fractions.draftBodies;
    }

    if (this.searchProgress > 0.0F) {
      progress += 0.05F * this.searchProgress;
    }

    // With everything complete the sum is 0.06 + 0.88 + 0.05 = 0.99, so recalculate alone reaches
    // 99, and 100 comes from start.
    final int newValue = Math.min(kotlin.math.MathKt.roundToInt(progress * 100), 100);
    final kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.progressState;
    final Object currentValue = stateFlow.getValue();
    final int current = ((Number) currentValue).intValue();
    if (newValue > current) {
      final Integer newInteger = newValue;
      stateFlow.setValue(newInteger);
    }
  }

  public final kotlinx.coroutines.flow.StateFlow<Integer> progressFlow() {
    return this.progressState;
  }

  /** Settings carry the folder list. */
  public final void onSettingsLoaded() {
    this.release();
  }

  public final void onContactsLoaded() {
    this.finish();
  }

  public final void onContactGroupsLoaded() {
    this.reset();
  }

  public final void onSearchHistoryLoaded() {
    // Reports 1 of 1, which sets the full 0.05 search share.
    this.onSeek(1L, 1L);
  }

  public final void updateMessagesProgress(final long loaded, final long messageCount, final long draftCount) {
    this.onProgress(loaded, messageCount, draftCount);
  }

  /**
   * ProgressTrackerFactoryImpl returns a fresh tracker on each call.
   */
  public interface ProgressTrackerFactory {
    PreloadProgressTracker create();
  }
}
