/*
 * Keeps one process-wide screen cache, shared by all instances and emptied whole.
 */
package com.valterel.kahunas.logWorkout

class LogWorkoutViewModel {
    companion object {
        val screenCache = HashMap<String, Any>()

        fun clearScreenCache() = screenCache.clear()
    }
}
