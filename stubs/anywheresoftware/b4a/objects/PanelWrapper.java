// Stand-in for the B4A runtime's PanelWrapper (no registry serves it): a BALayout that raises
// <event>_touch(action, x, y), with the panel as sender, when its module has that sub.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(Context context) {
        BALayout layout = new BALayout(context);
        if (ba.subExists(eventName + "_touch"))
            layout.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent e) {
                    ba.raiseEvent2(v, false, eventName + "_touch", true, e.getActionMasked(), e.getX(), e.getY());
                    return true;
                }
            });
        return layout;
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }
}
