// Stand-in for agraham's Reflection library for B4A (no registry serves it): calls a public method
// of Target by name, with its parameter types named; "java.lang.int" is the primitive int, given
// as a string.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Object Target;

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return RunMethod4(method, new Object[] {arg}, new String[] {type});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i].equals("java.lang.int")) {
                classes[i] = int.class;
                args[i] = Integer.parseInt((String) args[i]);
            } else
                classes[i] = Class.forName(types[i]);
        }
        return Target.getClass().getMethod(method, classes).invoke(Target, args);
    }
}
