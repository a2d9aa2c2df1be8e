// Stand-in for the B4A runtime's ActivityWrapper (no registry serves it): the activity's own
// BALayout, to which modules add their views.
package anywheresoftware.b4a.objects;

public class ActivityWrapper extends PanelWrapper {
}
