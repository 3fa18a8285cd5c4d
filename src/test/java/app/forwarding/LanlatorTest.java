/*
 * Checks the forwarding settings object built from two targets and two filters. Its derived
 * address set must merge target and filter addresses with no duplicates. A parcel write and read
 * must give back an equal object with the same filter key order and the same address set. The
 * fixture is rebuilt for each test, so the tests share no state.
 */
package app.forwarding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The forwarding settings: forwarding targets and the e-mails of forwarding filters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class LanlatorTest {

    private static Lanlator settings() {
        List<Forwarding> targets = Arrays.asList(new Forwarding("a@x.org", true), new Forwarding("b@x.org", false));
        Map<Long, ForwardFilterEmails> filters = new LinkedHashMap<>();
        filters.put(3L, new ForwardFilterEmails(Arrays.asList("b@x.org", "c@x.org")));
        filters.put(9L, new ForwardFilterEmails(Collections.singletonList("d@x.org")));
        return new Lanlator(targets, filters);
    }

    @Test
    public void addressesJoinTargetsAndFilterEmailsOnce() {
        assertEquals(new HashSet<>(Arrays.asList("a@x.org", "b@x.org", "c@x.org", "d@x.org")),
                settings().addresses.getValue());
    }

    @Test
    public void aParcelledSettingsComesBackEqual() {
        Lanlator lanlator = settings();
        Parcel parcel = Parcel.obtain();
        lanlator.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it is rewound before the creator
        // reads.
        parcel.setDataPosition(0);
        Lanlator read = Lanlator.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(lanlator, read);
        // Keys 3 then 9 went into a LinkedHashMap; comparing them as a list checks that the read
        // map keeps that insertion order, not just the same keys.
        assertEquals(Arrays.asList(3L, 9L), Arrays.asList(read.forwardFilterEmailMap.keySet().toArray()));
        assertEquals(lanlator.addresses.getValue(), read.addresses.getValue());
    }
}
