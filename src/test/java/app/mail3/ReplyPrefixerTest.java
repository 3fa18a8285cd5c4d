/*
 * A bare subject gains Re: or Fw:. A leading prefix of the same kind, Fwd included, becomes a
 * count one higher, with Re: counting as one, so it turns into Re[2]. A prefix of the other kind
 * stays, and the new one goes in front of it.
 */
package app.mail3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The subject prefixes that reply and forward put on a message. */
public class ReplyPrefixerTest {

    private final ReplyPrefixer prefixer = new ReplyPrefixer();

    @Test
    public void repliesAddReThenCountUp() {
        assertEquals("Re: Hi", prefixer.prefixReply("Hi"));
        assertEquals("Re[2]: Hi", prefixer.prefixReply("Re: Hi"));
        assertEquals("Re[10]: Hi", prefixer.prefixReply("Re[9]: Hi"));
    }

    @Test
    public void forwardsAddFwThenCountUp() {
        assertEquals("Fw: Hi", prefixer.prefixForward("Hi"));
        assertEquals("Fw[2]: Hi", prefixer.prefixForward("Fwd: Hi"));
        assertEquals("Fw[2]: Hi", prefixer.prefixForward("Fw: Hi"));
        assertEquals("Fw[4]: Hi", prefixer.prefixForward("Fwd[3]: Hi"));
    }

    @Test
    public void onlyAPrefixAtTheStartCounts() {
        assertEquals("Re: Fwd: Re: Hi", prefixer.prefixReply("Fwd: Re: Hi"));
        assertEquals("Fw: Re: Fw: Hi", prefixer.prefixForward("Re: Fw: Hi"));
    }
}
