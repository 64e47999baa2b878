/*
 * Supplies four float edge values: top, bottom, start and end.
 */
package unnamed;

public interface PaddingProvider {
    float getBottom();

    float getEnd();

    float getStart();

    float getTop();
}
