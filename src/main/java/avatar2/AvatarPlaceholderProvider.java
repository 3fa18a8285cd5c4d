/*
 * Works out uppercase initials for an avatar and starts the lookup coroutine that goes with them.
 * launch strips whitespace and surrogate chars from both names, keys a 500-entry LRU cache by
 * email and cleaned names, and computes initials only on a miss. It then launches a RenraFenLoader
 * on the repository's storage dispatcher, handing it an AvatarPlaceholderEmitter that holds the
 * callback, the key and the initials.
 */
package avatar2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import androidx.collection.LruCache;
import contact.RenraFenLoader;
import contact.RenraFenRepository;
import app.ranges.TermRange2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.CharsKt;
import strings.Initials;
import kotlin.text.StringsKt;

import java.util.Locale;
import kotlinx.coroutines.CoroutineStart;

public final class AvatarPlaceholderProvider implements AvatarJobStarter {

    public final RenraFenRepository client;

    public final LruCache<String, String> cache;

    public AvatarPlaceholderProvider(RenraFenRepository owner) {
        this.client = owner;
        this.cache = new LruCache<>(500);
    }

    @Override
    public final Job launch(CoroutineScope scope, String email, String first, String last, Function1 callback) {
        String string;
        String string2;
        // Whitespace and UTF-16 surrogate halves are left out of the names.
        if (first != null) {
            StringBuilder stringbuilder = new StringBuilder();
            int length = first.length();
            for (int i = 0; i < length; i++) {
                char chr = first.charAt(i);
                final TermRange2 matcher = AvatarPlaceholderConfig.surrogateRange;
                // A char is kept only if it is no whitespace and it lies outside the surrogate
                // range.
                if (!CharsKt.isWhitespace(chr) && (matcher.start > chr || chr > matcher.end)) {
                    stringbuilder.append(chr);
                }
            }
            string = stringbuilder.toString();
        } else {
            string = null;
        }
        // From here on a null name is the same as an empty one, so later checks only test length.
        if (string == null) {
            string = "";
        }
        if (last != null) {
            StringBuilder stringbuilder1 = new StringBuilder();
            int length = last.length();
            for (int i = 0; i < length; i++) {
                char chr = last.charAt(i);
                final TermRange2 matcher = AvatarPlaceholderConfig.surrogateRange;
                if (!CharsKt.isWhitespace(chr) && (matcher.start > chr || chr > matcher.end)) {
                    stringbuilder1.append(chr);
                }
            }
            string2 = stringbuilder1.toString();
        } else {
            string2 = null;
        }
        if (string2 == null) {
            string2 = "";
        }
        final StringBuilder s = new StringBuilder();
        s.append(email);
        s.append(" ");
        s.append(string);
        s.append(" ");
        s.append(string2);
        String key = s.toString();
        String initials = this.cache.get(key);
        if (initials == null) {
            String string3;
            // When both names are present, each gives one Initials.initial. With only one name,
            // that name and 2 go to Initials.take, the last name winning over the first. With
            // neither name, the email decides.
            if (string.length() > 0 && string2.length() > 0) {
                final StringBuilder s1 = new StringBuilder();
                s1.append("");
                s1.append(Initials.initial(string));
                s1.append(Initials.initial(string2));
                string3 = s1.toString();
            } else if (string2.length() > 0) {
                string3 = Initials.take(2, string2);
            } else if (string.length() > 0) {
                string3 = Initials.take(2, string);
            } else {
                String substring;
                // With no '@', or with '@' first, the whole email goes to Initials.take.
                int separatorIndex = StringsKt.indexOf(email, '@', 0, false);
                if (separatorIndex <= 0) {
                    substring = Initials.take(2, email);
                } else {
                    int index = -1;
                    for (int i = 0; index < 0 && i < separatorIndex; ++i) {
                        if (email.charAt(i) == '.') {
                            index = i;
                        }
                    }
                    // Leading dot: the dot is skipped and at most two following chars are used, so
                    // '.jo@x' gives 'jo' and '.j@x' gives 'j'.
                    if (index == 0) {
                        substring = email.substring(1, Math.min(3, separatorIndex));
                    } else {
                        // Dot just before '@': 'jo.@x' passes 2 to Initials.take, and 'j.@x'
                        // passes 1.
                        if (index == separatorIndex - 1) {
                            substring = Initials.take(Math.min(2, separatorIndex - 1), email);
                        } else if (index > 0) {
                            final StringBuilder s2 = new StringBuilder();
                            s2.append("");
                            s2.append(email.charAt(0));
                            s2.append(email.charAt(index + 1));
                            substring = s2.toString();
                        } else {
                            // No dot: the count is capped by the local-part length, so 'j@x'
                            // passes 1.
                            substring = Initials.take(Math.min(2, separatorIndex), email);
                        }
                    }
                }
                string3 = substring;
            }
            // Locale.ROOT keeps the result independent of the device locale, so cached initials
            // don't depend on it.
            initials = string3.toUpperCase(Locale.ROOT);
            this.cache.put(key, initials);
        }
        final AvatarPlaceholderEmitter emitter = new AvatarPlaceholderEmitter(callback, this, key, initials);
        // The coroutine runs on client.storage.dispatcher, and the returned Job lets the caller
        // cancel it.
        return BuildersKt.launch(scope, this.client.storage.dispatcher, CoroutineStart.DEFAULT, new RenraFenLoader(this.client, email, emitter, null));
    }
}
