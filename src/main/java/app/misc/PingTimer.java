/*
 * One lazily created instance owns a single scheduler thread. start schedules a repeating ping
 * that runs at once and then again after each pause; stop cancels it. Both are synchronized on the
 * instance, so at most one ping task is active.
 */
package app.misc;

import com.selrovik.meowmate.utils.NetUtil;

import app.rx.RxBus;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * While started, measures the network latency every few seconds off the main thread and posts it
 * (Long, ms) on RxBus 10035.
 */
public class PingTimer {

    public static final long PERIOD_SECONDS = 5;
    /**
     * volatile so the double-checked creation below publishes a fully built instance.
     */
    public static volatile PingTimer instance;

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> task;

    public static PingTimer getInstance() {
        if (instance == null) {
            synchronized (PingTimer.class) {
                if (instance == null) instance = new PingTimer();
            }
        }
        return instance;
    }

    public synchronized void start() {
        // Calling start while a task is pending or running does nothing.
        if (task != null && !task.isDone()) return;
        // With a fixed delay, the next ping starts five seconds after the previous one ends, so
        // slow pings stretch the interval.
        task = executor.scheduleWithFixedDelay(() -> RxBus.getInstance().post(10035, NetUtil.pingNet()), 0, PERIOD_SECONDS, TimeUnit.SECONDS);
    }

    public synchronized void stop() {
        if (task != null) {
            // cancel(true) interrupts a ping in progress; the executor thread stays for the next
            // start.
            task.cancel(true);
            task = null;
        }
    }
}
