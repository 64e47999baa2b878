/*
 * Byte string made by joining two child byte strings, left then right, either of which may itself
 * be a rope. Copying, writing, hashing and UTF-8 checks send a range to the left child, to the
 * right child, or split it at leftLength and carry the left result into the right call. The hash
 * is cached lazily and shortens equality checks. The depth of each node is compared with a
 * Fibonacci length table to decide balance.
 */
package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class represents a byte string which is made up of other byte strings. The "leaves" or
 * segments of the byte string are stored in the rope in left to right order.
 */
public final class RopeByteString extends ByteString {

  /**
   * Minimum length for each tree depth: the Fibonacci numbers up to the first overflow, followed
   * by {@link Integer#MAX_VALUE}.
   */
  public static final int[] FIBONACCI_LENGTHS;

  static {
    // Builds 1, 2, 3, 5, 8, and so on, each term the sum of the previous two; the loop stops once
    // the int sum wraps negative, and MAX_VALUE then closes the table.
    ArrayList l = new ArrayList();
    int i1 = 1;
    int i2 = 1;
    while (i1 > 0) {
      l.add(i1);
      int temp = i2;
      i2 = i1;
      i1 += temp;
    }
    l.add(Integer.MAX_VALUE);
    FIBONACCI_LENGTHS = new int[l.size()];

    for (int i3 = 0; i3 < FIBONACCI_LENGTHS.length; i3++) {
      FIBONACCI_LENGTHS[i3] = (Integer) l.get(i3);
    }
  }

  public final int leftLength;
  public final ByteString left;
  public final ByteString right;
  public final int length;

  /**
   * Zero means the hash has not been computed yet, which is why hashCode stores 1 in place of a
   * computed 0.
   */
  public int hash = 0;
  public final int depth;

  public RopeByteString(ByteString left, ByteString right) {
    this.left = left;
    this.right = right;
    this.leftLength = left.size();
    this.length = this.leftLength + right.size();
    this.depth = 1 + Math.max(left.getTreeDepth(), right.getTreeDepth());
  }

  @Override
  public final void copyTo(int sourceOffset, byte[] target, int targetOffset, int numberToCopy) {
    // Example with leftLength 10: offset 8 and count 5 fit neither side, so 2 bytes come from left
    // at 8 and 3 from right at 0, written at targetOffset+2.
    if (sourceOffset + numberToCopy <= leftLength) {
      left.copyTo(sourceOffset, target, targetOffset, numberToCopy);
    } else if (sourceOffset >= leftLength) {
      right.copyTo(sourceOffset - leftLength, target, targetOffset, numberToCopy);
    } else {
      // The range spans both halves.
      final int leftEndIndex = leftLength - sourceOffset;
      left.copyTo(sourceOffset, target, targetOffset, leftEndIndex);
      right.copyTo(0, target, targetOffset + leftEndIndex, numberToCopy - leftEndIndex);
    }
  }

  @Override
  public final int getTreeDepth() {
    return depth;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ByteString)) {
      return false;
    }

    final ByteString otherByteString = (ByteString) other;
    if (length != otherByteString.size()) {
      return false;
    }
    // Equal lengths of zero mean both are empty.
    if (0 == length) {
      return true;
    }

    // Differing cached hash codes mean differing contents.
    final int cachedHashValue = hash;
    // The short cut applies only when both sides hold a nonzero cached hash; otherwise the bytes
    // are compared.
    if (cachedHashValue != 0) {
      final int hashValKept = otherByteString.peekCachedHashCode();
      if (hashValKept != 0 && cachedHashValue != hashValKept) {
        return false;
      }
    }
    // Rope-wise comparison
    final LeafIterator thisIterator = new LeafIterator(this);
    LeafByteString thisString = thisIterator.next();
    final LeafIterator thatIterator = new LeafIterator(otherByteString);
    LeafByteString thatString = thatIterator.next();
    int thisOffset = 0;
    int thatOffset = 0;
    // Walks both leaf sequences in step, comparing the overlap of the current leaves and then
    // advancing whichever leaf was used up, or both when they end together; pos counts the bytes
    // matched so far.
    for (int pos = 0; ; ) {
      int thisRemaining = thisString.bytes.length - thisOffset;
      int thatRemaining = thatString.bytes.length - thatOffset;
      final int bytesToCompare = Math.min(thisRemaining, thatRemaining);
      boolean stillEqual;
      // Each step uses up at least one leaf and resets its offset, so at least one offset is 0.
      // The leaf at offset 0 is compared against the other leaf starting at that leaf's offset.
      if (thisOffset == 0) {
        stillEqual = thisString.equalsRange(thatString, thatOffset, bytesToCompare);
      } else {
        stillEqual = thatString.equalsRange(thisString, thisOffset, bytesToCompare);
      }
      if (!stillEqual) {
        return false;
      }
      pos += bytesToCompare;

      if (pos >= length) {
        if (pos == length) {
          return true;
        }
        // More bytes were compared than the length holds.
        ErrorReporter.report();
        return false;
      }
      if (bytesToCompare == thisRemaining) {
        thisString = thisIterator.next();
        thisOffset = 0;
      } else {
        thisOffset += bytesToCompare;
      }

      if (bytesToCompare == thatRemaining) {
        thatString = thatIterator.next();
        thatOffset = 0;
      } else {
        thatOffset += bytesToCompare;
      }
    }
  }

  @Override
  public final boolean isBalanced() {
    // Balanced when the length reaches the minimum for this depth; for example, depth 3 needs
    // FIBONACCI_LENGTHS[3] = 5 bytes or more.
    int minLengthForDepth = FIBONACCI_LENGTHS[depth];
    return length >= minLengthForDepth;
  }

  @Override
  public final boolean isValidUtf8() {
    // The left child's UTF-8 state is passed into the right child, so a character split across the
    // boundary is checked whole; the rope is valid only when the final state is 0.
    int thatLeft = left.partialIsValidUtf8(0, 0, leftLength);
    return right.partialIsValidUtf8(thatLeft, 0, right.size()) == 0;
  }

  @Override
  public final int hashCode() {
    int h = hash;
    if (h == 0) {
      int size = length;
      // The length seeds a hash over the full range, and a result of 0 is stored as 1 so it is not
      // recomputed on every call.
      h = partialHash(size, 0, size);
      if (h == 0) {
        h = 1;
      }
      hash = h;
    }
    return h;
  }

  @Override
  public final Iterator iterator() {
    return new RopeByteIterator(this);
  }

  @Override
  public final int partialHash(int h, int offset, int length) {
    // Same three-way split as copyTo; for a range that straddles both children, the left hash
    // becomes the seed for the right part, so hashing continues across the boundary.
    int leftOffset = offset + length;
    if (leftOffset <= leftLength) {
      return left.partialHash(h, offset, length);
    } else if (offset >= leftLength) {
      return right.partialHash(h, offset - leftLength, length);
    } else {
      // This local shadows the field and holds the number of bytes taken from the left child.
      int leftLength = this.leftLength - offset;
      int partialHash = left.partialHash(h, offset, leftLength);
      return right.partialHash(partialHash, 0, length - leftLength);
    }
  }

  @Override
  public final int partialIsValidUtf8(int c, int offset, int length) {
    int leftOffset = offset + length;
    if (leftOffset <= leftLength) {
      return left.partialIsValidUtf8(c, offset, length);
    } else if (offset >= leftLength) {
      return right.partialIsValidUtf8(c, offset - leftLength, length);
    } else {
      int leftLength = this.leftLength - offset;
      int cLeft = left.partialIsValidUtf8(c, offset, leftLength);
      return right.partialIsValidUtf8(cLeft, 0, length - leftLength);
    }
  }

  @Override
  public final int peekCachedHashCode() {
    return hash;
  }

  @Override
  public final String toStringUtf8() throws UnsupportedEncodingException {
    byte[] bytes;
    // An empty rope decodes the shared empty array; otherwise all bytes are gathered with copyTo
    // before decoding.
    if (length == 0) {
      bytes = ByteArrays.EMPTY;
    } else {
      byte[] bytesTemp = new byte[length];
      copyTo(0, bytesTemp, 0, length);
      bytes = bytesTemp;
    }
    return new String(bytes, "UTF-8");
  }

  @Override
  public final void writeTo(OutputStream out, int offset, int length) {
    // Splits at leftLength like copyTo, so the left bytes always reach the stream before the right
    // ones.
    int leftOffset = offset + length;
    if (leftOffset <= leftLength) {
      left.writeTo(out, offset, length);
    } else if (offset >= leftLength) {
      right.writeTo(out, offset - leftLength, length);
    } else {
      int leftLength = this.leftLength - offset;
      left.writeTo(out, offset, leftLength);
      right.writeTo(out, 0, length - leftLength);
    }
  }

  @Override
  public final int size() {
    return length;
  }
}
