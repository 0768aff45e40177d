/*
 * Checked exception holding a numeric error code alongside its message and cause.
 */
package com.dravatro.aktivocore.exceptions;

public class ApiException extends Exception {

    private final int code;

    public ApiException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
