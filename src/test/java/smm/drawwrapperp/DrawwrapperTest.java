/*
 * Robolectric tests that drive a drawwrapper inside the example activity and check what it raises,
 * paints and writes to disk. Each test gets its activity from Example.start(), feeds touches to dv
 * through Example.stroke, and then reads either the host's _saved path or pixels that shown()
 * renders from the view. The click test also builds its own wrappers on main.processBA to see
 * which event names reach the host or get a click listener at all.
 */
package smm.drawwrapperp;

import static b4a.drawexample.Example.stroke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import b4a.drawexample.Example;
import b4a.drawexample.main;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawwrapperTest {
    /**
     * JUnit makes a new instance for each test method, so these fields are filled again for every
     * test.
     */
    private final main host = Example.start();
    private final drawwrapper dv = host._dv;

    /**
     * Renders the view into a new ARGB bitmap of its current size; the view must already be laid
     * out, because Bitmap.createBitmap rejects a width or height of zero.
     */
    private Bitmap shown() {
        View v = dv.getObject();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    @Test
    public void tapRaisesClickOnlyWhenTheHostHasTheSub() {
        // A stroke whose start and end are the same point; the next assertion expects the host to
        // have written the file named in _saved.
        stroke(dv.getObject(), 10, 10, 10, 10);
        assertTrue(new File(host._saved).exists());
        // Clearing _saved lets the checks below tell whether a click reached the host.
        host._saved = "";
        drawwrapper upper = new drawwrapper(), other = new drawwrapper(), silent = new drawwrapper();
        other.Initialize(main.processBA, "Other");
        other.getObject().performClick();
        assertEquals("", host._saved);
        // The upper-case name DV is expected to reach the same host sub as the tap above, while
        // Other changed nothing, so the name is matched without regard to case.
        upper.Initialize(main.processBA, "DV");
        upper.getObject().performClick();
        assertFalse(host._saved.isEmpty());
        // With an empty event name no click listener is set at all.
        silent.Initialize(main.processBA, "");
        assertFalse(silent.getObject().hasOnClickListeners());
    }

    @Test
    public void penDrawsAndEraserErases() {
        stroke(dv.getObject(), 40, 100, 200, 100);
        // With the default pen the line's centre is rgb(200, 0, 0) and a point 8 px below it stays
        // white, so the default line is narrower than 16 px.
        assertEquals(Color.rgb(200, 0, 0), shown().getPixel(120, 100));
        assertEquals(Color.WHITE, shown().getPixel(120, 108));
        dv.setPenColor(Color.BLUE);
        dv.setPenSize(30);
        stroke(dv.getObject(), 40, 200, 200, 200);
        // Width 30 reaches 15 px on each side of the centre, so y = 212, 12 px below the stroke at
        // 200, must be blue.
        assertEquals(Color.BLUE, shown().getPixel(120, 212));
        dv.initializeEraser();
        dv.setEraserSize(20);
        dv.setDrawBackgroundColor(Color.GREEN);
        // The eraser retraces the first line at y = 100; that line must now read green, the colour
        // just set, while the blue line at y = 200 stays.
        stroke(dv.getObject(), 40, 100, 200, 100);
        assertEquals(Color.GREEN, shown().getPixel(120, 100));
        assertEquals(Color.BLUE, shown().getPixel(120, 200));
        // Back on the pen, the stroke at y = 300 must be blue, so switching to the eraser and back
        // kept the pen colour set earlier.
        dv.initializePen();
        stroke(dv.getObject(), 40, 300, 200, 300);
        assertEquals(Color.BLUE, shown().getPixel(120, 300));
    }

    @Test
    public void loadedImageIsShownAndSaved() throws Exception {
        Bitmap blue = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        dv.loadImage(blue);
        // The 10 by 10 bitmap shows at (300, 400), so the loaded image is drawn larger than its
        // own size.
        assertEquals(Color.BLUE, shown().getPixel(300, 400));
        dv.saveImage(host.getFilesDir().getPath(), "d.jpg", dv.COMPRESS_JPEG, 90);
        Bitmap saved = Example.read(new File(host.getFilesDir(), "d.jpg"));
        assertEquals(320, saved.getWidth());
        assertEquals(414, saved.getHeight());
        // JPEG at quality 90 is lossy, so the colour is checked within ranges instead of for exact
        // BLUE.
        assertTrue(Color.blue(saved.getPixel(160, 200)) > 200 && Color.red(saved.getPixel(160, 200)) < 50);
    }
}
