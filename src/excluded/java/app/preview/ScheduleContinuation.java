/*
 * Resumes PreviewLoader.schedule the same way CancelContinuation resumes cancel. The incoming
 * value goes to result and the sign bit of stateBits is set. schedule then runs with a null first
 * argument and this continuation, and its return value is passed back as is.
 */
package app.preview;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.preview.DataPreviewLoader", f = "DataPreviewLoader.kt", l = {275, 115}, m = "schedule")
public final class ScheduleContinuation extends Continuation {
        public Object key;

        public Object result;

        public Object sender;
        public final PreviewLoader loader;

        public int stateBits;

        public ScheduleContinuation(PreviewLoader loader, Continuation owner) {
            super(owner);
            this.loader=loader;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.stateBits |= Integer.MIN_VALUE;
            return loader.schedule(null, this);
        }
    }
