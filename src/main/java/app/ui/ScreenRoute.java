/*
 * Defines seven shared navigation route constants, each passing its route string to
 * RouteBaseScreen. The public constructor also allows more routes to be built, and this class adds
 * no equality of its own.
 */
package app.ui;

public final class ScreenRoute extends RouteBaseScreen {
    public static final ScreenRoute FILE_SELECTOR = new ScreenRoute("file_selector");
    public static final ScreenRoute MAIN_SCREEN = new ScreenRoute("main_screen");
    public static final ScreenRoute LINE_EXTRACTION_SCREEN = new ScreenRoute("line_extraction_screen");
    public static final ScreenRoute CROP_IMAGE_SCREEN = new ScreenRoute("crop_image_screen");
    public static final ScreenRoute IMAGE_PROCESSING_SCREEN = new ScreenRoute("image_processing_screen");
    public static final ScreenRoute ROI_DATA_SCREEN = new ScreenRoute("roi_data_screen");
    public static final ScreenRoute TWO_POINT_MEASUREMENT_SCREEN = new ScreenRoute("two_point_measurement_screen");

    public ScreenRoute(String route) {
        super(route);
    }
}
