/*
 * Keeps a flag that is true from the start of a touch gesture until its end, and redraws on every
 * dispatched event. onDraw paints a two-pixel white outline over the image only while the flag is
 * set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image sticker that shows a thin border only while a finger is on it, so saves carry none.
 */
public class BorderImageView extends ImageView {
    private final Paint borderPaint = new Paint();
    private boolean touched;

    public BorderImageView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.WHITE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Every action except up and cancel counts as touching, so move and second-finger events
        // keep the outline shown.
        touched = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        invalidate();
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touched) {
            // The rectangle is inset by one pixel because the two-pixel stroke is centred on its
            // edge, so the stroke spans pixels 0 to 2 and stays inside the view.
            canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, borderPaint);
        }
    }
}
