/*
 * Stand-in for the ad network's banner: a blank view of no height, since no ad service is here.
 */
package ads;

import android.content.Context;
import android.view.View;

public class BannerView extends View {
    public BannerView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }
}
