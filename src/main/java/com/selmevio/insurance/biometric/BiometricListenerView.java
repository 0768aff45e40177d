/*
 * Callbacks a view implements to hear the result of a biometric toggle request.
 */
package com.selmevio.insurance.biometric;

public interface BiometricListenerView
{
    void onBiometricToggle(String message);

    void onBiometricToggleFailed();
}
