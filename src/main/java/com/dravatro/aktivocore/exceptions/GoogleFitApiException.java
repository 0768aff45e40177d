/*
 * Checked exception that only wraps a cause, with no separate code or message.
 */
package com.dravatro.aktivocore.exceptions;

public class GoogleFitApiException extends Exception {

    public GoogleFitApiException(Throwable cause) {
        super(cause);
    }
}
