// Stand-in for Jetpack Navigation: a back stack of destination ids.
package androidx.navigation

interface NavHost {
    val navController: NavController
}

class NavController {
    val backStack = mutableListOf<Int>()

    /**
     * Returns Unit; Jetpack's popBackStack returns a Boolean.
     */
    fun popBackStack() {
        backStack.removeLastOrNull()
    }

    fun popBackStack(destinationId: Int, inclusive: Boolean) {
        val index = backStack.lastIndexOf(destinationId)
        if (index >= 0) backStack.subList(if (inclusive) index else index + 1, backStack.size).clear()
    }

    fun navigateUp() = popBackStack()
}
