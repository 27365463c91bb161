package IE.Gallerel.OrbixWeb;

/**
 * Stand-in for the vendor runtime's _CORBA class: the one ORB instance of this process and the
 * nil test. Part of the runtime stand-in in stubs/ (see the README).
 */
public class _CORBA
{
    public static final IE.Gallerel.OrbixWeb.CORBA.ORB Orbix = new IE.Gallerel.OrbixWeb.CORBA.ORB();

    public static boolean is_nil(org.omg.CORBA.Object obj)
    {
        return obj == null;
    }
}
