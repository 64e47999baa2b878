/*
 * Presents a filtered view over another SlotCollection, showing only entries whose ClassId a
 * predicate accepts. Lookups by id ask the predicate first and reach the source only when it
 * answers true. Iteration and the emptiness test walk the source and skip providers whose
 * getContentInfo is null or rejected. Nothing is cached, so every call runs the predicate again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredFrames implements SlotCollection {

  public final ViewBindingFactory predicate;
  public final SlotCollection source;

  public FilteredFrames(SlotCollection source, ViewBindingFactory predicate) {
    super();
    this.source = source;
    this.predicate = predicate;
  }

  @Override
  public final ContentProvider groupFor(ClassId classId) {
    classId.getClass();
    // A rejected id yields null without consulting the source.
    return ((Boolean) predicate.invoke(classId))
      ? source.groupFor(classId)
      : null;
  }

  // Returns false as soon as any element passes the predicate.
  @Override
  public final boolean isEmpty() {
    Iterable elements;
    label27:
    {
      elements = source;
      // A source that is a Collection and reports itself empty returns true at once. Any other
      // iterable is scanned element by element.
      if (elements instanceof Collection) {
        Collection collection = (Collection) elements;
        if (collection.isEmpty()) {
          break label27;
        }
      }

      Iterator iterator = elements.iterator();

      ClassId classId;
      do {
        if (!iterator.hasNext()) {
          return true;
        }

        // A provider whose content info is null counts as absent, so a source that holds only such
        // providers is reported empty.
        ContentProvider provider = (ContentProvider) iterator.next();
        classId = provider.getContentInfo();
      } while ((classId == null) || !((Boolean) predicate.invoke(classId)));

      return false;
    }

    return true;
  }

  @Override
  public final Iterator iterator() {
    // The matches are copied into a new list. The iterator reflects the source as it stood at this
    // call, and removing through it changes only the copy.
    ArrayList matches = new ArrayList();
    Iterator sourceIterator = source.iterator();

    while (sourceIterator.hasNext()) {
      Object element;
      ClassId classId;
      if ((classId = ((ContentProvider) (element = sourceIterator.next())).getContentInfo()) != null) {
        if (((Boolean) predicate.invoke(classId))) {
          matches.add(element);
        }
      }
    }

    return matches.iterator();
  }

  @Override
  public final boolean contains(ClassId classId) {
    classId.getClass();
    // The same gate applies as in groupFor: an id the predicate rejects is reported absent even if
    // the source holds it.
    if ((Boolean) predicate.invoke(classId)) {
      return source.contains(classId);
    } else {
      return false;
    }
  }


}
