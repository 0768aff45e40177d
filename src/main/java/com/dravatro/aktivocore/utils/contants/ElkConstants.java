/*
 * Fixed values sent with log records: app name, version string, environment, level and type.
 */
package com.dravatro.aktivocore.utils.contants;

public interface ElkConstants {
    String ELK_APP_NAME = "aktivocore-android";
    String ELK_APP_VERSION = "1.2.8";
    String ELK_ENVIRONMENT = "release";
    String ELK_LOG_LEVEL = "debug";
    String ELK_TYPE = "_doc";
}
