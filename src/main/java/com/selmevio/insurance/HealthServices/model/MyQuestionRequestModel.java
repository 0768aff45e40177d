/*
 * Write-only payload: an outer uuid and hcmApiMethod, plus a MessageBoxBean that carries the uuid
 * again.
 */
package com.selmevio.insurance.HealthServices.model;

/**
 * Asks the wellness coaching server for the member's question threads.
 */
public class MyQuestionRequestModel {

    private String uuid;
    private String hcmApiMethod;
    private MessageBoxBean messageBox;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setHcmApiMethod(String hcmApiMethod) {
        this.hcmApiMethod = hcmApiMethod;
    }

    public void setMessageBox(MessageBoxBean messageBox) {
        this.messageBox = messageBox;
    }

    public static class MessageBoxBean {

        /**
         * Not linked to the outer uuid, so both setters must be called or this one stays null.
         */
        private String uuid;

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
