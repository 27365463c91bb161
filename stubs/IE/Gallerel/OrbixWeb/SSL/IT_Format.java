package IE.Gallerel.OrbixWeb.SSL;

/** Stand-in for the vendor runtime's SSL file formats. Part of the runtime stand-in in stubs/ (see the README). */
public class IT_Format
{
    public static final int IT_FMT_PEM = 1;
}
