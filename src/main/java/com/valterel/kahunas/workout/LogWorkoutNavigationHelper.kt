/*
 * Decides where the back action from the log-workout screens leads, using the shared DataManager
 * user state and whether LogWorkoutFragmentNew reports a logged workout. handleBackNavigation
 * picks one branch: a visited-client session goes to CoachActivity after clearing cached state, a
 * client goes to ClientHomeActivity, and anyone else pops the top navigation controller. Both
 * private helpers catch every exception and only print its stack trace.
 */
package com.valterel.kahunas.workout

import android.content.Context
import android.content.Intent

import com.valterel.kahunas.R
import com.valterel.kahunas.coach.CoachActivity
import com.valterel.kahunas.extensions.isActivityInBackStack
import com.valterel.kahunas.lobby.ClientHomeActivity
import com.valterel.kahunas.logWorkout.LogWorkoutViewModel
import com.valterel.kahunas.supportingFiles.DataManager
import com.valterel.kahunas.supportingFiles.Extensions
import com.valterel.kahunas.supportingFiles.Extensions.topNavController
import com.valterel.kahunas.workout.newFrags.logworkout.LogWorkoutFragmentNew

/**
 * Helper object to handle navigation back logic for LogWorkout fragments.
 */
object LogWorkoutNavigationHelper {

    /**
     * Handles the back navigation logic based on user type and workout state.
     */
    fun handleBackNavigation(context: Context?) {
        // A null context ends the call without any navigation.
        if (context == null) return

        // This check runs before the user-type checks, so it takes priority even when currentUser
        // is a client or a coach.
        if (DataManager.shared.shouldGiveVisitedClientUser()) {
            navigateToActivity(context, CoachActivity::class.java, shouldClearCache = true)
        } else {
            when {
                DataManager.shared.currentUser?.isClient() == true -> {
                    navigateToActivity(context, ClientHomeActivity::class.java, false)
                }
                DataManager.shared.currentUser?.isCoach() == true && LogWorkoutFragmentNew.isLoggedWorkout() -> {
                    // Passing false as the inclusive flag pops down to logedWorkoutFragment but
                    // keeps that destination on the stack.
                    popBackStack(context, R.id.logedWorkoutFragment)
                }
                else -> {
                    popBackStack(context)
                }
            }
        }
    }

    /**
     * Pops back stack to a specific fragment or simply pops back.
     */
    private fun popBackStack(context: Context, fragmentId: Int? = null) {
        // Each call looks up the activity and controller again, and a null at any step makes that
        // call do nothing.
        try {
            if (fragmentId != null) {
                Extensions.getActivity(context)?.topNavController()?.popBackStack(fragmentId, false)
            } else {
                Extensions.getActivity(context)?.topNavController()?.popBackStack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Navigates to a target Activity.
     * Clears cache if specified.
     */
    private fun navigateToActivity(context: Context, activityClass: Class<*>, shouldClearCache: Boolean) {
        try {
            // The clearing runs before the back-stack check, so it happens whichever way the
            // navigation then goes.
            if (shouldClearCache) {
                LogWorkoutViewModel.clearScreenCache()
                DataManager.shared.stopViewAsClient()
            }
            // When the target already sits below in the back stack, it is revealed by finishing or
            // navigating up rather than started again.
            if (context.isActivityInBackStack(activityClass)) {
                if (!LogWorkoutFragmentNew.isLoggedWorkout()) {
                    Extensions.getActivity(context)?.finish()
                } else {
                    // Navigate up four times
                    Extensions.getActivity(context)?.topNavController()?.navigateUp()
                    Extensions.getActivity(context)?.topNavController()?.navigateUp()
                    Extensions.getActivity(context)?.topNavController()?.navigateUp()
                    Extensions.getActivity(context)?.topNavController()?.navigateUp()
                }
            } else {
                // The new activity is started first, and then finishAffinity closes the current
                // activity and those below it in the same task.
                context.startActivity(Intent(context, activityClass))
                Extensions.getActivity(context)?.finishAffinity()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
