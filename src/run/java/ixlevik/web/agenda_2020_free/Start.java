/*
 * Runs the agenda app headless for manual inspection. start builds main and idles the looper so
 * activity_create has run. The "open" system property then drives taps through the window. Every
 * tap idles one second, so menu and box animations finish before the view tree is printed and
 * drawn to target/screen.png. The tests reuse start, idle, touch and tap as shared helpers.
 */
package ixlevik.web.agenda_2020_free;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here, prints the view tree and writes target/screen.png.
 * -Dopen=menu taps "Menu"; -Dopen=1 or -Dopen=2 then taps that row of the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void app() throws Exception {
        main activity = start();
        View root = activity.getWindow().getDecorView();
        String open = System.getProperty("open", "");
        // Any non-empty value first taps the middle of the panel, which opens the slide menu.
        if (!open.isEmpty())
            tap(activity._pan.getObject(), 0.5f, 0.5f);
        // Row n is hit at its vertical centre: (n - 0.5) item heights, as a fraction of the list's
        // height. For n = 2 that is 1.5 item heights down. Rows below the list's height get a
        // fraction above 1 and fall outside it.
        if (open.matches("\\d+"))
            tap(activity._menu._mlistview.getObject(), 0.5f, (Integer.parseInt(open) - 0.5f) * activity._menu._mlistview.getTwoLinesAndBitmap().getItemHeight() / activity._menu._mlistview.getObject().getHeight());
        print(root, "");
        // The bitmap has the decor view's size, so the status area and all windowed views are
        // included.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    static main start() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // Zero advance still runs every task already due, including the posted activity_create.
        idle(0);
        return activity;
    }

    static void idle(long millis) {
        // Moves the looper clock forward by millis and runs each task that falls due in that time,
        // such as animation frames and delayed posts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger down at that fraction of the view, sent through its window as a user's. */
    static void touch(int action, View view, float fx, float fy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // fx and fy are fractions of the view's size, offset by its place in the window. For
        // example, 0.5, 0.5 is the view's centre.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() * fx, at[1] + view.getHeight() * fy, 0));
    }

    /** A finger down and up there, then a second for what it starts. */
    static void tap(View view, float fx, float fy) {
        touch(MotionEvent.ACTION_DOWN, view, fx, fy);
        // The down and up are 50ms apart, so the pair reads as a tap and not a long press.
        idle(50);
        touch(MotionEvent.ACTION_UP, view, fx, fy);
        // One second covers the 300ms and 500ms animations the tests wait for.
        idle(1000);
    }

    private static void print(View v, String indent) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Prints bounds in window coordinates as [left,top][right,bottom]. " hidden" marks both
        // INVISIBLE and GONE, and any TextView, buttons included, adds its text.
        System.out.println(indent + v.getClass().getName() + " [" + at[0] + "," + at[1] + "][" + (at[0] + v.getWidth()) + "," + (at[1] + v.getHeight()) + "]"
                + (v.getVisibility() == View.VISIBLE ? "" : " hidden")
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
