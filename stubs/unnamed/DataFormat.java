// Stand-in for the library's three-argument function type.
package unnamed;

public interface DataFormat {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
