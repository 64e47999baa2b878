/*
 * Contract for a buffered byte source that is also a readable NIO channel: callers check or demand
 * buffered data with request, require and exhausted, then read primitives, strings and byte
 * strings or search by index. buffer exposes the backing SourceBuffer, and several reads declare
 * EOFException for input that ends early.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface BufferedSource extends ByteSource, ReadableByteChannel {
    long indexOfElement(ByteSet targetBytes);

    void copyTo(SourceBuffer out, long offset) throws EOFException;

    boolean rangeEquals(long offset, ByteString bytes);

    String readString(Charset charset);

    boolean request(long byteCount);

    String readUtf8Line() throws EOFException;

    SourceBuffer buffer();

    void require(long byteCount);

    long readDecimalLong() throws EOFException;

    InputStream inputStream();

    ByteString readByteString(long byteCount);

    long indexOfByteString(ByteString bytes);

    boolean exhausted();

    byte readByte();

    void readFully(byte[] sink) throws EOFException;

    int readInt();

    long readLong();

    short readShort();

    void skip(long byteCount);

    int selectBytes(SegmentList options);

    long indexOfByte(byte b, long fromIndex, long toIndex);

    long indexOfByteStringFrom(ByteString bytes);

    String readUtf8();

    String readUtf8Bytes(long byteCount) throws EOFException;
}
