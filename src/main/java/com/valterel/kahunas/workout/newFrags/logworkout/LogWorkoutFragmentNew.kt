/*
 * Fragment with a process-wide flag recording whether a workout was logged, read by
 * isLoggedWorkout.
 */
package com.valterel.kahunas.workout.newFrags.logworkout

import android.app.Fragment

class LogWorkoutFragmentNew : Fragment() {
    companion object {
        var loggedWorkout = false

        fun isLoggedWorkout() = loggedWorkout
    }
}
