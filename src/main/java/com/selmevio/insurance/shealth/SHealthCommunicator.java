/*
 * Contract for whatever opens and closes the Samsung Health connection.
 */
package com.selmevio.insurance.shealth;

public interface SHealthCommunicator {
    public void connectSHealth();
    public void disconnectSHealth();
}
