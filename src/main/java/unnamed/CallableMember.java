/*
 * Declares a callable member that is both a CallableElement and a MemberElement: it exposes its
 * original, the members it overrides and a kind, and can be substituted into another owner with a
 * new modality and visibility.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface CallableMember extends CallableElement, MemberElement {

	CallableMember getOriginal();
	/**
	 * Narrows the inherited getter so the overridden members come back typed as CallableMember.
	 */
	@Override
	Collection<? extends CallableMember> getOverriddenDescriptors();
	void addOverridden(final Collection<? extends CallableMember> overridden);
	CallableMemberDescriptor$Kind getKind();
	CallableMember substitute(final NamedRequestHandler owner, final Modality modality, final MemberVisibility visibility);
}
