/*
 * KSerializer that also exposes the serializers of its child elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
public interface GeneratedSerializer2 extends KSerializer {

    KSerializer[] childSerializers();

}
