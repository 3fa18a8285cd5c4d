package preload;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The percentage the first sync after sign-in shows while the mailbox is loaded. */
public class PreloadProgressTrackerTest {

    private static int percent(PreloadProgressTracker tracker) {
        return ((Integer) tracker.getState().getValue()).intValue();
    }

    @Test
    public void eachFixedStepAddsItsShareOnce() {
        PreloadProgressTracker tracker = new PreloadProgressTracker();
        assertEquals(0, percent(tracker));
        tracker.pauseSession();
        assertEquals(2, percent(tracker));
        tracker.finish();
        tracker.release();
        tracker.reset();
        assertEquals(6, percent(tracker));
        tracker.reset();
        tracker.release();
        assertEquals(6, percent(tracker));
        // Search history adds up to 0.05; a zero total counts as done.
        tracker.onSeek(0L, 0L);
        assertEquals(11, percent(tracker));
    }

    @Test
    public void aSmallMailboxGivesMessagesTheSmallShare() {
        PreloadProgressTracker tracker = new PreloadProgressTracker();
        // Under 5000 messages: 0.16 messages, 0.48 draft inline attachments, 0.24 draft bodies.
        tracker.onProgress(500L, 2000L, 0L);
        assertEquals(4, percent(tracker));
        tracker.onRange(1L, 2L, 2000L, 0L);
        assertEquals(28, percent(tracker));
        tracker.onBuffer(3L, 4L, 2000L);
        assertEquals(46, percent(tracker));
        // More loaded than counted is clamped to the whole share.
        tracker.onProgress(5000L, 2000L, 0L);
        assertEquals(58, percent(tracker));
    }

    @Test
    public void aLargeMailboxSplitsByItsDraftCount() {
        PreloadProgressTracker tracker = new PreloadProgressTracker();
        // 600 drafts: two steps of 250, so 0.12 bodies, 0.24 inline attachments and 0.52 messages.
        tracker.onProgress(5000L, 10000L, 600L);
        assertEquals(26, percent(tracker));
        tracker.onRange(3L, 4L, 10000L, 600L);
        assertEquals(44, percent(tracker));
        tracker.onBuffer(300L, 600L, 10000L);
        assertEquals(50, percent(tracker));
        // Steps stop at six: 5000 drafts weigh 0.24 bodies, like 1500.
        assertEquals(0.24F, CorrespondenceFractionsFactory.calculateFractions(new CorrespondenceFractions.Parameters(10000L, 5000L)).draftBodies, 1e-6F);
        assertEquals(0.24F, CorrespondenceFractionsFactory.calculateFractions(new CorrespondenceFractions.Parameters(10000L, 1500L)).draftBodies, 1e-6F);

        // Without drafts everything but the fixed steps goes to the messages.
        PreloadProgressTracker noDrafts = new PreloadProgressTracker();
        noDrafts.onProgress(10000L, 10000L, 0L);
        assertEquals(88, percent(noDrafts));
    }

    @Test
    public void theShownValueNeverGoesBackAndStartShowsAll() {
        PreloadProgressTracker tracker = new PreloadProgressTracker();
        tracker.onProgress(1000L, 1000L, 0L);
        assertEquals(16, percent(tracker));
        // The mailbox turns out large: the loaded part is now 0.088, but the value stays.
        tracker.onProgress(1000L, 10000L, 0L);
        assertEquals(16, percent(tracker));
        tracker.onProgress(2000L, 10000L, 0L);
        assertEquals(18, percent(tracker));
        tracker.stop();
        assertEquals(18, percent(tracker));
        tracker.start();
        assertEquals(100, percent(tracker));
    }
}
