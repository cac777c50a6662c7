/*
 * Names the message kinds whose ordinals the progress handler uses as message codes.
 */
package app.ui.circleprogress;

public enum ProgressMessage {
    START_SPINNING,
    STOP_SPINNING,
    SET_VALUE,
    SET_VALUE_ANIMATED,
    TICK
}
