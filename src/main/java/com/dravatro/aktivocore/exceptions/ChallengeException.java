/*
 * Checked exception pairing a message and cause with an integer code that getCode returns
 * unchanged.
 */
package com.dravatro.aktivocore.exceptions;

public class ChallengeException extends Exception {

    private final int code;

    public ChallengeException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
