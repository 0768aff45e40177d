/*
 * Checked exception carrying a message, a cause and an integer code fixed when it is built.
 */
package com.dravatro.aktivocore.exceptions;

public class InvalidQueryException extends Exception {

    private final int code;

    public InvalidQueryException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
