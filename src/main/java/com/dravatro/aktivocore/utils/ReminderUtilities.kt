package com.dravatro.aktivocore.utils

import com.dravatro.aktivocore.data.models.reminder.Reminder

import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * Works out when a reminder next goes off: at remindAt.time (ISO, e.g. "21:30") on the first day
 * after now whose weekday is one of frequency.days ("MONDAY" or "Mon"...), or on any day when no
 * days are given.
 */
class ReminderUtilities {

    fun getAlarmDateTime(reminder: Reminder): LocalDateTime {
        val now = LocalDateTime.now()
        var alarmDateTime = LocalDateTime.of(now.toLocalDate(), LocalTime.parse(reminder.remindAt.time))
        val days = reminder.remindAt.frequency.days.map { it.take(3).uppercase() }
        while (!alarmDateTime.isAfter(now) ||
            (days.isNotEmpty() && alarmDateTime.dayOfWeek.name.take(3) !in days)
        ) {
            alarmDateTime = alarmDateTime.plusDays(1)
        }
        return alarmDateTime
    }
}
