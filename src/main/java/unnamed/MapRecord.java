/*
 * Record whose map field starts as a separate MutableRecordMap created per instance.
 */
package unnamed;

public final class MapRecord extends RecordBase {

    public final RecordMap map;

    public MapRecord() {
        super();
        this.map = new MutableRecordMap();
    }

}
