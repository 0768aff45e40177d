/*
 * Carries an error report: where the error happened (controller, action, module), the exception's
 * message and stack trace as text, related data, a member id and free-form extra parameters.
 * Callers set the fields they have. Nothing is required, validated or derived, and unset fields
 * stay null.
 */
package com.selmevio.insurance.models;

public class ErrorRequest {

    private String ControllerName;
    private String ActionName;
    private String Data;
    private String ExceptionMessage;
    private String ExceptionStackTrace;
    private String MemberId;
    /**
     * Typed as Object so that any value can be attached; its shape is decided by whoever calls
     * setCustomParams.
     */
    private Object CustomParams;
    private String ModuleName;

    public String getControllerName() {
        return ControllerName;
    }

    public void setControllerName(String controllerName) {
        ControllerName = controllerName;
    }

    public String getActionName() {
        return ActionName;
    }

    public void setActionName(String actionName) {
        ActionName = actionName;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getExceptionMessage() {
        return ExceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        ExceptionMessage = exceptionMessage;
    }

    public String getExceptionStackTrace() {
        return ExceptionStackTrace;
    }

    public void setExceptionStackTrace(String exceptionStackTrace) {
        ExceptionStackTrace = exceptionStackTrace;
    }

    public Object getCustomParams() {
        return CustomParams;
    }

    public void setCustomParams(Object customParams) {
        CustomParams = customParams;
    }

    /**
     * The customer-id accessors read and write the MemberId field; no separate customer field
     * exists.
     */
    public String getCustomerId() {
        return MemberId;
    }

    public void setCustomerId(String customerId) {
        MemberId = customerId;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String moduleName) {
        ModuleName = moduleName;
    }
}
