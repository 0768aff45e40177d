package com.dravatro.aktivocore.data.models.reminder

/**
 * data class for a user reminder
 */
data class Reminder(
    var reminderName: String = "",
    var reminderId: String = "",
    var reminderTitle: String = "",
    var reminderDescription: String = "",
    var remindAt: ReminderAt = ReminderAt()
)
