/*
 * An empty abstract class that serves only as a common supertype.
 */
package app.core;

public abstract class SealedBase {
}
