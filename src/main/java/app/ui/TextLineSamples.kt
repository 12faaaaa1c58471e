/*
 * Sample text: ten H characters, and that line twice joined by a newline.
 */
package app.ui

object TextLineSamples {
    const val ONE_LINE_TEXT = "HHHHHHHHHH"
    const val TWO_LINE_TEXT = ONE_LINE_TEXT + "\n" + ONE_LINE_TEXT
}
