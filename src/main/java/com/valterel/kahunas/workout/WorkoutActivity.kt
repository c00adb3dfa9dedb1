/*
 * Shows LogWorkoutFragmentNew in the content view and owns a back stack, exposed through NavHost
 * so topNavController can find it.
 */
package com.valterel.kahunas.workout

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavHost
import com.valterel.kahunas.workout.newFrags.logworkout.LogWorkoutFragmentNew

class WorkoutActivity : Activity(), NavHost {
    override val navController = NavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentManager.beginTransaction().replace(android.R.id.content, LogWorkoutFragmentNew()).commit()
    }

    /**
     * Doesn't call super, so the default finish never runs; the helper alone decides where back
     * goes.
     */
    override fun onBackPressed() {
        LogWorkoutNavigationHelper.handleBackNavigation(this)
    }
}
