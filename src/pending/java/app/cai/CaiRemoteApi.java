package app.cai;

import i5.d_2;

import net.calrarex.mail.data.rest.cai.entity.CaiAddBody;
import net.calrarex.mail.data.rest.cai.entity.CaiUpdateBody;

/**
 * Each call takes its request body plus a continuation object and returns an untyped result.
 */
public interface CaiRemoteApi {

    Object add(CaiAddBody body, d_2 continuation);

    Object update(CaiUpdateBody body, d_2 continuation);
}
