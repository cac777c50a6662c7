/*
 * State of one thumb: the text and value to display and whether it sits at either end.
 * IndicatorDrawer.formatText reads progressValue and indicatorText from it.
 */
package app.seekbar;

/**
 * 标点状态
 **/
public class RangeSeekBarState {

    public String indicatorText;
    public float progressValue;
    public boolean isMinimum;
    public boolean isMaximum;

    @Override
    public String toString() {
        return "indicatorText: " + indicatorText + " ,isMin: " + isMinimum + " ,isMax: " + isMaximum;
    }

}
