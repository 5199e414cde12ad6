/*
 * Reflection helpers that look up public methods, inherited ones included, by class name and
 * parameter types. findMethod only reports whether the lookup succeeds. invokeMethodOnExistObject
 * calls the method on target; it logs any reflective failure, including an exception thrown by the
 * method, and then returns null.
 */
package com.obvanix.sdk.channel.platform.tools;

public class ClassUtils {
    public static boolean findMethod(String className, String method, Object[] args, Class[] types) {
        try {
            Class.forName(className).getMethod(method, types);
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    public static Object invokeMethodOnExistObject(Object target, String className, String method, Object[] args, Class[] types) {
        try {
            return Class.forName(className).getMethod(method, types).invoke(target, args);
        } catch (ReflectiveOperationException e) {
            PlatformLog.e(e);
            return null;
        }
    }
}
