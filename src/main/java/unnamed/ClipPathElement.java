/*
 * Non-rendered tool item that names itself clipPath and holds a nullable user-space flag.
 */
package unnamed;

public final class ClipPathElement extends ToolItem implements NonRenderedElement {
     public Boolean userSpaceFlag;

     @Override
     public final String getElementName() {
          return "clipPath";
     }
}
