package app.ui.compat;

import kotlin.collections.ArraysKt;

import net.calrarex.mail.common.model.mail.imn.SocialNet;

import java.util.Collections;
import java.util.Set;

public final class SocialNetSets {
    /**
     * The two sets share no member; BADOO is kept apart from the main five.
     */
    public static final Set<SocialNet> mainSocialNets = ArraysKt.toSet(new SocialNet[]{
            SocialNet.FACEBOOK,
            SocialNet.TWITTER,
            SocialNet.INSTAGRAM,
            SocialNet.YOUTUBE,
            SocialNet.LINKEDIN
    });

    public static final Set<SocialNet> badooSocialNets
            = Collections.singleton(SocialNet.BADOO);

    /**
     * The case number of each net in the settings screen's title and icon switches, in enum order
     * from 1: OTHER is 7, the only case without an icon.
     */
    public static final class SocialNetOrdinalMap {
        public static final int[] $SwitchMap$net$ukr$mail$common$model$mail$imn$SocialNet;

        static {
            int[] map = new int[SocialNet.values().length];
            map[SocialNet.FACEBOOK.ordinal()] = 1;
            map[SocialNet.TWITTER.ordinal()] = 2;
            map[SocialNet.INSTAGRAM.ordinal()] = 3;
            map[SocialNet.YOUTUBE.ordinal()] = 4;
            map[SocialNet.LINKEDIN.ordinal()] = 5;
            map[SocialNet.BADOO.ordinal()] = 6;
            map[SocialNet.OTHER.ordinal()] = 7;
            $SwitchMap$net$ukr$mail$common$model$mail$imn$SocialNet = map;
        }
    }
}
