/*
 * Base for screens that each carry a route string fixed at construction.
 */
package app.ui;

public abstract class RouteBaseScreen {
    public final String route;

    public RouteBaseScreen(String route) {
        this.route = route;
    }
}
