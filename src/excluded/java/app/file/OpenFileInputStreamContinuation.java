/*
 * Resume state for DataFileFacade.openFileInputStream: u saves the resumed value in result, sets
 * the top bit of label and re-enters the method with this continuation.
 */
package app.file;

@i5.f_2(
		c = "example.mailclient.data.facade.file.DataFileFacade",
		f = "DataFileFacade.kt",
		l = {45},
		m = "openFileInputStream"
)
public final class OpenFileInputStreamContinuation extends i5.d_2 {
	public final DataFileFacade fileFacade;

	public Object result;
	public int label;

	public OpenFileInputStreamContinuation(DataFileFacade fileFacade, i5.d_2 completion) {
		super(completion);
		this.fileFacade = fileFacade;
	}

	@Override
	public final Object u(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.fileFacade.openFileInputStream(0L, this);
	}
}
