// Stand-in for EasingInterpolator's Ease (com.daasuu.ei), which ShineButton uses at run time and
// Maven Central does not serve: the one curve ShineButton asks for.
package com.daasuu.ei;

public enum Ease {
    QUART_OUT
}
