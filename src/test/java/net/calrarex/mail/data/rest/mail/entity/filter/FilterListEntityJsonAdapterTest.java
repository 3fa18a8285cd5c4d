/*
 * Checks the Moshi adapter for the filter list. It reads each filter's id, its if conditions
 * (name, match, arg) and its then actions (a name plus args with folder or recipients). It also
 * reads the forwarding state, with confirmed addresses and unconfirmed ones that may carry a
 * confirmation request. The JSON is written with single quotes and turned into double quotes
 * before reading, so no value may contain an apostrophe. The second test removes one required key
 * at a time and expects JsonDataException.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** The delivery filters and forwarding addresses the filter settings are shown from. */
public class FilterListEntityJsonAdapterTest {

    /**
     * Static, shared by both tests through the read and refused helpers.
     */
    private static final JsonAdapter<FilterListEntity> ADAPTER = new Moshi.Builder().build().adapter(FilterListEntity.class);

    /**
     * One filter with one condition and two actions: MOVE to folder 42 and FORWARD to one
     * recipient. The refusal cases remove single keys from it by text replacement.
     */
    private static final String FILTER = "{'id':5,'if':[{'name':'from','match':'contains','arg':'boss@x.example'}],"
            + "'then':[{'name':'MOVE','args':{'folder':42}},{'name':'FORWARD','args':{'recipients':['me@y.example']}}]}";
    /**
     * The second unconfirmed address has a null request.
     */
    private static final String FORWARDING = "{'confirmation_limit_reached':false,'confirmed':['me@y.example'],"
            + "'unconfirmed':[{'email':'new@z.example','request':{'id':'r1','status':'SENT','expires_at':1700000000}},{'email':'old@z.example','request':null}]}";

    private static FilterListEntity read(String json) throws IOException {
        // Every single quote is swapped, including any inside a value.
        return ADAPTER.fromJson(json.replace('\'', '"'));
    }

    /**
     * Only JsonDataException counts as a refusal; any other exception propagates and fails the
     * test.
     */
    private static void refused(String json) throws IOException {
        try {
            read(json);
            fail("accepted " + json);
        } catch (JsonDataException expected) {
        }
    }

    @Test
    public void readsFiltersWithTheirConditionsAndActionsAndTheForwardingAddresses() throws IOException {
        FilterListEntity list = read("{'revision':3,'filters':[" + FILTER + "],'forwarding':" + FORWARDING + "}");
        assertEquals(3L, list.revision);
        Filter filter = list.filters.get(0);
        // The JSON id is read into filterId.
        assertEquals(5L, filter.filterId);
        FilterCondition condition = filter.ifList.get(0);
        assertEquals("from", condition.name);
        assertEquals("contains", condition.match);
        assertEquals("boss@x.example", condition.arg);
        assertEquals("MOVE", filter.thenList.get(0).actionName);
        // Each action's args are read into one type: folder is set for MOVE, recipientList for
        // FORWARD.
        assertEquals(Long.valueOf(42L), filter.thenList.get(0).actionArgs.folder);
        assertEquals("FORWARD", filter.thenList.get(1).actionName);
        assertEquals(Collections.singletonList("me@y.example"), filter.thenList.get(1).actionArgs.recipientList);

        FilterListEntity.Forwarding forwarding = list.forwarding;
        assertEquals(false, forwarding.confirmationLimitReached);
        assertEquals(Collections.singletonList("me@y.example"), forwarding.confirmedList);
        FilterListEntity.Forwarding.Unconfirmed pending = forwarding.unconfirmedList.get(0);
        assertEquals("new@z.example", pending.email);
        assertEquals("r1", pending.request.id);
        assertEquals("SENT", pending.request.status);
        // expires_at is read as a long, unchanged.
        assertEquals(1700000000L, pending.request.expiresAt);
        // An address whose confirmation request is gone has none.
        assertEquals("old@z.example", forwarding.unconfirmedList.get(1).email);
        assertNull(forwarding.unconfirmedList.get(1).request);

        // An empty filter list and empty address lists are accepted.
        assertTrue(read("{'revision':4,'filters':[],'forwarding':{'confirmation_limit_reached':true,'confirmed':[],'unconfirmed':[]}}").filters.isEmpty());
    }

    @Test
    public void theListItsFiltersAndTheForwardingStateAreRequired() throws IOException {
        // In order: the list misses forwarding, a condition misses match, a filter misses id, an
        // action misses name, an unconfirmed address misses email, a request misses status, and
        // the forwarding misses confirmation_limit_reached.
        refused("{'revision':3,'filters':[]}");
        refused("{'revision':3,'filters':[" + FILTER.replace("'match':'contains',", "") + "],'forwarding':" + FORWARDING + "}");
        refused("{'revision':3,'filters':[" + FILTER.replace("'id':5,", "") + "],'forwarding':" + FORWARDING + "}");
        refused("{'revision':3,'filters':[" + FILTER.replace("'name':'MOVE',", "") + "],'forwarding':" + FORWARDING + "}");
        // The address that loses its email is the one whose request is null, so only the missing
        // email can cause the refusal.
        refused("{'revision':3,'filters':[],'forwarding':" + FORWARDING.replace("'email':'old@z.example',", "") + "}");
        // A request that is present but has no status is refused, even though a null request is
        // accepted.
        refused("{'revision':3,'filters':[],'forwarding':" + FORWARDING.replace(",'status':'SENT'", "") + "}");
        refused("{'revision':3,'filters':[],'forwarding':" + FORWARDING.replace("'confirmation_limit_reached':false,", "") + "}");
    }
}
