package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A text sticker: its image moves by touch, and a delete control in its corner removes it.
 * hideControls hides that control, so that a save does not show it; a touch shows it again.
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
        setOnTouchListener(new StickerTouchListener());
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
