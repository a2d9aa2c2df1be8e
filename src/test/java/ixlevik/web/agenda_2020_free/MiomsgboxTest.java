package ixlevik.web.agenda_2020_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;

import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens the first message box through _menu_click(1) before each test, then checks its layout,
 * alignment, custom panels, icons, separators and answers. It also holds the two helpers the
 * second box's tests import. The box slides for 500ms before buttons are pressed; answers reach
 * main only after the close animation.
 */
@RunWith(RobolectricTestRunner.class)
public class MiomsgboxTest {
    private main a;
    private miomsgbox box;

    @Before
    public void open() throws Exception {
        a = Start.start();
        a._menu_click(1);
        box = a._box;
    }

    static Bitmap background(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
        // Assumes the view's background is a BitmapDrawable; any other background type fails the
        // cast.
        return ((BitmapDrawable) view.getBackground()).getBitmap();
    }

    static PanelWrapper panel() {
        PanelWrapper p = new PanelWrapper();
        // An empty event name, so these panels raise no events.
        p.Initialize(main.processBA, "");
        return p;
    }

    @Test
    public void opensCentredWithItsButtonsAndSlidesIn() throws Exception {
        // Opening the box disables main's panel, so a touch behind it cannot reopen the menu.
        assertFalse(a._pan.getEnabled());
        assertEquals(320, box._backpanel.getLeft());
        assertEquals(16, box._panel.getLeft());
        assertEquals(83, box._panel.getTop());
        assertEquals(10, box._shadow.getLeft());
        assertEquals(302, box._shadow.getWidth());
        assertEquals(60, box._title.getLeft());
        assertEquals(Color.rgb(30, 160, 60), background(box._mbicon).getPixel(24, 24));
        // Three 94-wide buttons side by side, with 1 to 3 between them.
        assertEquals(94, box._yesbuttonpanel.getWidth());
        assertEquals(1, box._yesbuttonpanel.getLeft());
        assertEquals(97, box._nobuttonpanel.getLeft());
        assertEquals(194, box._cancelbuttonpanel.getLeft());
        // 248 - 40 = 208: the button row sits on the box's bottom edge.
        assertEquals(208, box._cancelbuttonpanel.getTop());
        assertEquals("Cancel", box._cancelbuttoncaption.getText());
        Start.idle(500);
        assertEquals(0, box._backpanel.getLeft());
    }

    @Test
    public void verticalButtonsStackUpAndNoIconMovesTheTitle() throws Exception {
        miomsgbox v = new miomsgbox();
        // Only the first caption is given; the empty ones fall back to defaults, such as "No". An
        // empty icon name leaves the icon without a background and moves the title to 5.
        v._initialize(main.processBA, a._activity, main.getObject(), "v", "Keep", "", "", "v", 3, 200, 300, -1, -1, -1, -1, -1, 40, "");
        // The rows are 42 apart, the 40 button height plus 2, and each spans the full 200.
        assertEquals(180, v._yesbuttonpanel.getTop());
        assertEquals(222, v._nobuttonpanel.getTop());
        assertEquals(264, v._cancelbuttonpanel.getTop());
        assertEquals(200, v._nobuttonpanel.getWidth());
        assertEquals(0, v._nobuttonpanel.getLeft());
        assertEquals("Keep", v._yesbuttoncaption.getText());
        assertEquals("No", v._nobuttoncaption.getText());
        assertEquals(5, v._title.getLeft());
        assertNull(v._mbicon.getBackground());
    }

    @Test
    public void messageIsAlignedAndSizedToItsText() throws Exception {
        // "r" right-aligns; "x" is unknown and falls back to left.
        box._showmessage("Right", "r");
        assertEquals(Gravity.RIGHT, box._message.getObject().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        int oneLine = box._message.getHeight();
        box._showmessage("A message long enough to need more than one line in the box", "x");
        assertEquals(Gravity.LEFT, box._message.getObject().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertTrue(box._message.getHeight() > oneLine);
        // The scroll content is sized to the message, so long text scrolls instead of being cut
        // off.
        assertEquals(box._message.getHeight(), box._msgscrollview.getPanel().getHeight());
        float size = box._message.getTextSize();
        box._message_text_size(2);
        assertEquals(2 * size, box._message.getTextSize(), 0.01);
    }

    @Test
    public void customPanelsArePlacedInTheBox() throws Exception {
        PanelWrapper p = panel(), q = panel(), r = panel();
        box._showpan(p, 80);
        assertEquals(0, box._mbicon.getHeight());
        assertEquals(65, box._msgscrollview.getTop());
        // 248 - 65 - 39 - 5 = 139.
        assertEquals(248 - 65 - 39 - 5, box._msgscrollview.getHeight());
        assertEquals(280, p.getWidth());
        assertEquals(80, box._msgscrollview.getPanel().getHeight());
        box._showpan3(q, 100);
        assertEquals(0, box._title.getHeight());
        // The panel is centred in the space between 5 at the top and the buttons: (248 - 5 - 39 -
        // 5 - 100) / 2 = 49.
        assertEquals((248 - 5 - 39 - 5 - 100) / 2, q.getTop());
        box._showscroll(r, 50);
        assertEquals(box._msgscrollview.getPanel().getObject(), r.getObject().getParent());
        assertEquals(50, box._msgscrollview.getPanel().getHeight());
    }

    @Test
    public void titleUpAndIconLayouts() throws Exception {
        box._mbicon_top();
        assertEquals(0, box._mbicon.getHeight());
        assertEquals(60, box._msgscrollview.getTop());
        box._showtitleup();
        assertEquals(0, box._title.getTop());
        assertEquals(29, box._title.getHeight());
        // 268 is 20 less than the 288 box width.
        assertEquals(268, box._mbicon.getWidth());
        assertEquals(134, box._mbicon.getHeight());
        assertEquals(24, box._mbicon.getTop());
        // 158 = 24 + 134, directly below the icon.
        assertEquals(158, box._msgscrollview.getTop());
        box._showtitleiconup(30);
        // 30 below the top from showtitleiconup gives 164, 6 lower than 158.
        assertEquals(164, box._msgscrollview.getTop());
        miomsgbox portrait = new miomsgbox();
        // A 200 by 300 box with two buttons and the icon named by file.
        portrait._initialize(main.processBA, a._activity, main.getObject(), "p", "", "", "", "H", 2, 200, 300, -1, -1, -1, -1, -1, 40, "allarme_on.png");
        portrait._mbicon_top();
        assertEquals(90, portrait._mbicon.getTop());
        assertEquals(50, portrait._mbicon.getWidth());
        // The 50-wide icon is centred: (200 - 50) / 2 = 75.
        assertEquals(75, portrait._mbicon.getLeft());
    }

    @Test
    public void separatorsAndShadowAreDrawn() throws Exception {
        box._showseparators(60, Color.RED, Color.GREEN);
        Bitmap panel = background(box._panel);
        assertEquals(Color.RED, panel.getPixel(100, 60));
        // A horizontal separator at 206, just above the buttons at 208, and vertical ones at x 96
        // and 193 between the three buttons.
        assertTrue(Color.red(panel.getPixel(50, 206)) < 0xC0);
        assertTrue(Color.red(panel.getPixel(96, 230)) < 0xC0);
        assertTrue(Color.red(panel.getPixel(193, 230)) < 0xC0);
        assertEquals(0xFFF0F0F0, panel.getPixel(150, 150));
        Bitmap shadow = background(box._shadow);
        assertEquals(288, shadow.getWidth());
        assertEquals(Color.argb(198, 0, 0, 0), shadow.getPixel(144, 124));
        // The shadow's corner is fully transparent, and 5 in from its edge the alpha is still
        // below the 198 of the middle.
        assertEquals(0, shadow.getPixel(0, 0));
        assertTrue(Color.alpha(shadow.getPixel(5, 124)) < 198);
    }

    @Test
    public void iconsLoadTheirVariants() throws Exception {
        // Each variant loads a different asset, told apart by the pixel at (24, 24).
        box._set_icon_of();
        assertEquals(Color.rgb(150, 150, 150), background(box._mbicon).getPixel(24, 24));
        box._set_icon2();
        assertEquals(Color.rgb(30, 90, 200), background(box._mbicon).getPixel(24, 24));
        box._set_icon_on();
        assertEquals(Color.rgb(30, 160, 60), background(box._mbicon).getPixel(24, 24));
    }

    @Test
    public void aButtonAnswersMainAndClosesTheBox() throws Exception {
        Start.idle(500);
        Start.touch(MotionEvent.ACTION_DOWN, box._nobuttonpanel.getObject(), 0.5f, 0.5f);
        // Pressed, the button turns the colour rgb(0, 140, 140); on the up it goes back to
        // 0xFFF0F0F0.
        assertEquals(Color.rgb(0, 140, 140), ((ColorDrawable) box._nobuttonpanel.getBackground()).getColor());
        Start.touch(MotionEvent.ACTION_UP, box._nobuttonpanel.getObject(), 0.5f, 0.5f);
        assertEquals(0xFFF0F0F0, ((ColorDrawable) box._nobuttonpanel.getBackground()).getColor());
        assertEquals("no", box._buttonselected);
        assertFalse(box._yesbuttonpanel.getEnabled() || box._cancelbuttonpanel.getEnabled());
        assertEquals("Menu", a._label.getText());
        Start.idle(500);
        assertEquals("Menu (no)", a._label.getText());
        assertEquals(320, box._backpanel.getLeft());
    }

    @Test
    public void aTouchOutsideTheBoxAnswersToo() throws Exception {
        Start.idle(500);
        // The buttons are disabled first, and the touch outside still answers.
        box._but_disable();
        Start.touch(MotionEvent.ACTION_DOWN, box._backpanel.getObject(), 0.02f, 0.02f);
        Start.touch(MotionEvent.ACTION_UP, box._backpanel.getObject(), 0.02f, 0.02f);
        Start.idle(10);
        // Answers with no button selected, so the label gets empty brackets after only 10ms.
        assertEquals("Menu ()", a._label.getText());
        box._but_enable();
        assertTrue(box._yesbuttonpanel.getEnabled() && box._nobuttonpanel.getEnabled() && box._cancelbuttonpanel.getEnabled());
    }

    @Test
    public void closingParksAndEmptiesTheBoxAndEnablesMain() throws Exception {
        Start.idle(500);
        box._chiude_box();
        // Main stays disabled until the close animation has run.
        assertFalse(a._pan.getEnabled());
        Start.idle(300);
        assertEquals(320, box._backpanel.getLeft());
        assertEquals(0, box._backpanel.getObject().getChildCount());
        assertEquals(box._backpanel.getObject(), a._activity.getObject().getChildAt(0));
        assertTrue(a._pan.getEnabled());
    }
}
