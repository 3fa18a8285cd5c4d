/*
 * Checks the Moshi adapter for a page of the contact list. revision, more and contacts are
 * required. In each contact only emails is required; the other fields are read from their
 * snake_case names or stay null when absent. Unknown keys such as x are skipped.
 */
package net.calrarex.mail.data.rest.mail.entity.contactlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The page of the address book that compose suggestions and sender rules are filled from. */
public class ContactListAllEntityJsonAdapterTest {

    private final JsonAdapter<ContactListAllEntity> adapter = new Moshi.Builder().build().adapter(ContactListAllEntity.class);

    @Test
    public void aPageCarriesEachContactsFieldsUnderTheirApiNames() throws Exception {
        // The second contact has nothing but an empty emails array.
        ContactListAllEntity page = adapter.fromJson("{\"revision\":8,\"more\":false,\"x\":{},\"contacts\":["
                + "{\"first_name\":\"Ann\",\"last_name\":\"Lee\",\"initials\":\"AL\",\"birthday\":\"1990-02-03\",\"company\":\"Co\","
                + "\"notes\":\"n\",\"color\":4,\"activity_score\":0.5,\"phones\":[\"+15550100\"],\"groups\":[\"g1\",\"g2\"],"
                + "\"emails\":[\"ann@mail.example\",\"al@mail.example\"]},"
                + "{\"emails\":[]}]}");

        assertEquals(8L, page.revision);
        assertFalse(page.more);
        // activity_score 0.5 becomes the float 0.5f; phones, groups and emails become lists in
        // their JSON order.
        assertEquals(new Contact("Ann", "Lee", "AL", "1990-02-03", "Co", "n", 4, 0.5f, Collections.singletonList("+15550100"),
                Arrays.asList("g1", "g2"), Arrays.asList("ann@mail.example", "al@mail.example")), page.contacts.get(0));
        Contact bare = page.contacts.get(1);
        // An empty emails array is kept as an empty list, which the required check accepts.
        assertEquals(Collections.emptyList(), bare.emailList);
        // Absent text, number and list fields read as null, not as defaults.
        assertNull(bare.firstName);
        assertNull(bare.color);
        assertNull(bare.phoneList);
        assertNull(bare.groupList);
    }

    @Test
    public void aContactWithoutEmailsOrAPageWithoutItsPartsIsRefused() throws Exception {
        // In order: a contact without emails, a contact with null emails, then pages missing
        // revision, more and contacts.
        String[] broken = {
            "{\"revision\":1,\"more\":true,\"contacts\":[{\"first_name\":\"Ann\"}]}",
            "{\"revision\":1,\"more\":true,\"contacts\":[{\"emails\":null}]}",
            "{\"more\":true,\"contacts\":[]}",
            "{\"revision\":1,\"contacts\":[]}",
            "{\"revision\":1,\"more\":true}",
        };
        for (String json : broken) {
            try {
                adapter.fromJson(json);
                fail("accepted " + json);
            } catch (JsonDataException expected) {
            }
        }
    }
}
