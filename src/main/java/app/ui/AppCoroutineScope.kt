/*
 * A LaunchScope with nothing added, built from the given coroutine context.
 */
package app.ui

import app.core.LaunchScope
import kotlin.coroutines.CoroutineContext

class AppCoroutineScope(context: CoroutineContext) : LaunchScope(context)
