/*
 * Loading is one shared object; the others carry rows or a message.
 */
package model

/** The state of the article list's load. */
sealed class ResultState {

    object Loading : ResultState()

    class Successful(val data: List<Content>) : ResultState()

    class Error(val message: String) : ResultState()
}
