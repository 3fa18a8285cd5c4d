/*
 * Checks that SizeLimitedSink passes at most 1048576 bytes to its target, yet still empties its
 * source of every byte it is asked to write.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import okio.Buffer;

/** The sink that caps a mailbox dump at 1 MiB. */
public class SizeLimitedSinkTest {

    @Test
    public void bytesPastTheLimitAreTakenFromTheSourceAndDropped() throws Exception {
        Buffer target = new Buffer();
        SizeLimitedSink sink = new SizeLimitedSink(target);
        Buffer source = new Buffer().write(new byte[1048576 + 10]);
        sink.write(source, source.size());
        // A second write after the cap is reached is drained too, so the source ends empty.
        source.write(new byte[5]);
        sink.write(source, 5);
        assertEquals(0, source.size());
        assertEquals(1048576, target.size());
    }
}
