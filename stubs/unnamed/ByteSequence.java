// Stand-in for the library's immutable byte sequence: a chunk, or a balanced tree of chunks.
package unnamed;

import java.util.Iterator;

public abstract class ByteSequence {
    public static final ByteSequence EMPTY = new LiteralBytes(new byte[0]);

    public abstract int size();

    /** Copies the bytes to target from offset on. */
    abstract void copyTo(byte[] target, int offset);

    public final byte[] toByteArray() {
        byte[] bytes = new byte[size()];
        copyTo(bytes, 0);
        return bytes;
    }

    /** Joins the next count sequences of chunks, in order, halving the count at each level. */
    public static ByteSequence balancedConcat(Iterator<ByteSequence> chunks, int count) {
        // In this stub a count below 1 recurses until the stack overflows, whereas the library
        // throws IllegalArgumentException.
        if (count == 1) {
            return chunks.next();
        }
        ByteSequence left = balancedConcat(chunks, count / 2);
        ByteSequence right = balancedConcat(chunks, count - count / 2);
        return new ByteSequence() {
            @Override
            public int size() {
                return left.size() + right.size();
            }

            @Override
            void copyTo(byte[] target, int offset) {
                left.copyTo(target, offset);
                right.copyTo(target, offset + left.size());
            }
        };
    }
}
