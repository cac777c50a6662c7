/*
 * Turns touches into a knob position and a four-way direction. onTouchEvent sends down and move
 * events to moveKnob, which keeps the knob inside the area, redraws, and asks directionOf for the
 * sector. The listener hears only changes of direction. Lifting or cancelling returns the knob to
 * the centre and resets direction without calling onDirectionChange.
 */
package com.selrovik.meowmate.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A joystick: a round area with a knob that follows the finger inside it. The angle of the knob
 * gives a direction, reported when it changes (onDirectionChange); onStart and onFinish mark the
 * touch. Near the centre the direction is DIRECTION_CENTER.
 */
public class RockerView extends View {

    public enum Direction {
        DIRECTION_LEFT, DIRECTION_RIGHT, DIRECTION_UP, DIRECTION_DOWN, DIRECTION_CENTER
    }

    /** How the circle is cut into directions: DIRECTION_4_ROTATE_45 = four 90° sectors centred on up, down, left and right. */
    public enum Mode {
        DIRECTION_4_ROTATE_45
    }

    public interface Listener {
        void onStart();

        void onDirectionChange(Direction direction);

        void onFinish();
    }

    public Mode mode = Mode.DIRECTION_4_ROTATE_45;
    public Listener listener;
    public Direction direction = Direction.DIRECTION_CENTER;
    /**
     * -1 in either coordinate means there is no touch, and onDraw then draws the knob at the view
     * centre.
     */
    public float knobX = -1;
    public float knobY = -1;
    public final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        areaPaint.setColor(Color.parseColor("#33000000"));
        knobPaint.setColor(Color.parseColor("#CCFFFFFF"));
    }

    public void setDirectionMode(Mode mode, Listener listener) {
        this.mode = mode;
        this.listener = listener;
    }

    public float areaRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /**
     * For a 300x300 view the area radius is 150 and the knob radius is 50.
     */
    public float knobRadius() {
        return areaRadius() / 3f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, areaRadius(), areaPaint);
        canvas.drawCircle(knobX < 0 ? cx : knobX, knobY < 0 ? cy : knobY, knobRadius(), knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // There is no break here: a down event falls through to the move case, so the knob
                // jumps straight to the first touch point.
                if (listener != null) listener.onStart();
            case MotionEvent.ACTION_MOVE:
                moveKnob(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                knobX = knobY = -1;
                direction = Direction.DIRECTION_CENTER;
                invalidate();
                if (listener != null) listener.onFinish();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void moveKnob(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float dx = x - cx;
        float dy = y - cy;
        float distance = (float) Math.hypot(dx, dy);
        // The knob centre may move at most the area radius minus the knob radius from the centre,
        // 100 in the 300x300 case. A touch 200 px to the right is scaled back to dx = 100 with its
        // angle unchanged. The distance > 0 test keeps the division from running with a zero
        // divisor.
        float max = areaRadius() - knobRadius();
        if (distance > max && distance > 0) {
            dx = dx * max / distance;
            dy = dy * max / distance;
        }
        knobX = cx + dx;
        knobY = cy + dy;
        invalidate();
        // The direction uses the clamped offsets but the unclamped distance. Clamping keeps the
        // angle, so the sector comes out the same either way.
        Direction newDirection = directionOf(dx, dy, distance);
        if (newDirection != direction) {
            direction = newDirection;
            if (listener != null) listener.onDirectionChange(direction);
        }
    }

    /** Screen y grows downwards, so the angle is taken with -dy: 0° right, 90° up. */
    public Direction directionOf(float dx, float dy, float distance) {
        // Inside the knob radius (50 px in the example) the stick counts as centred. Otherwise, a
        // finger 80 px straight up (dx 0, dy -80) gives atan2(80, 0) = 90°, which is UP. dx -60,
        // dy 60 gives -135°, shifted to 225°, which falls past the LEFT range into DOWN.
        if (distance < knobRadius()) return Direction.DIRECTION_CENTER;
        double angle = Math.toDegrees(Math.atan2(-dy, dx));
        if (angle < 0) angle += 360;
        if (angle < 45 || angle >= 315) return Direction.DIRECTION_RIGHT;
        if (angle < 135) return Direction.DIRECTION_UP;
        if (angle < 225) return Direction.DIRECTION_LEFT;
        return Direction.DIRECTION_DOWN;
    }
}
