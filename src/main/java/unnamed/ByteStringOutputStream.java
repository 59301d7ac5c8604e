/*
 * Collects written bytes in a current buffer plus a list of finished chunks, and turns them into
 * one ByteSequence on demand. flushedCount counts bytes already moved into chunks and position
 * counts bytes used in buffer, so their sum is the total size. Writes fill the buffer until it is
 * full, then startNewBuffer seals it as a chunk and allocates a new one; toByteString seals the
 * partial buffer and concatenates all chunks. The write, toByteString and size-reading paths
 * synchronize on the stream.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ByteStringOutputStream extends OutputStream {
    public static final byte[] EMPTY_BUFFER;

    public byte[] buffer;

    public final ArrayList chunks;

    public int flushedCount;

    public int position;

    public ByteStringOutputStream() {
        ArrayList arrayList = new ArrayList();
        this.chunks = arrayList;
        this.buffer = new byte[128];
    }

    /**
     * Seals the whole current array as a chunk without copying; it is never written again because
     * a new array replaces it. Example: with 1000 bytes already in chunks, a request for 22 yields
     * max(128, max(22, 500)) = 500 bytes.
     */
    public final void startNewBuffer(int i) {
        ArrayList arrayList = this.chunks;
        byte[] bArr = this.buffer;
        LiteralBytes chunk = new LiteralBytes(bArr);
        arrayList.add(chunk);
        this.flushedCount += bArr.length;
        // Grow by half of everything written so far, never below the requested or initial size.
        int max = Math.max(128, Math.max(i, this.flushedCount >>> 1));
        this.buffer = new byte[max];
        this.position = 0;
    }

    /**
     * A partly filled buffer is copied into an exact-size array because the buffer is kept and
     * reused from index 0 afterwards; a full buffer is handed over as is and replaced by
     * EMPTY_BUFFER. An empty buffer adds no chunk.
     */
    public final void flushPartial() {
        int i = this.position;
        byte[] bArr = this.buffer;
        int length = bArr.length;
        ArrayList arrayList = this.chunks;
        if (i < length) {
            if (i > 0) {
                int min = Math.min(bArr.length, i);
                byte[] bArr2 = new byte[i];
                System.arraycopy(bArr, 0, bArr2, 0, min);
                arrayList.add(new LiteralBytes(bArr2));
            }
        } else {
            arrayList.add(new LiteralBytes(bArr));
            this.buffer = EMPTY_BUFFER;
        }
        this.flushedCount += this.position;
        this.position = 0;
    }

    public final synchronized ByteSequence toByteString() {
        flushPartial();
        ArrayList arrayList = this.chunks;
        // A stream that never received bytes yields the shared ByteSequence.EMPTY.
        if (arrayList.isEmpty()) {
            return ByteSequence.EMPTY;
        }
        return ByteSequence.balancedConcat(arrayList.iterator(), arrayList.size());
    }

    @Override
    public final String toString() {
        String hexString = Integer.toHexString(System.identityHashCode(this));
        int i;
        synchronized (this) {
            i = this.flushedCount + this.position;
        }
        return String.format("<ByteString.Output@%s size=%d>", hexString, Integer.valueOf(i));
    }

    @Override
    public final synchronized void write(byte[] bArr, int i, int i2) {
        byte[] bArr2 = this.buffer;
        int position = this.position;
        // Fast path when the bytes fit in the remaining space.
        if (i2 <= bArr2.length - position) {
            System.arraycopy(bArr, i, bArr2, position, i2);
            this.position += i2;
            return;
        }
        // Otherwise fills the rest of the current buffer, then starts a new one at least as large
        // as the remainder. Example: buffer 128, position 100, writing 50 copies 28 now and the
        // other 22 to the start of the next buffer, leaving position 22.
        int length = bArr2.length - position;
        System.arraycopy(bArr, i, bArr2, position, length);
        int i4 = i2 - length;
        startNewBuffer(i4);
        System.arraycopy(bArr, i + length, this.buffer, 0, i4);
        this.position = i4;
    }

    @Override
    public final synchronized void write(int i) {
        // A full buffer, including EMPTY_BUFFER after a full flush, triggers a new buffer first;
        // in the EMPTY_BUFFER case startNewBuffer seals a zero-length chunk.
        if (this.position == this.buffer.length) {
            startNewBuffer(1);
        }
        byte[] bArr = this.buffer;
        int i2 = this.position;
        this.position = i2 + 1;
        // Only the low 8 bits of the int are kept.
        bArr[i2] = (byte) i;
    }

    static {
        EMPTY_BUFFER = new byte[0];
    }
}
