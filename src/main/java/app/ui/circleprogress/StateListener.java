/*
 * Receives each progress state change that the handler reports, on the main looper.
 */
package app.ui.circleprogress;

public interface StateListener {
    void onStateChanged(ProgressState state);
}
