package mirenex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.format2.FormattedText.PlainText;
import app.format2.FormattedText.TemplatedQuantityText;
import avatar4.AvatarItem;
import fenvedex.FenveDexItem;
import fenvedex.Recipient;

import java.util.Collections;

import org.junit.Test;

/** The list update of the recipient suggestions shown under a compose field. */
public class FenveDexDiffCallbackTest {

    private static final AvatarItem AVATAR = new AvatarItem("ann@example.com", "Ann", null);

    private static FenveDexItem item(String title, int count) {
        return new FenveDexItem(new Recipient.Group2("g1"), AVATAR, new PlainText(title),
                new TemplatedQuantityText(Collections.singletonList(String.valueOf(count)), 1, count), new PlainText("Team"));
    }

    @Test
    public void aChangedTitleGivesAPayloadUnlessTheCountAnnexChangesWithIt() {
        FenveDexDiffCallback callback = new FenveDexDiffCallback();
        assertNotNull(callback.getChangePayload(item("Friends", 3), item("Family", 3)));
        // The payload bind leaves the annex as it was, so the row is bound in full.
        assertNull(callback.getChangePayload(item("Friends", 3), item("Family", 4)));
    }
}
