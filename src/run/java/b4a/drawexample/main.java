/*
 * Sets up a full-screen DrawingView once the content view exists, then saves the drawing whenever
 * the view raises its click. Its event name "Dv" ties the view to _dv_click. _saved starts empty
 * and holds the PNG's path after the first save; Example reads it to open the file.
 */
package b4a.drawexample;

import anywheresoftware.b4a.BA;

/**
 * Example B4A program for the DrawingView library: a full-screen drawing in a red pen; lifting the
 * finger raises Dv_Click, which saves the drawing.
 */
public class main extends android.app.Activity{
public static BA processBA;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = new anywheresoftware.b4a.objects.ActivityWrapper();
public smm.drawwrapperp.drawwrapper _dv = new smm.drawwrapperp.drawwrapper();
public String _saved = "";
@Override
public void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
processBA = new BA(this, this, "b4a.drawexample.main");
_activity.Initialize(processBA,"activity");
setContentView(_activity.getObject());
// Posted, so activity_create runs after setContentView has given the activity a size for the
// percentage layout.
_activity.getObject().post(new Runnable() {
public void run() {
processBA.raiseEvent2(null, true, "activity_create", true, true);
}
});
}
public String  _activity_create(boolean _firsttime) throws Exception{
_dv.Initialize(processBA,"Dv");
_activity.AddView((android.view.View)(_dv.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),processBA),__c.PerYToCurrent((float) (100),processBA));
_dv.setDrawBackgroundColor(__c.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
// The pen is set up before its colour and size are set.
_dv.initializePen();
_dv.setPenColor(__c.Colors.ARGB((int) (255),(int) (200),(int) (0),(int) (0)));
_dv.setPenSize((float) (8));
return "";
}
public String  _dv_click() throws Exception{
// PNG at quality 100 in the app's files directory, overwriting any earlier drawing.png.
_dv.saveImage(getFilesDir().getPath(),"drawing.png",_dv.COMPRESS_PNG,(int) (100));
// The same directory and name as the save, so _saved points at the file just written.
_saved = new java.io.File(getFilesDir(),"drawing.png").getPath();
return "";
}
}
