/*
 * Turns a line count into height constraints for one text style by measuring sample paragraphs
 * once and reusing the result. The style is resolved against the layout direction at construction.
 * Line heights are measured on the first lineConstraints call. from keeps only the last measurer
 * it created and returns it while all four inputs still match.
 */
package app.ui

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * A helper class to cache measure the line height of text with a given [TextStyle].
 */
class TextLineMeasurer(
    val layoutDirection: LayoutDirection,
    val inputTextStyle: TextStyle,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver
) {
    private val resolvedTextStyle: TextStyle =
        resolveDefaults(inputTextStyle, layoutDirection)
    /**
     * NaN marks "not yet measured"; both heights are always filled together on the first
     * lineConstraints call.
     */
    private var firstLineHeight = Float.NaN
    private var extraLineHeight = Float.NaN

    fun lineConstraints(lines: Int, constraints: Constraints): Constraints {
        if (firstLineHeight.isNaN() || extraLineHeight.isNaN()) {
            // With unbounded width and maxLines 1, the result is the height of a single line in
            // this style.
            firstLineHeight = Paragraph(
                text = TextLineSamples.ONE_LINE_TEXT,
                style = resolvedTextStyle,
                constraints = Constraints(),
                density = density,
                fontFamilyResolver = fontFamilyResolver,
                maxLines = 1,
                overflow = TextOverflow.Clip
            ).height

            // Two-line height minus one-line height is what each further line adds; for example,
            // 38 minus 20 gives 18.
            extraLineHeight = Paragraph(
                text = TextLineSamples.TWO_LINE_TEXT,
                style = resolvedTextStyle,
                constraints = Constraints(),
                density = density,
                fontFamilyResolver = fontFamilyResolver,
                maxLines = 2,
                overflow = TextOverflow.Clip
            ).height - firstLineHeight

        }

        // Single-line requests keep the caller's minHeight. Otherwise, with a first line of 20.4
        // and an extra of 18, three lines give 20.4 + 36 = 56.4, which rounds to 56 and is clamped
        // to 0..maxHeight, so a maxHeight of 50 yields 50. A lines value of -1 gives -15.6, which
        // becomes 0.
        val minHeight = if (lines == 1) {
            constraints.minHeight
        } else {
            (firstLineHeight + extraLineHeight * (lines - 1))
                .roundToInt()
                .coerceAtLeast(0)
                .coerceAtMost(constraints.maxHeight)
        }

        // Width bounds and maxHeight pass through unchanged; only minHeight can differ from the
        // input.
        return Constraints(
            minWidth = constraints.minWidth,
            maxWidth = constraints.maxWidth,
            minHeight = minHeight,
            maxHeight = constraints.maxHeight
        )
    }

    companion object {
        /**
         * Creates a TextLineMeasurer for the given [layoutDirection] and [inputTextStyle].
         *
         * If the last measurer was created with the same text style and layout direction, it will
         * be reused.
         */
        fun from(
            layoutDirection: LayoutDirection,
            inputTextStyle: TextStyle,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver
        ): TextLineMeasurer {
            // This is a single-slot cache: direction, style and density are compared by equality
            // and the resolver by identity. Any mismatch replaces the stored measurer and discards
            // its measured heights.
            val cached = cachedInstance
            return if (cached != null &&
                cached.layoutDirection == layoutDirection && cached.inputTextStyle == inputTextStyle &&
                cached.density == density && cached.fontFamilyResolver === fontFamilyResolver
            ) {
                cached
            } else {
                TextLineMeasurer(layoutDirection, inputTextStyle, density, fontFamilyResolver).also { cachedInstance = it }
            }
        }

        private var cachedInstance: TextLineMeasurer? = null
    }
}
