// Stand-in for the library's two-argument function type.
package unnamed;

public interface BinaryFunction {
    Object invoke(Object arg1, Object arg2);
}
