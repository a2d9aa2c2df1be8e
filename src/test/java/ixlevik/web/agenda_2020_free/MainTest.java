/*
 * Checks the state right after start: the label text, the full-height panel, two menu rows, and
 * the menu still hidden.
 */
package ixlevik.web.agenda_2020_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void startShowsThePanelAndBuildsTheMenu() throws Exception {
        main a = Start.start();
        assertEquals("Menu", a._label.getText());
        // The panel takes 100% of the activity height, 414 here, which the box tests use in their
        // sums.
        assertEquals(414, a._pan.getHeight());
        assertEquals(2, a._menu._mlistview.getObject().getCount());
        assertFalse(a._menu._isvisible());
    }
}
