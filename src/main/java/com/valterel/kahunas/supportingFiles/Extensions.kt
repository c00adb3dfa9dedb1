/*
 * Helpers that unwrap a Context to its Activity and get an Activity's navigation controller.
 */
package com.valterel.kahunas.supportingFiles

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.navigation.NavHost

object Extensions {
    fun getActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> getActivity(context.baseContext)
        else -> null
    }

    fun Activity.topNavController() = (this as? NavHost)?.navController
}
