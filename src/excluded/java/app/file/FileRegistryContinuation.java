/*
 * Resume state for DataFileFacade.getFileRegistry: u saves the incoming result, sets the top bit
 * of label and re-enters getFileRegistry, passing this continuation.
 */
package app.file;

@i5.f_2(
		c = "example.mailclient.data.facade.file.DataFileFacade",
		f = "DataFileFacade.kt",
		l = {117},
		m = "getFileRegistry"
)
public final class FileRegistryContinuation extends i5.d_2 {
	public final DataFileFacade fileFacade;

	public Object result;
	public int label;

	public FileRegistryContinuation(DataFileFacade fileFacade, i5.d_2 completion) {
		super(completion);
		this.fileFacade = fileFacade;
	}

	@Override
	public final Object u(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.fileFacade.getFileRegistry(0L, this);
	}
}
