/*
 * Interface combining CallableMemberDescriptor and Handle without declaring members of its own.
 */
package unnamed;

public interface ClosableHandle extends CallableMemberDescriptor, Handle {
}
