package app.mail.body;

import G5.d_2;

import java.util.List;

public interface BodyFlowFactory {
    /**
     * Called with a list of requests and returns a flow for that list.
     */
    d_2 createFlow(List requests);
}
