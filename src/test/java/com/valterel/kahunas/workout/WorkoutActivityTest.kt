/*
 * Drives WorkoutActivity's back button under Robolectric and checks the shared state, the started
 * activity and the back stack. Each test gets a fresh activity, but DataManager.shared and the
 * companion flags outlive it, so each test sets what it relies on.
 */
package com.valterel.kahunas.workout

import android.app.ActivityManager
import android.content.ComponentName
import com.valterel.kahunas.R
import com.valterel.kahunas.coach.CoachActivity
import com.valterel.kahunas.logWorkout.LogWorkoutViewModel
import com.valterel.kahunas.supportingFiles.DataManager
import com.valterel.kahunas.supportingFiles.User
import com.valterel.kahunas.workout.newFrags.logworkout.LogWorkoutFragmentNew
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.setupActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask

@RunWith(RobolectricTestRunner::class)
class WorkoutActivityTest {
    /**
     * Each test instance sets the shared singleton's current user to a coach.
     */
    private val data = DataManager.shared.apply { currentUser = User("coach") }
    private val activity = setupActivity(WorkoutActivity::class.java)

    @Test
    fun coachViewingClientGoesToCoachActivity() {
        val task = ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply { baseActivity = ComponentName(activity, CoachActivity::class.java) })
        // Runs once with no app tasks and once with a CoachActivity-rooted task; both times the
        // cache must be emptied and client viewing ended.
        for (tasks in listOf(listOf(), listOf(task))) {
            shadowOf(activity.getSystemService(ActivityManager::class.java)).setAppTasks(tasks)
            data.visitedClientUser = User("client")
            LogWorkoutViewModel.screenCache["sets"] = 3
            activity.onBackPressed()
            assertEquals(0, LogWorkoutViewModel.screenCache.size)
            assertEquals(null, data.visitedClientUser)
        }
        // Checks that a CoachActivity start was recorded during the loop.
        assertEquals(CoachActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun coachGoesBackToLoggedWorkoutOrOneScreen() {
        data.visitedClientUser = null
        val stack = activity.navController.backStack
        // With the flag set, back pops to logedWorkoutFragment and keeps it, so [1, logged, 2, 3]
        // becomes [1, logged]; with the flag cleared, one more back drops only the top entry,
        // leaving [1].
        stack += listOf(1, R.id.logedWorkoutFragment, 2, 3)
        LogWorkoutFragmentNew.loggedWorkout = true
        activity.onBackPressed()
        assertEquals(listOf(1, R.id.logedWorkoutFragment), stack)
        LogWorkoutFragmentNew.loggedWorkout = false
        activity.onBackPressed()
        assertEquals(listOf(1), stack)
    }
}
