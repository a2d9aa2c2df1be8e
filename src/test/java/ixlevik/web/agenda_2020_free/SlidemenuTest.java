package ixlevik.web.agenda_2020_free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Checks the main screen's slide menu and menus built by the helper in each type. The fields are
 * rebuilt for each test, since JUnit makes a new instance per test method, so every test starts
 * from a freshly started app. Showing and hiding depend on looper time: a hide counts only once
 * its 300ms animation has run.
 */
@RunWith(RobolectricTestRunner.class)
public class SlidemenuTest {
    private final main a = Start.start();
    private final slidemenu menu = a._menu;
    private final ListView list = menu._mlistview.getObject();

    private slidemenu menu(int color, int type) throws Exception {
        slidemenu m = new slidemenu();
        // Event name "Other"; left 40, top 10, width 100, height 50; 2 and 12 follow, then the
        // list colour, two -1 colours and the type.
        m._initialize(main.processBA, a._activity, main.getObject(), "Other", 40, 10, 100, 50, 2, 12, color, -1, -1, type);
        return m;
    }

    @Test
    public void menuIsBuiltAndFilled() {
        assertEquals(210, menu._mslidepanel.getWidth());
        assertEquals(201, menu._mlistview.getWidth());
        // With the shadow, each item resizes panel, shadow and list to the screen height less 20dip.
        assertEquals(394, menu._mslidepanel.getHeight());
        assertEquals(394, menu._sf_m.getHeight());
        // 7 less than the 394 panel.
        assertEquals(387, menu._mlistview.getHeight());
        assertEquals(1, list.getDividerHeight());
        assertEquals(0xFF336699, ((ColorDrawable) list.getBackground()).getColor());
        ViewGroup row1 = (ViewGroup) list.getAdapter().getView(0, null, list), row2 = (ViewGroup) list.getAdapter().getView(1, null, list);
        assertNull(((BitmapDrawable) ((ImageView) row1.getChildAt(0)).getDrawable()).getBitmap());
        // Only the second row has an icon, 48 wide.
        assertEquals(48, ((BitmapDrawable) ((ImageView) row2.getChildAt(0)).getDrawable()).getBitmap().getWidth());
        assertEquals("Message box 2", ((TextView) row2.getChildAt(1)).getText().toString());
        assertEquals(18f, ((TextView) row2.getChildAt(1)).getTextSize(), 0.01);
        assertEquals(10.8f, ((TextView) row2.getChildAt(2)).getTextSize(), 0.01);
        assertEquals(36, menu._mlistview.getTwoLinesAndBitmap().SecondLabel.getTop());
    }

    @Test
    public void eachTypeHasItsPlaceAndShadow() throws Exception {
        slidemenu right = menu(0xFF336699, 1), centred = menu(0xFF336699, 2), black = menu(0xFF000000, 0), bottom = menu(0xFF336699, 3);
        // For type 1, 320 + 10 - 210 = 120.
        assertEquals(320 + 10 - 210, right._cent);
        assertEquals(210, right._mslidepanel.getWidth());
        // Type 2 keeps the left of 40 it was given, and like the black menu it gets no shadow.
        assertEquals(40, centred._cent);
        assertFalse(centred._sf_m.IsInitialized());
        assertFalse(black._sf_m.IsInitialized());
        assertEquals(0, bottom._cent);
        // Without the shadow, _additem leaves the panel as it is; _num_item sizes it for n rows.
        black._additem("a", "b", new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), 1);
        assertEquals(414 - 10, black._mslidepanel.getHeight());
        black._num_item(3);
        assertEquals(3 * 100 + 3, black._mslidepanel.getHeight());
        right._additem("a", "b", new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), 1);
        right._show();
        // Shown at its _cent of 120.
        assertEquals(120, right._mslidepanel.getLeft());
        // The gap below the panel equals its top: 414 less twice 10.
        assertEquals(394, right._mslidepanel.getHeight());
        right._hide_shadow();
        assertFalse(right._sf_m.getVisible());
    }

    @Test
    public void menuShowsAndHides() throws Exception {
        Start.tap(a._pan.getObject(), 0.5f, 0.5f);
        assertTrue(menu._isvisible());
        // The main menu, type 0, shows at the left edge together with its back panel.
        assertEquals(0, menu._mslidepanel.getLeft());
        assertEquals(0, menu._mbackpanel.getLeft());
        menu._mslidepanel.setLeft(5);
        // Showing a menu that is already visible leaves it where it is.
        menu._show();
        assertEquals(5, menu._mslidepanel.getLeft());
        Start.tap(menu._mbackpanel.getObject(), 0.9f, 0.5f);
        // A tap on the back panel beside the menu hides it: both panels go off screen to the left
        // by their own widths.
        assertEquals(-320, menu._mbackpanel.getLeft());
        assertEquals(-210, menu._mslidepanel.getLeft());
        assertFalse(menu._isvisible());
    }

    @Test
    public void menuHidesWhenTheOutAnimationEnds() throws Exception {
        menu._show();
        menu._hide();
        // Still visible until the out animation ends.
        assertTrue(menu._isvisible());
        Start.idle(300);
        assertFalse(menu._isvisible());
        slidemenu centred = menu(0xFF336699, 2);
        centred._show();
        centred._mbackpanel_touch(1, 0, 0);
        // Action 1 on the back panel of a centred menu leaves it at 40.
        assertEquals(40, centred._mslidepanel.getLeft());
    }

    @Test
    public void itemClickHidesTheMenuAndOpensTheBox() throws Exception {
        Start.tap(a._pan.getObject(), 0.5f, 0.5f);
        // A tap on the second row both hides the menu and opens the second box.
        Start.tap(list.getChildAt(1), 0.5f, 0.5f);
        assertFalse(menu._isvisible());
        assertEquals("Message box 2", a._box2._title.getText());
        slidemenu other = menu(0xFF336699, 0);
        other._show();
        // Calling the handler directly with position 0 and value 1 also hides the menu after
        // 300ms.
        other._mlistview_itemclick(0, 1);
        Start.idle(300);
        assertFalse(other._isvisible());
    }

    @Test
    public void disabledMenuIsHalfTransparentAndTakesNoTap() throws Exception {
        Start.tap(a._pan.getObject(), 0.5f, 0.5f);
        menu._disabilita();
        // Disabling halves the list background's alpha, from 0xFF to 0x7F.
        assertEquals(0x7F336699, ((ColorDrawable) list.getBackground()).getColor());
        Start.tap(list.getChildAt(1), 0.5f, 0.5f);
        // The tap reached no row, so the second box was never initialised.
        assertNull(a._box2._backpanel);
        menu._abilita();
        assertEquals(0xFF336699, ((ColorDrawable) list.getBackground()).getColor());
        assertTrue(list.isEnabled());
        // _getargb splits a colour into alpha, red, green and blue.
        assertArrayEquals(new int[] {0x80, 0x11, 0x22, 0x33}, menu._getargb(0x80112233));
    }
}
