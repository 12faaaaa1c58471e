/*
 * Pairs a log tag with a LogManager that only code in the same module can reach.
 */
package app.core

class ScriptRunner(@JvmField val logTag: String, internal val logManager: LogManager)
