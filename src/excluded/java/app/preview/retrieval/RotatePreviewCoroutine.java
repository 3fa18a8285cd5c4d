/*
 * Coroutine body that writes a bitmap from an input stream, transformed by a matrix, into a
 * preview sink through the retriever's BitmapWriter. invoke builds a fresh copy through r with the
 * given completion and runs it at once. r copies the four captured values, so every run gets its
 * own instance. The body never suspends and ends with Unit.
 */
package app.preview.retrieval;

import D5.CoroutineScope;

import android.graphics.Matrix;

import app.image2.BitmapWriter;

import app.common.ResultKt;
import app.common.Unit;

import i5.DebugMetadata;
import i5.SuspendLambda;

import app.functions.Function2;

import stream.ImageInput.InputStreamHandle;
import stream.PreviewSink;
import stream.PreviewSinkAdapter;

@DebugMetadata(c = "net.calrarex.mail.data.mail.preview.retriever.LocalPreviewRetriever$retrieve$3$1", f = "LocalPreviewRetriever.kt", l = {}, m = "invokeSuspend")
public final class RotatePreviewCoroutine extends SuspendLambda implements Function2
{
	public final LocalPreviewRetriever retriever;
	public final InputStreamHandle source;
	public final Matrix matrix;
	public final PreviewSink preview;

	public RotatePreviewCoroutine(LocalPreviewRetriever retriever, InputStreamHandle source, Matrix matrix, PreviewSink preview, g5.Continuation completion)
	{
		super(2, completion);
		this.retriever = retriever;
		this.source = source;
		this.matrix = matrix;
		this.preview = preview;
	}

	@Override
	public final Object invoke(Object value, Object completion)
	{
		CoroutineScope scope = (CoroutineScope) value;
		// r ignores the scope argument; only the completion differs in the copy.
		RotatePreviewCoroutine task = (RotatePreviewCoroutine) r((g5.Continuation) completion, scope);
		return task.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final g5.Continuation r(g5.Continuation completion, Object value)
	{
		PreviewSink sink = this.preview;
		InputStreamHandle handle = this.source;
		return new RotatePreviewCoroutine(this.retriever, handle, this.matrix, sink, completion);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		// Rethrows when the resume value carries a failure, before anything is written.
		ResultKt.throwOnFailure(result);
		BitmapWriter writer = this.retriever.reader;
		PreviewSink sink = this.preview;
		// writeBitmap takes the adapter rather than the sink, so the sink is wrapped first.
		PreviewSinkAdapter adapter = new PreviewSinkAdapter(sink);
		writer.writeBitmap(this.source, this.matrix, adapter);
		return Unit.INSTANCE;
	}
}
