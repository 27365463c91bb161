package IE.Gallerel.OrbixWeb.SSL;

/** Stand-in for the vendor runtime's X.509 certificate. Part of the runtime stand-in in stubs/ (see the README). */
public class IT_X509Cert
{
    public IT_X509Cert(String file, int format)
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("SSL is not available");
    }
}
