/*
 * Tie-style servant for a plain object group. It inherits request dispatch from
 * _ObjectGroupSkeleton and forwards every operation unchanged to the _ObjectGroupOperations object
 * given at construction. Each constructor stores that delegate first and then hands this tie to
 * _CORBA.Orbix.connect, with the marker and loader when they are given.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import IE.Gallerel.OrbixWeb._CORBA;

public class _tie_ObjectGroup extends _ObjectGroupSkeleton implements ObjectGroup {

    /**
     * The delegate that performs every operation; in this class it is assigned only in the
     * constructors.
     */
    protected _ObjectGroupOperations m_impl;

    public _tie_ObjectGroup(_ObjectGroupOperations impl) {
        // The delegate is stored before connect so that the tie is complete when it is handed
        // over.
        this.m_impl = impl;
        _CORBA.Orbix.connect(this);
    }

    public _tie_ObjectGroup(_ObjectGroupOperations impl, String marker) {
        this.m_impl = impl;
        _CORBA.Orbix.connect(this, marker);
    }

    public _tie_ObjectGroup(_ObjectGroupOperations impl,
                            IE.Gallerel.OrbixWeb.Features.LoaderClass loader) {
        this.m_impl = impl;
        _CORBA.Orbix.connect(this, loader);
    }

    public _tie_ObjectGroup(_ObjectGroupOperations impl,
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
        // Declared user exceptions from the delegate, such as duplicate_member, pass through
        // unchanged.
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
     * _deref yields the delegate, not the tie, as the local implementation object.
     */
    public Object _deref() {
        return m_impl;
    }

}
