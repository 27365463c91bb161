/*
 * Base for random object group servants. Each constructor passes the new servant to the runtime's
 * connect call, optionally with a name and/or a LoaderClass. _deref returns the servant itself.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _RandomObjectGroupImplBase
    extends
        _RandomObjectGroupSkeleton
    implements
        RandomObjectGroup
{
    public
    _RandomObjectGroupImplBase()
    {
        _CORBA.Orbix.connect(this);
    }

    public
    _RandomObjectGroupImplBase(String name)
    {
        _CORBA.Orbix.connect(this, name);
    }

    public
    _RandomObjectGroupImplBase(LoaderClass lc)
    {
        _CORBA.Orbix.connect(this, lc);
    }

    public
    _RandomObjectGroupImplBase(String name, LoaderClass lc)
    {
        _CORBA.Orbix.connect(this, name, lc);
    }

    public java.lang.Object
    _deref()
    {
        // Returns this servant, so a caller that dereferences it gets the implementation object
        // directly.
        return this;
    }

}
