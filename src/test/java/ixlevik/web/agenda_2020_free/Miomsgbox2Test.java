package ixlevik.web.agenda_2020_free;

import static ixlevik.web.agenda_2020_free.MiomsgboxTest.background;
import static ixlevik.web.agenda_2020_free.MiomsgboxTest.panel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;

import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens the second message box through _menu_click(2) before each test, then checks its layout,
 * its content methods, its drawing and its answer. It shares the background and panel helpers with
 * MiomsgboxTest. Timing matters: the box reaches left 0 only after 300ms of looper time, and
 * closing takes another 300ms.
 */
@RunWith(RobolectricTestRunner.class)
public class Miomsgbox2Test {
    private main a;
    private miomsgbox2 box;

    @Before
    public void open() throws Exception {
        a = Start.start();
        // Calls the handler directly with tag 2 instead of tapping the menu.
        a._menu_click(2);
        box = a._box2;
    }

    @Test
    public void opensCentredWithIconAndFadesIn() throws Exception {
        // The back panel starts one screen width to the right and is at 0 only after the 300ms
        // idle below.
        assertEquals(320, box._backpanel.getLeft());
        assertEquals(16, box._panel.getLeft());
        // (414 - 207) / 2 = 103.5, truncated to 103.
        assertEquals(103, box._panel.getTop());
        // The shadow sits 4 above the panel.
        assertEquals(99, box._shadow.getTop());
        assertEquals(Color.rgb(30, 160, 60), background(box._mbicon).getPixel(24, 24));
        // With an icon the title starts at 60; the iconless box below has it at 5.
        assertEquals(60, box._title.getLeft());
        assertEquals(286, box._yesbuttonpanel.getWidth());
        // The button row's top is the box height less the 40 passed in: 207 - 40 = 167.
        assertEquals(167, box._yesbuttonpanel.getTop());
        assertEquals("OK", box._yesbuttoncaption.getText());
        Start.idle(300);
        assertEquals(0, box._backpanel.getLeft());
        miomsgbox2 v = new miomsgbox2();
        // A vertical box 200 by 300 with three buttons 50 tall, -1 for every colour and an empty
        // bitmap.
        v._initialize(main.processBA, a._activity, main.getObject(), "v", "", "", "", "v", 3, 200, 300, -1, -1, -1, -1, -1, 50, new CanvasWrapper.BitmapWrapper());
        // The rows are 52 apart, the 50 button height plus 2.
        assertEquals(150, v._yesbuttonpanel.getTop());
        assertEquals(202, v._nobuttonpanel.getTop());
        assertEquals(254, v._cancelbuttonpanel.getTop());
        assertEquals(200, v._cancelbuttonpanel.getWidth());
        assertEquals("Yes", v._yesbuttoncaption.getText());
        assertEquals("Cancel", v._cancelbuttoncaption.getText());
        assertEquals(5, v._title.getLeft());
    }

    @Test
    public void messageAndContentArePlaced() throws Exception {
        // "c" centres like "C"; an unknown code such as "?" falls back to left alignment.
        box._showmessage("Centred", "c");
        assertEquals(Gravity.CENTER_HORIZONTAL, box._message.getObject().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        box._showmessage("Left", "?");
        assertEquals(Gravity.LEFT, box._message.getObject().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        float size = box._message.getTextSize();
        box._message_text_size(1.5);
        assertEquals(1.5 * size, box._message.getTextSize(), 0.01);
        // Hides the icon, so the scroll view moves up to 60.
        box._mbicon_top();
        assertEquals(0, box._mbicon.getHeight());
        assertEquals(60, box._msgscrollview.getTop());
        PanelWrapper p = panel(), q = panel();
        box._showpan2(p, 90);
        assertEquals(120, box._msgscrollview.getTop());
        assertEquals(90, box._msgscrollview.getPanel().getHeight());
        box._showpan(q, 80);
        assertEquals(65, box._msgscrollview.getTop());
        // 207 - 65 - 39 - 5 = 98: the box height less the scroll top, 39 and 5 below it.
        assertEquals(207 - 65 - 39 - 5, box._msgscrollview.getHeight());
        // 280 is 8 less than the 288 box width.
        assertEquals(280, q.getWidth());
        PanelWrapper r = panel();
        box._showscroll(r, 50);
        assertEquals(box._msgscrollview.getPanel().getObject(), r.getObject().getParent());
        box._showtitleup();
        assertEquals(29, box._title.getHeight());
        assertEquals(134, box._mbicon.getHeight());
        assertEquals(13, box._mbicon.getTop());
        // 147 = 13 + 134, directly below the icon.
        assertEquals(147, box._msgscrollview.getTop());
    }

    @Test
    public void separatorsAndShadowAreDrawn() throws Exception {
        box._showseparators(50, Color.RED, Color.GREEN);
        Bitmap panel = background(box._panel);
        assertEquals(Color.RED, panel.getPixel(100, 50));
        // A separator just above the button row at 167 pulls the red channel below the 0xF0
        // background.
        assertTrue(Color.red(panel.getPixel(50, 165)) < 0xC0);
        // One button, so no vertical separator crosses the button row at x 96, unlike the
        // three-button box.
        assertEquals(0xFFF0F0F0, panel.getPixel(96, 190));
        Bitmap shadow = background(box._shadow);
        assertEquals(207, shadow.getHeight());
        // The shadow is as tall as the box, and its middle is black at alpha 198.
        assertEquals(Color.argb(198, 0, 0, 0), shadow.getPixel(144, 100));
    }

    @Test
    public void aButtonAnswersMainAndClosesTheBox() throws Exception {
        Start.idle(300);
        Start.touch(MotionEvent.ACTION_DOWN, box._yesbuttonpanel.getObject(), 0.5f, 0.5f);
        Start.touch(MotionEvent.ACTION_UP, box._yesbuttonpanel.getObject(), 0.5f, 0.5f);
        // The answer is set on the up, but main is told only after the 300ms close.
        assertEquals("yes", box._buttonselected);
        // The other buttons are disabled at once, so a second tap cannot answer again.
        assertFalse(box._yesbuttonpanel.getEnabled() || box._nobuttonpanel.getEnabled());
        assertEquals("Menu", a._label.getText());
        Start.idle(300);
        assertEquals("Menu (yes)", a._label.getText());
        assertEquals(320, box._backpanel.getLeft());
    }

    @Test
    public void aTouchOutsideTheBoxRaisesNothing() throws Exception {
        Start.idle(300);
        // Two percent in from the corner is outside the box, on its back panel.
        Start.touch(MotionEvent.ACTION_DOWN, box._backpanel.getObject(), 0.02f, 0.02f);
        Start.idle(300);
        // No answer and no close: the label is unchanged and the box stays at 0.
        assertEquals("Menu", a._label.getText());
        assertEquals(0, box._backpanel.getLeft());
    }

    @Test
    public void closingParksAndEmptiesTheBox() throws Exception {
        Start.idle(300);
        box._chiude_box();
        Start.idle(300);
        assertEquals(320, box._backpanel.getLeft());
        // The closed box keeps no child views.
        assertEquals(0, box._backpanel.getObject().getChildCount());
        // Moved to child 0, so it is drawn beneath the activity's other views.
        assertEquals(box._backpanel.getObject(), a._activity.getObject().getChildAt(0));
    }
}
