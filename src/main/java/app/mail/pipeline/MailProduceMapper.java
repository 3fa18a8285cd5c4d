/*
 * Maps each incoming value to a ConflatedFlow over the request that the stage builds from that
 * value and the fixed draft. Each invocation yields a new flow.
 */
package app.mail.pipeline;

import app.flow.cache.ConflatedFlow;
import app.mail.MessageDraftData;
import kotlin.jvm.functions.Function1;

public final class MailProduceMapper implements Function1 {
	public final ResultStage stage;
	public final MessageDraftData request;

	public MailProduceMapper(ResultStage stage, MessageDraftData request) {
		this.stage = stage;
		this.request = request;
	}

	@Override
	public final Object invoke(Object value) {
		return new ConflatedFlow<>(this.stage.createRequest(this.request, value));
	}
}
