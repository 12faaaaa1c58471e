/*
 * Checks that InsetsValues converts each side from dp to whole pixels for a density and layout
 * direction. It also checks that InsetsValues compares and hashes by all four values and prints
 * NaN sides as Dp.Unspecified, and that the Spacing scale keeps its dp values.
 */
package app.core

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.*
import org.junit.Test

class ValuesTest {
    @Test
    fun insetsToPxEqualityAndText() {
        val insets = InsetsValues(1f, 2f, 3f, 4f)
        val d = Density(1.5f)
        // At density 1.5, the dp values 1, 2, 3 and 4 give 1.5, 3, 4.5 and 6 pixels, which are
        // read back as 2, 3, 5 and 6, so halves round up. getRight under Rtl still returns the
        // right inset.
        assertEquals(listOf(2, 3, 5, 6), listOf(insets.getLeft(d, LayoutDirection.Ltr), insets.getTop(d),
            insets.getRight(d, LayoutDirection.Rtl), insets.getBottom(d)))
        assertEquals(insets, InsetsValues(1f, 2f, 3f, 4f))
        assertEquals(insets.hashCode(), InsetsValues(1f, 2f, 3f, 4f).hashCode())
        assertNotEquals(insets, InsetsValues(1f, 2f, 3f, 5f))
        // Reversing the four values changes the hash, so the hash depends on which side holds
        // which value.
        assertNotEquals(insets.hashCode(), InsetsValues(4f, 3f, 2f, 1f).hashCode())
        assertEquals("Insets(left=1.0.dp, top=2.0.dp, right=3.0.dp, bottom=4.0.dp)", insets.toString())
        assertEquals("Insets(left=Dp.Unspecified, top=2.0.dp, right=3.0.dp, bottom=Dp.Unspecified)",
            InsetsValues(Float.NaN, 2f, 3f, Float.NaN).toString())
    }

    @Test
    fun spacingKeepsItsValues() {
        assertEquals(listOf(4f, 8f, 12f, 18f, 16f, 24f, 32f, 44f), listOf(Spacing.SpaceXs, Spacing.SpaceSm,
            Spacing.SpaceMd, Spacing.SpaceMdPlus, Spacing.SpaceLg, Spacing.SpaceXl, Spacing.SpaceXxl, Spacing.SpaceHuge))
    }
}
