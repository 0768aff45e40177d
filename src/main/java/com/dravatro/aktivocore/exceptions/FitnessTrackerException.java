/*
 * Checked exception whose integer code is fixed at construction and read back through getCode.
 */
package com.dravatro.aktivocore.exceptions;

public class FitnessTrackerException extends Exception {

    private final int code;

    public FitnessTrackerException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
