/*
 * Fixed strings for a platform name, a package key and a worker name.
 */
package com.dravatro.aktivocore.utils.contants;

public interface StringConstants {
    String ANDROID = "Android";
    String PACKAGE = "package";
    String SYNC_CURRENT_DATA_WORKER_NAME = "SYNC_CURRENT_DATA_WORKER";
}
