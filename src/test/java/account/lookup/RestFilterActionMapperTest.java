package account.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Arrays;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

import org.junit.Test;

/** The actions of a mail filter as the server lists them, turned into the app's filter actions. */
public class RestFilterActionMapperTest {

    /**
     * A plain Moshi adapter, with no custom adapters, turns the JSON into the rest entity the
     * mapper receives.
     */
    private final JsonAdapter<net.calrarex.mail.data.rest.mail.entity.filter.FilterAction> adapter =
            new Moshi.Builder().build().adapter(net.calrarex.mail.data.rest.mail.entity.filter.FilterAction.class);

    private FilterAction map(String json) throws Exception {
        return RestFilterActionMapper.toDomainAction(adapter.fromJson(json));
    }

    @Test
    public void eachActionTakesItsArguments() throws Exception {
        assertEquals(new FilterAction.Move(10003L), map("{\"name\":\"move\",\"args\":{\"folder\":10003}}"));
        // Mark read and reject carry nothing and compare by identity.
        assertEquals(FilterAction.MarkRead.class, map("{\"name\":\"mark_read\"}").getClass());
        assertEquals(new FilterAction.SetIcon((byte) 3), map("{\"name\":\"set_icon\",\"args\":{\"icon\":3}}"));
        // Reject maps with an empty args object and mark_read with none at all, so args is
        // optional for actions that take nothing.
        assertEquals(FilterAction.Reject.class, map("{\"name\":\"reject\",\"args\":{}}").getClass());
        assertEquals(new FilterAction.Autoreply("<p>Away</p>", true),
                map("{\"name\":\"autoreply\",\"args\":{\"message\":\"<p>Away</p>\",\"is_html\":true}}"));
        assertEquals(new FilterAction.Forward(Arrays.asList("ann@example.com", "bob@example.com")),
                map("{\"name\":\"forward\",\"args\":{\"recipients\":[\"ann@example.com\",\"bob@example.com\"]}}"));
    }

    @Test
    public void anActionWithoutItsRequiredArgumentsIsRefused() throws Exception {
        // Each entry lacks a key its action needs or sends the wrong one (folder for set_icon); an
        // empty recipient list is refused like a missing one.
        String[] broken = {
            "{\"name\":\"move\"}",
            "{\"name\":\"set_icon\",\"args\":{\"folder\":1}}",
            "{\"name\":\"autoreply\",\"args\":{\"message\":\"Away\"}}",
            "{\"name\":\"autoreply\",\"args\":{\"is_html\":false}}",
            "{\"name\":\"forward\",\"args\":{}}",
            "{\"name\":\"forward\",\"args\":{\"recipients\":[]}}",
        };
        for (String json : broken) {
            try {
                map(json);
                // fail throws AssertionError, which the catch does not take, so an entry that maps
                // fails the test.
                fail(json);
            } catch (IllegalStateException expected) {
            }
        }
    }
}
