/*
 * Small exception utilities: a shared terminal-marker throwable, a builder of
 * NullPointerExceptions with a fixed suffix, and a wrapper that turns any Throwable into something
 * throwable without a checked clause.
 */
package io.reactivex.rxjava3.internal.util;

public final class ExceptionHelper {
    public static final TerminatedException TERMINATED = new TerminatedException();

    public static NullPointerException nullPointer(String reason) {
        return new NullPointerException(reason.concat(" Null values are generally not allowed in 3.x operators and sources."));
    }

    public static final class TerminatedException extends Throwable {
        private static final long serialVersionUID = -4649703670690200604L;

        public TerminatedException() {
            super("No further exceptions");
        }

        /**
         * Skipping stack capture makes the shared instance cheap and free of a misleading trace.
         */
        @Override // java.lang.Throwable
        public Throwable fillInStackTrace() {
            return this;
        }
    }

    public static RuntimeException wrapOrThrow(Throwable exception) {
        if (exception instanceof Error) {
            throw ((Error) exception);
        }
        if (exception instanceof RuntimeException) {
            return (RuntimeException) exception;
        }
        return new RuntimeException(exception);
    }
}
