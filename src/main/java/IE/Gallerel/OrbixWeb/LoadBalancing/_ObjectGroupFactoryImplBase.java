/*
 * Base for factory servants in which each constructor registers the new object with the Orbix
 * runtime through _CORBA.Orbix.connect, with a marker, a loader, both or neither. A subclass is
 * therefore connected once its super call returns, and _deref hands back the servant itself.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _ObjectGroupFactoryImplBase
    extends _ObjectGroupFactorySkeleton
    implements IE.Gallerel.OrbixWeb.LoadBalancing.ObjectGroupFactory
{

    public _ObjectGroupFactoryImplBase()
    {
        _CORBA.Orbix.connect(this);
    }

    public _ObjectGroupFactoryImplBase(String aMarker)
    {
        _CORBA.Orbix.connect(this, aMarker);
    }

    public _ObjectGroupFactoryImplBase(LoaderClass aLoader)
    {
        _CORBA.Orbix.connect(this, aLoader);
    }

    public _ObjectGroupFactoryImplBase(String aMarker, LoaderClass aLoader)
    {
        _CORBA.Orbix.connect(this, aMarker, aLoader);
    }

    public java.lang.Object _deref()
    {
        return this;
    }

}
