// Stand-in for the B4A runtime's ImageViewWrapper (no registry serves it): an ImageView; gravity
// FILL stretches the image.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected ImageView createView(Context context) {
        return new ImageView(context);
    }

    public void setGravity(int gravity) {
        getObject().setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }
}
