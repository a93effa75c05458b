/*
 * Checked exception for a failed card command: a bad status word, a transport error or a malformed
 * record.
 */
package com.pririra.dpi;

public class ReaderCommandException extends Exception {
    public ReaderCommandException() {
        super();
    }

    public ReaderCommandException(String message) {
        super(message);
    }

    public ReaderCommandException(Throwable cause) {
        super(cause);
    }

    public ReaderCommandException(String message, Throwable cause) {
        super(message, cause);
    }
}
