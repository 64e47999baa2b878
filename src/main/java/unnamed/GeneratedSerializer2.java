package unnamed;

public interface GeneratedSerializer2 extends KSerializer {

    /**
     * Returns one serializer per element, in descriptor index order.
     */
    KSerializer[] childSerializers();

}
