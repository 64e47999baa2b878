/*
 * Wraps a DensityScope and forwards every unit conversion and layout-result call to it unchanged.
 * It adds measureItem, which subcomposes the content of a list item by index and caches the
 * result. The constructor asks the factory once for the item provider, whose keys and content
 * types measureItem then uses.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeasureScopeWrapper implements PointerEventHandler {
   public final ItemContentFactory factory;
   public final DensityScope delegate;
   /**
    * Obtained once in the constructor, so later changes to the factory's provider are not seen by
    * this wrapper.
    */
   public final LazyGridItemProvider itemProvider;


   /**
    * Subcompose results keyed by item index. Entries stay for the life of this wrapper, since the
    * class has no method that removes them.
    */
   public final IntObjectHashMap cache;

   @Override
   public float getDensity() {
      return delegate.getDensity();
   }

   @Override
   public boolean isLookingAhead() {
      return delegate.isLookingAhead();
   }

   public MeasureScopeWrapper(ItemContentFactory factory, DensityScope delegate) {
      this.factory = factory;
      this.delegate = delegate;
      this.itemProvider = (LazyGridItemProvider) this.factory.itemProviderFactory.invoke();
      IntObjectMaps.ensureLoaded();
      this.cache = new IntObjectHashMap();
   }

   @Override
   public float getFontScale() {
      return delegate.getFontScale();
   }

   @Override
   public LayoutDirection getLayoutDirection() {
      return delegate.getLayoutDirection();
   }

   @Override
   public MeasureResult pointerInput(int width, int height, Map map, Function1 placementBlock) {
      return delegate.pointerInput(width, height, map, placementBlock);
   }

   @Override
   public int toPxFromDp(float value) {
      return delegate.toPxFromDp(value);
   }

   @Override
   public float toDp(long value) {
      return delegate.toDp(value);
   }

   @Override
   public float toDpFromFloat(float value) {
      return delegate.toDpFromFloat(value);
   }

   @Override
   public long toLong(float value) {
      return delegate.toLong(value);
   }

   @Override
   public float toPx(float value) {
      return delegate.toPx(value);
   }

   @Override
   public long toPxFromSize(long value) {
      return delegate.toPxFromSize(value);
   }

   @Override
   public float toDpFromInt(int value) {
      return delegate.toDpFromInt(value);
   }

   @Override
   public long toSize(long value) {
      return delegate.toSize(value);
   }

   @Override
   public long toSp(float value) {
      return delegate.toSp(value);
   }

   @Override
   public float toSpFromSize(long value) {
      return delegate.toSpFromSize(value);
   }

   @Override
   public MeasureResult pointerInputWithKeys(int width, int height, Map map, Function1 rulersBlock, Function1 placementBlock) {
      return delegate.pointerInputWithKeys(width, height, map, rulersBlock, placementBlock);
   }

   /**
    * The first call for an index looks up its key and content type, subcomposes the content under
    * that key and stores the list. For example, a second measureItem(3) returns the same list
    * without subcomposing again.
    */
   public final List measureItem(int index) {
      IntObjectHashMap cache = this.cache;
      List cached = (List) cache.get(index);
      // A stored null cannot be told apart from a missing entry, so that index is subcomposed
      // again on each call.
      if (cached != null) {
         return cached;
      }

      LazyGridItemProvider itemProvider = this.itemProvider;
      Object key = itemProvider.getKey(index);
      Object contentType = itemProvider.getContentType(index);
      Function2 content = this.factory.getContent(index, key, contentType);
      // Subcomposing under the item key, not the index, ties the composed content to the item even
      // if its position changes.
      List measured = this.delegate.subcompose(key, content);
      cache.put(index, measured);
      return measured;
   }
}
