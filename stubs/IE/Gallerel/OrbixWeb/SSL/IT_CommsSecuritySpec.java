package IE.Gallerel.OrbixWeb.SSL;

/** Stand-in for the vendor runtime's security category of a named server. Part of the runtime stand-in in stubs/ (see the README). */
public class IT_CommsSecuritySpec
{
    public final String server;
    public final int category;

    public IT_CommsSecuritySpec(String server, int category)
    {
        this.server = server;
        this.category = category;
    }
}
