/*
 * Tie-style servant for a round-robin object group. It inherits request decoding from
 * _RoundRobinObjectGroupSkeleton and forwards each of the seven operations unchanged to a
 * _RoundRobinObjectGroupOperations delegate. Every constructor stores the delegate first and then
 * hands this tie to _CORBA.Orbix.connect, with the mark or marker string and loader when given.
 * This is the delegating counterpart of _RoundRobinObjectGroupImplBase, where the subclass is
 * itself the implementation.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import IE.Gallerel.OrbixWeb._CORBA;

public class _tie_RoundRobinObjectGroup extends _RoundRobinObjectGroupSkeleton implements RoundRobinObjectGroup {

    /**
     * The implementation receiving every call; in this class it is assigned only in the
     * constructors.
     */
    protected _RoundRobinObjectGroupOperations m_impl;

    public _tie_RoundRobinObjectGroup(_RoundRobinObjectGroupOperations impl) {
        // Assigning the delegate before connect leaves the tie fully formed when it is registered.
        this.m_impl = impl;
	    _CORBA.Orbix.connect(this);
    }

    public _tie_RoundRobinObjectGroup(_RoundRobinObjectGroupOperations impl,
                                      String mark) {
        this.m_impl = impl;
	    _CORBA.Orbix.connect(this,mark);
    }

    public _tie_RoundRobinObjectGroup(_RoundRobinObjectGroupOperations impl,
                                      IE.Gallerel.OrbixWeb.Features.LoaderClass loader) {
        this.m_impl = impl;
        _CORBA.Orbix.connect(this, loader);
    }

    public _tie_RoundRobinObjectGroup(_RoundRobinObjectGroupOperations impl,
                                      String marker,
                                      IE.Gallerel.OrbixWeb.Features.LoaderClass loader) {
        this.m_impl = impl;
        _CORBA.Orbix.connect(this, marker,loader);
    }

    public String id() {
        return m_impl.id();
    }

    public org.omg.CORBA.Object pick() {
        return m_impl.pick();
    }

    public void addMember(IE.Gallerel.OrbixWeb.LoadBalancing.member mem) throws  IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_member {
        // duplicate_member from the delegate reaches the skeleton unchanged, and the skeleton
        // encodes it with request.except.
        m_impl.addMember(mem);
    }

    public void removeMember(String id) throws  IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member {
        m_impl.removeMember(id);
    }

    public org.omg.CORBA.Object getMember(String id) throws  IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member {
        return m_impl.getMember(id);
    }

    public String[] members() {
        return m_impl.members();
    }

    public void destroy() {
        m_impl.destroy();
    }

    /**
     * Unlike _RoundRobinObjectGroupImplBase, which returns itself, this returns the delegate.
     */
    public Object _deref() {
        return m_impl;
    }

}
