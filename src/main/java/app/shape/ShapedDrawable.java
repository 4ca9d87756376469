package app.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ShapedDrawable extends Drawable {
    public final State state = new State();
    public boolean dirty = true;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF shape = new RectF();
    public float radius;

    public static final class State {
        public float progress;
    }

    public ShapedDrawable() {
        paint.setColor(0xFF3949AB);
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            shape.set(getBounds());
            radius = Math.min(shape.width(), shape.height()) / 2.0F * state.progress;
            dirty = false;
        }
        canvas.drawRoundRect(shape, radius, radius, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        dirty = true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
