/*
 * AcquisitionState case carrying a token; two instances are equal when their tokens match.
 */
package app.ui

data class Acquired(val token: String) : AcquisitionState()
