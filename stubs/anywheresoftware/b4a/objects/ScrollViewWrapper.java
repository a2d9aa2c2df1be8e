// Stand-in for the B4A runtime's ScrollViewWrapper (no registry serves it): a ScrollView holding
// one panel of the given height.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    private final PanelWrapper panel = new PanelWrapper();

    public void Initialize(BA ba, int height) {
        super.Initialize(ba, "");
        panel.Initialize(ba, "");
        getObject().addView(panel.getObject(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    @Override
    protected ScrollView createView(Context context) {
        return new ScrollView(context);
    }

    public PanelWrapper getPanel() {
        return panel;
    }
}
