/*
 * Config-changed events are folded by ConfigUpdateReducer into a Signature2 of enabled flag, text
 * and position. A SIGNATURE value sets the text and the flag, a SIGNATURE_POSITION value sets the
 * position, and each event applies to the result of the one before. A batch whose events touch
 * neither key returns null, and CONFIG_CHANGED is the one kind the reducer reports supporting.
 */
package config.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.squareup.moshi.Moshi;

import chunk.ChatEvent;
import kotlinx.coroutines.JobKt;
import net.calrarex.mail.common.model.mail.config.ConfigUpdate;
import signature.Signature2;
import signature.SignaturePosition;

/** How the signature settings follow config changes from the server. */
public class ConfigUpdateReducerTest {

    /**
     * JobKt.Job(null) is Kotlin's Job() factory called from Java: a new job without a parent.
     */
    private final ConfigUpdateReducer reducer = new ConfigUpdateReducer(new Moshi.Builder().build(), () -> true, JobKt.Job(null));

    /**
     * Puts only the non-null fields in the map, plus an OTHER key that has to leave the signature
     * untouched.
     */
    private static ChatEvent config(String signature, String position) {
        Map<String, String> values = new HashMap<>();
        if (signature != null) {
            values.put("SIGNATURE", signature);
        }
        if (position != null) {
            values.put("SIGNATURE_POSITION", position);
        }
        values.put("OTHER", "x");
        return new ChatEvent.ConfigChangedEvent(new ConfigUpdate(values));
    }

    @Test
    public void aNewSignatureTextSetsTextAndEnabledAndKeepsThePosition() {
        Signature2 current = new Signature2(false, "", SignaturePosition.BOTTOM);
        assertEquals(new Signature2(true, "Ann", SignaturePosition.BOTTOM),
                reducer.applyModifyList2(current, Collections.singletonList(config("Ann", null))));
        // Text of two spaces is stored as given but turns the flag off, while Ann turned it on.
        assertEquals(new Signature2(false, "  ", SignaturePosition.BOTTOM),
                reducer.applyModifyList2(new Signature2(true, "Ann", SignaturePosition.BOTTOM), Collections.singletonList(config("  ", null))));
    }

    @Test
    public void laterEventsBuildOnEarlierOnesFieldByField() {
        Signature2 current = new Signature2(true, "Ann", SignaturePosition.BOTTOM);
        // Trace: top gives (true, Ann, TOP), then Bob gives (true, Bob, TOP).
        assertEquals(new Signature2(true, "Bob", SignaturePosition.TOP),
                reducer.applyModifyList2(current, Arrays.asList(config(null, "top"), config("Bob", null))));
    }

    @Test
    public void eventsWithoutSignatureFieldsChangeNothing() {
        Signature2 current = new Signature2(true, "Ann", SignaturePosition.TOP);
        assertNull(reducer.applyModifyList2(current, Collections.singletonList(config(null, null))));
        assertEquals(Collections.singleton(ChatEvent.ChatEventType.CONFIG_CHANGED), reducer.getSupportedModes());
    }
}
