package app.state2;

import java.util.Arrays;
import java.util.List;

/**
 * The keyword rule screen's clickable rows by item id (KeywordRuleStateMapper): the subject
 * keywords, the attachment rule switch and the attachment keywords. KeywordRuleViewModel
 * dispatches on the ordinal.
 */
public enum FlagsContinuation {
    SUBJECT_KEYWORDS(1),
    ATTACHMENT_RULE(2),
    ATTACHMENT_KEYWORDS(3);

    public static final List<FlagsContinuation> entries = Arrays.asList(values());

    public final int code;

    FlagsContinuation(int code) {
        this.code = code;
    }
}
