package app.file;

@kotlin.coroutines.jvm.internal.DebugMetadata(
		c = "example.mailclient.data.facade.file.DataFileFacade",
		f = "DataFileFacade.kt",
		l = {45},
		m = "openFileInputStream"
)
public final class OpenFileInputStreamContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final DataFileFacade fileFacade;

	public Object result;
	public int label;

	public OpenFileInputStreamContinuation(DataFileFacade fileFacade, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
		super(completion);
		this.fileFacade = fileFacade;
	}

	@Override
	public final Object u(Object result) {
		this.result = result;
		// Setting the sign bit leaves label's low bits intact. openFileInputStream is then
		// re-entered, receiving this object last.
		this.label |= Integer.MIN_VALUE;
		return this.fileFacade.openFileInputStream(0L, this);
	}
}
