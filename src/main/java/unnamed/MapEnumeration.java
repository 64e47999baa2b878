package unnamed;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration over the maps of an {@link ExifBuilder} that hands out a copy of each map.
 */
public final class MapEnumeration implements Enumeration<Map> {
  public final Enumeration elements;

  public MapEnumeration(ExifBuilder exifBuilder) {
    // The enumeration walks exifBuilder.maps in that collection's own order and is captured at
    // construction.
    elements = Collections.enumeration(exifBuilder.maps);
  }

  /**
   * Test if this enumeration contains more elements.
   *
   * @return true if and only if this enumeration object contains at least one more element to
   * provide, false otherwise.
   */
  @Override
  public final boolean hasMoreElements() {
    return elements.hasMoreElements();
  }

  /**
   * If this enumeration object has at least one more element to provide, this method returns the
   * next element in this enumeration.
   *
   * @return a copy of the next map of this enumeration
   * @throws java.util.NoSuchElementException if no more elements exist.
   */
  @Override
  public final Map nextElement() {
    // Each call returns a fresh shallow copy, so callers may modify the map without touching the
    // builder's map. The values themselves are shared. A non-Map element throws
    // ClassCastException, and a null element throws NullPointerException.
    return new HashMap<>((Map) elements.nextElement());
  }
}
