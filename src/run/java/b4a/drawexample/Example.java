/*
 * Drives the drawing example end to end under Robolectric. start builds the activity and idles the
 * main looper so the posted activity_create has run. stroke then sends down, move and up through
 * the root view, as a real window would deliver them. Lifting the finger raises the click that
 * saves the PNG and records its path in _saved. drawAndSave reads that file back and prints its
 * size and one pixel.
 */
package b4a.drawexample;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs the example in Robolectric: one finger stroke, then prints the saved drawing. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void drawAndSave() throws Exception {
        main host = start();
        // A horizontal stroke at y 100 from x 40 to x 200, within the view's own coordinates.
        stroke(host._dv.getObject(), 40, 100, 200, 100);
        File saved = new File(host._saved);
        Bitmap drawing = read(saved);
        System.out.println("Saved " + saved.getPath() + ": " + saved.length() + " bytes, " + drawing.getWidth() + "x" + drawing.getHeight());
        // (120, 100) lies halfway along the stroke, so it should carry the pen colour and not the
        // white background.
        System.out.printf("Pixel at (120, 100), on the stroke: #%08X%n", drawing.getPixel(120, 100));
    }

    public static Bitmap read(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            // The stream closes when the try block ends, after decoding.
            return BitmapFactory.decodeStream(in);
        }
    }

    public static main start() {
        main host = Robolectric.buildActivity(main.class).setup().get();
        // Runs the Runnable that onCreate posted, so the DrawingView exists before the test
        // touches it.
        shadowOf(getMainLooper()).idle();
        return host;
    }

    /** A finger stroke from (x1, y1) to (x2, y2) in the view, sent through its window as a user's. */
    public static void stroke(View view, float x1, float y1, float x2, float y2) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // Window coordinates are the view's location plus the offset, because the event enters at
        // the root and must hit-test down to the view.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + x1, at[1] + y1, 0));
        // One move at the midpoint, 20ms after the down; with the down and up that makes three
        // points.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, at[0] + (x1 + x2) / 2, at[1] + (y1 + y2) / 2, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, at[0] + x2, at[1] + y2, 0));
        // Lets anything the up posted, such as the click event, run before the caller reads
        // _saved.
        shadowOf(getMainLooper()).idle();
    }
}
