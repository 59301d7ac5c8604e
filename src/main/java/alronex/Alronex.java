/*
 * An uninstantiable holder whose empty touch method does nothing but make the class load and
 * initialize when it is called.
 */
package alronex;

/**
 * Package class of the binding. The proxies touch it in their static initializers so that it is
 * initialized before any native call.
 */
public abstract class Alronex {
    private Alronex() {}

    public static void touch() {}
}
