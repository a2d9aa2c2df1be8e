/*
 * Builds the screen only after the content view is laid out, then wires events by name: the BA
 * created in onCreate raises activity_create, and the modules raise Menu_click and the box risp
 * events back on this class. A lift of the finger on the panel shows the slide menu. The value tag
 * of the chosen row picks which message box is initialised and shown. Each box's risp handler
 * copies the selected button into the label and closes that box.
 */
package ixlevik.web.agenda_2020_free;

import anywheresoftware.b4a.BA;

/**
 * The app's start: a full-screen panel whose "Menu" opens the slide menu; its items open the two
 * message boxes.
 */
public class main extends android.app.Activity{
/**
 * Static, so the tests and every module reach the same BA through main.processBA.
 */
public static BA processBA;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Asset file name used twice: the first box gets the name itself, and the second menu row loads
 * the asset with "2_" put in front of it.
 */
public String _icon = "allarme_on.png";
public anywheresoftware.b4a.objects.ActivityWrapper _activity = new anywheresoftware.b4a.objects.ActivityWrapper();
public anywheresoftware.b4a.objects.PanelWrapper _pan = new anywheresoftware.b4a.objects.PanelWrapper();
public anywheresoftware.b4a.objects.LabelWrapper _label = new anywheresoftware.b4a.objects.LabelWrapper();
public ixlevik.web.agenda_2020_free.slidemenu _menu = new ixlevik.web.agenda_2020_free.slidemenu();
public ixlevik.web.agenda_2020_free.miomsgbox _box = new ixlevik.web.agenda_2020_free.miomsgbox();
public ixlevik.web.agenda_2020_free.miomsgbox2 _box2 = new ixlevik.web.agenda_2020_free.miomsgbox2();
/**
 * Handed to each module's _initialize, together with processBA, as the module whose subs receive
 * its events.
 */
public static Class<?> getObject() {
return main.class;
}
@Override
public void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The BA is bound to this activity, so raised event names are resolved to this class's lowercase
// subs.
processBA = new BA(this, this, "ixlevik.web.agenda_2020_free.main");
_activity.Initialize(processBA,"activity");
setContentView(_activity.getObject());
// Activity_Create runs once the content area has its size: the modules place their views in
// percent of it.
_activity.getObject().post(new Runnable() {
public void run() {
// The last true is passed on as _firsttime.
processBA.raiseEvent2(null, true, "activity_create", true, true);
}
});
}
public String  _activity_create(boolean _firsttime) throws Exception{
_pan.Initialize(processBA,"pan");
// PerXToCurrent/PerYToCurrent(100) take the full activity size; MainTest reads 414 for the height.
_activity.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),processBA),__c.PerYToCurrent((float) (100),processBA));
_label.Initialize(processBA,"");
_label.setText(BA.ObjectToCharSequence("Menu"));
_label.setTextSize((float) (20));
_label.setGravity(__c.Gravity.CENTER);
// Uses _pan.getWidth() from the AddView just above, so the label spans the panel and is 60dip
// tall.
_pan.AddView((android.view.View)(_label.getObject()),(int) (0),(int) (0),_pan.getWidth(),__c.DipToCurrent((int) (60)));
// Event name "Menu" sends row clicks to _menu_click. The 1 is the list divider height and 18 the
// first-line text size; SlidemenuTest sees the second line at 10.8, 0.6 of 18, and the list
// background in the first colour, 0xFF336699. The final 0 is the type that slides in from the left
// edge.
_menu._initialize(processBA,_activity,main.getObject(),"Menu",(int) (0),(int) (0),__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (60)),(float) (1),(int) (18),__c.Colors.ARGB((int) (255),(int) (51),(int) (102),(int) (153)),__c.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),__c.Colors.ARGB((int) (255),(int) (200),(int) (220),(int) (240)),(int) (0));
// An uninitialised BitmapWrapper gives the row no icon, and SlidemenuTest finds a null bitmap
// there. The tag 1 is the value _menu_click receives.
_menu._additem("Message box","slides in from the right",new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(Object)(1));
_menu._additem("Message box 2","fades in",__c.LoadBitmap(__c.File.getDirAssets(),"2_"+_icon),(Object)(2));
return "";
}
public String  _pan_touch(int _action,float _x,float _y) throws Exception{
// Action 1 is ACTION_UP, so the menu opens when the finger lifts and not when it goes down.
if (_action==1) { 
_menu._show();};
return "";
}
public String  _menu_click(Object _value) throws Exception{
// switchObjectToInt returns the index of the matching value, so tag 1 gives case 0 and tag 2 gives
// case 1. Any other value matches no case and does nothing.
switch (BA.switchObjectToInt(_value,(Object)(1),(Object)(2))) {
case 0:
// Event name "box" leads to _box_risp. The empty captions fall back to the tests' "Yes", "No" and
// "Cancel". "H" lays 3 buttons out in a row 40 tall. The box is 90% by 60%; with 320 by 414 that
// is 288 by 248, placed at left (320-288)/2 = 16 and top (414-248)/2 = 83.
_box._initialize(processBA,_activity,main.getObject(),"box","","","","H",(int) (3),__c.PerXToCurrent((float) (90),processBA),__c.PerYToCurrent((float) (60),processBA),__c.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),__c.Colors.ARGB((int) (255),(int) (51),(int) (102),(int) (153)),__c.Colors.Black,__c.Colors.ARGB((int) (255),(int) (240),(int) (240),(int) (240)),__c.Colors.ARGB((int) (255),(int) (51),(int) (102),(int) (153)),(int) (40),_icon);
_box._title.setText(BA.ObjectToCharSequence("Message box"));
// The shadow is set up before the message is shown.
_box._showshadow();
_box._showmessage("Do you want to keep this appointment?","C");
break;
case 1:
// Unlike the first box, this one takes a loaded bitmap rather than an asset name. It has one
// button, "OK", and a height of 50%, so 207 tall at top 103.
_box2._initialize(processBA,_activity,main.getObject(),"box2","OK","","","H",(int) (1),__c.PerXToCurrent((float) (90),processBA),__c.PerYToCurrent((float) (50),processBA),__c.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),__c.Colors.ARGB((int) (255),(int) (51),(int) (102),(int) (153)),__c.Colors.Black,__c.Colors.ARGB((int) (255),(int) (240),(int) (240),(int) (240)),__c.Colors.ARGB((int) (255),(int) (51),(int) (102),(int) (153)),(int) (40),__c.LoadBitmap(__c.File.getDirAssets(),_icon));
_box2._title.setText(BA.ObjectToCharSequence("Message box 2"));
_box2._showshadow();
_box2._showmessage("The appointment is saved.","C");
break;
}
;
return "";
}
public String  _box_risp() throws Exception{
// The label shows the answer, for example "Menu (no)", or "Menu ()" when a touch outside the first
// box answered with no button.
_label.setText(BA.ObjectToCharSequence("Menu ("+_box._buttonselected+")"));
_box._chiude_box();
return "";
}
public String  _box2_risp() throws Exception{
_label.setText(BA.ObjectToCharSequence("Menu ("+_box2._buttonselected+")"));
_box2._chiude_box();
return "";
}
/**
 * Enable state of the full-screen panel. MiomsgboxTest sees the panel disabled while the first box
 * is open and enabled again once it has closed.
 */
public String  _disabilita_pan() throws Exception{
_pan.setEnabled(__c.False);
return "";
}
public String  _abilita_pan() throws Exception{
_pan.setEnabled(__c.True);
return "";
}
}
