/*
 * Runs a circular progress view's animations as a state machine on the main looper. Callers post
 * messages whose what is a ProgressMessage ordinal, and value messages carry a float[] in obj.
 * handleMessage dispatches on the view's animationState and the message kind, writes the view's
 * fields directly and invalidates the view. Each animation is a self-rescheduling TICK chain whose
 * delay is the frame delay minus the time spent handling. The chain ends when a TICK arrives while
 * the state is IDLE. The handler holds the view weakly, and its timing fields are shared by every
 * state.
 */
package app.ui.circleprogress;

import android.animation.TimeInterpolator;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.selrovik.meowmate.ui.views.circleprogress.CircleProgressView;

import java.lang.ref.WeakReference;

public class CircleProgressHandler extends Handler {

    /**
     * Held weakly so queued messages do not keep the view alive. Once the view is collected,
     * handleMessage returns without doing anything.
     */
    public final WeakReference<CircleProgressView> viewRef;

    /**
     * Uptime at the start of the current handleMessage pass. Each reschedule subtracts the time
     * spent since then. For example, with a 16 ms frame delay and 4 ms of handling, the next tick
     * comes 12 ms later. A negative result is treated by Handler as no delay.
     */
    public long lastTickTime = 0;
    /**
     * The spinning bar length at the start of the current grow or shrink phase, which is the
     * anchor the interpolation moves away from.
     */
    public float startValue;
    public double spinDuration;
    /**
     * Read with System.currentTimeMillis, unlike lastTickTime, which uses uptime. The spin
     * fractions compare against wall-clock time.
     */
    public long spinStartTime;

    public long animStartTime;
    public TimeInterpolator spinInterpolator = new DecelerateInterpolator();
    public TimeInterpolator valueInterpolator = new AccelerateDecelerateInterpolator();

    public CircleProgressHandler(CircleProgressView view) {
        // Bound to the main looper, so every state change and listener call runs on the UI thread,
        // whichever thread posts the message.
        super(view.getContext().getMainLooper());
        viewRef = new WeakReference<>(view);
    }


    @Override
    public void handleMessage(Message msg) {
        CircleProgressView view = viewRef.get();
        if (view == null) return;
        // msg.what must be a valid ProgressMessage ordinal, or the array lookup throws.
        final ProgressMessage message = ProgressMessage.values()[msg.what];

        // Clears any queued ticks so that only one tick chain runs; this tick reschedules itself
        // further down.
        if (message == ProgressMessage.TICK) removeMessages(ProgressMessage.TICK.ordinal());

        lastTickTime = SystemClock.uptimeMillis();
        // A message that a state does not list is silently ignored; for example, STOP_SPINNING
        // does nothing unless the state is SPINNING.
        switch (view.animationState) {
            case IDLE:
                switch (message) {
                    case SET_VALUE:
                        setValueImmediately(msg, view);
                        break;
                    case START_SPINNING:
                        startSpinning(view);
                        break;
                    case SET_VALUE_ANIMATED:
                        animateToValue(msg, view);
                        break;
                    case TICK:
                        // In IDLE a tick is not rescheduled, which is how every animation's tick
                        // chain comes to an end.
                        removeMessages(ProgressMessage.TICK.ordinal());
                        break;
                }
                break;

            case SPINNING:
                switch (message) {
                    case STOP_SPINNING:
                        finishSpinning(view);
                        break;
                    case SET_VALUE:
                        setValueImmediately(msg, view);
                        break;
                    case SET_VALUE_ANIMATED:
                        queueAnimatedValue(view, msg);
                        break;
                    case TICK:
                        float to = view.barLength;
                        float diff = view.spinningBarLength - to;
                        // The fraction is clamped to 1 so that the interpolator never overshoots
                        // once spinDuration has elapsed.
                        float fract = (float) ((System.currentTimeMillis() - spinStartTime) / spinDuration);
                        fract = fract > 1 ? 1 : fract;
                        float factor = spinInterpolator.getInterpolation(fract);

                        // The bar eases from startValue toward barLength and snaps to it when
                        // within one unit. For example, with startValue 90, barLength 40 and
                        // factor 0.5, the result is 90 - 50 × 0.5 = 65.
                        if (Math.abs(diff) < 1) {
                            view.spinningBarLength = to;
                        } else if (view.spinningBarLength < to) {
                            view.spinningBarLength = startValue + ((to - startValue) * factor);
                        } else {
                            view.spinningBarLength = startValue - ((startValue - to) * factor);
                        }
                        view.currentSpinnerDegree = view.currentSpinnerDegree + view.spinSpeed;
                        // The degree wraps to 0 once it passes 360, so it stays within 0 to 360
                        // plus one step.
                        if (view.currentSpinnerDegree > 360) view.currentSpinnerDegree = 0;

                        sendEmptyMessageDelayed(ProgressMessage.TICK.ordinal(), view.frameDelayMillis - (SystemClock.uptimeMillis() - lastTickTime));
                        view.invalidate();
                        break;
                }
                break;

            case END_SPINNING:
                switch (message) {
                    case SET_VALUE:
                        setValueImmediately(msg, view);
                        break;
                    case START_SPINNING:
                        // Spinning resumes with the existing spin timing; startSpinning is not
                        // called again.
                        view.animationState = ProgressState.SPINNING;
                        if (view.stateListener != null) view.stateListener.onStateChanged(view.animationState);
                        sendEmptyMessageDelayed(ProgressMessage.TICK.ordinal(), view.frameDelayMillis - (SystemClock.uptimeMillis() - lastTickTime));
                        break;
                    case SET_VALUE_ANIMATED:
                        queueAnimatedValue(view, msg);
                        break;
                    case TICK:
                        float fract = (float) ((System.currentTimeMillis() - spinStartTime) / spinDuration);
                        fract = fract > 1 ? 1 : fract;
                        float factor = spinInterpolator.getInterpolation(fract);

                        // The bar shrinks from startValue to 0 over spinDuration. Below 0.01 the
                        // state becomes IDLE, and the tick scheduled here is then the last one.
                        view.spinningBarLength = startValue * (1 - factor);

                        if (view.spinningBarLength < 0.01f) {
                            view.animationState = ProgressState.IDLE;
                            if (view.stateListener != null) view.stateListener.onStateChanged(view.animationState);
                        }

                        view.currentSpinnerDegree = view.currentSpinnerDegree + view.spinSpeed;
                        sendEmptyMessageDelayed(ProgressMessage.TICK.ordinal(), view.frameDelayMillis - (SystemClock.uptimeMillis() - lastTickTime));
                        view.invalidate();
                        break;
                }
                break;

            case END_SPINNING_START_ANIMATING:
                switch (message) {
                    case SET_VALUE:
                        view.animatingAfterSpin = false;
                        setValueImmediately(msg, view);
                        break;
                    case START_SPINNING:
                        view.animatingAfterSpin = false;
                        startSpinning(view);
                        break;
                    case SET_VALUE_ANIMATED:
                        view.valueFrom = 0;
                        // Only the target changes, and the animation still starts from 0.
                        view.valueTo = ((float[]) msg.obj)[1];

                        sendEmptyMessageDelayed(ProgressMessage.TICK.ordinal(), view.frameDelayMillis - (SystemClock.uptimeMillis() - lastTickTime));
                        break;
                    case TICK:
                        // Before the after-spin phase begins, the bar shrinks only while it is
                        // longer than barLength.
                        if (view.spinningBarLength > view.barLength && !view.animatingAfterSpin) {
                            float fract = (float) ((System.currentTimeMillis() - spinStartTime) / spinDuration);
                            fract = fract > 1 ? 1 : fract;
                            float factor = spinInterpolator.getInterpolation(fract);

                            view.spinningBarLength = startValue * (1 - factor);
                        }

                        view.currentSpinnerDegree = view.currentSpinnerDegree + view.spinSpeed;
                        // The first pass beyond 360 degrees starts the value animation. It resets
                        // the spin timing from the current bar length and reports
                        // START_ANIMATING_AFTER_SPINNING, while animationState itself stays the
                        // same.
                        if (view.currentSpinnerDegree > 360 && !view.animatingAfterSpin) {
                            animStartTime = System.currentTimeMillis();
                            view.animatingAfterSpin = true;
                            resetSpinTiming(view);
                            if (view.stateListener != null) view.stateListener.onStateChanged(ProgressState.START_ANIMATING_AFTER_SPINNING);
                        }

                        if (view.animatingAfterSpin) {
                            view.currentSpinnerDegree = 360;
                            view.spinningBarLength = view.spinningBarLength - view.spinSpeed;
                            stepValueAnimation(view);

                            float fract = (float) ((System.currentTimeMillis() - spinStartTime) / spinDuration);
                            fract = fract > 1 ? 1 : fract;
                            float factor = spinInterpolator.getInterpolation(fract);

                            view.spinningBarLength = startValue * (1 - factor);
                        }

                        // Once the bar is nearly gone, the state switches to ANIMATING and the bar
                        // length is restored to barLength for the next spin.
                        if (view.spinningBarLength < 0.1) {
                            view.animationState = ProgressState.ANIMATING;
                            if (view.stateListener != null) view.stateListener.onStateChanged(view.animationState);
                            view.invalidate();
                            view.animatingAfterSpin = false;
                            view.spinningBarLength = view.barLength;
                        } else {
                            view.invalidate();
                        }

                        sendEmptyMessageDelayed(ProgressMessage.TICK.ordinal(), view.frameDelayMillis - (SystemClock.uptimeMillis() - lastTickTime));
                        break;
                }
                break;

            case ANIMATING:
                switch (message) {
                    case SET_VALUE:
                        setValueImmediately(msg, view);
                        break;
                    case START_SPINNING:
                        startSpinning(view);
                        break;
                    case SET_VALUE_ANIMATED:
                        // The animation restarts from the value shown now. No tick is sent here,
                        // because the running chain carries on.
                        animStartTime = System.currentTimeMillis();
                        view.valueFrom = view.currentValue;
                        view.valueTo = ((float[]) msg.obj)[1];
                        break;
                    case TICK:
                        // On completion the value snaps exactly to valueTo. One more tick is still
                        // scheduled, and it is handled in IDLE, which stops the chain.
                        if (stepValueAnimation(view)) {
                            view.animationState = ProgressState.IDLE;
                            if (view.stateListener != null) view.stateListener.onStateChanged(view.animationState);
                            view.currentValue = view.valueTo;
                        }

                        sendEmptyMessageDelayed(ProgressMessage.TICK.ordinal(), view.frameDelayMillis - (SystemClock.uptimeMillis() - lastTickTime));
                        view.invalidate();
                        break;
                }
                break;
        }

    }

    // Advances the value animation; returns true once its duration has elapsed.
    public final boolean stepValueAnimation(CircleProgressView view) {
        // For example, if 450 ms of a 900 ms duration have passed, the fraction is 0.5. The
        // default accelerate-decelerate curve also gives 0.5 there, so an animation from 20 to 80
        // shows 50.
        float fraction = (float) ((System.currentTimeMillis() - animStartTime) / view.animationDuration);
        fraction = fraction > 1 ? 1 : fraction;

        float factor = valueInterpolator.getInterpolation(fraction);
        view.currentValue = view.valueFrom + ((view.valueTo - view.valueFrom) * factor);

        return fraction >= 1;
    }


    public final void finishSpinning(CircleProgressView view) {
        view.animationState = ProgressState.END_SPINNING;
        // The timing is reset from the current bar length, so the END_SPINNING shrink takes time
        // proportional to how long the bar is.
        resetSpinTiming(view);
        if (view.stateListener != null) view.stateListener.onStateChanged(view.animationState);
        sendEmptyMessageDelayed(ProgressMessage.TICK.ordinal(), view.frameDelayMillis - (SystemClock.uptimeMillis() - lastTickTime));
    }

    public final void queueAnimatedValue(CircleProgressView view, Message msg) {
        view.animationState = ProgressState.END_SPINNING_START_ANIMATING;
        if (view.stateListener != null) view.stateListener.onStateChanged(view.animationState);

        // The value animation starts at 0. The shrink is anchored at the current bar length, and
        // spinDuration keeps its previous value.
        view.valueFrom = 0;
        view.valueTo = ((float[]) msg.obj)[1];

        spinStartTime = System.currentTimeMillis();
        startValue = view.spinningBarLength;
        sendEmptyMessageDelayed(ProgressMessage.TICK.ordinal(), view.frameDelayMillis - (SystemClock.uptimeMillis() - lastTickTime));
    }

    public final void animateToValue(Message msg, CircleProgressView view) {
        // obj[0] is the starting value and obj[1] the target.
        view.valueFrom = ((float[]) msg.obj)[0];
        view.valueTo = ((float[]) msg.obj)[1];

        animStartTime = System.currentTimeMillis();
        view.animationState = ProgressState.ANIMATING;
        if (view.stateListener != null) view.stateListener.onStateChanged(view.animationState);

        sendEmptyMessageDelayed(ProgressMessage.TICK.ordinal(), view.frameDelayMillis - (SystemClock.uptimeMillis() - lastTickTime));
    }

    public final void startSpinning(CircleProgressView view) {
        view.animationState = ProgressState.SPINNING;
        if (view.stateListener != null) view.stateListener.onStateChanged(view.animationState);

        // Converts the current value to degrees. For example, with maxValue 100 and currentValue
        // 25, the result is 90, which is used as both the bar length and the starting angle.
        float factor = 360f / view.maxValue * view.currentValue;
        view.spinningBarLength = factor;
        view.currentSpinnerDegree = factor;

        spinStartTime = System.currentTimeMillis();
        startValue = view.spinningBarLength;
        // For example, with barLength 40, spinSpeed 2 and a 10 ms frame delay, the duration is
        // 40/2 × 10 × 2 = 400 ms.
        spinDuration = (view.barLength / view.spinSpeed) * view.frameDelayMillis * 2;

        sendEmptyMessageDelayed(ProgressMessage.TICK.ordinal(), view.frameDelayMillis - (SystemClock.uptimeMillis() - lastTickTime));
    }

    public final void resetSpinTiming(CircleProgressView view) {
        // For example, with a bar length of 90, spinSpeed 3 and a 10 ms frame delay, the duration
        // is 600 ms.
        spinDuration = (view.spinningBarLength / view.spinSpeed) * view.frameDelayMillis * 2;

        spinStartTime = System.currentTimeMillis();
        startValue = view.spinningBarLength;
    }


    /**
     * Takes effect from the next step of the value animation; the spin-interpolator setter below
     * likewise takes effect from the next spin step.
     */
    public void setValueInterpolator(TimeInterpolator valueInterpolator) {
        this.valueInterpolator = valueInterpolator;
    }

    public void setSpinInterpolator(TimeInterpolator spinInterpolator) {
        this.spinInterpolator = spinInterpolator;
    }


    public final void setValueImmediately(Message msg, CircleProgressView view) {
        // The previous target becomes valueFrom. The state is set to IDLE, so any running tick
        // chain ends at its next tick.
        view.valueFrom = view.valueTo;
        view.currentValue = view.valueTo = ((float[]) msg.obj)[0];

        view.animationState = ProgressState.IDLE;
        if (view.stateListener != null) view.stateListener.onStateChanged(view.animationState);
        view.invalidate();
    }
}
