/*
 * Names the progress states; the handler only reports START_ANIMATING_AFTER_SPINNING to listeners
 * and never stores it.
 */
package app.ui.circleprogress;

public enum  ProgressState {
    IDLE,
    SPINNING,
    END_SPINNING,
    END_SPINNING_START_ANIMATING,
    START_ANIMATING_AFTER_SPINNING,
    ANIMATING
}
