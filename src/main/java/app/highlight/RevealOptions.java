package app.highlight;

/**
 * Shape of a highlighted hole in the guide mask.
 */
public enum RevealOptions {
    RECTANGLE, CIRCLE, OVAL, ROUND_RECTANGLE
}
