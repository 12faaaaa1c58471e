/*
 * Single-method test that says whether an int value is accepted.
 */
package app.core;

public interface ItemAcceptor {
  boolean accepts(int value);
}
