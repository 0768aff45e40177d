/*
 * Room entity for the error_logs table. Each row holds one log message with its timestamp, app
 * name, app version, environment, log level and user id, all stored as strings. Instances are
 * built through the constructor, which takes no id. The database assigns the id on insert, and it
 * is set back through setId when a row is read.
 */
package com.dravatro.aktivocore.data.local.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "error_logs")
public class ErrorLogEntity {

    /**
     * Stays 0 on a new instance until the row is stored; autoGenerate lets the database assign it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String timestamp;
    private String message;
    private String appName;
    private String appVersion;
    private String environment;
    private String logLevel;
    private String userId;

    public ErrorLogEntity(String timestamp, String message, String appName, String appVersion,
                          String environment, String logLevel, String userId) {
        this.timestamp = timestamp;
        this.message = message;
        this.appName = appName;
        this.appVersion = appVersion;
        this.environment = environment;
        this.logLevel = logLevel;
        this.userId = userId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getMessage() {
        return message;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public String getUserId() {
        return userId;
    }
}
