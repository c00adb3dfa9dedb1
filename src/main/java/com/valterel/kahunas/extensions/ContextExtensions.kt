/*
 * Checks whether any app task's root activity is the given class, matching fully qualified names;
 * an empty task list gives false.
 */
package com.valterel.kahunas.extensions

import android.app.ActivityManager
import android.content.Context

fun Context.isActivityInBackStack(activityClass: Class<*>): Boolean =
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks.any {
        it.taskInfo.baseActivity?.className == activityClass.name
    }
