/*
 * Builds and saves a photo composition: the picked photo sits inside a frame over a blurred copy
 * of a background bitmap, and that copy is cut to the frame's shape. Image and text stickers can
 * be layered on top. The photo and background live in static AdHelper fields. onCreate, the
 * gallery clicks, the blur seek bar and onActivityResult write those fields and then call
 * updateImage, which redraws the photo, the frame and the masked blur. Each toolbar handler
 * toggles or opens one tool and hides the other panels. save draws the rl container to a PNG
 * through SaveTask and then opens the creations screen.
 */
package top.valrivex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;

import top.valrivex.strat.MyCreationActivity;

import unnamed.AdHelper;
import unnamed.BaseActivity;
import unnamed.BitmapResizer;
import unnamed.BitmapUtils;
import unnamed.BorderImageView;
import unnamed.ColorPickerDialog;
import unnamed.FontListAdapter;
import com.squareup.picasso.Picasso;
import unnamed.StickerTouchListener;
import unnamed.StickerView;

public class Imagepick extends BaseActivity {
    /**
     * Holds the frame bitmap only until updateImage shows it, and from then on holds the mask.
     * Calls with position -1 reuse the last mask.
     */
    public static Bitmap bm = null;
    public static Bitmap background = null;
    /**
     * The background to restore when the first background-gallery item is chosen. It is set on
     * create and whenever a new background is picked.
     */
    public static Bitmap previousBitmap = null;
    /**
     * Blur radius passed to BitmapUtils.blurBitmap. The seek bar sets it to values from 1 to 25.
     */
    int blurRadius = 7;
    Gallery stickerGallery, backgroundGallery;
    LinearLayout buttonBar;
    ImageView mLoadIv;
    ImageView mFrameIv;
    ImageView blurredView, ivdelete;
    int framePosition;
    Gallery frameGallery;
    private int mScreenHeight, mScreenWidth;
    RelativeLayout rl;
    /**
     * itemBackgroundRes is filled by the GalleryAdapter constructor and shared by every gallery.
     * type selects which frame tables updateImage decodes.
     */
    int itemBackgroundRes, type;
    /**
     * Frame thumbnails shown by frameGallery. A click position indexes the bottle tables in
     * updateImage, so the order and count must match them.
     */
    int[] thumbnailIds;
    AlertDialog alert;

    /**
     * Renders the rl container at its current on-screen size into a PNG under the app's folder on
     * external storage. It records the path in AdHelper and asks the media scanner to index the
     * file. The container must already be laid out, because a zero width or height makes
     * createBitmap throw. A failed write is printed and gives null, so no success is shown.
     */
    private File saveScreenshot() {
        // The millisecond timestamp makes each saved file name distinct.
        final Calendar c = Calendar.getInstance();
        RelativeLayout mContainer = (RelativeLayout) findViewById(R.id.rl);
        // The bitmap matches the container's pixel size, so the saved image has the on-screen
        // resolution.
        Bitmap bmReturn = Bitmap.createBitmap(mContainer.getWidth(),
                mContainer.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas screenShotCanvas = new Canvas(bmReturn);
        // Draws the container with all its children, so stickers and text are included. save hides
        // sticker controls just before this, which keeps their handles out of the image.
        mContainer.draw(screenShotCanvas);

        File dir = Environment.getExternalStorageDirectory();
        File dir1 = new File(dir.getAbsolutePath() + "/" + AdHelper.appName + "/");
        // The result of mkdirs is not checked. If the folder is missing, the FileOutputStream
        // below throws and the catch returns null.
        dir1.mkdirs();
        String fileName = "pip_cam" + c.getTimeInMillis() + ".png";
        // Built from the same parts as destFile, so the scanner broadcast below points at the
        // written file.
        AdHelper.currentPath = dir.getAbsolutePath() + "/" + AdHelper.appName + "/" + fileName;

        File destFile = new File(dir1, fileName);
        AdHelper.savedFile = new File(dir1, fileName);
        try (OutputStream out = new FileOutputStream(destFile)) {
            // A false return from compress is turned into an exception, so a failed encode takes
            // the same delete-and-null path as an I/O error.
            if (!bmReturn.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG not written");
            }
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Removes any partly written file.
            destFile.delete();
            return null;
        }
        AdHelper.currentImagePath = destFile.toString();
        // Asks the media scanner to index the new file so gallery apps can list it.
        Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        media.setData(Uri.fromFile(new File(AdHelper.currentPath)));
        sendBroadcast(media);
        return destFile;
    }

    /**
     * The capture runs in onPreExecute, doInBackground only passes the file along, and
     * onPostExecute reports the outcome on the main thread.
     */
    class SaveTask extends AsyncTask<String, Void, File> {
        private File saved;

        private SaveTask() {
        }

        /** The editing area is drawn here, on the main thread, which alone may touch its views. */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            saved = saveScreenshot();
        }

        @Override
        protected File doInBackground(String... params) {
            // No work is done here. The value is the file captured in onPreExecute, or null after
            // a failed write.
            return saved;
        }

        protected void onPostExecute(File result) {
            onSaveFinished(result);
        }

        protected void onSaveFinished(File result) {
            super.onPostExecute(result);
            if (result == null) {
                Toast.makeText(getApplicationContext(), "Save failed...!", Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent = new Intent(Imagepick.this, MyCreationActivity.class);
            // If MyCreationActivity is already in the back stack, the activities above it are
            // closed rather than a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            Toast.makeText(getApplicationContext(), "Saved successful...!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows int drawable resource ids as Gallery cells loaded with Picasso. The frame, sticker and
     * background galleries all use it.
     */
    public class GalleryAdapter extends BaseAdapter {
        Activity context;
        private int[] itemIds;
        private ImageView itemImage;
        private ImageViewHolder holder;

        public GalleryAdapter(Activity mContext, int[] itemIds) {
            this.context = mContext;
            this.itemIds = itemIds;
            // Attribute 0 of the Gallery1 styleable gives the cell background, with 1 as the
            // fallback id. Recycling releases the TypedArray.
            TypedArray gallery1 = obtainStyledAttributes(R.styleable.Gallery1);
            itemBackgroundRes = gallery1.getResourceId(0, 1);
            gallery1.recycle();
        }

        public int getCount() {
            // The count is the length of the id array, so a click position is always a valid index
            // into it.
            return itemIds.length;
        }

        public Object getItem(int i) {
            return null;
        }

        public long getItemId(int i) {
            return 0;
        }

        public View getView(int position, View view, ViewGroup parent) {
            itemImage = new ImageView(context);
            if (view == null) {
                holder = new ImageViewHolder();
                itemImage.setPadding(3, 3, 3, 3);
                view = itemImage;
                holder.imageView = itemImage;
            }
            // Picasso loads the drawable asynchronously into the cell's view.
            Picasso.with(context).load(itemIds[position]).into(holder.imageView);
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Gallery.LayoutParams takes width and then height, so the width comes from the screen
            // height and the height from the screen width. On a 1080x1920 screen a cell is 1920/9
            // = 213 wide and 1080/5 = 216 high.
            holder.imageView.setLayoutParams(new Gallery.LayoutParams(mScreenHeight / 9, mScreenWidth / 5));
            holder.imageView.setBackgroundResource(itemBackgroundRes);
            return itemImage;
        }

        class ImageViewHolder {
            ImageView imageView;

            private ImageViewHolder() {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagepick);
        // The interstitial is loaded here and shown by save if it has finished loading.
        AdHelper.showBannerAd(this, (RelativeLayout) findViewById(R.id.adViewContainer_Banner));
        AdHelper.loadInterstitialAd(this);
        mLoadIv = (ImageView) findViewById(R.id.imageview_id);
        mFrameIv = (ImageView) findViewById(R.id.mFrameIv);
        blurredView = (ImageView) findViewById(R.id.iv_mov);
        frameGallery = (Gallery) findViewById(R.id.adepter);
        backgroundGallery = (Gallery) findViewById(R.id.backeffect);
        stickerGallery = (Gallery) findViewById(R.id.gallerySticker);
        rl = (RelativeLayout) findViewById(R.id.rl);
        ivdelete = (ImageView) findViewById(R.id.ivdelete);
        seekbar = (SeekBar) findViewById(R.id.seekbar_blur);
        // The extras are the frame index "pos", the frame type "tab" and the thumbnail ids "arr".
        // Both ints default to 0.
        framePosition = this.getIntent().getIntExtra("pos", 0);
        type = this.getIntent().getIntExtra("tab", 0);
        thumbnailIds = this.getIntent().getIntArrayExtra("arr");

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The screen size sets the gallery cell sizes.
        mScreenHeight = metrics.heightPixels;
        mScreenWidth = metrics.widthPixels;

        buttonBar = (LinearLayout) findViewById(R.id.adp);

        // Remembers the incoming background so background item 0 can restore it later.
        previousBitmap = AdHelper.backgroundBitmap;
        // The caller must have set AdHelper.backgroundBitmap, because updateImage reads its width
        // and height.
        updateImage(framePosition, AdHelper.currentBitmap, AdHelper.backgroundBitmap);

        frameGallery.setVisibility(View.VISIBLE);
        GalleryAdapter ga = new GalleryAdapter(this, thumbnailIds);
        frameGallery.setAdapter(ga);

        frameGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {

                // Picking a frame changes only the frame and its mask. The photo and background
                // stay as they are.
                updateImage(position, AdHelper.currentBitmap, AdHelper.backgroundBitmap);

            }
        });
    }

    // Source of the blurred preview cut out by the frame mask
    private Bitmap blurSource;

    // This function sets the image in the main image view
    public void updateImage(int position, Bitmap src, Bitmap out) {

        // Every caller passes AdHelper.backgroundBitmap, so the blur always starts from the
        // current background.
        this.blurSource = out;
        mLoadIv.setImageBitmap(src);
        // Each call replaces the photo view's touch listener with a fresh StickerTouchListener.
        mLoadIv.setOnTouchListener(new StickerTouchListener());
        // A position of -1 keeps the current frame and mask and redraws only the photo and the
        // blur.
        if (position != -1) {

            // Only type 0 decodes frame images. For any other type, bm and background keep their
            // earlier values.
            switch (type) {
                case 0:
                    // The magenta table gives the visible frame and the white table gives its
                    // mask. Both use the same index, so the two tables must stay aligned.
                    bm = BitmapFactory.decodeResource(getResources(), AdHelper.bottleMagentaIds[position]);
                    background = BitmapFactory.decodeResource(getResources(), AdHelper.bottleWhiteIds[position]);
                    break;

                default:
                    break;
            }
            mFrameIv.setImageBitmap(bm);
            // From here on bm holds the mask for the preview
            bm = background;
        }

        /*To create forground image from background image*/
        if (blurSource.getWidth() >= blurSource.getHeight()) {
            // A wide or square source is cropped to a centred square whose side is its height. For
            // 1200x800 the x offset is 600 - 400 = 200, so the crop spans x 200 to 1000 at
            // 800x800. The crop is then blurred and cut by the mask.
            blurredView.setImageBitmap(applyMask(BitmapUtils.blurBitmap(getApplicationContext(),
                    Bitmap.createBitmap(blurSource, (blurSource.getWidth() / 2) - (blurSource.getHeight() / 2), 0,
                            blurSource.getHeight(), blurSource.getHeight()), blurRadius), bm));
        } else {
            // A tall source is cropped to a centred square whose side is its width. For 600x900
            // the y offset is 450 - 300 = 150, giving a 600x600 crop.
            blurredView.setImageBitmap(applyMask(BitmapUtils.blurBitmap(getApplicationContext(),
                    Bitmap.createBitmap(blurSource, 0, (blurSource.getHeight() / 2) - (blurSource.getWidth() / 2),
                            blurSource.getWidth(), blurSource.getWidth()), blurRadius), bm));
        }
    }

    /**
     * Any exception, such as a missing font asset or a zero-width bitmap, is swallowed, so no
     * sticker appears and no error is shown.
     */
    private void addTextSticker(String txt, int fontIndex) {
        try {
            Typeface font = Typeface.createFromAsset(getAssets(), fontFiles[fontIndex]);
            Paint textPaint = new Paint();
            textPaint.setTextSize(100);
            textPaint.setTypeface(font);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(textColor);
            // ascent is negative, so baseline is its size rounded to the nearest pixel. For
            // example, ascent -92.8 gives 93. The bitmap height adds the descent plus 50 spare
            // pixels.
            float baseline = (int) (-textPaint.ascent() + 0.5f);
            int width = (int) (textPaint.measureText(txt) + 0.5f);
            int height = (int) (baseline + textPaint.descent() + 50f);
            Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(image);
            canvas.drawText(txt, 0, baseline, textPaint);
            BitmapDrawable text = new BitmapDrawable(getResources(), image);
            StickerView sticker = new StickerView(this);
            // The drawable is set through StickerView's static image field right after the sticker
            // is constructed and before it is added to rl.
            StickerView.image.setImageDrawable(text);
            rl.addView(sticker);
            // Text stickers get ids counting up from 1000. They are not added to the stickers
            // list, so delete and the lock toggles skip them.
            sticker.setId(nextViewId++);
            sticker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideStickerControls();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Asset font files. Their order must match the grid positions in FontListAdapter, because a
     * clicked position indexes this array.
     */
    String[] fontFiles = {"1.otf", "2.ttf", "3.ttf", "4.ttf", "5.ttf", "6.ttf", "7.ttf", "8.ttf", "9.ttf", "10.ttf", "11.ttf", "12.ttf", "13.ttf", "14.ttf", "15.ttf"};
    private ImageView colorButton;
    private EditText textInput;
    /**
     * Kept across dialogs, so a new text starts in the last chosen colour. White is the initial
     * value.
     */
    int textColor = Color.WHITE;

    /**
     * Choosing a font both commits the typed text with that font and closes the dialog.
     */
    private void showTextDialog() {
        try {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.text_tab_text_dialog);
            textInput = (EditText) dialog.findViewById(R.id.edtText);
            colorButton = (ImageView) dialog.findViewById(R.id.bcolor);
            textInput.setTextColor(textColor);
            colorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showColorPicker();
                }
            });
            FontListAdapter fontAdapter = new FontListAdapter(this, fontFiles);
            GridView gv = (GridView) dialog.findViewById(R.id.list);
            gv.setAdapter(fontAdapter);
            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Empty text only shows a hint. The dialog is cancelled either way.
                    if (textInput.getText().toString().equals("")) {
                        Toast.makeText(Imagepick.this, "Add Text", Toast.LENGTH_SHORT).show();
                    } else {
                        addTextSticker(textInput.getText().toString(), position);
                    }
                    dialog.cancel();
                }
            });
            dialog.show();
        } catch (Exception e) {
        }
    }

    public void showColorPicker() {
        try {
            // The picker opens with the current colour. Each change recolours the open dialog's
            // EditText and stores the colour for the next sticker.
            ColorPickerDialog dialog = new ColorPickerDialog(this, textColor, new ColorPickerDialog.OnColorChangedListener() {
                @Override
                public void onColorChanged(ColorPickerDialog dialog, int color) {
                    textInput.setTextColor(color);
                    textColor = color;
                }

                @Override
                public void onCancel(ColorPickerDialog dialog) {
                }
            });
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * execute runs onPreExecute at once on this thread, so the capture finishes before the
     * interstitial can cover the screen.
     */
    public void save(View v) {
        hideStickerControls();
        new SaveTask().execute();
        if (AdHelper.interstitialAd.isLoaded()) {
            AdHelper.interstitialAd.show();
        }
    }

    /**
     * Goes through onBackPressed so the shared bitmaps are cleared.
     */
    public void back(View v) {
        onBackPressed();

    }

    /**
     * Drawables offered by the sticker gallery. A clicked position indexes this array.
     */
    int[] stickerIds = {R.drawable.sticker_1, R.drawable.sticker_2,
            R.drawable.sticker_3, R.drawable.sticker_4, R.drawable.sticker_5,
            R.drawable.sticker_6, R.drawable.sticker_7, R.drawable.sticker_8,
            R.drawable.sticker_9, R.drawable.sticker_10, R.drawable.sticker_11,
            R.drawable.sticker_12, R.drawable.sticker_13,
            R.drawable.sticker_14, R.drawable.sticker_15,
            R.drawable.sticker_16, R.drawable.sticker_17,
            R.drawable.sticker_18, R.drawable.sticker_19,
            R.drawable.sticker_20};

    /**
     * Each call binds a new adapter and click listener to the sticker gallery.
     */
    public void sticker(View v) {
        hideStickerControls();
        if (stickerGallery.getVisibility() == View.VISIBLE) {
            stickerGallery.setVisibility(View.GONE);
        } else {
            stickerGallery.setVisibility(View.VISIBLE);
        }

        frameGallery.setVisibility(View.GONE);
        backgroundGallery.setVisibility(View.GONE);
        seekbar.setVisibility(View.GONE);
        GalleryAdapter sticker = new GalleryAdapter(this, stickerIds);

        stickerGallery.setAdapter(sticker);

        stickerGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {

                // Each click adds a new BorderImageView to both rl and the stickers list.
                BorderImageView stickerView = new BorderImageView(getApplicationContext());
                stickerView.setImageResource(stickerIds[position]);
                stickerView.setOnTouchListener(new StickerTouchListener());

                addSticker(stickerView);
                // With stickersLocked cleared, toggleStickerTouch attaches touch listeners to
                // every sticker, including the new one.
                stickersLocked = false;
                toggleStickerTouch();

            }
        });

        // The delete button is shown while the sticker tool is in use.
        ivdelete.setVisibility(View.VISIBLE);

    }

    int stepSize = 1;

    /**
     * The slider is hidden with INVISIBLE rather than GONE. Each call resets its range to 0 to 25
     * and its position to 5.
     */
    public void blur(View v) {
        hideStickerControls();
        if (seekbar.getVisibility() == View.VISIBLE) {
            seekbar.setVisibility(View.INVISIBLE);
        } else {
            seekbar.setVisibility(View.VISIBLE);
        }
        frameGallery.setVisibility(View.GONE);
        backgroundGallery.setVisibility(View.GONE);
        stickerGallery.setVisibility(View.GONE);
        seekbar.setKeyProgressIncrement(stepSize);
        seekbar.setMax(25);
        seekbar.setProgress(5);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {

                // The redraw happens only on release, because each redraw crops, blurs and masks a
                // new bitmap.
                updateImage(-1, AdHelper.currentBitmap, AdHelper.backgroundBitmap);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                // A progress of 0 is ignored, so blurRadius keeps its last positive value and
                // never reaches 0.
                if (progress > 0) {
                    blurRadius = progress;

                }

            }
        });
    }

    int nextViewId = 1000;

    /**
     * Adds the sticker to the list before the container. delete and the lock toggles work only on
     * stickers in this list.
     */
    public void addSticker(BorderImageView s) {
        stickers.add(s);
        rl.addView(s);
    }

    /**
     * Hides the most recently added image sticker and drops it from the list. The view stays a
     * child of rl. An empty list changes nothing.
     */
    public void delete(View v) {
        hideStickerControls();
        frameGallery.setVisibility(View.GONE);
        backgroundGallery.setVisibility(View.GONE);
        seekbar.setVisibility(View.GONE);
        stickerGallery.setVisibility(View.VISIBLE);
        if (stickers.size() != 0) {
            stickers.get(stickers.size() - 1).setVisibility(View.GONE);
            stickers.remove(stickers.size() - 1);
            enableStickerTouch();
        }
    }

    // Stickers List
    ArrayList<BorderImageView> stickers = new ArrayList<BorderImageView>();

    // Stickers locked or unlocked
    boolean stickersLocked = false;

    // Toggle Listener
    public void toggleStickerTouch() {
        // When locked, dragging stops and a tap hides the sticker. The delete button turns yellow.
        if (stickersLocked) {
            // if locked, then no listener
            clearStickerListeners();
            ivdelete.setBackgroundColor(Color.YELLOW);
        } else {
            // If unlocked enable all listeners again
            enableStickerTouch();
        }
    }

    public void clearStickerListeners() {
        for (BorderImageView s : stickers) {
            // Removing the touch listener leaves only the click listener set below, so a tap hides
            // the sticker.
            s.setOnTouchListener(null);
            s.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Gives every listed sticker a fresh touch listener again. Click listeners set by
     * clearStickerListeners are not removed.
     */
    public void enableStickerTouch() {
        for (BorderImageView s : stickers) {
            s.setOnTouchListener(new StickerTouchListener());
        }
    }

    @Override
    public void onBackPressed() {
        // Clearing AdHelper.currentBitmap lets a grid tap in MainActivity open the image picker
        // again.
        super.onBackPressed();
        AdHelper.currentBitmap = null;
        AdHelper.backgroundBitmap = null;
        finish();
    }

    /**
     * Affects only children that are StickerView instances.
     */
    public void hideStickerControls() {
        for (int i = 0; i < rl.getChildCount(); i++) {
            if (rl.getChildAt(i) instanceof StickerView) {
                ((StickerView) rl.getChildAt(i)).hideControls();
            }
        }
    }

    SeekBar seekbar;

    /**
     * Toggles the frame gallery and hides the other panels.
     */
    public void frame(View v) {
        hideStickerControls();
        if (frameGallery.getVisibility() == View.VISIBLE) {
            frameGallery.setVisibility(View.GONE);
        } else {
            frameGallery.setVisibility(View.VISIBLE);
        }
        seekbar.setVisibility(View.GONE);
        backgroundGallery.setVisibility(View.GONE);
        stickerGallery.setVisibility(View.GONE);

    }

    /**
     * Hides all panels before opening the text dialog.
     */
    public void text(View v) {
        hideStickerControls();
        backgroundGallery.setVisibility(View.GONE);
        seekbar.setVisibility(View.GONE);
        stickerGallery.setVisibility(View.GONE);
        frameGallery.setVisibility(View.GONE);
        showTextDialog();
    }

    /**
     * Never assigned, so it stays at 0. The same value starts the picker and matches its result.
     */
    int requestCode;

    /**
     * Item 0 restores previousBitmap, item 1 offers picking a new photo, and any later item
     * decodes a border drawable as the background.
     */
    public void background(View v) {
        hideStickerControls();
        if (backgroundGallery.getVisibility() == View.VISIBLE) {
            backgroundGallery.setVisibility(View.GONE);
        } else {
            backgroundGallery.setVisibility(View.VISIBLE);
        }
        stickerGallery.setVisibility(View.GONE);
        frameGallery.setVisibility(View.GONE);
        seekbar.setVisibility(View.GONE);
        GalleryAdapter backgroundEffect = new GalleryAdapter(this, AdHelper.borderDrawableIds);
        backgroundGallery.setAdapter(backgroundEffect);
        backgroundGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    AdHelper.backgroundBitmap = Imagepick.previousBitmap;
                    updateImage(-1, AdHelper.currentBitmap, AdHelper.backgroundBitmap);
                } else if (position == 1) {

                    final CharSequence[] mySelect = {
                            " Change Forground ", " Change Background ", " Change Both "};

                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            Imagepick.this);

                    builder.setTitle("Select Option");

                    // -1 preselects nothing. Each choice records pickTarget before starting the
                    // picker, and onActivityResult reads it.
                    builder.setSingleChoiceItems(mySelect, -1, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(
                                        DialogInterface dialogInterface,
                                        int item) {

                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    switch (item) {
                                        case 0:
                                            pickTarget = 0;
                                            startActivityForResult(intent, requestCode);
                                            break;
                                        case 1:
                                            pickTarget = 1;
                                            startActivityForResult(intent, requestCode);
                                            break;
                                        case 2:
                                            pickTarget = 2;
                                            startActivityForResult(intent, requestCode);
                                            break;
                                    }

                                    // Kept in a field so this click handler can dismiss the dialog
                                    // that contains it.
                                    alert.dismiss();
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }
                            });

                    alert = builder.create();
                    alert.show();
                } else {
                    // previousBitmap is left unchanged here, so item 0 can undo this choice.
                    AdHelper.backgroundBitmap = BitmapFactory.decodeResource(getResources(), AdHelper.borderDrawableIds[position]);
                    updateImage(-1, AdHelper.currentBitmap, AdHelper.backgroundBitmap);
                }

            }
        });
    }

    /**
     * 0 replaces the photo, 1 replaces the background, and any other value replaces both.
     */
    int pickTarget;

    /**
     * Any result carrying a data Uri is used. A cancelled pick brings null data and changes
     * nothing, as does a pick whose provider gives no file path. The path comes from the
     * MediaStore DATA column and passes through BitmapResizer before decoding.
     */
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        BitmapResizer myBitmapResizer = new BitmapResizer();
        if (reqCode == requestCode && data != null && data.getData() != null) {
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
            if (picturePath == null) {
                return;
            }
            // BitmapResizer returns the path that is decoded, in place of the original.
            picturePath = myBitmapResizer.resizeAndSaveImage(picturePath);

            if (pickTarget == 0) {
                AdHelper.currentBitmap = BitmapFactory.decodeFile(picturePath);
            } else if (pickTarget == 1) {
                AdHelper.backgroundBitmap = BitmapFactory.decodeFile(picturePath);
                // A newly picked background becomes the one item 0 restores.
                previousBitmap = AdHelper.backgroundBitmap;
            } else {
                AdHelper.currentBitmap = BitmapFactory.decodeFile(picturePath);
                // Both fields refer to the same bitmap object.
                AdHelper.backgroundBitmap = AdHelper.currentBitmap;
                previousBitmap = AdHelper.backgroundBitmap;
            }
            updateImage(-1, AdHelper.currentBitmap, AdHelper.backgroundBitmap);
        }
    }

    /**
     * The result has the mask's size. DST_IN keeps the already drawn pixels scaled by the mask's
     * alpha, so a mask pixel at alpha 128 leaves the scaled source at half opacity, and a
     * transparent mask pixel clears it.
     */
    public Bitmap applyMask(Bitmap orig, Bitmap mask) {
        orig = Bitmap.createScaledBitmap(orig, mask.getWidth(), mask.getHeight(), true);
        Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mCanvas.drawBitmap(orig, 0, 0, null);
        mCanvas.drawBitmap(mask, 0, 0, paint);
        paint.setXfermode(null);
        return result;
    }
}
