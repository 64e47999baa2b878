/*
 * Contract for returning a float computed from a TextInput argument.
 */
package unnamed;

public interface FloatProvider {
    float getFloat(TextInput density);
}
