package unnamed;

public final class JsonWriterAdapter implements ValueConsumer, ObjectWriter {
   public final StringBuilder builder;
   /**
    * Stays true until the first value is written, so no separator goes before the first item.
    */
   public boolean first;

   public JsonWriterAdapter(StringBuilder builder) {
      this.first = true;
      this.builder = builder;
   }

   @Override
   public void writeString(Object value) {
      // The separator character is appended after the string, and only when first is false.
      StringBuilder result = this.builder.append((String)value);
      if (!this.first) {
         result.append('\u001e');
      }
   }

   /**
    * Each value after the first is preceded by ", ", giving output such as 1, 2, 3.
    */
   @Override
   public void write(ElementInputStream input, int value) {
      if (this.first) {
         this.first = false;
      } else {
         this.builder.append(", ");
      }

      this.builder.append(value);
   }

   public JsonWriterAdapter(StringBuilder builder, boolean first) {
      this.builder = builder;
      this.first = first;
   }
}
