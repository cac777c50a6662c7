/*
 * An AppCompatImageView that remembers its last image level and an animating flag; setImageLevel
 * passes a level on to the drawable only when it differs from the remembered one.
 */
package com.selrovik.cymvvm.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class LevelImageView extends AppCompatImageView {

    public int level = 0;
    public int maxLevel = 3;
    public boolean animating = false;

    public boolean isAnimating() {
        return animating;
    }

    public void setAniming(boolean animing) {
        this.animating = animing;
    }

    public LevelImageView(@NonNull Context context) {
        super(context);
    }

    public LevelImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageLevel(int level) {
        // Because level starts at 0, an initial setImageLevel(0) returns here without reaching
        // super.
        if (this.level == level) return;
        super.setImageLevel(level);
        this.level = level;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }
}
