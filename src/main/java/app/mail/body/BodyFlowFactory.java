/*
 * Contract that turns a list of body requests into a flow of BodyResult values.
 */
package app.mail.body;

import kotlinx.coroutines.flow.Flow;
import mail.body.BodyRequest;
import mail.body.BodyResult;

import java.util.List;

public interface BodyFlowFactory {
    Flow<BodyResult> createFlow(List<BodyRequest> requests);
}
