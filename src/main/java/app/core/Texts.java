/*
 * Joins the parts with nothing between them, so "a", "b" gives "ab".
 */
package app.core;

public final class Texts {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
