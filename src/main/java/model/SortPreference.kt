package model

import app.models.SortOrder3
import app.models.TaskColumn

/** The task list sort saved per server: key, order, and whether AddedTime was ever picked. */
data class SortPreference(val key: TaskColumn, val order: SortOrder3, val addedTimeSelected: Boolean)
