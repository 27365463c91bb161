/*
 * Base for object group servants. Each constructor hands the new servant to the runtime's connect
 * call, optionally with a name, a LoaderClass or both. _deref returns the servant itself.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _ObjectGroupImplBase
    extends
        _ObjectGroupSkeleton
    implements
        ObjectGroup
{
    public
    _ObjectGroupImplBase()
    {
        _CORBA.Orbix.connect(this);
    }

    public
    _ObjectGroupImplBase(String name)
    {
        _CORBA.Orbix.connect(this, name);
    }

    public
    _ObjectGroupImplBase(LoaderClass lc)
    {
        _CORBA.Orbix.connect(this, lc);
    }

    public
    _ObjectGroupImplBase(String name, LoaderClass lc)
    {
        _CORBA.Orbix.connect(this, name, lc);
    }

    public java.lang.Object
    _deref()
    {
        // Returns the servant itself, unlike the stubs, whose _deref returns null.
        return this;
    }

}
