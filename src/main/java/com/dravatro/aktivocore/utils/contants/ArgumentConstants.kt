/*
 * Internal string constants used as keys across the module, mostly in WorkManager input Data.
 * ReminderWorker reads and writes the reminder, channel, class path, type and last-scheduled-date
 * keys, and SyncCurrentDataWorker reads the bed and wake-up time keys, so the writer and reader of
 * a value must use the same constant.
 */
package com.dravatro.aktivocore.utils.contants

internal const val ARG_REMINDER_WORKER_TAG = "reminderWorkerTag"
internal const val ARG_NOTIFICATION_CLASS_PATH_KEY = "notification_class_name_key"
internal const val ARG_NOTIFICATION_TYPE_KEY = "notification_type_key"
/**
 * Holds an ISO date string from LocalDate.toString; ReminderWorker.reschedule parses it back with
 * LocalDate.parse, so any other format makes that call throw.
 */
internal const val ARG_LAST_SCHEDULED_DATE = "lastScheduledDate"
internal const val ARG_REMINDER = "reminder"
/**
 * SyncCurrentDataWorker.reschedule parses both of these values with LocalTime.parse and has no
 * null check.
 */
internal const val ARG_BED_TIME = "bedTime"
internal const val ARG_WAKE_UP_TIME = "wakeUpTime"

internal const val ARG_AKTIVO_LITE_CONFIG_CARD_ITEM_DATA = "aktivoLiteConfigCardItemData"
internal const val ARG_AKTIVO_LITE_TOOLBAR_THEME = "aktivoLiteToolbarTheme"
internal const val ARG_PATCH_USER = "patchUser"

internal const val ARG_NOTIFICATION_CHANNEL_ID = "notification_channel_id"
internal const val ARG_NOTIFICATION_CHANNEL_NAME = "notification_channel_name"

internal const val ARG_DEVICE_NAME = "deviceName"
internal const val ARG_DEVICE_ID = "deviceId"
internal const val ARG_DEVICE_TYPE = "deviceType"
internal const val ARG_DEVICE_OS = "deviceOs"
internal const val ARG_DEVICE_MODEL = "deviceModel"
internal const val ARG_DEVICE_MANUFACTURER = "deviceManufacturer"
internal const val ARG_SDK_VERSION = "sdkVersion"
internal const val ARG_CLIENT_APP_VERSION = "clientAppVersion"
internal const val ARG_USER_LANGUAGE = "language"

internal const val ARG_DISPLAY_URL_CODE = "displayUrlCode"
