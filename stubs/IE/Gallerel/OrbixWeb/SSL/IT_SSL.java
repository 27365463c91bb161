package IE.Gallerel.OrbixWeb.SSL;

/** Stand-in for the vendor runtime's SSL settings. Part of the runtime stand-in in stubs/ (see the README). */
public class IT_SSL
{
    public static IT_SSL init()
    {
        return new IT_SSL();
    }

    public boolean hasPassword()
    {
        return false;
    }

    public void setPrivateKeyPassword(String password)
    {
    }

    public void setApplicationCertChain(IT_X509Cert[] chain)
    {
    }

    public void setRSAPrivateKeyFromFile(String file, int format)
    {
    }

    public void addTrustedCert(String file, int format)
    {
    }

    public void setClientAuthentication(boolean on)
    {
    }

    public void setInvocationPolicy(int policy)
    {
    }

    public void specifySecurityForServers(IT_CommsSecuritySpec[] specs)
    {
    }
}
