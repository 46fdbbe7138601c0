/*
 * Shows the bitmap held in AdHelper.frameBitmap full screen, and on a tap of the share button
 * hands the file at AdHelper.sharePath to any app that accepts an ACTION_SEND intent of type
 * image/png.
 */
package top.valrivex.strat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import top.valrivex.R;

import unnamed.AdHelper;

/**
 * Shows one saved creation (AdHelper.frameBitmap) and shares its file (AdHelper.sharePath).
 */
public class Fullview_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullview);
        ((ImageView) findViewById(R.id.iv_full)).setImageBitmap(AdHelper.frameBitmap);
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                // The path is read when the button is tapped, not when the screen is created, so
                // it must be set by then; new File throws a NullPointerException on a null path.
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AdHelper.sharePath)));
                startActivity(share);
            }
        });
    }
}
