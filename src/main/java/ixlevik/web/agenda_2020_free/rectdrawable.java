package ixlevik.web.agenda_2020_free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class rectdrawable extends B4AClass.ImplB4AClass{
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * A drawable of _width by _height: a rectangle in _color at _opacity of its alpha, shading out over
 * its outer 10dip to _edgecolor at the edges.
 */
public anywheresoftware.b4a.objects.drawable.BitmapDrawable  _initialize(anywheresoftware.b4a.BA _ba,int _color,int _edgecolor,float _opacity,int _width,int _height) throws Exception{
// Keeps the RGB and scales only the alpha: 0xFF336699 at 0.5 gives alpha 255 * 0.5 = 127, so
// 0x7F336699.
int _fill = (__c.Bit.And(_color,0xffffff)|((int) (__c.Bit.UnsignedShiftRight(_color,24)*_opacity)<<24));
android.graphics.Bitmap _bmp = android.graphics.Bitmap.createBitmap(_width,_height,android.graphics.Bitmap.Config.ARGB_8888);
android.graphics.Canvas _cv = new android.graphics.Canvas(_bmp);
android.graphics.Paint _paint = new android.graphics.Paint();
android.animation.ArgbEvaluator _blend = new android.animation.ArgbEvaluator();
// Each rectangle replaces the one around it, one pixel further in and nearer to the fill colour.
_paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC));
// At least 1, so the division below never divides by zero; at most half the shorter side, so the
// inner rectangles never cross. For 300 by 15 this gives min(10dip, 7).
int _steps = Math.max(1,Math.min(__c.DipToCurrent(10),Math.min(_width,_height)/2));
for (int _i = 0; _i <= _steps; _i++) {
// Fraction 0 paints the border in _edgecolor; fraction 1 paints the innermost rectangle, and with
// it the middle, in the fill colour.
_paint.setColor((Integer) _blend.evaluate(_i/(float)_steps,_edgecolor,_fill));
_cv.drawRect(_i,_i,_width-_i,_height-_i,_paint);
}
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize(_bmp);
return _bd;
}
}
