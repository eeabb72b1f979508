/*
 * Checked exception carrying a message; ErrorInfo is a final subtype that callers can tell apart
 * with instanceof.
 */
package com.jalnevia.cook.yummyfoodss.data.exception;

public class DataException extends Exception {
    public DataException(String message) {
        super(message);
    }

    public static final class ErrorInfo extends DataException {
        public ErrorInfo(String message) {
            super(message);
        }
    }
}
