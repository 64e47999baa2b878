/*
 * Creates the WorkerFactory log tag once, through Logger2, when the class loads.
 */
package unnamed;

public abstract class WorkerFactoryTag
{
    public static final String TAG;
    
    static {
        TAG = Logger2.createTag("WorkerFactory");
    }
}
