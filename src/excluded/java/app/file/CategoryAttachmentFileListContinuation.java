/*
 * Holds the resume state of DataFileFacade.getCategoryAttachmentFileListFlow: u stores the resumed
 * value, marks label and calls that method again with this object so it can continue where it
 * suspended.
 */
package app.file;

@i5.f_2(
		c = "example.mailclient.data.facade.file.DataFileFacade",
		f = "DataFileFacade.kt",
		l = {71, 88},
		m = "getCategoryAttachmentFileListFlow"
)
public final class CategoryAttachmentFileListContinuation extends i5.d_2 {
	public final DataFileFacade fileFacade;

	public Object result;
	public int label;

	public CategoryAttachmentFileListContinuation(DataFileFacade fileFacade, i5.d_2 completion) {
		super(completion);
		this.fileFacade = fileFacade;
	}

	@Override
	public final Object u(Object result) {
		this.result = result;
		// The sign bit in label tells the re-entered method that this is a resume and not a first
		// call.
		this.label |= Integer.MIN_VALUE;
		return this.fileFacade.getCategoryAttachmentFileListFlow(null, null, this);
	}
}
