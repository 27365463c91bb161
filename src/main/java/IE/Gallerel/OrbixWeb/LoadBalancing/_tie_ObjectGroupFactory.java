/*
 * Tie-style servant for the object group factory. It inherits dispatch from
 * _ObjectGroupFactorySkeleton and forwards each call to the _ObjectGroupFactoryOperations
 * delegate. Those calls create round-robin or random groups by id, look up a group by id, and list
 * group ids of each kind. Every constructor stores the delegate before passing this tie to
 * _CORBA.Orbix.connect, adding the mark and loader when they are supplied.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import IE.Gallerel.OrbixWeb._CORBA;

public class _tie_ObjectGroupFactory extends _ObjectGroupFactorySkeleton implements ObjectGroupFactory {

    /**
     * The factory implementation behind this tie; in this class it is set only by the
     * constructors.
     */
    protected _ObjectGroupFactoryOperations m_impl;

    public _tie_ObjectGroupFactory(_ObjectGroupFactoryOperations impl) {
        // The delegate is assigned ahead of connect so that the tie is fully formed when it is
        // registered.
        this.m_impl = impl;
        _CORBA.Orbix.connect(this);
    }

    public _tie_ObjectGroupFactory(_ObjectGroupFactoryOperations impl
                                  ,String mark) {
        this.m_impl = impl;
        _CORBA.Orbix.connect(this, mark);
    }

    public _tie_ObjectGroupFactory(_ObjectGroupFactoryOperations impl
                                  ,IE.Gallerel.OrbixWeb.Features.LoaderClass loader) {
        this.m_impl = impl;
        _CORBA.Orbix.connect(this, loader);
    }

    public _tie_ObjectGroupFactory(_ObjectGroupFactoryOperations impl
                                  ,String mark
                                  ,IE.Gallerel.OrbixWeb.Features.LoaderClass loader) {
        this.m_impl = impl;
        _CORBA.Orbix.connect(this, mark,loader);
    }

    public IE.Gallerel.OrbixWeb.LoadBalancing.RoundRobinObjectGroup createRoundRobin(String id) throws  IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_group {
        // duplicate_group from the delegate propagates unchanged to the dispatching skeleton.
        return m_impl.createRoundRobin(id);
    }

    public IE.Gallerel.OrbixWeb.LoadBalancing.RandomObjectGroup createRandom(String id) throws  IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_group {
        return m_impl.createRandom(id);
    }

    public IE.Gallerel.OrbixWeb.LoadBalancing.ObjectGroup findGroup(String id) throws  IE.Gallerel.OrbixWeb.LoadBalancing.no_such_group {
        // no_such_group thrown by the delegate lookup passes straight through to the caller.
        return m_impl.findGroup(id);
    }

    public String[] rr_groups() {
        return m_impl.rr_groups();
    }

    public String[] random_groups() {
        return m_impl.random_groups();
    }

    /**
     * The local implementation object is the delegate, not this tie.
     */
    public Object _deref() {
        return m_impl;
    }

}
