/*
 * Lists six placements, top and bottom plus four corners; the enum has no behaviour of its own.
 */
package app.ui.circleprogress;

public enum Placement {
    TOP,
    BOTTOM,
    LEFT_TOP,
    RIGHT_TOP,
    LEFT_BOTTOM,
    RIGHT_BOTTOM
}
