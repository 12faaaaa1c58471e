/*
 * UiResult case carrying a message; two instances are equal when their messages match.
 */
package app.ui

data class Success(val message: String) : UiResult()
