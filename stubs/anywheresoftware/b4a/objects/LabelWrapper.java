// Stand-in for the B4A runtime's LabelWrapper (no registry serves it): a TextView, text size in sp.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
    @Override
    protected TextView createView(Context context) {
        return new TextView(context);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public float getTextSize() {
        return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }
}
