// Stand-in for the B4A runtime's ColorDrawable (no registry serves it): a solid colour with
// rounded corners.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class ColorDrawable {
    private GradientDrawable drawable;

    public void Initialize(int color, int cornerRadius) {
        drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
    }

    public Drawable getObject() {
        return drawable;
    }
}
