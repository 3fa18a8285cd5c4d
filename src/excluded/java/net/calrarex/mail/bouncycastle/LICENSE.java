/*
 * Class loading runs a static block that reads Strings.a into a local.
 */
package net.calrarex.mail.bouncycastle;

import net.calrarex.mail.bouncycastle.util.Strings;

public class LICENSE {
    static {
        String text = Strings.a;
    }
}
