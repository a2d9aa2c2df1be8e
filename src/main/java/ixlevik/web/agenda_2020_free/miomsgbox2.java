/*
 * Builds and runs a custom message box over an activity: a dimmed full-screen panel holds a
 * centred box with an icon, a title, a scrollable message area and up to three tap panels that act
 * as buttons. _initialize must run first. It creates every view, lays them out from the screen
 * size and starts the fade-in. The show* methods can then replace or move the content. Releasing a
 * button stores its tag in _buttonselected, disables all buttons and queues a call to the
 * "<event>_risp" sub of the module given to _initialize. _chiude_box slides the box off to the
 * right and empties it.
 */
package ixlevik.web.agenda_2020_free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The BA runtime drives instances by event name. The names given to Initialize and to the
 * animations ("BackPanel", "PressedButton", "apre_box", "chiude_box") match the methods below that
 * carry that prefix plus the event.
 */
public class miomsgbox2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances. The first instance fills it through loadHtSubs, and every later BA
     * reuses it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance, so repeated _initialize calls reuse it, but
        // the class globals are still reset on every call.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ixlevik.web.agenda_2020_free.miomsgbox2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // When the shell-mode check is true, _class_globals is called directly by reflection.
        // Otherwise it is raised through the BA as the "class_globals" event. Either way every
        // field below is reset.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", miomsgbox2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public ixlevik.web.agenda_2020_free.rectdrawable _rdr = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _msgscrollview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _mbicon = null;
public Object _msgmodule = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _shadow = null;
public String _msgboxevent = "";
public String _msgorientation = "";
public int _msgnumberofbuttons = 0;
/**
 * Left edge the dim panel settles at when opening ends, and the starting point of the closing
 * slide; only _class_globals assigns it, to 0.
 */
public int _pos_box = 0;
/**
 * Holds the box back colour, so a released button panel can return to it after showing the pressed
 * colour.
 */
public int _c_1 = 0;
/**
 * Text size shared by the three button captions, worked out in _initialize.
 */
public int _bt_textsize = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _yesbuttonpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _nobuttonpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _cancelbuttonpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.LabelWrapper _message = null;
public anywheresoftware.b4a.objects.LabelWrapper _yesbuttoncaption = null;
public anywheresoftware.b4a.objects.LabelWrapper _nobuttoncaption = null;
public anywheresoftware.b4a.objects.LabelWrapper _cancelbuttoncaption = null;
/**
 * Tag of the last released button ("yes", "no" or "cancel"). The "_risp" sub is called with no
 * argument, so the choice is carried only by this field.
 */
public String _buttonselected = "";
public anywheresoftware.b4a.objects.AnimationWrapper _m1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animations = null;
public b4a.example.dateutils _dateutils = null;
public ixlevik.web.agenda_2020_free.main _main = null;
public ixlevik.web.agenda_2020_free.slidingpanels _slidingpanels = null;
public ixlevik.web.agenda_2020_free.allarmi _allarmi = null;
public ixlevik.web.agenda_2020_free.starter _starter = null;
public ixlevik.web.agenda_2020_free.wid_age_var _wid_age_var = null;
/**
 * Needs _initialize to have added and filled _backpanel; _initialize calls it as its last step.
 */
public String  _apre_box() throws Exception{
_backpanel.setVisible(__c.True);
_backpanel.BringToFront();
 // fade the box in
_m1.InitializeAlpha(ba,"apre_box",(float) (0),(float) (1));
// _animations is the same object as _m1 (see _class_globals), so this sets the fade that _m1 runs
// to 200 ms.
_animations.setDuration((long) (200));
// When the fade ends, the BA raises "apre_box_animationend", which places the panel at _pos_box.
_m1.Start((android.view.View)(_backpanel.getObject()));
return "";
}
public String  _apre_box_animationend() throws Exception{
// Until this runs, the panel keeps the off-screen left set in _initialize; with _pos_box at 0 it
// now covers the whole screen.
_backpanel.setLeft(_pos_box);
return "";
}
public String  _backpanel_touch(int _action,float _x,float _y) throws Exception{
// Touches on the dim area around the box arrive here because _backpanel was initialized with the
// "BackPanel" event name.
if (__c.SubExists(ba,_msgmodule,_msgboxevent+"_risp")) { 
 };
return "";
}
public String  _but_disable() throws Exception{
// Called on each button release. Android calls a touch listener only for an enabled view, so the
// buttons raise no further events until _but_enable runs.
_yesbuttonpanel.setEnabled(__c.False);
_nobuttonpanel.setEnabled(__c.False);
_cancelbuttonpanel.setEnabled(__c.False);
return "";
}
public String  _but_enable() throws Exception{
// Re-enables the three buttons turned off by _but_disable, so the open box can take another
// choice.
_yesbuttonpanel.setEnabled(__c.True);
_nobuttonpanel.setEnabled(__c.True);
_cancelbuttonpanel.setEnabled(__c.True);
return "";
}
public String  _chiude_box() throws Exception{
 // slide the box out to the right
_m1.InitializeTranslate(ba,"chiude_box",__c.DipToCurrent(0),__c.DipToCurrent(0),__c.PerXToCurrent((float) (100),ba)-_pos_box,__c.DipToCurrent(0));
_animations.setDuration((long) (200));
_m1.Start((android.view.View)(_backpanel.getObject()));
return "";
}
public String  _chiude_box_animationend() throws Exception{
// A view animation moves only the drawing, so here the panel's real left is set to the screen's
// right edge, where the slide ended.
_backpanel.setLeft(__c.PerXToCurrent((float) (100),ba));
_backpanel.SendToBack();
// With its children removed, the box has to be built again through _initialize before it can be
// shown; _apre_box alone would bring back only the empty dim panel.
_backpanel.RemoveAllViews();
return "";
}
/**
 * Runs from innerInitialize on every _initialize call, so each build starts from fresh wrappers.
 */
public String  _class_globals() throws Exception{
_rdr = new ixlevik.web.agenda_2020_free.rectdrawable();
_msgscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_mbicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
 // module that receives the "_risp" event
_msgmodule = new Object();
_backpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_shadow = new anywheresoftware.b4a.objects.PanelWrapper();
_msgboxevent = "";
_msgorientation = "";
_msgnumberofbuttons = 0;
_pos_box = 0;
_c_1 = 0;
_bt_textsize = 0;
 // the panel containing the box
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_yesbuttonpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_nobuttonpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_cancelbuttonpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_message = new anywheresoftware.b4a.objects.LabelWrapper();
_yesbuttoncaption = new anywheresoftware.b4a.objects.LabelWrapper();
_nobuttoncaption = new anywheresoftware.b4a.objects.LabelWrapper();
_cancelbuttoncaption = new anywheresoftware.b4a.objects.LabelWrapper();
_buttonselected = "";
_m1 = new anywheresoftware.b4a.objects.AnimationWrapper();
_animations = new anywheresoftware.b4a.objects.AnimationWrapper();
// Makes _animations and _m1 one object, so durations set through _animations apply to the
// animations started through _m1.
_animations = _m1;
_pos_box = 0;
return "";
}
/**
 * Empty captions fall back to "Yes", "No" and "Cancel". Orientation "V" (any case) stacks the
 * buttons; any other value puts them side by side. _boxwidthfull and _boxheightfull are pixels.
 * The icon is used only if it is initialized.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,Object _msgmodule,String _boxmsgevent,String _button1caption,String _button2caption,String _button3caption,String _orientation,int _numberofbuttons,double _boxwidthfull,double _boxheightfull,int _titlecolor,int _titlebackcolor,int _textcolor,int _backcolor,int _buttontextcolor,int _buttonheightdip,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
// Must come first, because every wrapper below is initialized against ba.
innerInitialize(_ba);
String _factor = "";
int _buttonheight = 0;
String _buttonwidth = "";
this._msgmodule = _msgmodule;
_msgorientation = _orientation;
_msgnumberofbuttons = _numberofbuttons;
 // scale factor from the screen size compared to a 320x480 reference
_factor = BA.NumberToString((__c.PerXToCurrent((float) (100),ba)+__c.PerYToCurrent((float) (100),ba))/(double)(__c.DipToCurrent(320)+__c.DipToCurrent(480))-1);
_factor = BA.NumberToString(Double.parseDouble(_factor)*0.3+1);
 // save event name
_msgboxevent = _boxmsgevent;
_c_1 = _backcolor;
 // backpanel contains the box and catches the touches around it
_backpanel.Initialize(ba,"BackPanel");
_panel.Initialize(ba,"");
_shadow.Initialize(ba,"");
_mbicon.Initialize(ba,"");
_mbicon.setGravity(__c.Gravity.FILL);
_title.Initialize(ba,"");
_msgscrollview.Initialize(ba,__c.DipToCurrent(0));
_message.Initialize(ba,"");
// The three button panels share the "PressedButton" event, so _pressedbutton_touch tells them
// apart by the tags set further down.
_yesbuttonpanel.Initialize(ba,"PressedButton");
_nobuttonpanel.Initialize(ba,"PressedButton");
_cancelbuttonpanel.Initialize(ba,"PressedButton");
_yesbuttoncaption.Initialize(ba,"");
_nobuttoncaption.Initialize(ba,"");
_cancelbuttoncaption.Initialize(ba,"");
 // added off screen, moved in by the opening animation
_act.AddView((android.view.View)(_backpanel.getObject()),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent(0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// Alpha 160 of 255 leaves the activity partly visible behind the box.
_backpanel.setColor(__c.Colors.ARGB((int) (160),(int) (0),(int) (0),(int) (0)));
_backpanel.AddView((android.view.View)(_panel.getObject()),__c.DipToCurrent(0),__c.DipToCurrent(0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_panel.setWidth((int) (_boxwidthfull));
_panel.setHeight((int) (_boxheightfull));
_panel.setColor(_backcolor);
// Centres the box: a 600 px box on a 720 px wide screen gets left (720-600)/2 = 60.
_panel.setLeft((int) ((__c.PerXToCurrent((float) (100),ba)-_panel.getWidth())/2.0));
_panel.setTop((int) ((__c.PerYToCurrent((float) (100),ba)-_panel.getHeight())/2.0));
// The shadow starts 6 and 4 dip (times the factor) left of and above the box and is 15 dip (times
// the factor) larger each way. It is then sent behind the box. _showshadow gives it its drawable.
_backpanel.AddView((android.view.View)(_shadow.getObject()),(int) (_panel.getLeft()-__c.DipToCurrent(6)*Double.parseDouble(_factor)),(int) (_panel.getTop()-__c.DipToCurrent(4)*Double.parseDouble(_factor)),(int) (_panel.getWidth()+__c.DipToCurrent(15)*Double.parseDouble(_factor)),(int) (_panel.getHeight()+__c.DipToCurrent(15)*Double.parseDouble(_factor)));
_shadow.SendToBack();
_buttonheight = __c.DipToCurrent(_buttonheightdip);
_panel.AddView((android.view.View)(_mbicon.getObject()),__c.DipToCurrent(5),__c.DipToCurrent(5),__c.DipToCurrent(50),__c.DipToCurrent(50));
_panel.AddView((android.view.View)(_title.getObject()),__c.DipToCurrent(60),__c.DipToCurrent(0),_panel.getWidth(),__c.DipToCurrent(60));
_panel.AddView((android.view.View)(_msgscrollview.getObject()),__c.DipToCurrent(5),__c.DipToCurrent(70),_panel.getWidth(),__c.DipToCurrent(60));
// All three buttons start at the same place on the bottom strip, _buttonheight high. They are
// spread out below according to the orientation.
_panel.AddView((android.view.View)(_yesbuttonpanel.getObject()),__c.DipToCurrent(0),_panel.getHeight()-_buttonheight,_buttonheight,_buttonheight-__c.DipToCurrent(1));
_panel.AddView((android.view.View)(_nobuttonpanel.getObject()),__c.DipToCurrent(0),_panel.getHeight()-_buttonheight,_buttonheight,_buttonheight-__c.DipToCurrent(1));
_panel.AddView((android.view.View)(_cancelbuttonpanel.getObject()),__c.DipToCurrent(0),_panel.getHeight()-_buttonheight,_buttonheight,_buttonheight-__c.DipToCurrent(1));
_msgscrollview.getPanel().AddView((android.view.View)(_message.getObject()),__c.DipToCurrent(0),__c.DipToCurrent(0),_msgscrollview.getWidth(),_msgscrollview.getHeight());
// The message height is measured down to the yes button's top. This holds here because all three
// buttons were just placed on the bottom strip.
_message.setHeight(_yesbuttonpanel.getTop()-_message.getTop()-__c.DipToCurrent(10));
// The scroll view is made taller than the box here. _mbicon_top, _showpan, _showpan2 and
// _showtitleup set its final height.
_msgscrollview.setHeight((int) (_panel.getHeight()*1.5));
_msgscrollview.getPanel().setHeight(_msgscrollview.getHeight());
 // vertical orientation: buttons stacked one under the other
if (_orientation.toUpperCase().equals("V")) { 
// Example: with three buttons the yes panel's top is the box height minus 150 dip, no comes 52 dip
// lower and cancel another 52 dip below that.
_yesbuttonpanel.setTop(_panel.getHeight()-__c.DipToCurrent(50)*_numberofbuttons);
_nobuttonpanel.setTop(_yesbuttonpanel.getTop()+__c.DipToCurrent(52));
_cancelbuttonpanel.setTop(_nobuttonpanel.getTop()+__c.DipToCurrent(52));
 };
if (_icon.IsInitialized()) { 
_mbicon.SetBackgroundImageNew(_icon.getObject());
 }else {
 // no icon: the title starts at the left edge
_title.setText(BA.ObjectToCharSequence(_title.getText().trim()));
_title.setLeft(__c.DipToCurrent(5));
 };
_title.setWidth(_panel.getWidth()-_title.getLeft()-__c.DipToCurrent(10));
_title.setGravity(__c.Gravity.CENTER_VERTICAL);
_title.setTextColor(_titlecolor);
// Sizes scale by the factor plus a fixed step: a title size of 14 with factor 1.075 becomes
// 14*1.075+4 = 19.05.
_title.setTextSize((float) (_title.getTextSize()*Double.parseDouble(_factor)+4));
_title.setColor(_titlebackcolor);
_message.setWidth(_panel.getWidth()-_message.getLeft()-__c.DipToCurrent(10));
_message.setGravity(__c.Gravity.CENTER);
_message.setTextColor(_textcolor);
_message.setTextSize((float) (_message.getTextSize()*Double.parseDouble(_factor)+1));
_bt_textsize = (int) (_message.getTextSize());
// Captions shrink when the message size exceeds a third of the button height. With a 120 px button
// and a message size of 45, 40 < 45, so the captions get 45/1.5 = 30.
if (_buttonheight/(double)3<_bt_textsize) { 
_bt_textsize = (int) (_message.getTextSize()/(double)1.5);};
_yesbuttoncaption.setTextSize(_bt_textsize);
_nobuttoncaption.setTextSize(_bt_textsize);
_cancelbuttoncaption.setTextSize(_bt_textsize);
if (_orientation.toUpperCase().equals("V")) { 
_buttonwidth = BA.NumberToString(_panel.getWidth());
 }else {
// Side-by-side buttons split the width: a 300 px box with three buttons gives 300/3-2 = 98 px
// each. Stacked buttons take the full box width.
_buttonwidth = BA.NumberToString(_panel.getWidth()/(double)_numberofbuttons-2);
 };
_yesbuttonpanel.setWidth((int) (Double.parseDouble(_buttonwidth)));
_yesbuttonpanel.setLeft(__c.DipToCurrent(1));
 // the tag tells which button was pressed
_yesbuttonpanel.setTag((Object)("yes"));
_yesbuttonpanel.AddView((android.view.View)(_yesbuttoncaption.getObject()),__c.DipToCurrent(0),__c.DipToCurrent(0),_yesbuttonpanel.getWidth(),_yesbuttonpanel.getHeight());
_yesbuttoncaption.setGravity(__c.Gravity.CENTER);
_yesbuttoncaption.setTextColor(_buttontextcolor);
if (_button1caption.equals("")) { 
_yesbuttoncaption.setText(BA.ObjectToCharSequence("Yes"));
 }else {
_yesbuttoncaption.setText(BA.ObjectToCharSequence(_button1caption));
 };
_nobuttonpanel.setWidth((int) (Double.parseDouble(_buttonwidth)));
if (_orientation.toUpperCase().equals("V")) { 
_nobuttonpanel.setLeft(__c.DipToCurrent(0));
 }else {
// Side by side, no starts after yes plus 3 dip, and cancel starts after both plus 6 dip. With 98
// px buttons at density 1 the lefts are 1, 101 and 202.
_nobuttonpanel.setLeft(_yesbuttonpanel.getWidth()+__c.DipToCurrent(3));
 };
_nobuttonpanel.setTag((Object)("no"));
_nobuttonpanel.AddView((android.view.View)(_nobuttoncaption.getObject()),__c.DipToCurrent(0),__c.DipToCurrent(0),_nobuttonpanel.getWidth(),_nobuttonpanel.getHeight());
_nobuttoncaption.setGravity(__c.Gravity.CENTER);
_nobuttoncaption.setTextColor(_buttontextcolor);
if (_button2caption.equals("")) { 
_nobuttoncaption.setText(BA.ObjectToCharSequence("No"));
 }else {
_nobuttoncaption.setText(BA.ObjectToCharSequence(_button2caption));
 };
_cancelbuttonpanel.setWidth((int) (Double.parseDouble(_buttonwidth)));
if (_orientation.toUpperCase().equals("V")) { 
_cancelbuttonpanel.setLeft(__c.DipToCurrent(0));
 }else {
_cancelbuttonpanel.setLeft(_yesbuttonpanel.getWidth()+_nobuttonpanel.getWidth()+__c.DipToCurrent(6));
 };
_cancelbuttonpanel.setTag((Object)("cancel"));
_cancelbuttonpanel.AddView((android.view.View)(_cancelbuttoncaption.getObject()),__c.DipToCurrent(0),__c.DipToCurrent(0),_cancelbuttonpanel.getWidth(),_cancelbuttonpanel.getHeight());
_cancelbuttoncaption.setGravity(__c.Gravity.CENTER);
_cancelbuttoncaption.setTextColor(_buttontextcolor);
if (_button3caption.equals("")) { 
_cancelbuttoncaption.setText(BA.ObjectToCharSequence("Cancel"));
 }else {
_cancelbuttoncaption.setText(BA.ObjectToCharSequence(_button3caption));
 };
// The box starts opening as soon as it is built, so later show* calls act on a box that is already
// in view.
_apre_box();
return "";
}
/**
 * Lays out the icon from the box shape. A box taller than wide puts the icon below the title at
 * half height and twice as wide as high. Otherwise the icon collapses and the message area runs
 * from the title down to the buttons.
 */
public String  _mbicon_top() throws Exception{
 // portrait box: icon centred under the title
if (_panel.getHeight()>_panel.getWidth()) { 
_mbicon.setTop((int) (_title.getHeight()*1.5));
_mbicon.setHeight((int) (_mbicon.getHeight()*0.5));
_mbicon.setWidth((int) (_mbicon.getHeight()*2));
// Example: a 600 px wide box with a 50 px icon gets height 25, width 50 and left 300-25 = 275.
_mbicon.setLeft((int) (_panel.getWidth()*0.5-_mbicon.getWidth()*0.5));
// The message area goes below the icon, shifted by 45% of its current height minus half the
// message height, then shrinks to the message height.
_msgscrollview.setTop((int) (_mbicon.getTop()+_mbicon.getHeight()+_msgscrollview.getHeight()*0.45-_message.getHeight()*0.5));
_msgscrollview.setHeight(_message.getHeight());
 }else {
_mbicon.setHeight((int) (0));
_msgscrollview.setTop(_title.getHeight());
_msgscrollview.setHeight(_yesbuttonpanel.getTop());
 };
return "";
}
/**
 * Multiplies the current size, so two calls with 1.2 give 1.44 times the starting size.
 */
public String  _message_text_size(double _factor) throws Exception{
_message.setTextSize((float) (_message.getTextSize()*_factor));
return "";
}
/**
 * An _action of 0 or 1 is Android's down or up touch action; moves and cancels change nothing.
 */
public String  _pressedbutton_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the touched button panel, which lets this one handler serve all three buttons.
_p.setObject((android.view.ViewGroup)(__c.Sender(ba)));
 // the button is pressed
if (_action==0) { 
_p.setColor(__c.Colors.ARGB((int) (255),(int) (0),(int) (140),(int) (140)));
 };
 // the button is released
if (_action==1) { 
_p.setColor(_c_1);
_buttonselected = BA.ObjectToString(_p.getTag());
_but_disable();
if (__c.SubExists(ba,_msgmodule,_msgboxevent+"_risp")) { 
// CallSubDelayed queues the call instead of running it inside the touch event. Because the sub is
// checked by name first, a module without "<event>_risp" is skipped.
__c.CallSubDelayed(ba,_msgmodule,_msgboxevent+"_risp");};
 };
return "";
}
/**
 * Any align value other than L, C or R (case-insensitive) keeps the left gravity set before the
 * switch.
 */
public String  _showmessage(String _text,String _align) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
String _gravity = "";
_su = new anywheresoftware.b4a.objects.StringUtils();
_gravity = BA.NumberToString(__c.Gravity.LEFT);
 // alignment: L = left, C = center, R = right
switch (BA.switchObjectToInt(_align.toUpperCase(),"L","C","R")) {
case 0:
_gravity = BA.NumberToString(__c.Gravity.LEFT);
 break;
case 1:
_gravity = BA.NumberToString(__c.Gravity.CENTER);
 break;
case 2:
_gravity = BA.NumberToString(__c.Gravity.RIGHT);
 break;
}
;
_message.setText(BA.ObjectToCharSequence(_text));
_message.setGravity((int) (Double.parseDouble(_gravity)));
// The scroll content and the label both take the measured text height, so text taller than the
// message area can scroll. The measure uses the label's current width and text size.
_msgscrollview.getPanel().setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_message.getObject()),BA.ObjectToCharSequence(_message.getText())));
_message.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_message.getObject()),BA.ObjectToCharSequence(_message.getText())));
return "";
}
/**
 * Collapses the icon and puts the caller's panel, _h px high, in the scroll area. The area runs
 * from 5 px below the title to 5 dip above the buttons, and the panel is the scroll width minus 8
 * dip.
 */
public String  _showpan(anywheresoftware.b4a.objects.PanelWrapper _p,int _h) throws Exception{
_mbicon.setHeight((int) (0));
_msgscrollview.setTop(_title.getHeight()+_mbicon.getHeight()+5);
_msgscrollview.setHeight(_panel.getHeight()-_msgscrollview.getTop()-_yesbuttonpanel.getHeight()-__c.DipToCurrent(5));
_msgscrollview.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),_msgscrollview.getWidth()-__c.DipToCurrent(8),_h);
_msgscrollview.getPanel().setHeight(_h);
return "";
}
/**
 * Like _showpan, but keeps the icon height and starts the area at twice the title height plus the
 * icon height.
 */
public String  _showpan2(anywheresoftware.b4a.objects.PanelWrapper _p,int _h) throws Exception{
_msgscrollview.setTop((int) (2*_title.getHeight()+_mbicon.getHeight()));
_msgscrollview.setHeight(_panel.getHeight()-_msgscrollview.getTop()-_yesbuttonpanel.getHeight()-__c.DipToCurrent(5));
_msgscrollview.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),_msgscrollview.getWidth()-__c.DipToCurrent(8),_h);
_msgscrollview.getPanel().setHeight(_h);
return "";
}
/**
 * Adds the caller's panel at the scroll width minus 2 dip and sets the content height to
 * _lengthpanel so it scrolls. The scroll view's own top and height stay as they are, and the icon
 * collapses.
 */
public String  _showscroll(anywheresoftware.b4a.objects.PanelWrapper _scrollpanel,int _lengthpanel) throws Exception{
_msgscrollview.getPanel().AddView((android.view.View)(_scrollpanel.getObject()),(int) (0),(int) (0),_msgscrollview.getWidth()-__c.DipToCurrent(2),_lengthpanel);
_mbicon.setHeight((int) (0));
_msgscrollview.getPanel().setHeight(_lengthpanel);
return "";
}
public String  _showseparators(int _headerseparatorheight,int _headerseparatorcolor,int _buttonsseparatorcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cs = null;
_cs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cs.Initialize((android.view.View)(_panel.getObject()));
if (_headerseparatorheight>0) { 
_cs.DrawLine(__c.DipToCurrent(0),(float) (__c.DipToCurrent(_headerseparatorheight)),__c.PerXToCurrent((float) (100),ba),(float) (__c.DipToCurrent(_headerseparatorheight)),_headerseparatorcolor,(float) (3));
 };
_cs.DrawLine(__c.DipToCurrent(0),(float) (_yesbuttonpanel.getTop()-__c.DipToCurrent(2)),__c.PerXToCurrent((float) (100),ba),(float) (_yesbuttonpanel.getTop()-__c.DipToCurrent(2)),_buttonsseparatorcolor,(float) (1));
if (_msgnumberofbuttons==2 && _msgorientation.toUpperCase().equals("V")==__c.False) { 
_cs.DrawLine((float) ((_panel.getWidth()/(double)2)),(float) ((_yesbuttonpanel.getTop()-__c.DipToCurrent(2))),(float) ((_panel.getWidth()/(double)2)),(float) ((_panel.getHeight())),_buttonsseparatorcolor,(float) (1));
 }else {
_cs.DrawLine(__c.DipToCurrent(0),(float) (_nobuttonpanel.getTop()-__c.DipToCurrent(2)),(float) (_panel.getWidth()),(float) (_nobuttonpanel.getTop()-__c.DipToCurrent(2)),_buttonsseparatorcolor,(float) (1));
 };
// Three side-by-side buttons get dividers at a third of the width, and again at that point plus
// the yes width plus 3 dip. For a 300 px box with 98 px buttons at density 1 that is x = 100 and
// 201. Otherwise a horizontal line goes 2 dip above the cancel button.
if (_msgnumberofbuttons==3 && _msgorientation.toUpperCase().equals("V")==__c.False) { 
_cs.DrawLine((float) ((_panel.getWidth()/(double)3)),(float) ((_yesbuttonpanel.getTop()-__c.DipToCurrent(2))),(float) ((_panel.getWidth()/(double)3)),(float) ((_panel.getHeight())),_buttonsseparatorcolor,(float) (1));
_cs.DrawLine((float) ((_panel.getWidth()/(double)3+_yesbuttonpanel.getWidth()+__c.DipToCurrent(3))),(float) ((_yesbuttonpanel.getTop()-__c.DipToCurrent(2))),(float) ((_panel.getWidth()/(double)3+_yesbuttonpanel.getWidth()+__c.DipToCurrent(3))),(float) ((_panel.getHeight())),_buttonsseparatorcolor,(float) (1));
 }else {
_cs.DrawLine(__c.DipToCurrent(0),(float) (_cancelbuttonpanel.getTop()-__c.DipToCurrent(2)),(float) (_panel.getWidth()),(float) (_cancelbuttonpanel.getTop()-__c.DipToCurrent(2)),_buttonsseparatorcolor,(float) (1));
 };
 // without invalidate the separators are not shown
_panel.Invalidate();
return "";
}
public String  _showshadow() throws Exception{
// Built from black, transparent, 0.78 and the box size, so _panel must already be sized by
// _initialize.
_shadow.setBackground((android.graphics.drawable.Drawable)(_rdr._initialize(ba,__c.Colors.Black,__c.Colors.Transparent,(float) (0.78),_panel.getWidth(),_panel.getHeight()).getObject()));
return "";
}
/**
 * Rearranges the box into a title band across the top, a wide icon below it and the message area
 * under that.
 */
public String  _showtitleup() throws Exception{
String _factor = "";
 // scale factor from the screen size compared to a 320x480 reference
_factor = BA.NumberToString((__c.PerXToCurrent((float) (100),ba)+__c.PerYToCurrent((float) (100),ba))/(double)(__c.DipToCurrent(320)+__c.DipToCurrent(480))-1);
_factor = BA.NumberToString(Double.parseDouble(_factor)*0.3+1);
_title.setTop((int) (0));
_title.setLeft((int) (0));
_title.setWidth(_panel.getWidth());
// Example: a title height of 60 with factor 1.075 gives 60/2*1.075 = 32.25, cut to 32.
_title.setHeight((int) (_title.getHeight()/(double)2*Double.parseDouble(_factor)));
_title.setGravity(__c.Gravity.CENTER);
_mbicon.setLeft(__c.DipToCurrent(10));
_mbicon.setWidth(_panel.getWidth()-__c.DipToCurrent(20));
_mbicon.setHeight((int) (_mbicon.getWidth()/(double)2.0));
// The icon is twice as wide as high and centred on a quarter of the box height, pushed down by the
// title. For an 800 px high box, a 580 px icon (height 290) and a title of 60, the top is
// 200-145+60 = 115.
_mbicon.setTop((int) (_panel.getHeight()*0.25-_mbicon.getHeight()/(double)2.0+_title.getHeight()));
_mbicon.setGravity(__c.Gravity.FILL);
_msgscrollview.setTop(_mbicon.getTop()+_mbicon.getHeight());
_msgscrollview.setHeight(_panel.getHeight()-_msgscrollview.getTop()-_yesbuttonpanel.getHeight()-__c.DipToCurrent(5));
return "";
}
/**
 * Records the sender and returns SubNotFound for every name, so no sub is handled here by direct
 * dispatch.
 */
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
