/*
 * One shared instance holds the signed-in user and, while a coach views a client, that client,
 * which stopViewAsClient clears; roles match exact lowercase strings only.
 */
package com.valterel.kahunas.supportingFiles

class DataManager {
    var currentUser: User? = null
    var visitedClientUser: User? = null

    fun shouldGiveVisitedClientUser() = visitedClientUser != null

    fun stopViewAsClient() { visitedClientUser = null }

    companion object {
        val shared = DataManager()
    }
}

class User(val role: String) {
    fun isClient() = role == "client"
    fun isCoach() = role == "coach"
}
