package IE.Gallerel.OrbixWeb.SSL;

/** Stand-in for the vendor runtime's security categories of a server. Part of the runtime stand-in in stubs/ (see the README). */
public class IT_SecCommsCategory
{
    public static final int IT_COMMS_CAT_SECURE = 1;
}
