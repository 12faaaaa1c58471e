/*
 * A CoroutineScope whose context is the one given at construction, left open for subclasses.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

open class LaunchScope(override val coroutineContext: CoroutineContext) : CoroutineScope
