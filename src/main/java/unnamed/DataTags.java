/*
 * Holds one shared log tag, created from the label "Data".
 */
package unnamed;

public abstract class DataTags {

    public static final String DATA_TAG = Logger2.createTag("Data");
}
