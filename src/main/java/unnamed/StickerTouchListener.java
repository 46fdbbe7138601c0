/*
 * Moves a view by raw screen deltas while one finger is down. Once a second finger lands, it
 * scales the view for the rest of the gesture by the ratio of the current finger spacing to the
 * spacing at that moment. Every event is consumed. The gesture state lives in fields, so one
 * instance shared by two views would mix their gestures.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves a view with one finger and scales it with two (pinch).
 */
public class StickerTouchListener implements View.OnTouchListener {
    private float lastX, lastY;
    private float startSpacing, startScale;
    private boolean pinching;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so they stay steady while the view moves under
                // the finger; view-local coordinates would shift with each translation.
                lastX = event.getRawX();
                lastY = event.getRawY();
                pinching = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpacing = spacing(event);
                // Scaling is relative to the scale the view had when the pinch began, so
                // successive pinches build on each other.
                startScale = view.getScaleX();
                pinching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Pinching lasts until the next ACTION_DOWN, so lifting one of two fingers scales
                // nothing and does not go back to dragging.
                if (pinching) {
                    // Needs both pointers, and a non-zero start spacing so the division below
                    // cannot be by zero.
                    if (event.getPointerCount() > 1 && startSpacing > 0) {
                        // Example: at a start scale of 1.0 with fingers 100 px apart, a spacing of
                        // 150 px gives 1.0 * 150 / 100 = 1.5.
                        float scale = startScale * spacing(event) / startSpacing;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
