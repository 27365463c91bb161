/*
 * Server-side base for round-robin groups that are implemented by inheritance. A subclass supplies
 * the abstract operations of _RoundRobinObjectGroupSkeleton. Each constructor hands the new object
 * to _CORBA.Orbix.connect, forwarding the marker and loader when they are given.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _RoundRobinObjectGroupImplBase extends _RoundRobinObjectGroupSkeleton implements IE.Gallerel.OrbixWeb.LoadBalancing.RoundRobinObjectGroup {


    public _RoundRobinObjectGroupImplBase() {
        _CORBA.Orbix.connect(this);
    }

    public _RoundRobinObjectGroupImplBase(String marker) {
        _CORBA.Orbix.connect(this, marker);
    }

    public _RoundRobinObjectGroupImplBase(IE.Gallerel.OrbixWeb.Features.LoaderClass loader) {
        _CORBA.Orbix.connect(this, loader);
    }

    public _RoundRobinObjectGroupImplBase(String marker, IE.Gallerel.OrbixWeb.Features.LoaderClass loader) {
        _CORBA.Orbix.connect(this, marker,loader);
    }

    /**
     * Here the servant and its implementation are one object, so _deref returns this.
     */
    public Object _deref() {
        return this;
    }

}
