/*
 * The two denial states of the activity recognition permission that this enum can express.
 */
package com.dravatro.aktivocore.data.models.enums;

public enum PermissionEnum {
    ACTIVITY_RECOGNITION_DENIED,
    ACTIVITY_RECOGNITION_PERMANENTLY_DENIED
}
