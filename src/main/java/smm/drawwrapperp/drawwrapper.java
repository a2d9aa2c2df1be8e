/*
 * Wraps a DrawingView so it can be used as a B4A view. Initialize creates the view and, when an
 * event name is given, turns its clicks into a "<name>_click" event. The remaining methods pass
 * pen, eraser, colour and image calls straight to that view, so Initialize must run before any of
 * them.
 */
package smm.drawwrapperp;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.mukesh.DrawingView;

@BA.ShortName("DrawingView")
@BA.Author("Example Dev")
@BA.Version(0.02f)
@BA.ActivityObject
public class drawwrapper extends ViewWrapper<DrawingView> {
    private BA ba;
    private String eventName;

    /**
     * Exposes the PNG and JPEG formats so callers can pass one as saveImage's format argument.
     */
    public Bitmap.CompressFormat COMPRESS_PNG = Bitmap.CompressFormat.PNG;
    public Bitmap.CompressFormat COMPRESS_JPEG = Bitmap.CompressFormat.JPEG;



    @Override
    public void Initialize(final BA ba, final String eventName) {
        _initialize(ba, null, eventName);
    }

    @BA.Hide
    public void _initialize(final BA ba, Object d, final String eventName) {
        this.ba = ba;
        // Lower-cased so that the event sub names built from it match however the caller cased it.
        this.eventName = eventName.toLowerCase(BA.cul);

        setObject(new DrawingView(ba.context));
        // An empty event name registers no click listener, so no click events are raised.
        if (this.eventName.length() > 0) {
            getObject().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // For eventName "Pad" this raises "pad_click" only if that sub exists, so
                    // having no handler is not an error.
                    if (ba.subExists(drawwrapper.this.eventName + "_click"))
                        ba.raiseEvent2(ba, false, drawwrapper.this.eventName + "_click", true);
                }
            });
        }
    }

    //- The follow are the java library wrapping functions

    public void initializePen() {
        getObject().initializePen();
    }

    public void initializeEraser() {
        getObject().initializeEraser();
    }

    public void setDrawBackgroundColor(int background_color){
        getObject().setBackgroundColor(background_color);
    }

    public void setPenColor(int pen_color){
        getObject().setPenColor(pen_color);
    }

    public void setEraserSize(float eraser_size){
        getObject().setEraserSize(eraser_size);
    }

    public void setPenSize(float pen_size){
        getObject().setPenSize(pen_size);
    }

    public void loadImage(Bitmap image){
        getObject().loadImage(image);
    }

    /**
     * All four arguments go to DrawingView unchanged.
     */
    public void saveImage(String path, String name, Bitmap.CompressFormat format, int quality) {
        getObject().saveImage(path, name, format, quality);
    }
}
