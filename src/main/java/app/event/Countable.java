/*
 * Contract for a task that reports a size and can be run.
 */
package app.event;

public interface Countable {

    int getSize();

    void run();

}
