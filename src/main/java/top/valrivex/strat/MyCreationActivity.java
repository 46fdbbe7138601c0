/*
 * Lists files saved by the app as a grid of creations and opens one full screen when it is tapped.
 * onCreate builds an adapter over imagePaths. It then fills the adapter from the folder named by
 * AdHelper.appName on external storage and shows the empty-state view when nothing was found. A
 * tap decodes the chosen file into AdHelper.frameBitmap and stores its path in AdHelper.sharePath
 * before it starts Fullview_Activity.
 */
package top.valrivex.strat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import top.valrivex.R;

import unnamed.AdHelper;
import unnamed.MyCreationAdapter;

public class MyCreationActivity extends Activity {

    ArrayList<String> imagePaths;
    GridView gridView;
    MyCreationAdapter creationAdapter;
    TextView emptyText;
    private File tempFile;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        AdHelper.showBannerAd(this, (RelativeLayout) findViewById(R.id.adView));
        emptyText = (TextView) findViewById(R.id.img_mycreation);
        imagePaths = new ArrayList<>();
        gridView = (GridView) findViewById(R.id.grv_mycreation);
        creationAdapter = new MyCreationAdapter(this, R.layout.grid_mycreation_gridadpater, imagePaths);
        creationAdapter.notifyDataSetChanged();
        gridView.setAdapter(creationAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent in = new Intent(getApplicationContext(), Fullview_Activity.class);
                // The whole image is decoded on the UI thread before the next activity starts; the
                // bitmap and path are handed over through AdHelper statics rather than intent
                // extras.
                AdHelper.frameBitmap = BitmapFactory.decodeFile(imagePaths.get(i));
                AdHelper.sharePath = imagePaths.get(i);
                startActivity(in);
            }
        });
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Points at external storage when it is mounted, otherwise at the app's private files
            // directory.
            tempFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempFile = new File(getFilesDir(), "temp_photo.jpg");
        }
        try {
            String storagePath = Environment.getExternalStorageDirectory().toString();
            File creationsFolder = new File(storagePath + "/" + AdHelper.appName);
            // mkdirs creates the folder when it is missing, so a first run lists an empty
            // directory; if listFiles returns null, the loop throws and the catch leaves the grid
            // empty.
            creationsFolder.mkdirs();
            String creationsFolderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AdHelper.appName;
            for (File file : new File(creationsFolderPath).listFiles()) {
                // Subfolders are skipped; each regular file is added whatever its type.
                if (!file.isDirectory()) {
                    creationAdapter.add(file.getAbsolutePath());
                }
            }
        } catch (Exception e) {

        }
        // An exception during the scan is ignored, so the empty-state choice rests on whatever was
        // added before it.
        if (!imagePaths.isEmpty()) {
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }
    }
}
