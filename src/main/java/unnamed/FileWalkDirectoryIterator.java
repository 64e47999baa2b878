/*
 * Visits one directory of a file-tree walk. The first call runs onEnter, which can veto the visit,
 * then lists the children and reports a listing failure to onFail as an AccessDeniedException.
 * Later calls return the children one at a time, then the directory itself, and after that run
 * onLeave and return null.
 */
package unnamed;

import java.io.File;

import kotlin.io.AccessDeniedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileWalkDirectoryIterator extends FileTreeWalkIterator {
   public File[] children;
   public int childIndex;
   public boolean failed;
   public boolean rootVisited;

   public final TreeWalkIterator walkConfig;

   public FileWalkDirectoryIterator(TreeWalkIterator walkIterator, File rootDir) {
      super(rootDir);
      this.walkConfig = walkIterator;
   }

   @Override
   public final File nextFile() {
      FileTreeWalkConfig config = (FileTreeWalkConfig)this.walkConfig.owner;
      boolean failed = this.failed;
      File root = this.root;

      // Listing is attempted once; after a failure children stays null and failed blocks another
      // attempt.
      if (!failed && this.children == null) {
         Function1 onEnter = config.onEnter;
         if (onEnter != null && !(Boolean)onEnter.invoke(root)) {
            return null;
         }

         if ((this.children = root.listFiles()) == null) {
            Function2 onFail = config.onFail;
            if (onFail != null) {
               File dir = this.root;
               onFail.invoke(dir, new AccessDeniedException(dir, null, "Cannot list files in a directory", 2, null));
            }

            this.failed = true;
         }
      }

      File[] children = this.children;
      if (children != null && this.childIndex < children.length) {
         return children[this.childIndex++];
      }

      // The directory is returned after all its children.
      if (!this.rootVisited) {
         this.rootVisited = true;
         return root;
      } else {
         Function1 onLeave = config.onLeave;
         if (onLeave != null) {
            onLeave.invoke(root);
         }

         return null;
      }
   }
}
