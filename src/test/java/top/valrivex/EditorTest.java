/*
 * Drives the app under Robolectric from the splash screen through the frame grid into the
 * Imagepick editor. It checks how a picked photo is resized and how frames, masks, blur, stickers,
 * text and backgrounds are applied, and how saving and back behave. Photo picks are answered
 * through a content provider whose cursor gives the URI's path as the DATA column, backed by JPEGs
 * written to external storage. settle advances the paused main looper so posted layout and drawing
 * finish before checks, and the shared AdHelper bitmaps are cleared after each test.
 */
package top.valrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import top.valrivex.strat.MyCreationActivity;
import top.valrivex.strat.Splash;
import unnamed.AdHelper;
import unnamed.BorderImageView;
import unnamed.ColorPickerDialog;
import unnamed.StickerTouchListener;
import unnamed.StickerView;

/**
 * Frame grid and editor: pick a photo for a frame, then frame, blur, stickers, text, background,
 * save and back, as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Authority of PhotoProvider; photo builds content URIs under it whose path is a file's
     * absolute path.
     */
    static final String PHOTOS = "top.valrivex.test.photos";

    /** The media store's answer to a pick: the path of the file in the DATA column. */
    public static class PhotoProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded; it keeps no state.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection and order are ignored: the cursor always has one DATA column
            // and one row holding the URI path, which is the file's absolute path because photo
            // appends it after the authority.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every picked URI reports a JPEG type, whatever the file holds.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes report nothing changed: a null URI here and zero rows below.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // Registers PhotoProvider under PHOTOS so that content resolver queries for picked URIs
        // reach it.
        Robolectric.setupContentProvider(PhotoProvider.class, PHOTOS);
        // Runs each AsyncTask synchronously on the calling thread, so its work finishes inside the
        // click that started it; the save test later swaps in a real worker thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // The grid and the editor share these static bitmaps, so clearing them keeps one test's
        // photo out of the next.
        AdHelper.currentBitmap = null;
        AdHelper.backgroundBitmap = null;
    }

    private static Uri photo(String name, int width, int height) throws Exception {
        // Writes into DCIM under Robolectric's external storage directory, creating the folder
        // first.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // Only the dimensions matter to the checks, so the pixels are left blank.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.parse("content://" + PHOTOS + file.getAbsolutePath());
    }

    /** Answers the activity's last pick request with the given photo, or with nothing. */
    private static void answerPick(Activity activity, Uri picked) {
        // Takes the next pending startActivityForResult and checks that it is an ACTION_PICK
        // request.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Empties the started-activity queue so a later getNextStartedActivity sees only what the
        // result handler starts.
        shadowOf(activity).clearNextStartedActivities();
        // A null URI stands for the user backing out, giving RESULT_CANCELED with no data;
        // otherwise RESULT_OK with the URI as the intent's data.
        shadowOf(activity).receiveResult(pick.intent, picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                picked == null ? null : new Intent().setData(picked));
    }

    private static MainActivity openFrameGrid() {
        // setup takes the splash through create, start, resume and visible.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Drops whatever the splash started by itself, so the next started activity is the one the
        // start button launches.
        shadowOf(splash).clearNextStartedActivities();
        splash.findViewById(R.id.ivstart).performClick();
        Intent start = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // Builds the grid from the exact intent the splash sent, so any extras it carries reach
        // MainActivity.
        MainActivity frames = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        // Lets posted layout run so the grid has made its cells before tapFrame reads them.
        settle();
        return frames;
    }

    /** Runs the main thread, with its frames and layout, for a tenth of a second. */
    private static void settle() {
        // Advances the paused main looper's clock by 100 ms, running every message and frame due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void tapFrame(MainActivity frames, int position) {
        GridView grid = frames.findViewById(R.id.myGrid);
        // getChildAt counts laid-out children, so the position must be on screen after settle; the
        // click goes to the countryImage view inside the cell.
        grid.getChildAt(position).findViewById(R.id.countryImage).performClick();
    }

    /** Opens the editor for frame pos on a photo, as the frame grid does. */
    private static Imagepick openEditor(int pos, int width, int height) throws Exception {
        MainActivity frames = openFrameGrid();
        tapFrame(frames, pos);
        // Once the pick is answered the grid starts the editor, and that intent is replayed into a
        // new Imagepick.
        answerPick(frames, photo("pick.jpg", width, height));
        Intent edit = shadowOf(frames).getNextStartedActivity();
        Imagepick editor = Robolectric.buildActivity(Imagepick.class, edit).setup().get();
        settle();
        return editor;
    }

    private static Bitmap shown(Activity activity, int id) {
        // Assumes the ImageView holds a BitmapDrawable; any other drawable fails the cast.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    private static int resId(Bitmap bitmap) {
        // Robolectric records the resource a bitmap was decoded from, which identifies frames,
        // masks and borders without comparing pixels.
        return shadowOf(bitmap).getCreatedFromResId();
    }

    private static <T> List<T> children(RelativeLayout layout, Class<T> type) {
        // Only direct children of the layout are checked, not nested descendants.
        List<T> found = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (type.isInstance(layout.getChildAt(i))) {
                found.add(type.cast(layout.getChildAt(i)));
            }
        }
        return found;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Sends the event through the view's own dispatchTouchEvent, so overrides such as
        // BorderImageView's and StickerView's see it before any touch listener.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void frameGridPicksAResizedPhotoAndOpensTheEditorWithThatFrame() throws Exception {
        MainActivity frames = openFrameGrid();
        GridView grid = frames.findViewById(R.id.myGrid);
        // One grid cell per thumbnail id.
        assertEquals(AdHelper.bottleSmallIds.length, grid.getChildCount());

        tapFrame(frames, 2);
        answerPick(frames, photo("wide.jpg", 1200, 800));
        Intent edit = shadowOf(frames).getNextStartedActivity();
        assertEquals(Imagepick.class.getName(), edit.getComponent().getClassName());
        // The tapped cell's index reaches the editor as the "pos" extra.
        assertEquals(2, edit.getIntExtra("pos", -1));
        // The longer side 1200 is scaled by 1024 / 1200, so the width becomes 1024 and the height
        // 800 * 0.853 = 682.7, rounded to 683.
        assertEquals(1024, AdHelper.currentBitmap.getWidth());
        assertEquals(683, AdHelper.currentBitmap.getHeight());
        // After a pick the background starts as the same bitmap object as the photo.
        assertSame(AdHelper.currentBitmap, AdHelper.backgroundBitmap);
    }

    @Test
    public void cancelledPickToastsAndStartsNothing() {
        MainActivity frames = openFrameGrid();
        tapFrame(frames, 0);
        answerPick(frames, null);
        // A cancelled pick shows this toast and starts no activity.
        assertEquals("Please pick Image..!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(frames).getNextStartedActivity());
    }

    @Test
    public void editorStacksPhotoMaskedBlurAndFrameForWideAndTallPhotos() throws Exception {
        // Runs the wide and the tall case in turn; each pass builds a new grid and editor and
        // leaves the editor with back, which also clears the shared bitmaps.
        for (int[] size : new int[][]{{1200, 800}, {800, 1200}}) {
            Imagepick editor = openEditor(1, size[0], size[1]);
            assertSame(AdHelper.currentBitmap, shown(editor, R.id.imageview_id));
            // Position 1 selects the second entry of both the frame and the mask arrays in
            // AdHelper.
            assertEquals(R.drawable.frame_2, resId(shown(editor, R.id.mFrameIv)));
            assertEquals(R.drawable.frame_mask_2, resId(Imagepick.bm));
            Bitmap masked = shown(editor, R.id.iv_mov);
            // The masked, blurred layer takes the mask's dimensions, not the photo's.
            assertEquals(Imagepick.bm.getWidth(), masked.getWidth());
            assertEquals(Imagepick.bm.getHeight(), masked.getHeight());
            editor.back(null);
        }
    }

    @Test
    public void frameStripChangesFrameAndBlurSliderRedrawsOnRelease() throws Exception {
        Imagepick editor = openEditor(0, 1200, 800);
        Gallery frames = editor.findViewById(R.id.adepter);
        // Item 2 of the frame strip switches both the frame art and the mask to the third set.
        frames.performItemClick(null, 2, 0);
        assertEquals(R.drawable.frame_3, resId(shown(editor, R.id.mFrameIv)));
        assertEquals(R.drawable.frame_mask_3, resId(Imagepick.bm));

        editor.blur(null);
        SeekBar slider = editor.findViewById(R.id.seekbar_blur);
        assertEquals(View.VISIBLE, slider.getVisibility());
        // The slider's maximum of 25 is the same as BitmapUtils.MAX_RADIUS.
        assertEquals(25, slider.getMax());
        Bitmap before = shown(editor, R.id.iv_mov);
        slider.setProgress(18);
        // Moving the slider alone redraws nothing; the same bitmap object is still shown.
        assertSame(before, shown(editor, R.id.iv_mov));
        // Only releasing the slider stores the radius and replaces the blurred layer, and the
        // frame stays on the third set.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals(18, editor.blurRadius);
        assertNotSame(before, shown(editor, R.id.iv_mov));
        assertEquals(R.drawable.frame_3, resId(shown(editor, R.id.mFrameIv)));
    }

    @Test
    public void stickerStripAddsMovableStickersAndDeleteHidesTheNewest() throws Exception {
        Imagepick editor = openEditor(0, 1200, 800);
        RelativeLayout area = editor.findViewById(R.id.rl);
        editor.sticker(null);
        Gallery strip = editor.findViewById(R.id.gallerySticker);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // Opening the sticker strip also shows the delete button.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ivdelete).getVisibility());
        // Positions 4 and 7 add two BorderImageView stickers in that order; the second shows the
        // eighth sticker drawable.
        strip.performItemClick(null, 4, 0);
        strip.performItemClick(null, 7, 0);
        List<BorderImageView> stickers = children(area, BorderImageView.class);
        assertEquals(2, stickers.size());
        BorderImageView newest = stickers.get(1);
        assertEquals(R.drawable.sticker_8, shadowOf(newest.getDrawable()).getCreatedFromResId());

        // The raw coordinates equal these values here, so the drag from (10, 10) to (40, 25) moves
        // the sticker by 30 and 15.
        touch(newest, MotionEvent.ACTION_DOWN, 10, 10);
        touch(newest, MotionEvent.ACTION_MOVE, 40, 25);
        touch(newest, MotionEvent.ACTION_UP, 40, 25);
        assertEquals(30f, newest.getTranslationX(), 0.01f);
        assertEquals(15f, newest.getTranslationY(), 0.01f);

        // The delete button hides only the newest sticker instead of removing it, and leaves the
        // earlier one visible.
        editor.findViewById(R.id.ivdelete).performClick();
        assertEquals(View.GONE, newest.getVisibility());
        assertEquals(View.VISIBLE, stickers.get(0).getVisibility());
    }

    @Test
    public void pinchScalesASticker() {
        // Works on a bare View through the listener directly, without the editor, to isolate the
        // pinch arithmetic.
        View sticker = new View(org.robolectric.RuntimeEnvironment.getApplication());
        StickerTouchListener listener = new StickerTouchListener();
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        listener.onTouch(sticker, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The index of the second pointer is packed into the action with
        // ACTION_POINTER_INDEX_SHIFT, as a real second-finger down carries it.
        listener.onTouch(sticker, twoFingers(now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), ids, 100));
        listener.onTouch(sticker, twoFingers(now, MotionEvent.ACTION_MOVE, ids, 150));
        // The fingers go from 100 px to 150 px apart, so the scale is 1 * 150 / 100 = 1.5;
        // translation stays 0 because pinching turns dragging off.
        assertEquals(1.5f, sticker.getScaleX(), 0.01f);
        assertEquals(1.5f, sticker.getScaleY(), 0.01f);
        assertEquals(0f, sticker.getTranslationX(), 0.01f);
    }

    private static MotionEvent twoFingers(long now, int action, MotionEvent.PointerProperties[] ids, float apart) {
        MotionEvent.PointerCoords first = new MotionEvent.PointerCoords();
        MotionEvent.PointerCoords second = new MotionEvent.PointerCoords();
        // Only the second pointer's x is set, so the finger spacing equals apart, with the first
        // pointer at the origin.
        second.x = apart;
        // Two pointers with a precision of 1, and zero for meta state, buttons, device, edge
        // flags, source and flags.
        return MotionEvent.obtain(now, now, action, 2, ids, new MotionEvent.PointerCoords[]{first, second},
                0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static Dialog openTextDialog(Imagepick editor, String text) {
        editor.text(null);
        // The text dialog is the latest dialog shown, and its input field is filled directly.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtText)).setText(text);
        return dialog;
    }

    /**
     * Clicking a font cell commits the text, so callers fill the input first.
     */
    private static void chooseFont(Dialog dialog, int position) {
        ((GridView) dialog.findViewById(R.id.list)).performItemClick(null, position, position);
    }

    @Test
    public void textDialogAddsATextStickerInThePickedColour() throws Exception {
        Imagepick editor = openEditor(0, 1200, 800);
        RelativeLayout area = editor.findViewById(R.id.rl);
        Dialog dialog = openTextDialog(editor, "Hello");
        EditText input = dialog.findViewById(R.id.edtText);

        // The colour button opens a ColorPickerDialog on top of the text dialog.
        dialog.findViewById(R.id.bcolor).performClick();
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.cancel();
        // Cancelling the picker leaves the text colour at its white default.
        assertEquals(Color.WHITE, editor.textColor);
        dialog.findViewById(R.id.bcolor).performClick();
        picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        ((GridView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0))
                .performItemClick(null, 2, 2);
        // PALETTE index 2 is red, and the pick reaches both the editor's field and the input's
        // text colour.
        assertEquals(Color.RED, editor.textColor);
        assertEquals(Color.RED, input.getCurrentTextColor());

        // Choosing a font adds one StickerView whose image holds the text drawn into a bitmap.
        chooseFont(dialog, 3);
        List<StickerView> texts = children(area, StickerView.class);
        assertEquals(1, texts.size());
        assertTrue(StickerView.image.getDrawable() instanceof BitmapDrawable);
        StickerView sticker = texts.get(0);
        // Child 1 is the delete control, added after the image.
        View deleteControl = sticker.getChildAt(1);
        touch(sticker, MotionEvent.ACTION_DOWN, 100, 60);
        touch(sticker, MotionEvent.ACTION_UP, 101, 60);
        // A 1 px move stays inside the touch slop, so it counts as a tap, and the tap ends with
        // the delete control hidden.
        assertEquals(View.GONE, deleteControl.getVisibility());
        touch(sticker, MotionEvent.ACTION_DOWN, 100, 60);
        touch(sticker, MotionEvent.ACTION_MOVE, 150, 90);
        touch(sticker, MotionEvent.ACTION_UP, 150, 90);
        // A 50 by 30 drag passes the slop, so no click runs, and the control shown at ACTION_DOWN
        // stays visible.
        assertEquals(View.VISIBLE, deleteControl.getVisibility());
        assertEquals(50f, sticker.getTranslationX(), 0.01f);
        assertEquals(30f, sticker.getTranslationY(), 0.01f);
        deleteControl.performClick();
        // Unlike the delete button for image stickers, this control removes the sticker from the
        // area entirely.
        assertTrue(children(area, StickerView.class).isEmpty());
    }

    @Test
    public void emptyTextToastsAndAddsNothing() throws Exception {
        Imagepick editor = openEditor(0, 1200, 800);
        // Committing empty text shows a toast and adds no sticker.
        chooseFont(openTextDialog(editor, ""), 0);
        assertEquals("Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(children(editor.findViewById(R.id.rl), StickerView.class).isEmpty());
    }

    @Test
    public void backgroundStripRestoresUsesBordersAndPicksAPhoto() throws Exception {
        Imagepick editor = openEditor(0, 1200, 800);
        Bitmap start = AdHelper.backgroundBitmap;
        Bitmap photo = AdHelper.currentBitmap;
        editor.background(null);
        Gallery strip = editor.findViewById(R.id.backeffect);
        assertEquals(View.VISIBLE, strip.getVisibility());

        strip.performItemClick(null, 3, 0);
        // Position 3 loads borderDrawableIds[3] as the background; position 0 then restores the
        // exact bitmap from before.
        assertEquals(AdHelper.borderDrawableIds[3], resId(AdHelper.backgroundBitmap));
        strip.performItemClick(null, 0, 0);
        assertSame(start, AdHelper.backgroundBitmap);

        // Position 1 opens an options dialog whose second item starts a photo pick.
        strip.performItemClick(null, 1, 0);
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select Option", shadowOf(options).getTitle().toString());
        shadowOf(options).clickOnItem(1);
        answerPick(editor, photo("back.jpg", 800, 1200));
        // The tall 800 by 1200 photo scales to 683 by 1024 and replaces only the background; the
        // photo stays the same object.
        assertEquals(683, AdHelper.backgroundBitmap.getWidth());
        assertEquals(1024, AdHelper.backgroundBitmap.getHeight());
        assertSame(AdHelper.backgroundBitmap, Imagepick.previousBitmap);
        assertSame(photo, AdHelper.currentBitmap);
    }

    @Test
    public void pickWithoutAFilePathChangesNothing() throws Exception {
        // No provider is registered for this authority, so the pick cannot be resolved to a file
        // path.
        Uri unknown = Uri.parse("content://top.valrivex.test.none/1");
        MainActivity frames = openFrameGrid();
        tapFrame(frames, 0);
        answerPick(frames, unknown);
        // The grid treats a pick with no readable path like a cancelled one.
        assertEquals("Please pick Image..!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(frames).getNextStartedActivity());

        Imagepick editor = openEditor(0, 1200, 800);
        Bitmap photo = AdHelper.currentBitmap;
        editor.background(null);
        ((Gallery) editor.findViewById(R.id.backeffect)).performItemClick(null, 1, 0);
        // Item 2 of the options dialog also starts a pick; an unresolvable answer leaves both
        // shared bitmaps as they were.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        answerPick(editor, unknown);
        assertSame(photo, AdHelper.currentBitmap);
        assertSame(photo, AdHelper.backgroundBitmap);
    }

    @Test
    public void saveWritesTheEditingAreaAndOpensMyCreations() throws Exception {
        Imagepick editor = openEditor(0, 1200, 800);
        chooseFont(openTextDialog(editor, "Hi"), 1);
        StickerView text = children(editor.findViewById(R.id.rl), StickerView.class).get(0);
        View deleteControl = text.getChildAt(1);
        assertEquals(View.VISIBLE, deleteControl.getVisibility());

        File folder = new File(Environment.getExternalStorageDirectory(), AdHelper.appName);
        // A plain file at the creations folder's path keeps the folder from being made, so the
        // save fails.
        assertTrue(folder.createNewFile());
        editor.findViewById(R.id.btn_save).performClick();
        settle();
        // A failed save shows a toast and opens nothing; the blocking file is then deleted.
        assertEquals("Save failed...!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertTrue(folder.delete());

        // Records which thread draws a probe view added to the editing area, so the check below
        // shows the area is drawn on the main thread.
        Thread[] drawnOn = new Thread[1];
        ((RelativeLayout) editor.findViewById(R.id.rl)).addView(new View(editor) {
            @Override
            protected void onDraw(android.graphics.Canvas canvas) {
                drawnOn[0] = Thread.currentThread();
            }
        }, new RelativeLayout.LayoutParams(10, 10));
        settle();
        // From here each AsyncTask runs on a real worker thread that the caller joins, so its
        // background part truly leaves the main thread.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            Thread worker = new Thread(task);
            worker.start();
            try {
                worker.join();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        editor.findViewById(R.id.btn_save).performClick();
        settle();
        assertSame(Looper.getMainLooper().getThread(), drawnOn[0]);
        // Saving hides the text sticker's delete control so it does not appear in the image.
        assertEquals(View.GONE, deleteControl.getVisibility());
        File saved = new File(AdHelper.currentImagePath);
        assertEquals(new File(Environment.getExternalStorageDirectory(), AdHelper.appName), saved.getParentFile());
        // The file is named pip_cam, then digits, then .png, inside the appName folder.
        assertTrue(saved.getName().matches("pip_cam\\d+\\.png"));
        Bitmap png = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        RelativeLayout area = editor.findViewById(R.id.rl);
        assertTrue(area.getWidth() > 0);
        // The PNG has exactly the editing area's size.
        assertEquals(area.getWidth(), png.getWidth());
        assertEquals(area.getHeight(), png.getHeight());
        // After a successful save My Creations opens and a success toast shows.
        assertEquals(MyCreationActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Saved successful...!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClearsTheSharedPhotoSoTheGridCanPickAgain() throws Exception {
        Imagepick editor = openEditor(0, 1200, 800);
        // The back button finishes the editor and nulls both shared bitmaps.
        editor.findViewById(R.id.btn_back).performClick();
        assertTrue(editor.isFinishing());
        assertNull(AdHelper.currentBitmap);
        assertNull(AdHelper.backgroundBitmap);
    }
}
