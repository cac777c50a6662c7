package app.dp;

/**
 * Directions sent on data point 232 (move up / down), with the same values as the PTZ enum.
 */
public enum DpDirection {
    UP("0"), DOWN("4");

    private final String dpValue;

    DpDirection(String dpValue) {
        this.dpValue = dpValue;
    }

    public String getDpValue() {
        return dpValue;
    }
}
