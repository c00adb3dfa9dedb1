/*
 * Empty Activity subclass; everything it does is inherited from Activity.
 */
package com.valterel.kahunas.lobby

import android.app.Activity

class ClientHomeActivity : Activity()
