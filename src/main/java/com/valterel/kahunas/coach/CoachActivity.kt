/*
 * Empty Activity that back navigation is expected to start for coaches.
 */
package com.valterel.kahunas.coach

import android.app.Activity

class CoachActivity : Activity()
