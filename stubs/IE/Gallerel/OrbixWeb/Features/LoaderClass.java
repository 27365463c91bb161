package IE.Gallerel.OrbixWeb.Features;

import IE.Gallerel.OrbixWeb._CORBA;

/**
 * Stand-in for the vendor runtime's loader base class. A registered loader is asked to rebuild an
 * object that a request or a stringified reference names and that is not connected. Part of the
 * runtime stand-in in stubs/ (see the README).
 */
public class LoaderClass
{
    public LoaderClass(boolean register)
    {
        if (register)
            _CORBA.Orbix.registerLoader(this);
    }

    /** Rebuilds and connects the object; null when this loader does not know it. */
    public org.omg.CORBA.Object load(String interfaceMarker, String marker, boolean objectExisted)
    {
        return null;
    }
}
