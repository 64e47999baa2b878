/*
 * Abstract SvgContainer2 subclass holding one ElementModel, null until something assigns it.
 */
package unnamed;

public abstract class BaseModelHolder extends SvgContainer2
{
   public ElementModel model = null;
}
