/*
 * Shows a grid of frame thumbnails. Tapping one records its index and, when no photo is loaded
 * yet, opens the system image picker. The picked image's MediaStore path goes through
 * BitmapResizer and is decoded into AdHelper.currentBitmap, which also becomes the background.
 * Imagepick then opens with the thumbnail ids and the chosen index.
 */
package top.valrivex;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import unnamed.AdHelper;
import unnamed.BaseActivity;
import unnamed.BitmapResizer;
import com.squareup.picasso.Picasso;

public class MainActivity extends BaseActivity {
    public int selectedPosition;
    private int REQUEST_CODE = 1;


    public static class GridViewHolder {
        public ImageView imageView;
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        BitmapResizer myBitmapResizer = new BitmapResizer();

        // A cancelled pick brings null data, which leads to the toast in the else branch.
        if (reqCode == REQUEST_CODE && data != null && data.getData() != null) {
            Uri selectedImage = data.getData();
            String[] column = {MediaStore.Images.Media.DATA};
            Cursor cursor = getApplicationContext().getContentResolver().query(selectedImage,
                    column, null, null, null);
            String picturePath = null;
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(column[0]);
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    picturePath = cursor.getString(columnIndex);
                }
                cursor.close();
            }
            // A provider that gives no file path shows the same prompt and opens nothing.
            if (picturePath == null) {
                Toast.makeText(getApplicationContext(), "Please pick Image..!", Toast.LENGTH_LONG).show();
                return;
            }
            picturePath = myBitmapResizer.resizeAndSaveImage(picturePath);

            AdHelper.currentBitmap = BitmapFactory.decodeFile(picturePath);
            AdHelper.backgroundBitmap = AdHelper.currentBitmap;
            Intent intent = new Intent(getApplicationContext(), Imagepick.class);
            // Imagepick reads "arr" and "pos". No "tab" extra is sent, so its type defaults to 0.
            intent.putExtra("arr", AdHelper.bottleSmallIds);
            intent.putExtra("pos", selectedPosition);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), "Please pick Image..!", Toast.LENGTH_LONG).show();
        }
    }


    public class ImageGridAdapter extends BaseAdapter {

        LayoutInflater inflater;
        Context context;
        private int[] itemIds;

        public ImageGridAdapter(Context context, int[] itemIds) {
            this.context = context;
            this.itemIds = itemIds;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // A null id array makes the length access throw, and the catch turns that into 0
            // cells.
            int count = 0;
            try {
                count = itemIds.length;
            } catch (Exception e) {
            }
            return count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final GridViewHolder holder;
            if (convertView == null) {
                holder = new GridViewHolder();
                convertView = inflater.inflate(R.layout.listview_item_image, null);
                convertView.setTag(holder);
            } else {
                holder = (GridViewHolder) convertView.getTag();
            }

            // The holder's view is looked up again on every bind.
            holder.imageView = (ImageView) convertView.findViewById(R.id.countryImage);

            Picasso.with(context).load(itemIds[position]).into(holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {        selectedPosition=position;

                    if (AdHelper.currentBitmap == null) {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(photoPickerIntent, REQUEST_CODE);
                    }

                }
            });

            return convertView;
        }

    }

    @Override
    public void onBackPressed() {
        // Closes the screen with finish.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GridView gridView = (GridView) findViewById(R.id.myGrid);
        // The adapter gets the application context, which it uses for inflation and Picasso.
        // startActivityForResult still runs on this activity.
        ImageGridAdapter adapter = new ImageGridAdapter(getApplicationContext(), AdHelper.bottleSmallIds);
        gridView.setAdapter(adapter);
        AdHelper.showBannerAd(this, (RelativeLayout) findViewById(R.id.adViewContainer_Banner));
    }

}
