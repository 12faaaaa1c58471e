/*
 * Two log levels; each one's name becomes the line prefix in LogManager.
 */
package app.core;

public enum LogLevel {
    INFO,
    WARNING
}
