/*
 * Checked exception that carries an optional cause but no message.
 */
package com.pririra.dpi;

public class ReaderException extends Exception {
    public ReaderException() {
        super();
    }

    public ReaderException(Throwable cause) {
        super(cause);
    }
}
