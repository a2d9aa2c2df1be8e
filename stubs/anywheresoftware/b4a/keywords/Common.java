// Stand-in for the B4A runtime's keywords (no registry serves it): the static keywords that this
// project calls. A module argument is a class instance or an activity's class, whose static
// processBA is its BA.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.IOException;
import java.io.InputStream;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final Bit Bit = null;
    public static final File File = null;

    public static boolean Not(boolean value) {
        return !value;
    }

    public static int DipToCurrent(int length) {
        return (int) (length * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Percent of the width of the activity's content area, under the action bar. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (content(ba).getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (content(ba).getHeight() * percent / 100);
    }

    private static View content(BA ba) {
        return ((Activity) ba.context).findViewById(android.R.id.content);
    }

    /**
     * The dir argument is ignored and the file is always read from the assets, unlike the B4A
     * keyword, which loads from the given folder.
     */
    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
            b.setObject(BitmapFactory.decodeStream(in));
        }
        return b;
    }

    private static BA moduleBA(Object module) {
        if (module instanceof B4AClass)
            return ((B4AClass) module).getBA();
        try {
            return (BA) ((Class<?>) module).getField("processBA").get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean SubExists(BA ba, Object module, String sub) {
        return moduleBA(module).subExists(sub.toLowerCase(BA.cul));
    }

    public static Object CallSubNew(BA ba, Object module, String sub) {
        return moduleBA(module).raiseEvent2(null, true, sub.toLowerCase(BA.cul), false);
    }

    public static Object CallSubNew2(BA ba, Object module, String sub, Object argument) {
        return moduleBA(module).raiseEvent2(null, true, sub.toLowerCase(BA.cul), false, argument);
    }

    /** Runs the sub from the main looper, after the current event. */
    public static void CallSubDelayed(final BA ba, final Object module, final String sub) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                CallSubNew(ba, module, sub);
            }
        });
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static class Colors {
        public static final int Black = 0xFF000000;
        public static final int Transparent = 0;

        public static int ARGB(int alpha, int r, int g, int b) {
            return android.graphics.Color.argb(alpha, r, g, b);
        }
    }

    public static class Gravity {
        public static final int FILL = android.view.Gravity.FILL;
        public static final int CENTER = android.view.Gravity.CENTER;
        public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
        public static final int LEFT = android.view.Gravity.LEFT;
        public static final int RIGHT = android.view.Gravity.RIGHT;
    }

    public static class Bit {
        public static int And(int a, int b) {
            return a & b;
        }

        public static int UnsignedShiftRight(int n, int shift) {
            return n >>> shift;
        }
    }

    public static class File {
        public static String getDirAssets() {
            return "AssetsDir";
        }
    }
}
