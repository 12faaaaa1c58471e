/*
 * Placement lambda for a text and a label inside a width-by-height box. When both are present,
 * each is centred horizontally, the text's last baseline keeps a fixed margin from the bottom, and
 * the label sits above the text. A lone component is placed at the left edge and centred
 * vertically.
 */
package app.ui

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * Function that implements the actual placement of text and label components
 * based on baseline measurements.
 */
class BaselinePlacementBlock(
    private val textPlaceable: Placeable?,
    private val labelPlaceable: Placeable?,
    private val measureScope: MeasureScope,
    private val width: Int,
    private val height: Int,
    private val firstBaseline: Int?,
    private val lastBaseline: Int?
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            if (textPlaceable != null && labelPlaceable != null) {
                // Both baselines must be non-null whenever both placeables exist; a null here
                // throws.
                val firstBaseline = firstBaseline!!
                val lastBaseline = lastBaseline!!

                // Define space between baselines
                val baselineOffset = if (firstBaseline == lastBaseline) {
                    // Text whose first and last baselines coincide (a single line) gets a
                    // different bottom margin than multi-line text.
                    SameBaselineOffset
                } else {
                    DifferentBaselineOffset
                }

                // Space kept between the text's last baseline and the bottom edge
                val bottomMargin = with(measureScope) {
                    baselineOffset.roundToPx() + Gap.roundToPx()
                }

                // Distance by which the label sits above the text
                val labelOffset = with(measureScope) {
                    LabelBaselineOffset.roundToPx()
                } + labelPlaceable.height - firstBaseline

                // Place the text and label components using the calculated offsets.
                val textPlaceableX = (width - textPlaceable.width) / 2
                // For example, height 100, lastBaseline 30 and margin 20 give y 50, which puts the
                // last baseline at 80. Because the label's y is textY minus labelOffset, the
                // label's bottom edge lands LabelBaselineOffset above the text's first baseline.
                val textPlaceableY = height - lastBaseline - bottomMargin

                textPlaceable.placeRelative(textPlaceableX, textPlaceableY)

                labelPlaceable.placeRelative(
                    (width - labelPlaceable.width) / 2,
                    textPlaceableY - labelOffset
                )
            } else if (textPlaceable != null) {
                // Without a label no baselines are needed, and the component is centred by integer
                // division.
                textPlaceable.placeRelative(0, (height - textPlaceable.height) / 2)
            } else if (labelPlaceable != null) {
                labelPlaceable.placeRelative(0, (height - labelPlaceable.height) / 2)
            }
        }
    }
}
