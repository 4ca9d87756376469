/*
 * A filled drawable in a fixed color whose corner radius follows progress: square at 0, and at 1
 * the radius is half the shorter side. The radius is recomputed lazily in draw, only when dirty is
 * set.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public class ShapedDrawable extends GradientDrawable {
    public final State state = new State();
    public boolean dirty = true;

    public static final class State {
        public float progress;
    }

    public ShapedDrawable() {
        setColor(0xFF3949AB);
    }

    @Override
    public void draw(Canvas canvas) {
        // The corners round as progress goes from 0 to 1.
        if (dirty) {
            Rect bounds = getBounds();
            // For example, a 48 by 24 bound at progress 0.5 gives min(48, 24) / 2 * 0.5 = 6.
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2.0F * state.progress);
            dirty = false;
        }
        super.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // New bounds change the radius, so it is recomputed on the next draw.
        dirty = true;
    }
}
