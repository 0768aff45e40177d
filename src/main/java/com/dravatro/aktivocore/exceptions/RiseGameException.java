/*
 * Checked exception with an immutable integer code set beside the message and cause.
 */
package com.dravatro.aktivocore.exceptions;

public class RiseGameException extends Exception {

    private final int code;

    public RiseGameException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
