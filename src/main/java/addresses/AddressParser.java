package addresses;

import android.text.util.Rfc822Token;
import android.text.util.Rfc822Tokenizer;
import java.util.ArrayList;
import java.util.List;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

/**
 * Splits an address list such as "Ann <ann@example.com>, bob@example.com" into MessageAddress
 * values. A token without an address is skipped; an empty display name becomes null.
 */
public final class AddressParser {

    public static List<MessageAddress> parse(String addresses) {
        Rfc822Token[] tokens = Rfc822Tokenizer.tokenize(addresses);
        ArrayList<MessageAddress> result = new ArrayList<>(tokens.length);
        for (Rfc822Token token : tokens) {
            String email = token.getAddress();
            if (email == null || email.isEmpty()) {
                continue;
            }
            String name = token.getName();
            result.add(new MessageAddress(email, name == null || name.isEmpty() ? null : name));
        }
        return result;
    }
}
