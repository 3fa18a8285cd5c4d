package app.file;

import java.util.Collection;

@kotlin.coroutines.jvm.internal.DebugMetadata(
		c = "example.mailclient.data.facade.file.DataFileFacade",
		f = "DataFileFacade.kt",
		l = {35, 35},
		m = "keepFiles"
)
public final class KeepFilesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final DataFileFacade fileFacade;

	public Object result;
	public int label;
	public Collection files;

	public KeepFilesContinuation(DataFileFacade fileFacade, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
		super(completion);
		this.fileFacade = fileFacade;
	}

	@Override
	public final Object u(Object result) {
		this.result = result;
		// Only the sign bit is added, so label's low bits survive. keepFiles is then re-entered
		// with this object as its last argument.
		this.label |= Integer.MIN_VALUE;
		return this.fileFacade.keepFiles(0L, null, this);
	}
}
