/*
 * Checks how a default Moshi adapter reads the notification config entity. config builds a whole
 * response around two pieces, the rules fragment and the notification flags, so each test can swap
 * one piece and keep the rest valid. read turns the single-quoted fixtures into JSON. The first
 * test checks every mapped field, and the second passes variants to refused, which passes only on
 * JsonDataException.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** The notification rules the server holds for an account, as the app reads them. */
public class ImnGetConfigEntityJsonAdapterTest {

    private static final JsonAdapter<ImnGetConfigEntity> ADAPTER = new Moshi.Builder().build().adapter(ImnGetConfigEntity.class);

    /**
     * A fragment, not an object: it starts with the rules key and is spliced into config after the
     * category object. Replacing one rule inside it therefore breaks only that rule.
     */
    private static final String RULES = "'rules':{'by_sender':{'enabled':true,'mode':'CONTACTS','contacts':['c1','c2'],'blacklist':['spam@x.example']},"
            + "'by_icon':{'enabled':false,'icons':[1,4]},'by_attachment':{'enabled':true,'keywords':['invoice']},'by_subject':{'enabled':true,'keywords':['urgent','asap']}}";

    private static String config(String rules, String notification) {
        // Revision 17 and the excluded folders are fixed. The news category is an empty object
        // that the reading test never checks.
        return "{'revision':17,'config':{'mode':'CUSTOM','folder':{'excluded':[10003,10004]},"
                + "'category':{'primary':{'enabled':true},'social_net':{'enabled':false,'networks':[]},'commercial':{'enabled':false},'news':{}},"
                + rules + ",'notification':" + notification + "}}";
    }

    private static ImnGetConfigEntity read(String json) throws IOException {
        return ADAPTER.fromJson(json.replace('\'', '"'));
    }

    private static void refused(String json) throws IOException {
        try {
            read(json);
            fail("accepted " + json);
        } catch (JsonDataException expected) {
        }
    }

    @Test
    public void readsTheRulesCategoriesAndDisplayFlags() throws IOException {
        ImnGetConfigEntity entity = read(config(RULES, "{'include_subject':true,'include_sender':false,'group_together':true}"));
        assertEquals(17L, entity.revision);
        ImnGetConfig config = entity.config;
        assertEquals("CUSTOM", config.mode);
        // The excluded array maps to a list of Long, so the expected values are long literals;
        // Integer values would not be equal.
        assertEquals(Arrays.asList(10003L, 10004L), config.folder.excludedList);
        assertTrue(config.category.primary.enabled);
        assertFalse(config.category.socialNet.enabled);
        assertEquals(Collections.emptyList(), config.category.socialNet.networkList);
        assertFalse(config.category.commercial.enabled);

        ImnGetConfig.Rules rules = config.rules;
        assertTrue(rules.bySender.enabled);
        assertEquals("CONTACTS", rules.bySender.mode);
        assertEquals(Arrays.asList("c1", "c2"), rules.bySender.contactList);
        assertEquals(Collections.singletonList("spam@x.example"), rules.bySender.blackList);
        assertFalse(rules.byIcon.enabled);
        // Icons map to bytes, so the expected list is built with byte casts: the JSON [1,4] reads
        // as bytes 1 and 4.
        assertEquals(Arrays.asList((byte) 1, (byte) 4), rules.byIcon.iconList);
        assertEquals(Collections.singletonList("invoice"), rules.byAttachment.keywordList);
        assertEquals(Arrays.asList("urgent", "asap"), rules.bySubject.keywordList);

        assertTrue(config.notification.includeSubject);
        assertFalse(config.notification.includeSender);
        assertTrue(config.notification.groupTogether);
    }

    @Test
    public void everyRuleAndFlagIsRequired() throws IOException {
        String flags = "{'include_subject':true,'include_sender':false,'group_together':true}";
        // Removes the by_icon rule entirely. The next cases null the blacklist, then append a null
        // enabled to by_attachment after its real enabled key; that later null must still be
        // refused.
        refused(config(RULES.replace(",'by_icon':{'enabled':false,'icons':[1,4]}", ""), flags));
        refused(config(RULES.replace("'blacklist':['spam@x.example']", "'blacklist':null"), flags));
        refused(config(RULES.replace("'keywords':['invoice']", "'keywords':['invoice'],'enabled':null"), flags));
        // Notification-level cases: group_together missing, then the whole notification null. The
        // last case drops the top-level revision.
        refused(config(RULES, "{'include_subject':true,'include_sender':false}"));
        refused(config(RULES, "null"));
        refused(config(RULES, flags).replace("'revision':17,", ""));
    }
}
