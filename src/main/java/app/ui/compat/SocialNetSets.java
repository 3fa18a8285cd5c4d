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
}
