package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A text sticker: its image moves by touch, and a delete control in its corner removes it.
 * hideControls hides that control, so that a save does not show it; a touch shows it again.
 * A tap, a touch that does not drag past the touch slop, performs the sticker's click.
 */
public class StickerView extends FrameLayout {
    // The image of the newest sticker, which the editor fills with the text
    public static ImageView image;
    private final ImageView deleteControl;

    public StickerView(Context context) {
        super(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        image = new ImageView(context);
        image.setPadding(pad, pad, pad, pad);
        addView(image, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        deleteControl = new ImageView(context);
        deleteControl.setImageResource(android.R.drawable.ic_delete);
        deleteControl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewGroup) getParent()).removeView(StickerView.this);
            }
        });
        addView(deleteControl, new LayoutParams(2 * pad, 2 * pad, Gravity.TOP | Gravity.START));
        final int slop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnTouchListener(new StickerTouchListener() {
            private float downX, downY;
            private boolean dragged;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    downX = event.getRawX();
                    downY = event.getRawY();
                    dragged = false;
                } else if (action == MotionEvent.ACTION_POINTER_DOWN
                        || Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > slop) {
                    dragged = true;
                }
                if (action == MotionEvent.ACTION_UP && !dragged) {
                    performClick();
                }
                return super.onTouch(view, event);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            deleteControl.setVisibility(VISIBLE);
        }
        return super.dispatchTouchEvent(event);
    }

    public void hideControls() {
        deleteControl.setVisibility(GONE);
    }
}
