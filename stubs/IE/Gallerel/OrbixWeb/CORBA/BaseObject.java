package IE.Gallerel.OrbixWeb.CORBA;

import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb.Features.Config;

/**
 * Stand-in for the vendor runtime's binding by marker and server name, which went through a
 * locator daemon. Here the reference is built straight to the object's persistent id on the named
 * server, at the given host (this machine when none is given) and the configured port. Part of the
 * runtime stand-in in stubs/ (see the README).
 */
public class BaseObject
{
    /** "marker:server" gives corbaloc:iiop:host:port/IMPL_NAME/server/interface marker:marker. */
    public static org.omg.CORBA.Object objref_from_markerserver(String markerServer, String interfaceMarker,
                                                                String interfaceName, String host)
    {
        int colon = markerServer.lastIndexOf(':');
        String marker = markerServer.substring(0, colon);
        String server = markerServer.substring(colon + 1);
        String url = "corbaloc:iiop:1.2@" + (host != null ? host : "localhost") + ":"
            + Config.getConfigItem(ORB.PORT_ITEM) + "/" + ORB.IMPL_NAME + "/" + escape(server) + "/"
            + escape(interfaceMarker + ":" + marker);
        return _CORBA.Orbix.string_to_object(url);
    }

    /** Checks that the object is there and has the interface; a failure raises a system exception. */
    public static org.omg.CORBA.Object __bind(org.omg.CORBA.Object ref, String[] interfaces)
    {
        if (!ref._is_a(interfaces[0]))
            throw new org.omg.CORBA.INV_OBJREF("The object is not a " + interfaces[0]);
        return ref;
    }

    public static org.omg.CORBA.Object __bind(org.omg.CORBA.Object ref, String[] interfaces, org.omg.CORBA.ORB orb)
    {
        return __bind(ref, interfaces);
    }

    /** A reference names the same object as its copy, so the copy is the reference itself. */
    public java.lang.Object clone()
    {
        return this;
    }

    private static String escape(String s)
    {
        StringBuilder b = new StringBuilder();
        for (byte c : s.getBytes())
        {
            if (Character.isLetterOrDigit(c) || "-_.".indexOf(c) >= 0)
                b.append((char) c);
            else
                b.append(String.format("%%%02X", c & 0xff));
        }
        return b.toString();
    }
}
