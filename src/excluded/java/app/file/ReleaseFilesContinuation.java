/*
 * Resume state for DataFileFacade.releaseFiles, which also carries a files field: u records the
 * result, sets the top bit of label and calls releaseFiles again, passing this object.
 */
package app.file;

import java.util.Collection;

@i5.f_2(
		c = "example.mailclient.data.facade.file.DataFileFacade",
		f = "DataFileFacade.kt",
		l = {40, 40},
		m = "releaseFiles"
)
public final class ReleaseFilesContinuation extends i5.d_2 {
	public final DataFileFacade fileFacade;

	public Object result;
	public int label;
	public Collection files;

	public ReleaseFilesContinuation(DataFileFacade fileFacade, i5.d_2 completion) {
		super(completion);
		this.fileFacade = fileFacade;
	}

	@Override
	public final Object u(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.fileFacade.releaseFiles(0L, null, this);
	}
}
